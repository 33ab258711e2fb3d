/*
 * Holds a list of summary rows, each with an int id, status and userId plus the zlmc string; the
 * list is null until setList stores a reference.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class FmzlListData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        /**
         * status is a bare int with no validation or named constants here, so its meaning is set
         * by whoever fills it; unset, it reads 0.
         */
        private int status;
        private int userId;
        private String zlmc;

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

        public String getZlmc() {
            return zlmc;
        }

        public void setZlmc(String zlmc) {
            this.zlmc = zlmc;
        }
    }
}
