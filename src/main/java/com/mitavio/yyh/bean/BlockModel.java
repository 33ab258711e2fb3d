/*
 * Holds a list of ListBean rows. Each row is also an AttentionListData.ListBean, so it carries
 * that type's members plus the three added here.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class BlockModel {

    /**
     * Null until setList is called, and the list is stored as given.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    //拉黑列表的一行；MyBlackActivity 点击时按 AttentionListData.ListBean 取 gzUserId
    public static class ListBean extends AttentionListData.ListBean {
        private String headimg;
        private String realname;
        /**
         * pullBlackUserId is a separate int from any id field of the parent type, and an unset one
         * reads 0.
         */
        private int pullBlackUserId;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public int getPullBlackUserId() {
            return pullBlackUserId;
        }

        public void setPullBlackUserId(int pullBlackUserId) {
            this.pullBlackUserId = pullBlackUserId;
        }
    }
}
