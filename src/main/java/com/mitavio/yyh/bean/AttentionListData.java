/*
 * Holds a list of ListBean entries. Each entry has several integer ids, display strings,
 * timestamps and a nested resource object, all as plain fields behind get/set pairs. The outer
 * class and ListBean implement Serializable, and Java object streams writing this object walk the
 * list and then each entry's resource. ResourceBean, nested inside ListBean, declares a larger set
 * of fields of the same plain kind. No method validates or derives anything: each getter returns
 * what its setter stored, or null or 0 until then.
 */
package com.mitavio.yyh.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in ListBean, so changing the fields of either class
 * changes the computed value, and previously serialized data then stops reading back.
 */
public class AttentionListData implements Serializable {

    /**
     * Serializing this object needs the runtime List implementation and every element in it to be
     * serializable. A null list is written as null.
     */
    private List<ListBean> list;

    /**
     * Returns the stored list itself, not a copy, so edits through it change this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference without copying; null is accepted.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested and Serializable. Every field is a primitive, a String or the resource object.
     * Only the resource can make serialization fail, if its runtime class is not serializable.
     */
    public static class ListBean implements Serializable {

        /**
         * attentionId, id and resourceId are three independent ints. Nothing here keeps resourceId
         * equal to resource.getId() or links attentionId to id.
         */
        private int attentionId;
        private int id;
        private int userId;
        /**
         * A second user id kept beside userId. The class never compares the two, so both may hold
         * the same value.
         */
        private int gzUserId;
        /**
         * Spelled realName here but realname in ResourceBean. Anything that matches by name treats
         * them as two different names.
         */
        private String realName;
        private String avatarImg;
        private int status;
        private int resourceId;
        /**
         * Written fully qualified because, inside this class, the simple name ListBean resolves to
         * AttentionListData.ListBean itself, the enclosing member type. The field's type is the
         * package-level ListBean, so a ResourceBean cannot be stored here. It stays null until
         * setResource runs.
         */
        private com.mitavio.yyh.bean.ListBean resource;
        private String hospital;
        private String options;
        /**
         * Both timestamps are raw longs with no conversion or unit check; 0 means unset or
         * explicitly zero.
         */
        private long createDateTime;
        private long updateTime;
        /**
         * invalid, isTogether, cType and type are plain ints, and no set of allowed values is
         * enforced on any of them.
         */
        private int invalid;
        private int isTogether;
        private int cType;
        private int type;

        public int getAttentionId() {
            return attentionId;
        }

