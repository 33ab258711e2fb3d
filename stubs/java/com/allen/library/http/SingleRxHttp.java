// Replaces the RxHttpUtils library's per-request builder (com.allen.library.http); holds only what the app calls.
package com.allen.library.http;

import com.allen.library.RxHttpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * What RxHttpUtils.getSInstance() returns: setToken(t) makes every call of the API created next
 * carry the HTTP header "token: t".
 */
public class SingleRxHttp {

    private static final Object LOCK = new Object();
    private static Retrofit sRetrofit;
    private static String sRetrofitToken;
    private static String sRetrofitBaseUrl;
    private static OkHttpClient sRetrofitClient;

    private String token;

    public SingleRxHttp setToken(String token) {
        this.token = token;
        return this;
    }

    public <K> K createSApi(Class<K> cls) {
        return retrofit(token).create(cls);
    }

    /** Drops the cached Retrofit (after RxHttpUtils.init). */
    public static void reset() {
        synchronized (LOCK) {
            sRetrofit = null;
        }
    }

    private static Retrofit retrofit(String token) {
        String baseUrl = RxHttpUtils.getBaseUrl();
        OkHttpClient client = RxHttpUtils.getOkHttpClient();
        synchronized (LOCK) {
            if (sRetrofit != null && eq(sRetrofitToken, token) && baseUrl.equals(sRetrofitBaseUrl) && client == sRetrofitClient) {
                return sRetrofit;
            }
            OkHttpClient callClient = client;
            if (token != null && token.length() > 0) {
                OkHttpClient.Builder builder = client.newBuilder();
                builder.interceptors().add(0, new TokenInterceptor(token));
                callClient = builder.build();
            }
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(callClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            sRetrofitToken = token;
            sRetrofitBaseUrl = baseUrl;
            sRetrofitClient = client;
            return sRetrofit;
        }
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static class TokenInterceptor implements Interceptor {
        private final String token;

        TokenInterceptor(String token) {
            this.token = token;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request().newBuilder().header("token", token).build();
            return chain.proceed(request);
        }
    }
}
