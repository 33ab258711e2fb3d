/*
 * Shows toasts through one shared Toast, so a new message replaces the text of the toast on screen
 * instead of queuing another, and a global flag can turn all showing off. The plain show methods
 * create the toast once and then only update its text. The custom-view methods clear the shared
 * reference after showing, so the next call builds a fresh toast.
 */
package com.mitavio.yyh.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * 防止toast各种时长叠加，可控制Toast显示隐藏的工具类
 */

public class ToastUtil {
  private static Toast mToast;
  /**
   * When false, every show method does nothing and cancelToast skips cancelling.
   */
  private static boolean isShow = true;

  private ToastUtil() {
    throw new UnsupportedOperationException("不能被实例化");
  }

  public static void controlShow(boolean isShow) {
    ToastUtil.isShow = isShow;
  }

  public void cancelToast() {
    if (mToast != null && isShow) {
      mToast.cancel();
    }
  }

  public static void showShort(Context context, CharSequence charSequence) {
    if (isShow) {
      if (mToast == null) {
        // The application context keeps the static toast from holding on to a caller's activity.
        // The duration is fixed here at creation, so a later showLong or showCustomTime reuses
        // this toast and keeps its first duration.
        mToast = Toast.makeText(context.getApplicationContext(), charSequence, Toast.LENGTH_SHORT);
      } else {
        mToast.setText(charSequence);
      }
      mToast.show();
    }
  }

  public static void showLong(Context context, CharSequence charSequence) {
    if (isShow) {
      if (mToast == null) {
        mToast = Toast.makeText(context.getApplicationContext(), charSequence, Toast.LENGTH_LONG);
      } else {
        mToast.setText(charSequence);
      }
      mToast.show();
    }
  }

  public static void showCustomTime(Context context, CharSequence charSequence, int duration) {
    if (isShow) {
      if (mToast == null) {
        mToast = Toast.makeText(context.getApplicationContext(), charSequence, duration);
      } else {
        mToast.setText(charSequence);
      }
      mToast.show();
    }
  }

  public static void showCustomView(Context context, CharSequence charSequence, View view) {
    if (isShow) {
      if (mToast == null) {
        mToast = Toast.makeText(context.getApplicationContext(), charSequence, Toast.LENGTH_SHORT);
      } else {
        mToast.setText(charSequence);
      }
      if (view != null) {
        // setView changes only this toast; the shared reference is dropped after showing.
        mToast.setView(view);
      }
      // Center gravity applies only to this toast, since the shared reference is cleared below.
      mToast.setGravity(Gravity.CENTER, 0, 0);
      mToast.show();
      mToast = null;
    }
  }

  /**
   * Runs the same steps as showCustomView.
   */
  public static void showCustomViewCenter(Context context, CharSequence charSequence, View view) {
    if (isShow) {
      if (mToast == null) {
        mToast = Toast.makeText(context.getApplicationContext(), charSequence, Toast.LENGTH_SHORT);
      } else {
        mToast.setText(charSequence);
      }
      if (view != null) {
        mToast.setView(view);
      }
      mToast.setGravity(Gravity.CENTER, 0, 0);
      mToast.show();
      mToast = null;
    }
  }
}
