// Replaces the RxHttpUtils library's ToastUtils (com.allen.library.utils); holds only what the app calls.
package com.allen.library.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.allen.library.RxHttpUtils;

/**
 * One short toast at a time, shown with the Application given to RxHttpUtils.init, from any thread.
 */
public class ToastUtils {

    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showToast(final String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg);
                }
            });
            return;
        }
        Context context = RxHttpUtils.getContext();
        if (context == null) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
