/*
 * Holds a list of entries that each pair an int id with a string flName. The list is null until
 * setList is called, and an entry's fields default to 0 and null.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class VideoClassData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String flName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFlName() {
            return flName;
        }

        public void setFlName(String flName) {
            this.flName = flName;
        }
    }
}
