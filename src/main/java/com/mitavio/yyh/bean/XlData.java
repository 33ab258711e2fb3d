/*
 * Wraps one record, a DataBean of twelve fields, where each getter and setter only reads or writes
 * its field. XlListData.ListBean uses the same field set for the list form. The two types are
 * unrelated, so converting one to the other means copying field by field. Neither class implements
 * Serializable.
 */
package com.mitavio.yyh.bean;

public class XlData {

    /**
     * This field starts null, so reading through getData before setData has run fails with a
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * createDateTime and updateTime are longs, while rzStartTime and rzEndTime are Strings.
         * Only the first pair can be compared numerically without parsing.
         */
        private long createDateTime;
        private String hdxl;
        private int id;
        private int invalid;
        private String jdcs;
        private String rzEndTime;
        private String rzStartTime;
        /**
         * status and invalid are plain ints with no range check. For example, setStatus(-5) is
         * stored and later returned as -5.
         */
        private int status;
        private String sxzy;
        private long updateTime;
        private int userId;
        private String xxmc;

        public long getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public String getHdxl() {
            return hdxl;
        }

        public void setHdxl(String hdxl) {
            this.hdxl = hdxl;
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

        public String getJdcs() {
            return jdcs;
        }

        public void setJdcs(String jdcs) {
            this.jdcs = jdcs;
        }

        public String getRzEndTime() {
            return rzEndTime;
        }

        public void setRzEndTime(String rzEndTime) {
            this.rzEndTime = rzEndTime;
        }

        public String getRzStartTime() {
            return rzStartTime;
        }

        public void setRzStartTime(String rzStartTime) {
            this.rzStartTime = rzStartTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSxzy() {
            return sxzy;
        }

        public void setSxzy(String sxzy) {
            this.sxzy = sxzy;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * userId is an int held independently of id, and nothing here links the record to a user
         * object.
         */
        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getXxmc() {
            return xxmc;
        }

        public void setXxmc(String xxmc) {
            this.xxmc = xxmc;
        }
    }
}
