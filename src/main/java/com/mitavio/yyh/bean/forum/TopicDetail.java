/*
 * Binds a single-item JSON response with Gson: one "content" object holding a post's fields plus a
 * chList array of ChListBean replies. ContentBean and ChListBean implement Serializable, so a
 * parsed ContentBean can pass through Java serialization along with its typed replies. The outer
 * TopicDetail does not implement Serializable. Replies nested inside each ChListBean are declared
 * as List<?>, so only the first level of replies becomes typed objects.
 */
package com.mitavio.yyh.bean.forum;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TopicDetail {

    @SerializedName("content")
    public ContentBean content;

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing a field stops older serialized copies from reading back.
     */
    public static class ContentBean implements Serializable {
        /**
         * attentionId : null-表没有关注该医生---不为null 已经关注此医生
         * isPullBlack : 0-表示未拉黑1-表示已拉黑
         * content : 发布的内容
         * dzNum : 点赞数
         * plNum : 评论数
         * chList : 评论列表
         */

        @SerializedName("attentionId")
        public int attentionId;
        @SerializedName("createDateTime")
        public long createDateTime;
        @SerializedName("status")
        public int status;
        @SerializedName("invalid")
        public int invalid;
        @SerializedName("realName")
        public String realName;
        @SerializedName("isPullBlack")
        public int isPullBlack;
        @SerializedName("updateTime")
        public long updateTime;
        @SerializedName("content")
        public String content;
        @SerializedName("hospital")
        public String hospital;
        @SerializedName("avatarImg")
        public String avatarImg;
        @SerializedName("imgs")
        public String imgs;
        @SerializedName("dzNum")
        public int dzNum;
        @SerializedName("plNum")
        public int plNum;
        @SerializedName("isGz")
        public int isGz;
        @SerializedName("id")
        public int id;
        @SerializedName("isDz")
        public int isDz;
        @SerializedName("userId")
        public int userId;
        @SerializedName("options")
        public String options;
        /**
         * Elements bind to ChListBean, so every first-level reply gets typed fields. Serializing
         * this bean walks into the list, which is why ChListBean must be Serializable too.
         */
        @SerializedName("chList")
        public List<ChListBean> chList;

        /**
         * Like ContentBean, this class relies on a computed serialVersionUID, so a field change
         * breaks reading earlier serialized instances.
         */
        public static class ChListBean implements Serializable {
            /**
             * realname : 评论用户的名字
             * memo : 评论内容
             * type : 0-评论1-二级评论
             * resourceId : 评论的主题ID
             * userId : 评论用户ID
             * dzSum : 点赞数
             * plSum : 评论的回复二级评论数
             * isDz : 1为当前用户已点过赞 0-当前用户未点过赞
             * hospital : 所属医院
             * chList : 二级评论列表
             */

            @SerializedName("options")
            public String options;
            @SerializedName("realname")
            public String realname;
            @SerializedName("avatarImg")
            public String avatarImg;
            @SerializedName("invalid")
            public int invalid;
            @SerializedName("dzSum")
            public int dzSum;
            @SerializedName("memo")
            public String memo;
            @SerializedName("hospital")
            public String hospital;
            @SerializedName("isDz")
            public int isDz;
            @SerializedName("plSum")
            public int plSum;
            @SerializedName("id")
            public int id;
            @SerializedName("type")
            public int type;
            @SerializedName("createDateTime")
            public long createDateTime;
            @SerializedName("updateTime")
            public long updateTime;
            @SerializedName("resourceId")
            public int resourceId;
            @SerializedName("status")
            public int status;
            @SerializedName("userId")
            public int userId;
            /**
             * With a wildcard element type Gson falls back to untyped values. JSON objects become
             * maps and numbers become Double, so callers must cast and cannot rely on int ids.
             */
            @SerializedName("chList")
            public List<?> chList;
            /**
             * Replies use the key "images" while the post uses "imgs", so the two levels cannot
             * share one parsing path by name.
             */
            @SerializedName("images")
            public String images;
            @SerializedName("isGz")
            public int isGz;
        }


    }
}
