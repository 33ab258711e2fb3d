/*
 * Holds one batch of comments. total is stored apart from list and is never computed from it, so
 * the two may differ. Each entry carries the writer's id, name, options, hospital and avatar under
 * a user prefix, next to the comment text and its creation time.
 */
package com.mitavio.yyh.bean.live;

import java.util.List;

public class LiveCommentData {

    /**
     * Taken as given; replacing list through setList leaves total unchanged.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A single comment. The user's fields sit flat beside content and createDateTime instead of in
     * a nested object.
     */
    public static class ListBean {
        private int userId;
        private String userRealname;
        private String userOptions;
        private String userHospital;
        private String userAvatarImg;
        private String content;
        /**
         * A long; this class doesn't fix the time unit.
         */
        private long createDateTime;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserRealname() {
            return userRealname;
        }

        public void setUserRealname(String userRealname) {
            this.userRealname = userRealname;
        }

        public String getUserOptions() {
            return userOptions;
        }

        public void setUserOptions(String userOptions) {
            this.userOptions = userOptions;
        }

        public String getUserHospital() {
            return userHospital;
        }

        public void setUserHospital(String userHospital) {
            this.userHospital = userHospital;
        }

        public String getUserAvatarImg() {
            return userAvatarImg;
        }

        public void setUserAvatarImg(String userAvatarImg) {
            this.userAvatarImg = userAvatarImg;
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
    }
}
