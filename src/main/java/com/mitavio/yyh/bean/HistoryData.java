/*
 * Exposes only getters for a list of id and searchKey entries; nothing shown assigns them, so
 * unset they read null or 0.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class HistoryData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String searchKey;

        public int getId() {
            return id;
        }

        public String getSearchKey() {
            return searchKey;
        }
    }
}
