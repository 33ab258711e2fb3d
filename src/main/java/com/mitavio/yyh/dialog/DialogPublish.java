/*
 * Shows a full-width menu pinned to the bottom of the screen with four entries and maps each one
 * to its own OnButtonClick method. onCreateView sends all four taps to onClick, and onStart turns
 * the window into a bottom sheet. onClick dismisses first, then dispatches by view id to the
 * listener if one was set.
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
 * Publish menu of the main screen: 发文章 (community), 发病例 (case), 草稿箱 (drafts) and 取消.
 */
public class DialogPublish extends DialogFragment implements View.OnClickListener {

    /**
     * Optional; without it every entry, cancel included, only closes the menu.
     */
    private OnButtonClick mOnButtonClick;

    public static DialogPublish newInstance() {
        return new DialogPublish();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_publish_select, container, false);
        view.findViewById(R.id.ll_publish_community).setOnClickListener(this);
        view.findViewById(R.id.ll_publish_case).setOnClickListener(this);
        view.findViewById(R.id.ll_publish_draft).setOnClickListener(this);
        view.findViewById(R.id.iv_publish_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // MATCH_PARENT width plus BOTTOM gravity make the window span the screen and sit at
            // its lower edge, while the transparent background removes the default dialog frame
            // around it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // With no listener the menu still closes, but nothing else happens.
        if (mOnButtonClick == null) {
            return;
        }
        if (v.getId() == R.id.ll_publish_community) {
            mOnButtonClick.onCommunityClick();
        } else if (v.getId() == R.id.ll_publish_case) {
            mOnButtonClick.onCaseClick();
        } else if (v.getId() == R.id.ll_publish_draft) {
            mOnButtonClick.onDraftClick();
        } else if (v.getId() == R.id.iv_publish_cancel) {
            // Cancel is reported to the listener as well, unlike the cancel entry of DialogShare.
            mOnButtonClick.onCancelClick();
        }
    }

    public interface OnButtonClick {
        void onCommunityClick();

        void onCaseClick();

        void onDraftClick();

        void onCancelClick();
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.mOnButtonClick = onButtonClick;
    }
}
