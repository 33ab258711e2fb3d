/*
 * Holds a list of entries that pair two user ids, userId and gzUserId, with the display strings
 * avatarImg, realname, options and hospital, a long creation time and an int isGz. Entries are
 * plain setter-filled records, and nothing relates the two ids or checks them.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class MessageDetail {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        private int userId;
        /**
         * userId and gzUserId are both plain ints defaulting to 0; nothing here tells them apart
         * beyond their names, so callers decide which one to use.
         */
        private int gzUserId;
        private String avatarImg;
        private String realname;
        private String options;
        private String hospital;
        /**
         * createDateTime is a long returned exactly as stored, with no formatting or time zone
         * handling in this class.
         */
        private long createDateTime;
        /**
         * isGz is an int flag, 0 when unset; changing it updates only this entry.
         */
        private int isGz;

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

        public int getGzUserId() {
            return gzUserId;
        }

        public void setGzUserId(int gzUserId) {
            this.gzUserId = gzUserId;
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

        public long getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public int getIsGz() {
            return isGz;
        }

        public void setIsGz(int isGz) {
            this.isGz = isGz;
        }
    }
}
