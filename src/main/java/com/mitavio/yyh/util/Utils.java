/*
 * Network availability check passed straight on to NetworkUtil.
 */
package com.mitavio.yyh.util;

import android.content.Context;

public class Utils {

    public static boolean isAccessNetwork(Context context) {
        return NetworkUtil.isNetworkAvalible(context);
    }
}
