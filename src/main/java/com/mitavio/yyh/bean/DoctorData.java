/*
 * Holds a list of records, each a plain mutable object of string, int and long properties with one
 * getter and setter apiece and no logic of its own. A caller fills or reads the outer object's
 * list and then works on each ListBean entry through its accessors. Nothing here checks, copies or
 * derives a value, so any rule about what a field may contain lies with whoever sets it. Fields
 * never set keep Java defaults: null for strings and for the list, 0 for the numbers.
 */
package com.mitavio.yyh.bean;

import java.util.List;

/**
 * Outer wrapper whose only state is the list; it adds no behaviour beyond exposing that list.
 */
public class DoctorData {

        /**
         * Stays null until setList is called, so a reader must guard against null as well as
         * against an empty list.
         */
        private List<ListBean> list;

        /**
         * Returns the stored reference itself, not a copy, so changes made through the returned
         * list are seen by this object too.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the passed reference as is, null included; later changes the caller makes to that
         * list show through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested class, so instances can be created without an outer DoctorData; each entry
         * in list is one of these.
         */
        public static class ListBean {
            /**
             * avatarImg :
             * cardid :
             * cardidImg1 :
             * cardidImg2 :
             * cityName :
             * createDateTime : 0
             * gzzImg1 :
             * gzzNum :
             * id : 0
             * invalid : 0
             * loginPwd :
             * major :
             * majorHui :
             * mobile :
             * options :
             * payPass :
             * proviceName :
             * realname :
             * referrer :
             * referrerPhone :
             * regId :
             * status : 0
             * updateTime : 0
             * xlzImg1 :
             * xlzNum :
             * xwzImg1 :
             * xwzNum :
             * zczImg1 :
             * zczNum :
             * zgzImg1 :
             * zgzImg2 :
             * zgzNum :
             * zyzImg1 :
             * zyzImg2 :
             * zyzNum :
             */

            private String avatarImg;
            /**
             * cardid and its two image strings are kept as text with no format check; the
             * Img1/Img2 pattern repeats for several other prefixes below, each beside a Num
             * string.
             */
            private String cardid;
            private String cardidImg1;
            private String cardidImg2;
            private String cityName;
            /**
             * Declared long rather than int, so a value past the int range fits without overflow;
             * it is 0 until set.
             */
            private long createDateTime;
            private String gzzImg1;
            private String gzzNum;
            /**
             * Plain int: a record whose id was never set and one whose id was set to 0 both return
             * 0, so 0 alone cannot tell them apart.
             */
            private int id;
            /**
             * int rather than boolean, so any integer may be stored; no range is enforced here.
             */
            private int invalid;
            private String loginPwd;
            private String major;
            private String majorHui;
            private String mobile;
            private String options;
            private String payPass;
            private String proviceName;
            private String realname;
            private String referrer;
            private String referrerPhone;
            private String regId;
            /**
             * Numeric code stored unchecked; like invalid, its meaning is left to the code that
             * reads it.
             */
            private int status;
            /**
             * long for the same range reason as createDateTime; both read 0 until set.
             */
            private long updateTime;
            private String xlzImg1;
            private String xlzNum;
            private String xwzImg1;
            private String xwzNum;
            private String zczImg1;
            private String zczNum;
            private String zgzImg1;
            private String zgzImg2;
            private String zgzNum;
            private String zyzImg1;
            private String zyzImg2;
            private String zyzNum;
            /**
             * vipType and every field after it are absent from the sample-value block above, yet
             * each has a getter and setter like the others.
             */
            private int vipType;
            private String hospital;
            private int age;
            private int concernNum;
            private int fansNum;
            private String hobby;
            /**
             * These three fields have is-prefixed names but int type, so their accessors are
             * getIsDz/setIsDz and so on rather than the isXxx form a boolean would get, and any
             * integer, not just 0 or 1, is accepted.
             */
            private int isDz;
            private int isGz;
            private int isMy;
            /**
             * Whole-number int: a fractional amount cannot be held, and no bound or sign check is
             * made.
             */
            private int money;
            private int referrerId;
            private int referrerType;
            private int sex;
            private int tagsNum;
            /**
             * zyjbid1 is paired with the string zyjbid1Name, while zyjbid2 has no name field of
             * its own.
             */
            private int zyjbid1;
            private String zyjbid1Name;
            private int zyjbid2;


            /**
             * Accessors do not follow field order: most are sorted by name, with hobby, hospital
             * and the is-prefixed ints slotted in among the earlier fields, while the int fields
             * from age to zyjbid2 form a separate block at the end.
             */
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

            /**
             * Returns the raw long; any conversion to a date or time is left to the caller.
             */
            public long getCreateDateTime() {
                return createDateTime;
            }

            public void setCreateDateTime(long createDateTime) {
                this.createDateTime = createDateTime;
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

            /**
             * Returns the stored int as is, 0 when never set.
             */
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

            public String getOptions() {
                return options;
            }

            public void setOptions(String options) {
                this.options = options;
            }

            public String getPayPass() {
                return payPass;
            }

            /**
             * The parameter is spelled paypass, yet it writes the payPass field, so this setter
             * and getPayPass still work on the same value.
             */
            public void setPayPass(String paypass) {
                this.payPass = paypass;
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

            public String getReferrerPhone() {
                return referrerPhone;
            }

            public void setReferrerPhone(String referrerPhone) {
                this.referrerPhone = referrerPhone;
            }

            public String getRegId() {
                return regId;
            }

            public void setRegId(String regId) {
                this.regId = regId;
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

            /**
             * Text partner of zyjbid1: setting one never updates the other, so a caller that
             * changes the id must also set the name if the two are to match.
             */
            public String getZyjbid1Name() {
                return zyjbid1Name;
            }

            public void setZyjbid1Name(String zyjbid1Name) {
                this.zyjbid1Name = zyjbid1Name;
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

            public void setZyzNum(String zyzNum) {
                this.zyzNum = zyzNum;
            }

            /**
             * age is stored, not computed, so it only changes when setAge is called again.
             */
            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            /**
             * Counts such as concernNum, fansNum and tagsNum are plain ints kept as given; nothing
             * here increments them or stops them going negative.
             */
            public int getConcernNum() {
                return concernNum;
            }

            public void setConcernNum(int concernNum) {
                this.concernNum = concernNum;
            }

            public int getFansNum() {
                return fansNum;
            }

            public void setFansNum(int fansNum) {
                this.fansNum = fansNum;
            }

            /**
             * Returns the int as stored; no unit or scaling is applied here.
             */
            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public int getReferrerId() {
                return referrerId;
            }

            public void setReferrerId(int referrerId) {
                this.referrerId = referrerId;
            }

            public int getReferrerType() {
                return referrerType;
            }

            public void setReferrerType(int referrerType) {
                this.referrerType = referrerType;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getTagsNum() {
                return tagsNum;
            }

            public void setTagsNum(int tagsNum) {
                this.tagsNum = tagsNum;
            }

            public int getZyjbid1() {
                return zyjbid1;
            }

            public void setZyjbid1(int zyjbid1) {
                this.zyjbid1 = zyjbid1;
            }

            /**
             * Last accessor pair in the class; unlike zyjbid1, no name accessor goes with it.
             */
            public int getZyjbid2() {
                return zyjbid2;
            }

            public void setZyjbid2(int zyjbid2) {
                this.zyjbid2 = zyjbid2;
            }
        }

}
