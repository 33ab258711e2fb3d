/*
 * Groups three independent lists, mlList, plList and zjList, each holding its own row type with
 * plain getters and setters. Nothing in this class links the lists to one another. Only ZjListBean
 * implements Serializable, so its rows alone can be passed whole through an Intent or Bundle
 * extra.
 */
package com.mitavio.yyh.bean;

import java.io.Serializable;
import java.util.List;

public class BookDetail {

    /**
     * Each list is null until its setter runs, and each setter keeps the given list itself, not a
     * copy.
     */
    private List<MlListBean> mlList;
    private List<PlListBean> plList;
    private List<ZjListBean> zjList;

    public List<MlListBean> getMlList() {
        return mlList;
    }

    public void setMlList(List<MlListBean> mlList) {
        this.mlList = mlList;
    }

    public List<PlListBean> getPlList() {
        return plList;
    }

    public void setPlList(List<PlListBean> plList) {
        this.plList = plList;
    }

    public List<ZjListBean> getZjList() {
        return zjList;
    }

    public void setZjList(List<ZjListBean> zjList) {
        this.zjList = zjList;
    }

    /**
     * Three plain fields. This type is not Serializable, so a row of it cannot be put into a
     * Bundle with putSerializable.
     */
    public static class MlListBean {
        private int id;
        private String mlmc;
        private String mlsm;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMlmc() {
            return mlmc;
        }

        public void setMlmc(String mlmc) {
            this.mlmc = mlmc;
        }

        public String getMlsm() {
            return mlsm;
        }

        public void setMlsm(String mlsm) {
            this.mlsm = mlsm;
        }
    }

    /**
     * Strings are null and numbers 0 when never set. realname here is spelled all lowercase,
     * unlike realName in BbsListData.ListBean, so the two row types differ in their getter names
     * too.
     */
    public static class PlListBean {
        private int id;
        private String avatarImg;
        private String realname;
        private String options;
        private String hospital;
        private String content;
        /**
         * Stored as a long with no conversion, so a row without it reads 0.
         */
        private long createDateTime;
        /**
         * isDz is a plain int with no range check.
         */
        private int isDz;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

    /**
     * Serializable, with a serial version computed from the class shape. Any field change
     * therefore makes earlier serialized rows unreadable.
     */
    public static class ZjListBean implements Serializable {
        /**
         * The key field here is did, not id, so getDid() is its only accessor.
         */
        private int did;
        /**
         * zjmc, mc and content are independent strings, and this class sets none of them from
         * another.
         */
        private String zjmc;
        private String mc;
        private String content;
        private String img;
        /**
         * browseNum and plNum are plain ints with no bounds, so a count above Integer.MAX_VALUE
         * cannot be held.
         */
        private int browseNum;
        private int plNum;
        private long createDateTime;

        public int getDid() {
            return did;
        }

        public void setDid(int did) {
            this.did = did;
        }

        public String getZjmc() {
            return zjmc;
        }

        public void setZjmc(String zjmc) {
            this.zjmc = zjmc;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(int browseNum) {
            this.browseNum = browseNum;
        }

        public int getPlNum() {
            return plNum;
        }

        public void setPlNum(int plNum) {
            this.plNum = plNum;
        }

        public long getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }
    }
}
