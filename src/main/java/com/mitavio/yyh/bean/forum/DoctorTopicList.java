/*
 * Binds a paged JSON response through Gson. The response holds three int counters and an array
 * under the key "topic". Each element of that array maps key by key onto the public fields of a
 * TopicBean. Keys missing from the JSON leave ints at 0 and strings at null.
 */
package com.mitavio.yyh.bean.forum;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorTopicList {

    @SerializedName("total")
    public int total;
    @SerializedName("pages")
    public int pages;
    @SerializedName("pageNum")
    public int pageNum;
    /**
     * The array key here is "topic", not "list" as in DoctorVideoList, so this JSON shape is not
     * interchangeable with the others.
     */
    @SerializedName("topic")
    public List<TopicBean> topic;

    public static class TopicBean {
        /**
         * content : 发布的内容
         * title : 标题
         * dzNum : 点赞数
         * plNum : 评论数
         */

        @SerializedName("id")
        public int id;
        @SerializedName("updateTime")
        public long updateTime;
        @SerializedName("createDateTime")
        public long createDateTime;
        @SerializedName("status")
        public int status;
        @SerializedName("invalid")
        public int invalid;
        @SerializedName("userId")
        public int userId;
        @SerializedName("content")
        public String content;
        @SerializedName("title")
        public String title;
        /**
         * imgs binds as one string, so a JSON array at this key makes Gson throw during the parse.
         */
        @SerializedName("imgs")
        public String imgs;
        @SerializedName("dzNum")
        public int dzNum;
        @SerializedName("plNum")
        public int plNum;
        /**
         * These flags are ints, so Gson needs numbers here, and a JSON boolean at any of them
         * fails the whole parse.
         */
        @SerializedName("isDz")
        public int isDz;
        @SerializedName("isGz")
        public int isGz;
        @SerializedName("isPullBlack")
        public int isPullBlack;
    }
}
