/*
 * Builds two OkHttp interceptors for debug logging. loggingInterceptor wraps
 * HttpLoggingInterceptor at BODY level but passes on only lines that begin with '{' or '[', and
 * requestInterceptor logs the request line and, for POST form bodies, each encoded field.
 */
package com.mitavio.yyh.http;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtils {

    public final static String TAG = "hwg";

    /**
     * 日志拦截器
     *
     * @return
     */
    public static HttpLoggingInterceptor loggingInterceptor() {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                // The empty check above keeps substring(0, 1) from throwing on a blank line;
                // header and arrow lines start with other characters and are dropped, so only
                // JSON-looking bodies reach the log.
                String s = message.substring(0, 1);
                //如果收到响应是json才打印
                if ("{".equals(s) || "[".equals(s)) {
                    Log.i(TAG, message);
                }
            }
        }).setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    /**
     * 请求拦截器，打印请求及POST表单参数
     *
     * @return
     */
    public static Interceptor requestInterceptor() {


        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                long t1 = System.currentTimeMillis();
                Response originalResponse = chain.proceed(chain.request());
                long t2 = System.currentTimeMillis();
                MediaType mediaType = originalResponse.body().contentType();
                // string() consumes the body and loads all of it into memory; the content type is
                // read first so the rebuilt body below keeps the same type.
                String content = originalResponse.body().string();

                Log.d("hwg", "\n");
                Log.d("hwg", "----------Start----------------");
                Log.d("hwg", "| " + originalRequest.toString());
                String method = originalRequest.method();
                if ("POST".equals(method)) {
                    StringBuilder sb = new StringBuilder();
                    if (originalRequest.body() instanceof FormBody) {
                        FormBody body = (FormBody) originalRequest.body();
                        for (int i = 0; i < body.size(); i++) {
                            // Each field is appended as name=value; and the last ';' is then
                            // removed, so fields a=1 and b=2 log as {a=1;b=2}; non-form POST
                            // bodies log no parameters.
                            sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ";");
                        }
                        if (sb.length() > 0) {
                            sb.delete(sb.length() - 1, sb.length());
                        }
                        Log.d("requestParams", "| RequestParams:{" + sb.toString() + "}");
                    }
                }

                // 响应体已被读取，需重新包装后返回
                return originalResponse.newBuilder()
                        .body(ResponseBody.create(mediaType, content))
                        .build();
            }
        };

        return headerInterceptor;


    }
}
