/*
 * Static logging helpers that forward to android.util.Log, using either the fixed "superFileLog"
 * tag or a tag given by the caller.
 */
package com.mitavio.yyh.tbs;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志信息记录工具类
 */
public final class TLog {
    private final static String LOG_TAG = "superFileLog";
    /**
     * Read on every call; when it is false, every method logs nothing.
     */
    private static boolean DEBUG = true;

    /**
     * Only the static methods are used; this private constructor blocks instances.
     */
    private TLog() {
    }

    /**
     * 以error记录信息
     *
     * @param log
     */
    public static void e(String log) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(log)) {
                Log.e(LOG_TAG, "" + log);
            }
        }
    }

    /**
     * 日志信息记录
     *
     * @param log 需要记录的内容
     */
    public static void i(String log) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(log)) {
                Log.i(LOG_TAG, log);
            }
        }
    }

    public static void i(String logTag, String log) {
        if (DEBUG) {
            // The two-argument forms skip the call when either the tag or the message is empty.
            // For example, i("", "x") logs nothing.
            if (!TextUtils.isEmpty(logTag) && !TextUtils.isEmpty(log)) {
                Log.i(logTag, log);
            }
        }
    }

    public static void d(String logTag, String log) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(logTag) && !TextUtils.isEmpty(log)) {
                Log.d(logTag, log);
            }
        }
    }

    public static void d(String log) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(log)) {
                Log.d(LOG_TAG, log);
            }
        }
    }

    public static void e(String logTag, String log) {
        if (DEBUG) {
            if (!TextUtils.isEmpty(logTag) && !TextUtils.isEmpty(log)) {
                Log.e(logTag, log);
            }
        }
    }
}
