/*
 * Holds a list of ListBean rows, each a flat set of ints, strings and one long, with getter and
 * setter pairs and no logic. Only the row type is Serializable. A single row can therefore be
 * passed whole through an Intent or Bundle, while the outer list holder cannot.
 */
package com.mitavio.yyh.bean;

import java.io.Serializable;
import java.util.List;

public class BbsListData {

    /**
     * Null until setList is called, and the setter stores the given list itself, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The serial version is computed from the class shape. Adding, removing or retyping a field
     * therefore makes rows serialized before the change unreadable after it.
     */
    public static class ListBean implements Serializable {
        private int id;
        private int userId;
        private String avatarImg;
        private String realName;
        private String options;
        private String hospital;
        private String content;
        /**
         * imgs is one String, and this class neither splits nor checks it.
         */
        private String imgs;
        /**
         * createDateTime is a long, and an unset value reads 0.
         */
        private long createDateTime;
        /**
         * The counts and flags are plain ints with no range check. A row that is never filled
         * reads 0 for each of them.
         */
        private int dzNum;
        private int plNum;
        private int isDz;
        private int isPullBlack;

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

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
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

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public long getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public int getDzNum() {
            return dzNum;
        }

        public void setDzNum(int dzNum) {
            this.dzNum = dzNum;
        }

        public int getPlNum() {
            return plNum;
        }

        public void setPlNum(int plNum) {
            this.plNum = plNum;
        }

        public int getIsDz() {
            return isDz;
        }

        public void setIsDz(int isDz) {
            this.isDz = isDz;
        }

        public int getIsPullBlack() {
            return isPullBlack;
        }

        public void setIsPullBlack(int isPullBlack) {
            this.isPullBlack = isPullBlack;
        }
    }
}
