/*
 * Holds a list of records as plain mutable objects: MyCommentList wraps one List of its nested
 * ListBean entries, each entry stores ids, counts, strings and two long time values plus one
 * reference to the package-level ListBean type, and the doubly nested ResourceBean declares a
 * wider field set in the same style. No method computes or checks anything; each getter returns
 * its field and each setter overwrites it, so all state sits in the fields and the accessors may
 * be called in any order.
 */
package com.mitavio.yyh.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves list null until setList runs;
 * code reading it must handle null as well as an empty list, since iterating a null list throws
 * NullPointerException.
 */
public class MyCommentList {

    private List<ListBean> list;

    /**
     * Returns the stored List itself, not a copy, so adding to or removing from the result changes
     * what later calls to getList see.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference as given, with no null check or copy, so later edits the caller
     * makes to that list show through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries are created without any MyCommentList instance. Inside
     * MyCommentList its simple name ListBean hides the package-level ListBean, so List<ListBean>
     * above means this nested type, and code outside names it MyCommentList.ListBean.
     */
    public static class ListBean {

        /**
         * Until a setter runs, every reference field in this class is null and every int or long
         * field is 0, so a 0 from an int getter cannot tell an unset value apart from a stored
         * zero.
         */
        private String avatarImg;
        /**
         * A long rather than an int: a 13-digit value such as 1,700,000,000,000 fits here but
         * would overflow an int, whose largest value is 2,147,483,647.
         */
        private long createDateTime;
        private int dzSum;
        private String hospital;
        private int id;
        private int invalid;
        private int isDz;
        private String memo;
        private String options;
        private int parentId;
        private int plSum;
        private String realname;
        /**
         * Written with the fully qualified name because the simple name ListBean at this point
         * resolves to this nested class, which would make resource point to another entry of the
         * same kind instead of to the package-level type.
         */
        private com.mitavio.yyh.bean.ListBean resource;
        /**
         * Kept apart from resource: neither setter updates the other field, so the two can
         * disagree unless the caller keeps them in step.
         */
        private int resourceId;
        private int status;
        private int type;
        /**
         * A second long, held independently of createDateTime; nothing here compares or orders the
         * two, so updateTime may be earlier, later or 0.
         */
        private long updateTime;
        private int userId;

        public String getAvatarImg() {
            return avatarImg;
        }

        public void setAvatarImg(String avatarImg) {
            this.avatarImg = avatarImg;
        }

        public long getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public int getDzSum() {
            return dzSum;
        }

