/*
 * Gives the screen width to the emotion package by delegating straight to
 * DensityUtil.getScreenWidth.
 */
package com.mitavio.yyh.emotion.utils;

import android.content.Context;

import com.mitavio.yyh.util.DensityUtil;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return DensityUtil.getScreenWidth(context);
    }
}
