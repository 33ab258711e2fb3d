/*
 * Wraps one SuUserOtherBean holding three strings, lcTime, memo and addressStr; suUserOther is
 * null until setSuUserOther runs, so callers reading the strings must check getSuUserOther first.
 */
package com.mitavio.yyh.bean;

public class OtherInfoData {

    private SuUserOtherBean suUserOther;

    public SuUserOtherBean getSuUserOther() {
        return suUserOther;
    }

    public void setSuUserOther(SuUserOtherBean suUserOther) {
        this.suUserOther = suUserOther;
    }

    public static class SuUserOtherBean {
        /**
         * lcTime is a String, so it is stored and returned without any time parsing or validation.
         */
        private String lcTime;
        private String memo;
        private String addressStr;

        public String getLcTime() {
            return lcTime;
        }

        public void setLcTime(String lcTime) {
            this.lcTime = lcTime;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getAddressStr() {
            return addressStr;
        }

        public void setAddressStr(String addressStr) {
            this.addressStr = addressStr;
        }
    }
}
