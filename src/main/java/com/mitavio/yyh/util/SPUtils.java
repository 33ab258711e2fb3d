/*
 * A single instance reads and writes the application's private preferences file "yyh_sp".
 */
package com.mitavio.yyh.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.mitavio.yyh.base.MyApplication;

/**
 * The app's SharedPreferences store. Missing values read as "" (String) or -1 (int, long).
 */
public class SPUtils {

    private static final String SP_NAME = "yyh_sp";
    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up through MyApplication on each call, so the application object must exist first;
     * Android caches the file per name.
     */
    private SharedPreferences sp() {
        return MyApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes the file in the background, so a read right
        // after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return sp().getString(key, "");
    }

    public int getInt(String key) {
        // A stored -1 cannot be told apart from a missing key.
        return sp().getInt(key, -1);
    }

    public long getLong(String key) {
        return sp().getLong(key, -1L);
    }
}
