/*
 * Wraps one DataBean with four strings, jgmc, zwmc, rzStartTime and rzEndTime; data is null until
 * setData runs, so reads need a null check on getData.
 */
package com.mitavio.yyh.bean;

public class ShrzData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String jgmc;
        private String zwmc;
        /**
         * rzStartTime and rzEndTime are Strings that nothing compares, so an end earlier than the
         * start is stored without complaint.
         */
        private String rzStartTime;
        private String rzEndTime;

        public String getJgmc() {
            return jgmc;
        }

        public void setJgmc(String jgmc) {
            this.jgmc = jgmc;
        }

        public String getZwmc() {
            return zwmc;
        }

        public void setZwmc(String zwmc) {
            this.zwmc = zwmc;
        }

        public String getRzStartTime() {
            return rzStartTime;
        }

        public void setRzStartTime(String rzStartTime) {
            this.rzStartTime = rzStartTime;
        }

        public String getRzEndTime() {
            return rzEndTime;
        }

        public void setRzEndTime(String rzEndTime) {
            this.rzEndTime = rzEndTime;
        }
    }
}
