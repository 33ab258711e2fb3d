// Replaces com.bigkoo.pickerview.view.OptionsPickerView of Android-PickerView (not served here): a one-column option
// picker on Android's NumberPicker in a dialog (items shown by toString()), handing the picked position to the
// listener on 确定. Holds only what the app calls (setPicker, show, isShowing).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private AlertDialog dialog;
    private NumberPicker picker;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> items) {
        this.items = items;
        if (picker != null) {
            fill();
        }
    }

    private void fill() {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // Shrink the range before the labels change, so that the range always fits the labels.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setWrapSelectorWheel(false);
    }

    private void create() {
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        fill();
        dialog = new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (!items.isEmpty()) {
                            // Passes the NumberPicker as v. The library passes the confirm button
                            // that was clicked.
                            listener.onOptionsSelect(picker.getValue(), 0, 0, picker);
                        }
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
