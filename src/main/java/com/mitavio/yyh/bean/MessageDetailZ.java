/*
 * Holds a decoded message list as plain mutable objects: the outer object wraps a list of entries,
 * and each entry carries scalar fields plus references to a discussion record, a resource record
 * and a like record. Nothing here computes, validates or copies. Every getter returns the stored
 * field and every setter overwrites it, so instances share whatever references are passed in. Two
 * entry fields point at types declared elsewhere in the package rather than at the nested classes
 * with similar names. Before any setter runs, object fields are null and numeric fields are zero.
 */
package com.mitavio.yyh.bean;

import java.util.List;

/**
 * Top-level wrapper whose only state is the entry list, so a result with no entries and one whose
 * list was never set differ only as empty versus null.
 */
public class MessageDetailZ {

    /**
     * Null until setList runs; the getter does not substitute an empty list, so code that iterates
     * it must check for null first.
     */
    private List<ListBean> list;

    /**
     * Returns the same list object that was stored, so adding or removing entries through it
     * changes this wrapper's contents too.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference without copying; later changes to that list by the caller
     * show up here, and passing null returns the wrapper to its unset state.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the list. Scalar fields are primitives, so an entry whose source lacks a number
     * reads as 0 and cannot be told apart from an explicit 0; object fields stay null when absent.
     */
    public static class ListBean {


        /**
         * Null when unset; no default image is substituted here.
         */
        private String avatarImg;
        //讨论信息
        private BbsListData.ListBean bbs;
        //资源信息
        private com.mitavio.yyh.bean.ListBean suResource;
        /**
         * Typed as the nested SuUserLikeBean declared below, unlike the two fields above, which
         * use types from elsewhere in the package: bbs is BbsListData.ListBean rather than the
         * nested BbsBean, and suResource is the package-level ListBean rather than the nested
         * SuResourceBean.
         */
        private SuUserLikeBean suUserLike;
        //是否关注
        private int isGz;
        //点赞资源ID
        private int dzId;
        //点赞资源作者Id
        private int dzUserId;
        /**
         * The accessors are named getCType and setCType with a capital C, so a mapper that binds
         * by accessor name and one that binds by field name can derive different keys; keep both
         * names in step when renaming.
         */
        private int cType;//消息类型
        /**
         * Stored as a long so values beyond the int range fit; the unit is not fixed here and the
         * class does no conversion or formatting.
         */
        private long createDateTime;
        /**
         * Plain text passed through without checks; null when never set.
         */
        private String hospital;
        /**
         * Identifies the entry itself, separate from dzId and userId; an entry never given an id
         * reads 0, since an int cannot be null.
         */
        private int id;
        /**
         * Carried as a raw int; nothing in this class interprets it or filters entries by it.
         */
        private int invalid;
        /**
         * Free-form String kept verbatim; no parsing happens in this class, so any structure
         * inside it must be read by the code that consumes the entry.
         */
        private String options;
        /**
         * Null when unset and returned unchanged by its getter, so display code must handle null.
         */
        private String realname;
        /**
         * Raw int with no range check; setStatus accepts any value, negatives included.
         */
        private int status;
        /**
         * Same type and handling as createDateTime; nothing here keeps updateTime at or after
         * createDateTime.
         */
        private long updateTime;
        /**
         * An int, so ids above 2147483647 cannot be held in this field.
         */
        private int userId;

        public String getAvatarImg() {
            return avatarImg;
        }

        public void setAvatarImg(String avatarImg) {
            this.avatarImg = avatarImg;
        }

        /**
         * Returns the stored reference, so edits made to the returned record change this entry's
         * record as well; null when unset.
         */
        public BbsListData.ListBean getBbs() {
            return bbs;
        }

        /**
         * Stores the given reference without copying; passing null clears the record.
         */
        public void setBbs(BbsListData.ListBean bbs) {
            this.bbs = bbs;
        }

        public int getCType() {
            return cType;
        }

        public void setCType(int cType) {
            this.cType = cType;
        }

        public long getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public int getDzId() {
            return dzId;
        }

        public void setDzId(int dzId) {
            this.dzId = dzId;
        }

        public int getDzUserId() {
            return dzUserId;
        }

