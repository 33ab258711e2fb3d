// Replaces com.bigkoo.pickerview.view.TimePickerView of Android-PickerView (not served here): a year-month-day
// picker on Android's DatePicker (spinners) in a dialog, handing the picked date (at 00:00) to the listener on
// 确定. Holds only what the app calls (show, isShowing).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private AlertDialog dialog;
    private DatePicker datePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private void create() {
        // Widget.DatePicker is the spinner (wheel) mode without the calendar view.
        datePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        Calendar now = Calendar.getInstance();
        datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), null);
        dialog = new AlertDialog.Builder(context)
                .setView(datePicker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        datePicker.clearFocus();
                        Calendar picked = Calendar.getInstance();
                        picked.clear();
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        // Passes the DatePicker as v. The library passes the confirm button that
                        // was clicked.
                        listener.onTimeSelect(picked.getTime(), datePicker);
                    }
                })
                .create();
    }

    public void show() {
        if (dialog == null) {
            create();
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
