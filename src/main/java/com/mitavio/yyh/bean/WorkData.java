/*
 * Wraps a single record in a data field. DataBean holds twelve properties, with setters grouped
 * first and getters after, and each accessor only stores or returns its field.
 * WorkListData.ListBean carries the same field names and types, but the two classes share no
 * supertype, so moving values between them means copying each property by hand. Neither class is
 * Serializable.
 */
package com.mitavio.yyh.bean;

public class WorkData {

    /**
     * This field is null until setData is called, so getData().getId() on a fresh wrapper throws a
     * NullPointerException.
     */
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long createDateTime;
        private String dd;
        private String dw;
        private int id;
        private int invalid;
        private String ks;
        /**
         * The start and end values are Strings, so no date parsing or ordering check happens here.
         * An end earlier than the start is stored as given.
         */
        private String rzEndTime;
        private String rzStartTime;
        private int status;
        private long updateTime;
        private int userId;
        private String zc;

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public void setDd(String dd) {
            this.dd = dd;
        }

        public void setDw(String dw) {
            this.dw = dw;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvalid(int invalid) {
            this.invalid = invalid;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public void setRzEndTime(String rzEndTime) {
            this.rzEndTime = rzEndTime;
        }

        public void setRzStartTime(String rzStartTime) {
            this.rzStartTime = rzStartTime;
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

        public void setZc(String zc) {
            this.zc = zc;
        }

        /**
         * Getters return the raw fields: ints read 0 and Strings read null when the matching
         * setter never ran.
         */
        public long getCreateDateTime() {
            return createDateTime;
        }

        public String getDd() {
            return dd;
        }

        public String getDw() {
            return dw;
        }

        public int getId() {
            return id;
        }

        public int getInvalid() {
            return invalid;
        }

        public String getKs() {
            return ks;
        }

        public String getRzEndTime() {
            return rzEndTime;
        }

        public String getRzStartTime() {
            return rzStartTime;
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

        public String getZc() {
            return zc;
        }
    }
}
