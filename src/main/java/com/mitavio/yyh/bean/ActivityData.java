/*
 * Holds a list of plain records, each a ListBean with only private fields and matching get/set
 * methods and no other logic. Values go in through the setters and come back out of the getters
 * unchanged. Nothing validates a value, converts it or ties one field to another, and no call
 * order is required. Every getter returns the Java default until its setter has run: null for
 * strings and the list, 0 for numbers.
 */
package com.mitavio.yyh.bean;

import java.util.List;

/**
 * Unlike AddActivityData and AttentionListData in this package, it does not implement
 * Serializable, so Java object streams cannot write it as it stands. It has only the implicit
 * no-argument constructor.
 */
public class ActivityData {

    /**
     * Stays null until setList is called. A list that is set but empty is kept as it is, so
     * readers must check for both null and size zero before reading elements.
     */
    private List<ListBean> list;

    /**
     * Returns the stored reference, not a copy, so adding or removing elements through it changes
     * this object's list.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it show up here.
     * Passing null puts the object back to having no list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so an element is built as new ActivityData.ListBean() without an outer
     * instance. It inherits equals and hashCode from Object, so two elements with identical field
     * values still compare unequal, and duplicates in the list are never merged.
     */
    public static class ListBean {
        private int actId;
        /**
         * The field is cType but its accessors are getCType and setCType. JavaBeans introspection
         * derives the property name CType from them, while anything matching on the field sees
         * cType, so renaming either side changes which name matches.
         */
        private int cType;
        private String content;
        /**
         * Kept as a raw long, as is updateTime. No conversion and no range or unit check happens
         * here, and 0 can mean either never set or set to zero.
         */
        private long createDateTime;
        private int dzSum;
        private String ffy;
        private String fy;
        private String fzjc;
        private int gzSum;
        private int id;
        /**
         * Three fixed image slots rather than a list. Storing a fourth image needs a new field and
         * accessor pair, and an unused slot returns null.
         */
        private String img1;
        private String img2;
        private String img3;
        private int invalid;
        /**
         * Kept as an int, not a boolean, like isGz, isSc and isVip. No method maps these to true
         * or false, so any int is stored, and callers decide which values count as set.
         */
        private int isDz;
        private int isGz;
        private int isSc;
        private int isVip;
        private String jbzd;
        private String jws;
        private String jzs;
        private String memo;
        private int ownerType;
        private int plSum;
        private int scSum;
        /**
         * No range check on sex or age: negative numbers or any other int are stored unchanged.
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
         * The accessors for vImg, vMemo, vTitle and vUrl use a capital V (getVImg), so JavaBeans
         * introspection names the properties VImg and so on rather than the field names.
         */
        private String vImg;
        private String vMemo;
        private String vTitle;
        private String vUrl;
        private String wkImg;
        private String wkMemo;
        private String wkTitle;
        private String xbs;
        private String zd;
        private String zs;
        private String zzmc;
        private int age;
        /**
         * Two independent int slots; setting one never changes the other. AddActivityData has the
         * same pair, and neither class copies values from the other.
         */
        private int zyjbid1;
        private int zyjbid2;

        public int getActId() {
            return actId;
        }

        public void setActId(int actId) {
            this.actId = actId;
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

        public int getScSum() {
            return scSum;
        }

        public void setScSum(int scSum) {
            this.scSum = scSum;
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

        public String getWkTitle() {
            return wkTitle;
        }

        public void setWkTitle(String wkTitle) {
            this.wkTitle = wkTitle;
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

        public void setZzmc(String zzmc) {
            this.zzmc = zzmc;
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
    }
}