        public void setAttentionId(int attentionId) {
            this.attentionId = attentionId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getGzUserId() {
            return gzUserId;
        }

        public void setGzUserId(int gzUserId) {
            this.gzUserId = gzUserId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAvatarImg() {
            return avatarImg;
        }

        public void setAvatarImg(String avatarImg) {
            this.avatarImg = avatarImg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        /**
         * Returns the stored object itself, so edits made through it change this entry's resource.
         */
        public com.mitavio.yyh.bean.ListBean getResource() {
            return resource;
        }

        /**
         * Replaces the resource but leaves resourceId untouched. A caller that changes one and
         * wants the two to agree must change the other as well.
         */
        public void setResource(com.mitavio.yyh.bean.ListBean resource) {
            this.resource = resource;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
        }

        public long getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getInvalid() {
            return invalid;
        }

        public void setInvalid(int invalid) {
            this.invalid = invalid;
        }

        public int getIsTogether() {
            return isTogether;
        }

        public void setIsTogether(int isTogether) {
            this.isTogether = isTogether;
        }

        /**
         * Field cType has the accessors getCType and setCType, so JavaBeans introspection reports
         * the property as CType.
         */
        public int getCType() {
            return cType;
        }

        public void setCType(int cType) {
            this.cType = cType;
        }

        /**
         * type and cType are separate fields; setting one never alters the other.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Static nested inside ListBean, so it is built as new
         * AttentionListData.ListBean.ResourceBean() without any outer instance. Unlike its
         * enclosing classes it does not implement Serializable, so writing one directly with
         * object streams throws NotSerializableException.
         */
        public static class ResourceBean {

            /**
             * Shares many field names with ActivityData.ListBean, such as fy, fzjc, jbzd and img1
             * to img3, but the two have no common supertype, so moving data between them means
             * copying field by field. This class adds realname, avatarImg, hospital, options,
             * wkName, wkUrl, browseSum and atUserId, and lacks actId, zyjbid1 and zyjbid2.
             */
            private int id;
            private int userId;
            private int sysType;
            private int cType;
            private int ownerType;
            private String userName;
            /**
             * Lower-case n, unlike realName in the enclosing ListBean; the accessors are
             * getRealname and setRealname.
             */
            private String realname;
            private int status;
            /**
             * age and sex accept any int; nothing checks for negative values or a fixed set of
             * codes.
             */
            private int age;
            private int sex;
            private String avatarImg;
            private String hospital;
            private String options;
            private String fy;
            private String fzjc;
            /**
             * isVip, isDz, isGz and isSc are ints, not booleans, so callers decide which values
             * count as set.
             */
            private int isVip;
            private int isDz;
            private int isGz;
            private String memo;
            /**
             * Three fixed image slots; an unset slot returns null.
             */
            private String img1;
            private String img2;
            private String img3;
            private String jbzd;
            private String xbs;
            private String jws;
            private String zs;
            private String zd;
            private String jzs;
            private String title;
            private String content;
            private String tl;
            private String zzmc;
            private String tgjc;
            private String ffy;
            /**
             * Raw longs with no conversion; 0 means unset or explicitly zero.
             */
            private long createDateTime;
            private long updateTime;
            private int invalid;
            private int plSum;
            private int gzSum;
            private int dzSum;
            private int scSum;
            /**
             * wkName and wkUrl have no counterpart in ActivityData.ListBean. The other wk fields
             * share its names.
             */
            private String wkName;
            private String wkUrl;
            private String wkTitle;
            private String wkMemo;
            private String wkImg;
            /**
             * Accessors such as getVTitle use a capital V, so JavaBeans introspection names the
             * property VTitle.
             */
            private String vTitle;
            private String vMemo;
            private String vImg;
            private String vUrl;
            private int isSc;
            /**
             * browseSum and atUserId also have no counterpart in ActivityData.ListBean. Copying
             * from that type leaves them at 0.
             */
            private int browseSum;
            private int atUserId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getSysType() {
                return sysType;
            }

            public void setSysType(int sysType) {
                this.sysType = sysType;
            }

            public int getCType() {
                return cType;
            }

            public void setCType(int cType) {
                this.cType = cType;
            }

            public int getOwnerType() {
                return ownerType;
            }

            public void setOwnerType(int ownerType) {
                this.ownerType = ownerType;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getAvatarImg() {
                return avatarImg;
            }

            public void setAvatarImg(String avatarImg) {
                this.avatarImg = avatarImg;
            }

            public String getHospital() {
                return hospital;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public String getOptions() {
                return options;
            }

            public void setOptions(String options) {
                this.options = options;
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

            public int getIsVip() {
                return isVip;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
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

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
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

            public String getJbzd() {
                return jbzd;
            }

            public void setJbzd(String jbzd) {
                this.jbzd = jbzd;
            }

            public String getXbs() {
                return xbs;
            }

            public void setXbs(String xbs) {
                this.xbs = xbs;
            }

            public String getJws() {
                return jws;
            }

            public void setJws(String jws) {
                this.jws = jws;
            }

            public String getZs() {
                return zs;
            }

            public void setZs(String zs) {
                this.zs = zs;
            }

            public String getZd() {
                return zd;
            }

            public void setZd(String zd) {
                this.zd = zd;
            }

            public String getJzs() {
                return jzs;
            }

            public void setJzs(String jzs) {
                this.jzs = jzs;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTl() {
                return tl;
            }

            public void setTl(String tl) {
                this.tl = tl;
            }

            public String getZzmc() {
                return zzmc;
            }

            public void setZzmc(String zzmc) {
                this.zzmc = zzmc;
            }

            public String getTgjc() {
                return tgjc;
            }

            public void setTgjc(String tgjc) {
                this.tgjc = tgjc;
            }

            public String getFfy() {
                return ffy;
            }

            public void setFfy(String ffy) {
                this.ffy = ffy;
            }

            public long getCreateDateTime() {
                return createDateTime;
            }

            public void setCreateDateTime(long createDateTime) {
                this.createDateTime = createDateTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public int getInvalid() {
                return invalid;
            }

            public void setInvalid(int invalid) {
                this.invalid = invalid;
            }

            public int getPlSum() {
                return plSum;
            }

            public void setPlSum(int plSum) {
                this.plSum = plSum;
            }

            public int getGzSum() {
                return gzSum;
            }

            public void setGzSum(int gzSum) {
                this.gzSum = gzSum;
            }

            public int getDzSum() {
                return dzSum;
            }

            public void setDzSum(int dzSum) {
                this.dzSum = dzSum;
            }

            public int getScSum() {
                return scSum;
            }

            public void setScSum(int scSum) {
                this.scSum = scSum;
            }

            public String getWkName() {
                return wkName;
            }

            public void setWkName(String wkName) {
                this.wkName = wkName;
            }

            public String getWkUrl() {
                return wkUrl;
            }

            public void setWkUrl(String wkUrl) {
                this.wkUrl = wkUrl;
            }

            public String getWkTitle() {
                return wkTitle;
            }

            public void setWkTitle(String wkTitle) {
                this.wkTitle = wkTitle;
            }

            public String getWkMemo() {
                return wkMemo;
            }

            public void setWkMemo(String wkMemo) {
                this.wkMemo = wkMemo;
            }

            public String getWkImg() {
                return wkImg;
            }

            public void setWkImg(String wkImg) {
                this.wkImg = wkImg;
            }

            public String getVTitle() {
                return vTitle;
            }

            public void setVTitle(String vTitle) {
                this.vTitle = vTitle;
            }

            public String getVMemo() {
                return vMemo;
            }

            public void setVMemo(String vMemo) {
                this.vMemo = vMemo;
            }

            public String getVImg() {
                return vImg;
            }

            public void setVImg(String vImg) {
                this.vImg = vImg;
            }

            public String getVUrl() {
                return vUrl;
            }

            public void setVUrl(String vUrl) {
                this.vUrl = vUrl;
            }

            public int getIsSc() {
                return isSc;
            }

            public void setIsSc(int isSc) {
                this.isSc = isSc;
            }

            public int getBrowseSum() {
                return browseSum;
            }

            public void setBrowseSum(int browseSum) {
                this.browseSum = browseSum;
            }

            public int getAtUserId() {
                return atUserId;
            }

            public void setAtUserId(int atUserId) {
                this.atUserId = atUserId;
            }
        }
    }

}
