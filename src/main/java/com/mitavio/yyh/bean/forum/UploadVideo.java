/*
 * Gson binding for an upload reply: a success flag, a token, a message and a nested result with
 * one url string. A missing success key reads as false.
 */
package com.mitavio.yyh.bean.forum;

import com.google.gson.annotations.SerializedName;

public class UploadVideo {

    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("token")
    public String token;
    @SerializedName("message")
    public String message;

    public static class ResultBean {

        @SerializedName("url")
        public String url;
    }
}
