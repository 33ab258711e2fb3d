// Replaces com.bigkoo.pickerview.listener.OnTimeSelectListener of Android-PickerView (not served here): holds only
// the callback the app implements.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
