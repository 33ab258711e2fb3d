// Replaces the RxHttpUtils library's ApiException (com.allen.library.exception); holds only what the app calls.
package com.allen.library.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * A request failure turned into a message a user can read.
 */
public class ApiException extends Exception {

    private ApiException(Throwable cause, String message) {
        super(message, cause);
    }

    public static ApiException handleException(Throwable e) {
        return new ApiException(e, messageOf(e));
    }

    private static String messageOf(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            switch (code) {
                case 400:
                    return "请求参数错误（400）";
                case 401:
                case 403:
                    return "没有访问权限（" + code + "）";
                case 404:
                    return "请求的地址不存在（404）";
                case 408:
                case 504:
                    return "服务器响应超时（" + code + "）";
                default:
                    if (code >= 500) {
                        return "服务器出错，请稍后重试（" + code + "）";
                    }
                    return "网络请求错误（" + code + "）";
            }
        }
        if (e instanceof UnknownHostException) {
            return "无法连接服务器，请检查网络";
        }
        if (e instanceof ConnectException || e instanceof NoRouteToHostException) {
            return "网络连接失败，请检查网络";
        }
        if (e instanceof InterruptedIOException) {
            return "网络连接超时，请稍后重试";
        }
        if (e instanceof SSLException) {
            return "证书验证失败";
        }
        if (e instanceof JsonParseException || e instanceof MalformedJsonException
                || e instanceof JSONException || e instanceof ParseException
                || e instanceof IllegalStateException && String.valueOf(e.getMessage()).startsWith("Expected")) {
            return "数据解析错误";
        }
        if (e instanceof java.io.IOException) {
            return "网络异常，请稍后重试";
        }
        if (e instanceof ClassCastException) {
            return "数据类型错误";
        }
        return "未知错误";
    }
}
