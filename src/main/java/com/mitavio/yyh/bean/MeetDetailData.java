/*
 * Holds a list of entries with a resourceId, title, zjr and jdTime; every field is set only
 * through setters with no checks, so ids default to 0 and strings to null.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class MeetDetailData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int resourceId;
        private String title;
        private String zjr;
        /**
         * jdTime is a String, not a long, so no time arithmetic or parsing happens here; it is
         * returned exactly as stored.
         */
        private String jdTime;

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getZjr() {
            return zjr;
        }

        public void setZjr(String zjr) {
            this.zjr = zjr;
        }

        public String getJdTime() {
            return jdTime;
        }

        public void setJdTime(String jdTime) {
            this.jdTime = jdTime;
        }
    }
}
