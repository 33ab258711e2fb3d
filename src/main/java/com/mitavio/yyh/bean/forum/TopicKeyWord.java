package com.mitavio.yyh.bean.forum;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same field layout as HotTopicData.ListBean, but kept as a separate type.
 */
public class TopicKeyWord {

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
