/*
 * Holds a list of entries, each wrapping only a package-level ListBean resource that stays null
 * until setSuResource runs.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class MessageDetailTx {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Fully qualified because this nested ListBean hides the top-level ListBean of the same
         * simple name.
         */
        private com.mitavio.yyh.bean.ListBean suResource;

        public com.mitavio.yyh.bean.ListBean getSuResource() {
            return suResource;
        }

        public void setSuResource(com.mitavio.yyh.bean.ListBean suResource) {
            this.suResource = suResource;
        }
    }
}
