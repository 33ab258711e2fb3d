/*
 * Holds a list of records, each a ListBean with the same twelve fields as WorkData.DataBean, read
 * and written through paired accessors that only store or return a field. The outer class keeps
 * whatever List it is handed, so additions or removals made through that list elsewhere are also
 * seen by getList.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class WorkListData {

    /**
     * This field is null until setList runs, so iterating getList() on an unfilled wrapper throws
     * a NullPointerException rather than running an empty loop.
     */
    private List<ListBean> list;

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The class is static, so instances exist on their own and one ListBean can be placed in
     * several lists. No equals is defined, so List.contains on two beans with equal fields returns
     * false unless they are the same object.
     */
    public static class ListBean {
        private long createDateTime;
        private String dd;
        private String dw;
        private int id;
        private int invalid;
        private String ks;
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

        /**
         * Start and end are kept as Strings, with no parsing and no ordering check between them.
         */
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
