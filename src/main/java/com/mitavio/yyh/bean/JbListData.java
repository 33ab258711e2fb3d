/*
 * Holds a list of entries with id, status, userId and the jbmc and ssmc strings, plus a boolean
 * selected flag that can be toggled per entry through setSelected.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class JbListData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private int status;
        private int userId;
        private String jbmc;
        private String ssmc;
        /**
         * selected defaults to false and is independent of the other fields; nothing here clears
         * other entries when one is set, so single or multiple selection is up to the caller.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getJbmc() {
            return jbmc;
        }

        public void setJbmc(String jbmc) {
            this.jbmc = jbmc;
        }

        public String getSsmc() {
            return ssmc;
        }

        public void setSsmc(String ssmc) {
            this.ssmc = ssmc;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
