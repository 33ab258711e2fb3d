/*
 * Screen width in pixels, taken from DensityUtil's display metrics.
 */
package com.mitavio.yyh.util;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return DensityUtil.getScreenWidth(context);
    }
}
