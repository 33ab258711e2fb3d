/*
 * Shows a centred message with two labelled buttons and forwards each button to its own
 * OnButtonClick method without closing the dialog. newInstance packs the message and labels into
 * the arguments, and onCreateView reads them back, sets the texts and attaches one listener per
 * button. onStart sizes the window. Because no tap calls dismiss, the listener has to close the
 * dialog itself.
 */
package com.mitavio.yyh.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mitavio.yyh.R;

/**
 * A message with two buttons (取消 / 确定 unless given). The buttons only report the click; the
 * caller dismisses the dialog.
 */
public class SimpleDialog extends DialogFragment {

    /**
     * When null, taps on either button have no effect at all.
     */
    private OnButtonClick mOnButtonClick;

    /**
     * The single-argument form fills in the default labels 取消 for the left button and 确定 for the
     * right one.
     */
    public static SimpleDialog newInstance(String content) {
        return newInstance(content, "取消", "确定");
    }

    /**
     * The keys content, left and right are the ones onCreateView reads; a null label leaves that
     * button without text.
     */
    public static SimpleDialog newInstance(String content, String left, String right) {
        SimpleDialog dialog = new SimpleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("left", left);
        bundle.putString("right", right);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_simple_tip, container, false);
        TextView content = view.findViewById(R.id.tv_simple_content);
        TextView left = view.findViewById(R.id.tv_simple_left);
        TextView right = view.findViewById(R.id.tv_simple_right);
        content.setText(getArguments().getString("content"));
        left.setText(getArguments().getString("left"));
        right.setText(getArguments().getString("right"));
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check happens at tap time, so a listener set after the view was built
                // is still used.
                if (mOnButtonClick != null) {
                    mOnButtonClick.onLeftButtonClick();
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnButtonClick != null) {
                    mOnButtonClick.onRightButtonClick();
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 80% of the screen width in whole pixels (1080 gives 864).
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnButtonClick {
        void onLeftButtonClick();

        void onRightButtonClick();
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.mOnButtonClick = onButtonClick;
    }
}
