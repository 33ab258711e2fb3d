/*
 * Holds a flat list of ListBean entries, each with id, name and parentId.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class CasesData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * id and parentId are plain ints. The list stays flat, and this class neither builds a tree
     * nor checks that a parentId matches any id.
     */
    public static class ListBean {
        private int id;
        private String name;
        private int parentId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }
}
