/*
 * Builds one OkHttp client with the configured timeouts and two interceptors, wraps it in Retrofit
 * against the application's base URL, and exposes the resulting IApi proxy through getiApi.
 */
package com.mitavio.yyh.http;

import com.mitavio.yyh.base.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds IApi on its own client, with the timeouts and interceptors of HttpConfig/InterceptorUtils.
 */
public class ApiRetrofit {

    private IApi iApi;

    public ApiRetrofit() {
        // Timeouts are read as seconds; the logging interceptor is added first, so it sees each
        // request before the request interceptor does.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(HttpConfig.HTTP_CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(HttpConfig.HTTP_READ_TIME, TimeUnit.SECONDS)
                .writeTimeout(HttpConfig.HTTP_WRITE_TIME, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtils.loggingInterceptor())
                .addInterceptor(InterceptorUtils.requestInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MyApplication.baseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        iApi = retrofit.create(IApi.class);
    }

    public IApi getiApi() {
        return iApi;
    }
}
