/*
 * A DialogFragment shown as a full-width bottom sheet with album, camera and cancel buttons. Every
 * button dismisses the sheet; album and camera then report to the listener set through
 * setOnButtonClickListener, and cancel does nothing more. The listener is held only in a field,
 * not in the fragment's arguments, so a fragment rebuilt by the system has none until it is set
 * again.
 */
package com.mitavio.yyh.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mitavio.yyh.R;

/**
 * Bottom sheet for choosing a picture: 相册 (album) or 拍照 (camera).
 */
public class DialogAvatar extends DialogFragment implements View.OnClickListener {

    private OnButtonClickListener mOnButtonClickListener;

    /**
     * Takes no arguments; the listener is supplied afterwards through setOnButtonClickListener.
     */
    public static DialogAvatar newInstance() {
        return new DialogAvatar();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_avatar_select, container, false);
        // All three buttons share this fragment's onClick, which tells them apart by id.
        view.findViewById(R.id.tv_avatar_album).setOnClickListener(this);
        view.findViewById(R.id.tv_avatar_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_avatar_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is shown without a dialog, so the window is styled
        // only when one exists.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // A transparent window background means only the inflated layout's own background is
            // seen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full screen width, as tall as the content, pinned to the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses before calling back, in every case, so the listener never needs to close the
        // sheet. Cancel has no branch below and only dismisses.
        dismiss();
        // With no listener set, any button just closes the dialog.
        if (mOnButtonClickListener == null) {
            return;
        }
        if (v.getId() == R.id.tv_avatar_album) {
            mOnButtonClickListener.album();
        } else if (v.getId() == R.id.tv_avatar_camera) {
            mOnButtonClickListener.camera();
        }
    }

    /**
     * Neither callback carries data; the host decides what each choice does.
     */
    public interface OnButtonClickListener {
        void album();

        void camera();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.mOnButtonClickListener = onButtonClickListener;
    }
}
