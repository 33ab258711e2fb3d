/*
 * Binds a paged list of posts with Gson: int paging counters and a "list" array of ListBean, each
 * holding its first-level replies as ChListBean objects. Every class at every level implements
 * Serializable, so a parsed page can be written through Java serialization as a whole. ListBean
 * carries the same keys as TopicDetail.ContentBean plus a title. The reply class here lacks the
 * images and isGz keys that TopicDetail's reply class has.
 */
package com.mitavio.yyh.bean.forum;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TopicListData implements Serializable {

    @SerializedName("total")
    public int total;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pages")
    public int pages;
    @SerializedName("list")
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        /**
         * title : 标题
         * content : 发布的内容
         * plNum : 评论数
         */

        @SerializedName("isGz")
        public int isGz;
        @SerializedName("id")
        public int id;
        @SerializedName("isDz")
        public int isDz;
        @SerializedName("dzNum")
        public int dzNum;
        @SerializedName("title")
        public String title;
        @SerializedName("avatarImg")
        public String avatarImg;
        @SerializedName("content")
        public String content;
        /**
         * The post uses realName but a reply uses realname. Gson matches keys by exact case, so
         * the wrong case leaves the field null without any error.
         */
        @SerializedName("realName")
        public String realName;
        @SerializedName("isPullBlack")
        public int isPullBlack;
        @SerializedName("updateTime")
        public long updateTime;
        @SerializedName("options")
        public String options;
        @SerializedName("createDateTime")
        public long createDateTime;
        @SerializedName("imgs")
        public String imgs;
        @SerializedName("status")
        public int status;
        @SerializedName("invalid")
        public int invalid;
        @SerializedName("plNum")
        public int plNum;
        @SerializedName("userId")
        public int userId;
        @SerializedName("chList")
        public List<ChListBean> chList;
        @SerializedName("hospital")
        public String hospital;
        /**
         * attentionId is an int, so a JSON null leaves it at 0 rather than failing the parse.
         */
        @SerializedName("attentionId")
        public int attentionId;

        /**
         * The serialVersionUID is computed from the class shape, so changing its fields
         * invalidates copies serialized before the change.
         */
        public static class ChListBean implements Serializable {

            @SerializedName("createDateTime")
            public long createDateTime;
            @SerializedName("status")
            public int status;
            @SerializedName("invalid")
            public int invalid;
            @SerializedName("updateTime")
            public long updateTime;
            @SerializedName("hospital")
            public String hospital;
            @SerializedName("avatarImg")
            public String avatarImg;
            @SerializedName("id")
            public int id;
            @SerializedName("isDz")
            public int isDz;
            @SerializedName("userId")
            public int userId;
            @SerializedName("options")
            public String options;
            /**
             * Deeper replies stay untyped. Gson fills this List<?> with maps, and their numbers
             * come back as Double.
             */
            @SerializedName("chList")
            public List<?> chList;
            @SerializedName("dzSum")
            public int dzSum;
            @SerializedName("memo")
            public String memo;
            @SerializedName("plSum")
            public int plSum;
            @SerializedName("realname")
            public String realname;
            @SerializedName("resourceId")
            public int resourceId;
            @SerializedName("type")
            public int type;
        }
    }
}
