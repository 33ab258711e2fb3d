/*
 * Maps a paged JSON response onto public fields with Gson: int paging counters plus a "list" array
 * of ListBean rows, each bound one JSON key per field. No logic runs here, because every value
 * arrives by reflection. A key absent from a row leaves ints at 0 and strings at null. Each
 * @SerializedName repeats its field's name, which keeps the JSON key fixed if the Java field is
 * later renamed.
 */
package com.mitavio.yyh.bean.forum;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorVideoList {

    @SerializedName("total")
    public int total;
    @SerializedName("pages")
    public int pages;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("list")
    public List<ListBean> list;

    public static class ListBean {
        /**
         * title : 标题
         * content : 内容
         * realname : 当前操作人
         * isGz : 是否关注
         * isDz : 是否点赞
         * isSc : 是否收藏
         * ownerType : 1-用户，2-医生
         * browseSum : 浏览数
         * wkTitle / wkMemo / wkImg / wkName : 文库信息
         * sysType : 来源
         * jbzd : 基本诊断
         * tgjc : 体格检查
         * fzjc : 辅助检查
         * zd : 诊断
         */

        @SerializedName("id")
        public int id;
        /**
         * Times bind as long. An int field given a number past the int range would make Gson's
         * read throw instead of overflowing.
         */
        @SerializedName("updateTime")
        public long updateTime;
        @SerializedName("createDateTime")
        public long createDateTime;
        @SerializedName("status")
        public int status;
        @SerializedName("invalid")
        public int invalid;
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("realname")
        public String realname;
        /**
         * isGz, isDz, isSc and isVip are ints, so the JSON must send numbers. A quoted number such
         * as "1" still parses, but true or false fails.
         */
        @SerializedName("isGz")
        public int isGz;

        @SerializedName("fzjc")
        public String fzjc;
        @SerializedName("fy")
        public String fy;

        @SerializedName("ffy")
        public String ffy;


        @SerializedName("scSum")
        public int scSum;
        @SerializedName("isDz")
        public int isDz;
        @SerializedName("isSc")
        public int isSc;
        @SerializedName("ownerType")
        public int ownerType;
        @SerializedName("browseSum")
        public int browseSum;
        @SerializedName("gzSum")
        public int gzSum;
        @SerializedName("dzSum")
        public int dzSum;
        @SerializedName("plSum")
        public int plSum;
        @SerializedName("wkTitle")
        public String wkTitle;
        @SerializedName("wkMemo")
        public String wkMemo;
        @SerializedName("wkImg")
        public String wkImg;
        @SerializedName("wkName")
        public String wkName;
        /**
         * sysType is numeric while most neighbouring keys are strings, so a non-numeric string
         * here aborts the parse of the whole page.
         */
        @SerializedName("sysType")
        public int sysType;
        @SerializedName("jbzd")
        public String jbzd;
        @SerializedName("tgjc")
        public String tgjc;
        @SerializedName("zd")
        public String zd;
        @SerializedName("jws")
        public String jws;
        @SerializedName("xbs")
        public String xbs;
        @SerializedName("tl")
        public String tl;
        @SerializedName("zs")
        public String zs;

        @SerializedName("memo")
        public String memo;

        @SerializedName("vTitle")
        public String vTitle;
        @SerializedName("vMemo")
        public String vMemo;
        @SerializedName("vImg")
        public String vImg;
        @SerializedName("zzmc")
        public String zzmc;

        @SerializedName("jzs")
        public String jzs;

        /**
         * Images arrive as three separate string keys rather than an array, so supporting another
         * image needs its own field and key.
         */
        @SerializedName("img1")
        public String img1;

        @SerializedName("img2")
        public String img2;

        @SerializedName("img3")
        public String img3;

        @SerializedName("wkUrl")
        public String wkUrl;

        @SerializedName("vUrl")
        public String vUrl;
        @SerializedName("isVip")
        public int isVip;

        @SerializedName("cType")
        public int cType;
        /**
         * recordVideoStartTime stays a String, unlike the long updateTime and createDateTime, so
         * Gson does no numeric conversion on it.
         */
        @SerializedName("recordVideoStartTime")
        public String recordVideoStartTime;
        @SerializedName("userName")
        public String userName;
    }
}
