/*
 * Holds one List of nested ListBean records, each a flat set of ints, Strings and two long time
 * values with a getter and setter per field. Values pass through unchanged: setters store what
 * they receive and getters return it, with no validation, formatting or derived fields, so any
 * meaning of a value is left to the code that reads it. This nested ListBean is a separate type
 * from the package-level ListBean and from MyCommentList.ListBean despite the shared name.
 */
package com.mitavio.yyh.bean;

import java.util.List;

/**
 * With no declared constructor, list stays null until setList is called, so readers must handle
 * null separately from an empty list.
 */
public class SearchDoctorListData {

    private List<ListBean> list;

    /**
     * Returns the stored List itself, so changes made through the result alter this object's
     * contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the reference as given, without copying it or rejecting null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so records exist without an outer instance; within this class the simple name
     * ListBean refers to this type, and outside code writes SearchDoctorListData.ListBean.
     */
    public static class ListBean {

        /**
         * Every int or long field starts at 0 and every String at null until set, so a 0 from an
         * int getter looks the same whether it was set or not.
         */
        private int age;
        private String avatarImg;
        /**
         * Held as a String, so letters and leading zeros survive; a value such as 0012 keeps all
         * four characters, which an int field would reduce to 12.
         */
        private String cardid;
        private String cardidImg1;
        private String cardidImg2;
        private String cityName;
        private int concernNum;
        /**
         * A long, so values past the int maximum of 2,147,483,647, such as 1,700,000,000,000, fit
         * without overflow; updateTime is a separate long.
         */
        private long createDateTime;
        private int fansNum;
        /**
         * Several groups pair a Num String with one or two Img Strings: gzz, xlz, xwz and zcz have
         * Img1 and Num, while zgz and zyz have Img1, Img2 and Num. Each field is independent, and
         * nothing checks that a number and its images are set together.
         */
        private String gzzImg1;
        private String gzzNum;
        private String hobby;
        private String hospital;
        private int id;
        private int invalid;
        private int isDz;
        private int isGz;
        /**
         * isDz, isGz and isMy are ints, so they accept any int, and their getters use the get
         * prefix, giving getIsMy and a property named isMy.
         */
        private int isMy;
        private String loginPwd;
        private String major;
        private String majorHui;
        private String mobile;
        /**
         * An int, so only whole numbers are held; a value such as 12.5 cannot be stored, and
         * totals past 2,147,483,647 would overflow.
         */
        private int money;
        private String options;
        private String payPass;
        /**
         * The spelling proviceName carries into its accessors getProviceName and setProviceName,
         * so anything matching this value by field or property name has to use that exact
         * spelling.
         */
        private String proviceName;
        private String realname;
        private String referrer;
        /**
         * referrer, referrerId, referrerPhone and referrerType are four separate fields; setting
         * one leaves the others untouched, so they agree only when the caller sets them together.
         */
        private int referrerId;
        private String referrerPhone;
        private int referrerType;
        private String regId;
        private int sex;
        private int status;
        private int tagsNum;
        private long updateTime;
        private int vipType;
        private String xlzImg1;
        private String xlzNum;
        private String xwzImg1;
        private String xwzNum;
        private String zczImg1;
        private String zczNum;
        private String zgzImg1;
        private String zgzImg2;
        private String zgzNum;
        /**
         * zyjbid1 and zyjbid1Name are separate fields that no method keeps in step; zyjbid2 has no
         * paired name field, so only zyjbid1 carries a stored name.
         */
        private int zyjbid1;
        private String zyjbid1Name;
        private int zyjbid2;
        private String zyzImg1;
        private String zyzImg2;
        private String zyzNum;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getAvatarImg() {
            return avatarImg;
        }

        public void setAvatarImg(String avatarImg) {
            this.avatarImg = avatarImg;
        }

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public String getCardidImg1() {
            return cardidImg1;
        }

        public void setCardidImg1(String cardidImg1) {
            this.cardidImg1 = cardidImg1;
        }

        public String getCardidImg2() {
            return cardidImg2;
        }

