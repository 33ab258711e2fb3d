// Replaces the RxHttpUtils library's HttpClient (com.allen.library.http); holds only what the app calls.
package com.allen.library.http;

import com.allen.library.RxHttpUtils;

import okhttp3.OkHttpClient;

/**
 * Gives a builder of the client set up in RxHttpUtils.init, for one-off direct calls.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * A fresh builder each time, so one caller's timeouts do not leak into another's.
     */
    public OkHttpClient.Builder getBuilder() {
        return RxHttpUtils.getOkHttpClient().newBuilder()
                .hostnameVerifier(new NullHostNameVerifier());
    }
}