        public void setDzSum(int dzSum) {
            this.dzSum = dzSum;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInvalid() {
            return invalid;
        }

        public void setInvalid(int invalid) {
            this.invalid = invalid;
        }

        public int getIsDz() {
            return isDz;
        }

        public void setIsDz(int isDz) {
            this.isDz = isDz;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
        }

        public int getPlSum() {
            return plSum;
        }

        public void setPlSum(int plSum) {
            this.plSum = plSum;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        /**
         * Returns the shared reference, or null when setResource was never called, so callers
         * should check for null before reading from it.
         */
        public com.mitavio.yyh.bean.ListBean getResource() {
            return resource;
        }

        /**
         * Accepts null and stores the reference passed in without copying it.
         */
        public void setResource(com.mitavio.yyh.bean.ListBean resource) {
            this.resource = resource;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Reads 0 both for an entry whose parentId was never set and for one explicitly set to 0,
         * since the field is a primitive int.
         */
        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        /**
         * Static class nested two levels deep, so outside code names it
         * MyCommentList.ListBean.ResourceBean and builds it without any enclosing instance. Its
         * fields such as id, memo and userId are its own copies and share no values with the
         * enclosing ListBean's fields of the same names.
         */
        public static class ResourceBean {

            private int age;
            private int atUserId;
            private String avatarImg;
            private int browseSum;
            /**
             * With a lowercase c before an uppercase T, the accessors are named getCType and
             * setCType; java.beans.Introspector keeps CType as the property name because its first
             * two letters are capitals, while anything matching by field name sees cType.
             */
            private int cType;
            private String content;
            private long createDateTime;
            private int dzSum;
            private String ffy;
            private String fy;
            private String fzjc;
            private int gzSum;
            private String hospital;
            private int id;
            /**
             * img1, img2 and img3 are three separate String fields rather than a list, so each is
             * read and set through its own accessor and a fourth value has no slot.
             */
            private String img1;
            private String img2;
            private String img3;
            private int invalid;
            private int isDz;
            private int isGz;
            private int isSc;
            /**
             * Declared int, like isDz, isGz and isSc, so any int value is accepted rather than
             * just two states, and the accessor uses the get prefix, giving getIsVip and a bean
             * property named isVip.
             */
            private int isVip;
            private String jbzd;
            private String jws;
            private String jzs;
            private String memo;
            private String options;
            private int ownerType;
            private int plSum;
            private String realname;
            private int scSum;
            private int sex;
            private int status;
            private int sysType;
            private String tgjc;
            private String title;
            private String tl;
            private long updateTime;
            private int userId;
            private String userName;
            /**
             * vImg, vMemo, vTitle and vUrl follow the same naming as cType: their accessors are
             * getVImg, getVMemo, getVTitle and getVUrl, and bean introspection yields the
             * properties VImg, VMemo, VTitle and VUrl.
             */
            private String vImg;
            private String vMemo;
            private String vTitle;
            private String vUrl;
            private String wkImg;
            private String wkMemo;
            private String wkName;
            private String wkTitle;
            private String wkUrl;
            private String xbs;
            private String zd;
            private String zs;
            private String zzmc;

            /**
             * age has no range check, so negative or very large values are stored and returned
             * exactly as given.
             */
            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getAtUserId() {
                return atUserId;
            }

            public void setAtUserId(int atUserId) {
                this.atUserId = atUserId;
            }

            public String getAvatarImg() {
                return avatarImg;
            }

            public void setAvatarImg(String avatarImg) {
                this.avatarImg = avatarImg;
            }

            public int getBrowseSum() {
                return browseSum;
            }

            public void setBrowseSum(int browseSum) {
                this.browseSum = browseSum;
            }

            public int getCType() {
                return cType;
            }

            public void setCType(int cType) {
                this.cType = cType;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Same long width as createDateTime in ListBean, but a separate field; setting one
             * never changes the other.
             */
            public long getCreateDateTime() {
                return createDateTime;
            }

            public void setCreateDateTime(long createDateTime) {
                this.createDateTime = createDateTime;
            }

            public int getDzSum() {
                return dzSum;
            }

            public void setDzSum(int dzSum) {
                this.dzSum = dzSum;
            }

            public String getFfy() {
                return ffy;
            }

            public void setFfy(String ffy) {
                this.ffy = ffy;
            }

            public String getFy() {
                return fy;
            }

            public void setFy(String fy) {
                this.fy = fy;
            }

            public String getFzjc() {
                return fzjc;
            }

            public void setFzjc(String fzjc) {
                this.fzjc = fzjc;
            }

            public int getGzSum() {
                return gzSum;
            }

            public void setGzSum(int gzSum) {
                this.gzSum = gzSum;
            }

            public String getHospital() {
                return hospital;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg1() {
                return img1;
            }

            public void setImg1(String img1) {
                this.img1 = img1;
            }

            public String getImg2() {
                return img2;
            }

            public void setImg2(String img2) {
                this.img2 = img2;
            }

            public String getImg3() {
                return img3;
            }

            public void setImg3(String img3) {
                this.img3 = img3;
            }

            public int getInvalid() {
                return invalid;
            }

            public void setInvalid(int invalid) {
                this.invalid = invalid;
            }

            public int getIsDz() {
                return isDz;
            }

            public void setIsDz(int isDz) {
                this.isDz = isDz;
            }

            public int getIsGz() {
                return isGz;
            }

            public void setIsGz(int isGz) {
                this.isGz = isGz;
            }

            public int getIsSc() {
                return isSc;
            }

            public void setIsSc(int isSc) {
                this.isSc = isSc;
            }

            public int getIsVip() {
                return isVip;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public String getJbzd() {
                return jbzd;
            }

            public void setJbzd(String jbzd) {
                this.jbzd = jbzd;
            }

            public String getJws() {
                return jws;
            }

            public void setJws(String jws) {
                this.jws = jws;
            }

            public String getJzs() {
                return jzs;
            }

            public void setJzs(String jzs) {
                this.jzs = jzs;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getOptions() {
                return options;
            }

            public void setOptions(String options) {
                this.options = options;
            }

            public int getOwnerType() {
                return ownerType;
            }

            public void setOwnerType(int ownerType) {
                this.ownerType = ownerType;
            }

            public int getPlSum() {
                return plSum;
            }

            public void setPlSum(int plSum) {
                this.plSum = plSum;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public int getScSum() {
                return scSum;
            }

            public void setScSum(int scSum) {
                this.scSum = scSum;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getSysType() {
                return sysType;
            }

            public void setSysType(int sysType) {
                this.sysType = sysType;
            }

            public String getTgjc() {
                return tgjc;
            }

            public void setTgjc(String tgjc) {
                this.tgjc = tgjc;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTl() {
                return tl;
            }

            public void setTl(String tl) {
                this.tl = tl;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getVImg() {
                return vImg;
            }

            public void setVImg(String vImg) {
                this.vImg = vImg;
            }

            public String getVMemo() {
                return vMemo;
            }

            public void setVMemo(String vMemo) {
                this.vMemo = vMemo;
            }

            public String getVTitle() {
                return vTitle;
            }

            public void setVTitle(String vTitle) {
                this.vTitle = vTitle;
            }

            public String getVUrl() {
                return vUrl;
            }

            public void setVUrl(String vUrl) {
                this.vUrl = vUrl;
            }

            public String getWkImg() {
                return wkImg;
            }

            public void setWkImg(String wkImg) {
                this.wkImg = wkImg;
            }

            public String getWkMemo() {
                return wkMemo;
            }

            public void setWkMemo(String wkMemo) {
                this.wkMemo = wkMemo;
            }

            public String getWkName() {
                return wkName;
            }

            public void setWkName(String wkName) {
                this.wkName = wkName;
            }

            public String getWkTitle() {
                return wkTitle;
            }

            public void setWkTitle(String wkTitle) {
                this.wkTitle = wkTitle;
            }

            public String getWkUrl() {
                return wkUrl;
            }

            public void setWkUrl(String wkUrl) {
                this.wkUrl = wkUrl;
            }

            public String getXbs() {
                return xbs;
            }

            public void setXbs(String xbs) {
                this.xbs = xbs;
            }

            public String getZd() {
                return zd;
            }

            public void setZd(String zd) {
                this.zd = zd;
            }

            public String getZs() {
                return zs;
            }

            public void setZs(String zs) {
                this.zs = zs;
            }

            public String getZzmc() {
                return zzmc;
            }

            /**
             * Like every setter in this file, stores its argument without trimming or checking, so
             * null and an empty string stay distinct and a getter returns exactly what was set.
             */
            public void setZzmc(String zzmc) {
                this.zzmc = zzmc;
            }
        }
    }
}