        public void setCardidImg2(String cardidImg2) {
            this.cardidImg2 = cardidImg2;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getConcernNum() {
            return concernNum;
        }

        public void setConcernNum(int concernNum) {
            this.concernNum = concernNum;
        }

        public long getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public int getFansNum() {
            return fansNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public String getGzzImg1() {
            return gzzImg1;
        }

        public void setGzzImg1(String gzzImg1) {
            this.gzzImg1 = gzzImg1;
        }

        public String getGzzNum() {
            return gzzNum;
        }

        public void setGzzNum(String gzzNum) {
            this.gzzNum = gzzNum;
        }

        public String getHobby() {
            return hobby;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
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

        public int getIsGz() {
            return isGz;
        }

        public void setIsGz(int isGz) {
            this.isGz = isGz;
        }

        public int getIsMy() {
            return isMy;
        }

        public void setIsMy(int isMy) {
            this.isMy = isMy;
        }

        public String getLoginPwd() {
            return loginPwd;
        }

        public void setLoginPwd(String loginPwd) {
            this.loginPwd = loginPwd;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getMajorHui() {
            return majorHui;
        }

        public void setMajorHui(String majorHui) {
            this.majorHui = majorHui;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
        }

        public String getPayPass() {
            return payPass;
        }

        public void setPayPass(String payPass) {
            this.payPass = payPass;
        }

        public String getProviceName() {
            return proviceName;
        }

        public void setProviceName(String proviceName) {
            this.proviceName = proviceName;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getReferrer() {
            return referrer;
        }

        public void setReferrer(String referrer) {
            this.referrer = referrer;
        }

        public int getReferrerId() {
            return referrerId;
        }

        public void setReferrerId(int referrerId) {
            this.referrerId = referrerId;
        }

        public String getReferrerPhone() {
            return referrerPhone;
        }

        public void setReferrerPhone(String referrerPhone) {
            this.referrerPhone = referrerPhone;
        }

        public int getReferrerType() {
            return referrerType;
        }

        public void setReferrerType(int referrerType) {
            this.referrerType = referrerType;
        }

        public String getRegId() {
            return regId;
        }

        public void setRegId(String regId) {
            this.regId = regId;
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

        public int getTagsNum() {
            return tagsNum;
        }

        public void setTagsNum(int tagsNum) {
            this.tagsNum = tagsNum;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public String getXlzImg1() {
            return xlzImg1;
        }

        public void setXlzImg1(String xlzImg1) {
            this.xlzImg1 = xlzImg1;
        }

        public String getXlzNum() {
            return xlzNum;
        }

        public void setXlzNum(String xlzNum) {
            this.xlzNum = xlzNum;
        }

        public String getXwzImg1() {
            return xwzImg1;
        }

        public void setXwzImg1(String xwzImg1) {
            this.xwzImg1 = xwzImg1;
        }

        public String getXwzNum() {
            return xwzNum;
        }

        public void setXwzNum(String xwzNum) {
            this.xwzNum = xwzNum;
        }

        public String getZczImg1() {
            return zczImg1;
        }

        public void setZczImg1(String zczImg1) {
            this.zczImg1 = zczImg1;
        }

        public String getZczNum() {
            return zczNum;
        }

        public void setZczNum(String zczNum) {
            this.zczNum = zczNum;
        }

        public String getZgzImg1() {
            return zgzImg1;
        }

        public void setZgzImg1(String zgzImg1) {
            this.zgzImg1 = zgzImg1;
        }

        public String getZgzImg2() {
            return zgzImg2;
        }

        public void setZgzImg2(String zgzImg2) {
            this.zgzImg2 = zgzImg2;
        }

        public String getZgzNum() {
            return zgzNum;
        }

        public void setZgzNum(String zgzNum) {
            this.zgzNum = zgzNum;
        }

        public int getZyjbid1() {
            return zyjbid1;
        }

        public void setZyjbid1(int zyjbid1) {
            this.zyjbid1 = zyjbid1;
        }

        public String getZyjbid1Name() {
            return zyjbid1Name;
        }

        public void setZyjbid1Name(String zyjbid1Name) {
            this.zyjbid1Name = zyjbid1Name;
        }

        public int getZyjbid2() {
            return zyjbid2;
        }

        public void setZyjbid2(int zyjbid2) {
            this.zyjbid2 = zyjbid2;
        }

        public String getZyzImg1() {
            return zyzImg1;
        }

        public void setZyzImg1(String zyzImg1) {
            this.zyzImg1 = zyzImg1;
        }

        public String getZyzImg2() {
            return zyzImg2;
        }

        public void setZyzImg2(String zyzImg2) {
            this.zyzImg2 = zyzImg2;
        }

        public String getZyzNum() {
            return zyzNum;
        }

        /**
         * Like all setters here, stores the argument unchanged, so null and an empty string remain
         * distinct and getZyzNum returns exactly what was set.
         */
        public void setZyzNum(String zyzNum) {
            this.zyzNum = zyzNum;
        }
    }
}
