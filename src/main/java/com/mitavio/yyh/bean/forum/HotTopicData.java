package com.mitavio.yyh.bean.forum;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same field layout as TopicKeyWord.ListBean, but the two classes are separate and cannot be used
 * in place of each other.
 */
public class HotTopicData {

    @SerializedName("list")
    public List<ListBean> list;

    public static class ListBean {

        @SerializedName("id")
        public int id;
        @SerializedName("keyword")
        public String keyword;
        @SerializedName("plNum")
        public int plNum;
    }
}
