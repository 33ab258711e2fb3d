/*
 * Shows a centred two-button confirmation and reports only the right-hand button, through
 * onSubmitClick, to an optional OnButtonClick. Buttons are wired in onCreateView, the window is
 * sized in onStart, and onClick always dismisses first. The caller must call setOnButtonClick on
 * the same instance it shows.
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
 * Shown after the certification data was sent: 确定 reports onSubmitClick.
 */
public class DialogCertificationConfirm extends DialogFragment implements View.OnClickListener {

    /**
     * May stay null, and then both buttons only close the dialog.
     */
    private OnButtonClick mOnButtonClick;

    public static DialogCertificationConfirm newInstance() {
        return new DialogCertificationConfirm();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_certification_confirm_tip, container, false);
        view.findViewById(R.id.tv_certification_confirm_left).setOnClickListener(this);
        view.findViewById(R.id.tv_certification_confirm_right).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 80% of the screen width as whole pixels (1440 * 0.8 = 1152), with content height.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The left button only closes the dialog; onSubmitClick runs after dismiss() has been
        // called.
        if (v.getId() == R.id.tv_certification_confirm_right && mOnButtonClick != null) {
            mOnButtonClick.onSubmitClick();
        }
    }

    public interface OnButtonClick {
        void onSubmitClick();
    }

    public void setOnButtonClick(OnButtonClick listener) {
        this.mOnButtonClick = listener;
    }
}
