/*
 * Shows a centred yes/no dialog and reports only the right-hand button to an optional listener.
 * onCreateView points both buttons at onClick, onStart sizes the window once it exists, and
 * onClick closes the dialog before any callback. A caller therefore sets the listener after
 * newInstance and before the user can tap.
 */
package com.mitavio.yyh.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mitavio.yyh.R;

/**
 * Asks whether to leave the sign-up: 继续报名 stays, 退出 reports onExitButtonClick.
 */
public class DialogCancelSignUpActivity extends DialogFragment implements View.OnClickListener {

    /**
     * Null is allowed and means the right-hand button only closes the dialog; the listener lives
     * only in this field, not in the arguments.
     */
    private OnButtonClickListener mOnButtonClickListener;

    public static DialogCancelSignUpActivity newInstance() {
        return new DialogCancelSignUpActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cancel_sign_up_activity_tip, container, false);
        view.findViewById(R.id.tv_cancel_sign_up_left).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel_sign_up_right).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is 80% of the screen, truncated to whole pixels (1080 * 0.8 gives 864); the
            // height wraps the content.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The left button matches nothing here, so it just closes the dialog.
        if (v.getId() == R.id.tv_cancel_sign_up_right && mOnButtonClickListener != null) {
            mOnButtonClickListener.onExitButtonClick();
        }
    }

    public interface OnButtonClickListener {
        void onExitButtonClick();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mOnButtonClickListener = listener;
    }
}
