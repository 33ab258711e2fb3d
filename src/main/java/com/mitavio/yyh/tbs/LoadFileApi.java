/*
 * Retrofit call that fetches a file's raw response body from any full URL passed in.
 */
package com.mitavio.yyh.tbs;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LoadFileApi {

    @GET
    Call<ResponseBody> loadPdfFile(@Url String url);
}
