package com.mitavio.yyh.base;

import android.app.Application;
import android.content.Context;

import com.allen.library.RxHttpUtils;
import com.mitavio.yyh.bean.image.TestImageLoader;
import com.mitavio.yyh.http.HttpConfig;
import com.mitavio.yyh.http.InterceptorUtils;
import com.mitavio.yyh.ui.index.MainActivity;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import okhttp3.OkHttpClient;

/**
 * The Application: holds the session of the signed-in user, sets up the network on start and
 * the WeChat and QQ handles once the privacy statement is accepted.
 */
public class MyApplication extends Application {

    /**
     * App ids of the WeChat and QQ open platforms.
     */
    public static final String WX_APP_ID = "wx0000000000000000";
    public static final String QQ_APP_ID = "0000000000";

    /**
     * Session fields live only in memory and are lost when the process ends.
     */
    public static String token;
    public static int userId;
    public static int status;
    public static String tokenV2;
    public static String uuidV2;
    public static String userName;
    public static String phone;
    public static String icon;
    public static boolean alreadyLogged;
    /**
     * Set once the runtime permissions are granted; live rooms open only then.
     */
    public static boolean s_premission_succeed;
    public static IWXAPI iwxapi;

    public Tencent mTencent;

    private static MyApplication application;
    /**
     * Origin of the server (system property yyh.server), or null for the addresses in the code.
     */
    private static String server;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Read before initHttp(), which uses it through baseUrl().
        server = System.getProperty("yyh.server");
        initHttp();
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        // The privacy statement was accepted on an earlier start (StartActivity keeps the flag).
        if (getSharedPreferences("FILE_NAME_START", Context.MODE_PRIVATE).getBoolean("not_first_start", false)) {
            // Until consent is given, no WeChat or QQ handle is created, so iwxapi and mTencent
            // stay null.
            ysGranted();
        }
    }

    private void initHttp() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(HttpConfig.HTTP_CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(HttpConfig.HTTP_READ_TIME, TimeUnit.SECONDS)
                .writeTimeout(HttpConfig.HTTP_WRITE_TIME, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtils.requestInterceptor())
                .addInterceptor(InterceptorUtils.loggingInterceptor())
                .build();
        RxHttpUtils.init(this, baseUrl(), client);
    }

    /**
     * Null until onCreate has run.
     */
    public static MyApplication getApplication() {
        return application;
    }

    /**
     * Base URL of IApi.
     */
    public static String baseUrl() {
        // The origin must have no trailing slash, or the result holds a double slash before
        // yyh-api.
        return server != null ? server + "/yyh-api/" : HttpConfig.BASE_URL;
    }

    /**
     * The given absolute URL, sent to the server of the setting instead of the host it names.
     */
    public static String url(String url) {
        if (server == null || url == null) {
            return url;
        }
        return url.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*", Matcher.quoteReplacement(server));
    }

    /**
     * After the privacy statement is accepted: registers with WeChat and QQ.
     */
    public void ysGranted() {
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        iwxapi.registerApp(WX_APP_ID);
        mTencent = Tencent.createInstance(QQ_APP_ID, this);
    }

    /**
     * After the runtime permissions are granted.
     */
    public void permissionGranted() {
        s_premission_succeed = true;
    }

    /**
     * Finishes every tracked activity, MainActivity included.
     */
    public static void finishAllActivity() {
        MyActivityManager.getInstance().finishAllActivity(null);
    }

    public static void finishAllActivityWithoutMainActivity() {
        // Instances of MainActivity and its subclasses stay open.
        MyActivityManager.getInstance().finishAllActivity(MainActivity.class);
    }
}
