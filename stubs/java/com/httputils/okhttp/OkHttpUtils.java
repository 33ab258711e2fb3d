// Replaces com.httputils.okhttp.OkHttpUtils of the app's okhttputils fork (not served here): form POSTs on OkHttp
// whose answers reach the callback on the main thread. Holds only what the app calls (post()).
package com.httputils.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.httputils.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtils() {
    }

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
