// Replaces com.bigkoo.pickerview.listener.OnOptionsSelectListener of Android-PickerView (not served here): holds
// only the callback the app implements.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
