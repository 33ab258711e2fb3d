/*
 * Holds a list of summary rows with id, status and userId ints plus ryjg and bfsj strings, a
 * subset of RyData's fields without bfjg.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class RyListData {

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
         * status is an unchecked int, 0 when unset; userId likewise defaults to 0, so an unset row
         * cannot be told apart from one whose values were set to 0.
         */
        private int status;
        private int userId;
        private String ryjg;
        private String bfsj;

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

        public String getRyjg() {
            return ryjg;
        }

        public void setRyjg(String ryjg) {
            this.ryjg = ryjg;
        }

        public String getBfsj() {
            return bfsj;
        }

        public void setBfsj(String bfsj) {
            this.bfsj = bfsj;
        }
    }
}
