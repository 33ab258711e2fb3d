/*
 * Wraps one DataBean with three strings, ryjg, bfjg and bfsj; data is null until setData runs.
 */
package com.mitavio.yyh.bean;

public class RyData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All three fields are Strings with no format checks, so bfsj is kept exactly as given and
     * parsed, if at all, by callers.
     */
    public static class DataBean {
        private String ryjg;
        private String bfjg;
        private String bfsj;

        public String getRyjg() {
            return ryjg;
        }

        public void setRyjg(String ryjg) {
            this.ryjg = ryjg;
        }

        public String getBfjg() {
            return bfjg;
        }

        public void setBfjg(String bfjg) {
            this.bfjg = bfjg;
        }

        public String getBfsj() {
            return bfsj;
        }

        public void setBfsj(String bfsj) {
            this.bfsj = bfsj;
        }
    }
}
