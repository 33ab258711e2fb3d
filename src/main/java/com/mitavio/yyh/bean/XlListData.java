/*
 * Carries a list of ListBean records with the same twelve fields as XlData.DataBean, each reached
 * through an accessor that only stores or returns it. setList keeps the caller's List reference,
 * so the wrapper and the caller see the same elements.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class XlListData {

    /**
     * This field is null by default, so code that loops over getList() must set or check it first.
     */
    private List<ListBean> list;

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The class is static, so beans are built without an outer XlListData. It has no equals or
     * hashCode, so two beans holding the same values stay distinct in a Set and in List.contains.
     */
    public static class ListBean {
        private long createDateTime;
        private String hdxl;
        private int id;
        private int invalid;
        private String jdcs;
        private String rzEndTime;
        private String rzStartTime;
        private int status;
        private String sxzy;
        private long updateTime;
        private int userId;
        private String xxmc;

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public void setHdxl(String hdxl) {
            this.hdxl = hdxl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvalid(int invalid) {
            this.invalid = invalid;
        }

        public void setJdcs(String jdcs) {
            this.jdcs = jdcs;
        }

        /**
         * Start and end strings are stored as passed, with no format check and no order check
         * between them.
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

        public void setSxzy(String sxzy) {
            this.sxzy = sxzy;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setXxmc(String xxmc) {
            this.xxmc = xxmc;
        }

        /**
         * The getters follow the setters and return raw fields: 0 for unset numbers and null for
         * unset strings.
         */
        public long getCreateDateTime() {
            return createDateTime;
        }

        public String getHdxl() {
            return hdxl;
        }

        public int getId() {
            return id;
        }

        public int getInvalid() {
            return invalid;
        }

        public String getJdcs() {
            return jdcs;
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

        public String getSxzy() {
            return sxzy;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public String getXxmc() {
            return xxmc;
        }
    }
}
