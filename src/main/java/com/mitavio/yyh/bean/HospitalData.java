/*
 * Holds a list of entries with an id, title, image url and four fl strings. The outer wrapper is
 * not Serializable but each entry is, so a single entry can go through Java serialization on its
 * own.
 */
package com.mitavio.yyh.bean;

import java.io.Serializable;
import java.util.List;

public class HospitalData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializable holds because every field is an int or a String, both serializable; adding a
     * field of a non-serializable type would make writing an entry fail at runtime.
     */
    public static class ListBean implements Serializable {
        private int id;
        private String title;
        private String imgUrl;
        private String fl1;
        private String fl2;
        private String fl3;
        /**
         * fl1ms is stored independently of fl1; nothing here keeps the two in step.
         */
        private String fl1ms;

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

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getFl1() {
            return fl1;
        }

        public void setFl1(String fl1) {
            this.fl1 = fl1;
        }

        public String getFl2() {
            return fl2;
        }

        public void setFl2(String fl2) {
            this.fl2 = fl2;
        }

        public String getFl3() {
            return fl3;
        }

        public void setFl3(String fl3) {
            this.fl3 = fl3;
        }

        public String getFl1ms() {
            return fl1ms;
        }

        public void setFl1ms(String fl1ms) {
            this.fl1ms = fl1ms;
        }
    }
}
