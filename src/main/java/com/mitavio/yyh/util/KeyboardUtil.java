/*
 * Soft keyboard helper for input views.
 */
package com.mitavio.yyh.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class KeyboardUtil {

    /**
     * Hides the soft keyboard shown for the view's window.
     */
    public static void hint(Context context, TextView view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, and then nothing is done; flag 0 hides the keyboard
        // however it was shown.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
