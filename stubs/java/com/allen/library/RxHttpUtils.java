// Replaces the RxHttpUtils library (com.allen.library, the fork the app was built on); holds only what the app calls.
package com.allen.library;

import android.app.Application;
import android.content.Context;

import com.allen.library.http.SingleRxHttp;

import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Entry point: init once from the Application with the server base URL and the OkHttp client,
 * then build Retrofit APIs with createApi / getSInstance().setToken(..).createSApi(..).
 */
public class RxHttpUtils {

    private static Application sContext;
    private static String sBaseUrl;
    private static OkHttpClient sClient;

    public static void init(Application app, String baseUrl, OkHttpClient client) {
        sContext = app;
        sBaseUrl = baseUrl;
        sClient = client;
        SingleRxHttp.reset();
    }

    public static Context getContext() {
        return sContext;
    }

    public static String getBaseUrl() {
        if (sBaseUrl == null) {
            throw new IllegalStateException("RxHttpUtils.init(Application, String, OkHttpClient) has not been called");
        }
        return sBaseUrl;
    }

    public static OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    public static SingleRxHttp getSInstance() {
        return new SingleRxHttp();
    }

    /**
     * An API on the shared client without a token header.
     */
    public static <K> K createApi(Class<K> cls) {
        return new SingleRxHttp().createSApi(cls);
    }

    /**
     * GETs the URL on an io thread and hands on the open body; DownloadObserver saves it.
     */
    public static Observable<ResponseBody> downloadFile(final String url) {
        return Observable.fromCallable(new Callable<ResponseBody>() {
            @Override
            public ResponseBody call() throws Exception {
                Response response = getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                if (!response.isSuccessful()) {
                    response.close();
                    throw new HttpException(retrofit2.Response.error(ResponseBody.create(null, ""), response));
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("empty body: " + url);
                }
                return body;
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Nothing in the app cancels its requests all at once, so a request needs no keeping here.
     */
    public static void addDisposable(Disposable d) {
    }
}
