/*
 * Holds a list of id and title entries; the list is null until setList stores a reference, and
 * getList returns that same reference, so changes made through it affect this object.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class MeetingCategoryListData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