        public void setDzUserId(int dzUserId) {
            this.dzUserId = dzUserId;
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

        /**
         * Returns the raw int rather than a boolean; callers compare it to a number themselves,
         * and an entry where it was never set reads 0.
         */
        public int getIsGz() {
            return isGz;
        }

        public void setIsGz(int isGz) {
            this.isGz = isGz;
        }

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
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


        /**
         * Returns the nested like record or null; reading its fields without a null check throws
         * NullPointerException when the entry carries none.
         */
        public SuUserLikeBean getSuUserLike() {
            return suUserLike;
        }

        public void setSuUserLike(SuUserLikeBean suUserLike) {
            this.suUserLike = suUserLike;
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
         * The return type is spelled out in full because, inside this nested class, the simple
         * name ListBean means the nested class itself, not the package-level ListBean.
         */
        public com.mitavio.yyh.bean.ListBean getSuResource() {
            return suResource;
        }

        /**
         * Accepts only the package-level ListBean; passing a MessageDetailZ.ListBean does not
         * compile, since the two share a simple name but are unrelated types.
         */
        public void setSuResource(com.mitavio.yyh.bean.ListBean suResource) {
            this.suResource = suResource;
        }

        /**
         * Flat record with many scalar fields and no behaviour. Being static, it holds no
         * reference to an enclosing entry and can be created on its own. Its cType, isGz, hospital
         * and other fields are separate from the same-named fields of ListBean, so setting one
         * never updates the other.
         */
        public static class SuResourceBean {


            private int actId;
            private int age;
            private int atUserId;
            private String avatarImg;
            /**
             * Counters such as browseSum, dzSum, gzSum, plSum and scSum are plain ints set from
             * outside; nothing here increments them, so changing isDz or isSc leaves the matching
             * counts unchanged.
             */
            private int browseSum;
            private int cType;//信息类型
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
             * Three fixed image slots rather than a collection; unused slots stay null, and each
             * slot is set and read on its own.
             */
            private String img1;
            private String img2;
            private String img3;
            private int invalid;//有效性
            private int isDz;//是否点赞
            private int isGz;//是否关注
            private int isSc;//是否收藏
            private int isVip;//1是vip
            /**
             * These short-named String fields are carried verbatim with no parsing or validation;
             * each stays null until its setter runs.
             */
            private String jbzd;
            private String jws;
            private String jzs;
            private String memo;
            private String options;
            /**
             * Raw int with no checks; the class attaches no meaning to its values, and the same
             * holds for sysType below.
             */
            private int ownerType;
            private int plSum;//评论数
            private String realname;
            private int scSum;
            /**
             * Raw int; the class defines no mapping of its values, and an unset record reads 0.
             */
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
             * A field name that starts with a single lowercase letter gets accessors like getVImg;
             * as with cType, accessor-derived and field-derived names differ, so renames must keep
             * both in step.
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
            /**
             * Two fixed id slots, each 0 when unset; nothing relates one to the other.
             */
            private int zyjbid1;
            private int zyjbid2;
            private String zzmc;

            public int getActId() {
                return actId;
            }

            public void setActId(int actId) {
                this.actId = actId;
            }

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

            /**
             * Returned exactly as stored; null when unset, and not trimmed or escaped here.
             */
            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public int getZyjbid1() {
                return zyjbid1;
            }

            public void setZyjbid1(int zyjbid1) {
                this.zyjbid1 = zyjbid1;
            }

            public int getZyjbid2() {
                return zyjbid2;
            }

            public void setZyjbid2(int zyjbid2) {
                this.zyjbid2 = zyjbid2;
            }

            public String getZzmc() {
                return zzmc;
            }

            public void setZzmc(String zzmc) {
                this.zzmc = zzmc;
            }


        }

        /**
         * Static nested record with its own id, userId and timestamps. Nothing here keeps these in
         * step with the enclosing entry's dzId or dzUserId, which are set independently.
         */
        public static class SuUserLikeBean {

            private int cType;//当前点赞的资源类型
            private long createDateTime;
            private int gzUserId;//点赞关注的用户编号
            /**
             * The record's own id, separate from resourceId and userId.
             */
            private int id;
            private int invalid;
            /**
             * Raw int flag; a record where it was never set reads 0.
             */
            private int isDz;
            private int resourceId;//资源编号
            private int status;
            private long updateTime;
            private int userId;//当前人的编号

            public int getCType() {
                return cType;
            }

            public void setCType(int cType) {
                this.cType = cType;
            }

            public long getCreateDateTime() {
                return createDateTime;
            }

            public void setCreateDateTime(long createDateTime) {
                this.createDateTime = createDateTime;
            }

            public int getGzUserId() {
                return gzUserId;
            }

            public void setGzUserId(int gzUserId) {
                this.gzUserId = gzUserId;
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
        }

        /**
         * Static nested record with a single imgs String, unlike the three image slots of
         * SuResourceBean; the class does not split or parse it.
         */
        public static class BbsBean{
            private String content;
            private long createDateTime;
            /**
             * Named dzNum and plNum here, where SuResourceBean uses dzSum and plSum; code copying
             * between the two must map these names by hand.
             */
            private int dzNum;
            private String hospital;
            private int id;
            private String imgs;
            private int invalid;
            private int isDz;
            private String options;
            private int plNum;
            /**
             * Spelled realName with a capital N, while ListBean and SuResourceBean use realname; a
             * mapper binding by name treats these as different keys.
             */
            private String realName;
            private int status;
            private long updateTime;
            private int userId;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateDateTime() {
                return createDateTime;
            }

            public void setCreateDateTime(long createDateTime) {
                this.createDateTime = createDateTime;
            }

            public int getDzNum() {
                return dzNum;
            }

            public void setDzNum(int dzNum) {
                this.dzNum = dzNum;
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

            /**
             * Returns the raw String; any list of images inside it must be split by the caller.
             */
            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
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

            public String getOptions() {
                return options;
            }

            public void setOptions(String options) {
                this.options = options;
            }

            public int getPlNum() {
                return plNum;
            }

            public void setPlNum(int plNum) {
                this.plNum = plNum;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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

            /**
             * Any int is accepted, including 0 and negatives.
             */
            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }
}
