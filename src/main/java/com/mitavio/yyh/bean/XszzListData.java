/*
 * Holds a list of ListBean records that match XszzData.DataBean field for field, each accessor
 * only storing or returning its field. The outer class stores the List reference it receives, so
 * elements added later through that list also appear from getList.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class XszzListData {

    /**
     * This field starts null, so getList() on a wrapper that was never filled returns null, not an
     * empty list.
     */
    private List<ListBean> list;

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The class is static, so each bean stands alone. No equals is defined, so List.contains finds
     * a bean only by identity.
     */
    public static class ListBean {
        private String cbjg;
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

        /**
         * Setters store their argument unchecked, so a null string or a duplicate id goes in as
         * given.
         */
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

        public long getCreateDateTime() {
            return createDateTime;
        }

        public int getId() {
            return id;
        }

        public int getInvalid() {
            return invalid;
        }

        public int getStatus() {
            return status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        /**
         * userId is a plain int, and nothing here confirms that it refers to an existing user.
         */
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
