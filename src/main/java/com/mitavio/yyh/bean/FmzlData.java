/*
 * Wraps a single DataBean holding four strings; data is null until setData runs, so reading any
 * field needs a null check on getData first.
 */
package com.mitavio.yyh.bean;

public class FmzlData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All four fields are Strings, ggrq included, so no format is checked here and each defaults
     * to null.
     */
    public static class DataBean {
        private String zlmc;
        private String zlbh;
        private String ggrq;
        private String zcgj;

        public String getZlmc() {
            return zlmc;
        }

        public void setZlmc(String zlmc) {
            this.zlmc = zlmc;
        }

        public String getZlbh() {
            return zlbh;
        }

        public void setZlbh(String zlbh) {
            this.zlbh = zlbh;
        }

        public String getGgrq() {
            return ggrq;
        }

        public void setGgrq(String ggrq) {
            this.ggrq = ggrq;
        }

        public String getZcgj() {
            return zcgj;
        }

        public void setZcgj(String zcgj) {
            this.zcgj = zcgj;
        }
    }
}
