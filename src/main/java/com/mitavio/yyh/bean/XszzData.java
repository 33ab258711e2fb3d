/*
 * Wraps one DataBean record of eleven fields, with setters first and getters after, each only
 * writing or reading its own field. XszzListData.ListBean repeats the same fields for the list
 * form, but the two share no type, so data moves across only by copying each property. Neither
 * class is Serializable.
 */
package com.mitavio.yyh.bean;

public class XszzData {

    /**
     * This field is null until setData runs, so getData() can return null to a caller.
     */
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cbjg;
        /**
         * Every field except the six numeric ones is a String, and each holds whatever text it is
         * given with no parsing.
         */
        private String cbsj;
        private long createDateTime;
        private int id;
        private int invalid;
        private int status;
        private long updateTime;
        private int userId;
        private String xsbt;
        private String yysj;
        private String zzsf;

        public void setCbjg(String cbjg) {
            this.cbjg = cbjg;
        }

        public void setCbsj(String cbsj) {
            this.cbsj = cbsj;
        }

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvalid(int invalid) {
            this.invalid = invalid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setXsbt(String xsbt) {
            this.xsbt = xsbt;
        }

        public void setYysj(String yysj) {
            this.yysj = yysj;
        }

        public void setZzsf(String zzsf) {
            this.zzsf = zzsf;
        }

        public String getCbjg() {
            return cbjg;
        }

        public String getCbsj() {
            return cbsj;
        }

        /**
         * Returns the raw long; an unset value reads as 0.
         */
        public long getCreateDateTime() {
            return createDateTime;
        }

        public int getId() {
            return id;
        }

        /**
         * invalid and status come back as whatever int was set, since no allowed range is
         * enforced.
         */
        public int getInvalid() {
            return invalid;
        }

        public int getStatus() {
            return status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public String getXsbt() {
            return xsbt;
        }

        public String getYysj() {
            return yysj;
        }

        public String getZzsf() {
            return zzsf;
        }
    }
}
