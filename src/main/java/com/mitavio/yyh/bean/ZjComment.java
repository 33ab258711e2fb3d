/*
 * Holds a list of comment entries. Each entry has the writer's userId, avatarImg, realname,
 * options and hospital next to the comment's own id, content, images, createDateTime and isDz.
 * Every field is a plain value with a getter and setter, and nothing is checked or converted.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class ZjComment {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Fields absent from the data keep Java defaults: 0 for the ints and the long, null for the
     * strings.
     */
    public static class ListBean {
        private int id;
        private int userId;
        private String avatarImg;
        private String realname;
        private String options;
        private String hospital;
        private String content;
        /**
         * images is held as one String, not a list.
         */
        private String images;
        /**
         * Stored as a long; this class doesn't fix the time unit.
         */
        private long createDateTime;
        /**
         * isDz is an int rather than a boolean, and this class gives its values no meaning.
         */
        private int isDz;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAvatarImg() {
            return avatarImg;
        }

        public void setAvatarImg(String avatarImg) {
            this.avatarImg = avatarImg;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public long getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public int getIsDz() {
            return isDz;
        }

        public void setIsDz(int isDz) {
            this.isDz = isDz;
        }
    }
}
