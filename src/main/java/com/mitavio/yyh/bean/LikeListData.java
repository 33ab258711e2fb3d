/*
 * Holds a list of entries, each an int cType plus a resource of the package-level ListBean type.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class LikeListData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int cType;
        /**
         * The fully qualified name is needed because this nested ListBean shadows the top-level
         * one inside the class.
         */
        private com.mitavio.yyh.bean.ListBean resource;

        public int getCType() {
            return cType;
        }

        public void setCType(int cType) {
            this.cType = cType;
        }

        public com.mitavio.yyh.bean.ListBean getResource() {
            return resource;
        }

        public void setResource(com.mitavio.yyh.bean.ListBean resource) {
            this.resource = resource;
        }
    }
}
