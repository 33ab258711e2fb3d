/*
 * Holds a list of entries, each carrying a row id, a plId and plUserId pair, display strings for a
 * user, an update time, and up to three nested objects: a BbsListData.ListBean, a package-level
 * ListBean resource, and a SuSourceCommentBean with a single memo string. Any nested object may be
 * null, since each is set only through its own setter.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class MessageDetailPl {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int id;
        /**
         * plId and plUserId are independent ints defaulting to 0 and are not tied to any of the
         * nested objects.
         */
        private int plId;
        private int plUserId;
        private String avatarImg;
        private String realname;
        private String options;
        private String hospital;
        /**
         * updateTime is a long returned as stored; unlike MessageDetail, this type has no
         * createDateTime field.
         */
        private long updateTime;
        private BbsListData.ListBean bbs;
        /**
         * Fully qualified because the enclosing ListBean shadows the top-level ListBean inside
         * this class.
         */
        private com.mitavio.yyh.bean.ListBean suResource;
        /**
         * Refers to SuSourceCommentBean, declared below as a sibling static class, so its full
         * name is MessageDetailPl.SuSourceCommentBean.
         */
        private SuSourceCommentBean suSourceComment;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPlId() {
            return plId;
        }

        public void setPlId(int plId) {
            this.plId = plId;
        }

        public int getPlUserId() {
            return plUserId;
        }

        public void setPlUserId(int plUserId) {
            this.plUserId = plUserId;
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

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public BbsListData.ListBean getBbs() {
            return bbs;
        }

        public void setBbs(BbsListData.ListBean bbs) {
            this.bbs = bbs;
        }

        public com.mitavio.yyh.bean.ListBean getSuResource() {
            return suResource;
        }

        public void setSuResource(com.mitavio.yyh.bean.ListBean suResource) {
            this.suResource = suResource;
        }

        public SuSourceCommentBean getSuSourceComment() {
            return suSourceComment;
        }

        public void setSuSourceComment(SuSourceCommentBean suSourceComment) {
            this.suSourceComment = suSourceComment;
        }
    }

    /**
     * Static nested class with only a memo string, null until setMemo runs; because it is static,
     * it can be created without an outer MessageDetailPl instance.
     */
    public static class SuSourceCommentBean {
        private String memo;

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
