/*
 * Holds one user record behind a wrapper: the outer object keeps a single UserBean reference, and
 * UserBean carries the scalar and string properties, each behind its own get/set pair. No method
 * computes, validates or links values. Every setter stores its argument as given, and every getter
 * hands that same value back, so all state lives in the fields. Both classes implement
 * Serializable, so the whole graph can be written out with default Java serialization. No call
 * order is required: an unset String or object field reads as null and an unset numeric field
 * reads as zero.
 */
package com.mitavio.yyh.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and earlier serialized copies then fail to read back.
 */
public class UserData implements Serializable {

    /**
     * This field is null until setUser runs, so a chained call such as getUser().getId() on a
     * fresh wrapper throws a NullPointerException.
     */
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    /**
     * The given reference is kept, not a copy, so later changes made through that UserBean show up
     * here too. Passing null clears the user.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * The class is static, so it can be built without an outer UserData instance. It must stay
     * Serializable because the outer field holds it; otherwise default serialization of UserData
     * would throw NotSerializableException. It also has no serialVersionUID, so its stream
     * identity follows its own field layout.
     */
    public static class UserBean implements Serializable {
        /**
         * Both version-suffixed strings are plain values here. Nothing in this class reads or
         * checks them, and they start out null.
         */
        private String uuidV2;
        private String tokenV2;

        /**
         * Numeric properties use primitive int or long, so an absent value cannot be told apart
         * from a real zero. A freshly built bean reports age 0, id 0 and vipType 0.
         */
        private int age;
        private int attentionId;
        private String avatarImg;
        private String cardid;
        private String cardidImg1;
        private String cardidImg2;
        private String cityName;
        private int concernNum;
        /**
         * Creation and update moments are stored as bare longs. The type attaches no unit or zone,
         * so any conversion happens in the caller.
         */
        private long createDateTime;
        private int fansNum;
        /**
         * The Img and Num fields that follow (gzz, xlz, xwz, zcz, zgz, zyz) are independent
         * strings. Setting a number neither requires nor touches the matching image field, and
         * some of these sets have a second image slot while others have one.
         */
        private String gzzImg1;
        private String gzzNum;
        private String hobby;
        private String hospital;
        private int id;
        /**
         * invalid, isDz, isGz, isMy and status are int, not boolean, so the class accepts any int,
         * such as 2 or -1, and leaves its meaning to the code that reads it.
         */
        private int invalid;
        private int isDz;
        private int isGz;
        private int isMy;
        private int likeId;
        /**
         * These values are stored exactly as passed in. No field in this class is transient, so
         * loginPwd and payPass are written out with the rest when the object is serialized.
         */
        private String loginPwd;
        private String major;
        private String majorHui;
        private String mobile;
        /**
         * money is an int, so it holds only whole numbers within the int range. A value such as
         * 12.5 must be scaled or rounded by the caller before it can be stored.
         */
        private int money;
        private String options;
        private String payPass;
        private String proviceName;
        private String realname;
        private String referrer;
        /**
         * referrerId and referrerType sit alongside the strings referrer and referrerPhone. The
         * class keeps all four side by side without checking that they agree.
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
         * zyjbid1 has a companion name string, zyjbid1Name, while zyjbid2 has none. Setting either
         * id leaves the name field unchanged.
         */
        private int zyjbid1;
        private String zyjbid1Name;
        private int zyjbid2;
        private String zyzImg1;
        private String zyzImg2;
        private String zyzNum;

        public String getUuidV2() {
            return uuidV2;
        }

        /**
         * Like every setter in this bean, this one overwrites its field with no check, so null or
         * duplicate values pass straight through.
         */
        public void setUuidV2(String uuidV2) {
            this.uuidV2 = uuidV2;
        }

        public String getTokenV2() {
            return tokenV2;
        }

        public void setTokenV2(String tokenV2) {
            this.tokenV2 = tokenV2;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getAttentionId() {
            return attentionId;
        }

        public void setAttentionId(int attentionId) {
            this.attentionId = attentionId;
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

        /**
         * Returns the raw long. A bean whose setter received 0 and one whose setter never ran both
         * return 0 here.
         */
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

        /**
         * Named getIsDz rather than isDz, so under JavaBeans rules the property it exposes is
         * isDz, matching setIsDz.
         */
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

        public int getLikeId() {
            return likeId;
        }

        public void setLikeId(int likeId) {
            this.likeId = likeId;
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

        /**
         * Returns the stored int unchanged. Nothing here limits the value, so amounts above
         * 2147483647 cannot be held.
         */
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

        /**
         * Any int passed to setSex comes back unchanged, because no set of allowed values is
         * enforced.
         */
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

        /**
         * setUpdateTime and setCreateDateTime never change each other's field, so each timestamp
         * stays whatever was last assigned to it.
         */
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

        /**
         * The bean defines no equals, hashCode or toString, so two beans with identical fields
         * still compare unequal under equals.
         */
        public String getZyzNum() {
            return zyzNum;
        }

        public void setZyzNum(String zyzNum) {
            this.zyzNum = zyzNum;
        }
    }
}
