/*
 * Shows a full-width bottom sheet of share targets and turns a tap on one of them into the
 * matching OnButtonClickListener call. onCreateView routes all four clickable views to onClick,
 * and onStart sets full width, bottom gravity and a transparent background. onClick dismisses
 * before dispatching by view id.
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
 * Bottom sheet with the share targets 微信好友, 朋友圈 and QQ好友; the screen that shows it builds
 * and sends the share request in the matching listener method.
 */
public class DialogShare extends DialogFragment implements View.OnClickListener {

    /**
     * Optional; when null, every tap only closes the sheet.
     */
    private OnButtonClickListener mOnButtonClickListener;

    public static DialogShare newInstance() {
        return new DialogShare();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_select, container, false);
        view.findViewById(R.id.ll_share_wechat_friend).setOnClickListener(this);
        view.findViewById(R.id.ll_share_friend_circle).setOnClickListener(this);
        view.findViewById(R.id.ll_share_qq_friend).setOnClickListener(this);
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full width and BOTTOM gravity pin the sheet to the lower edge of the screen; the
            // height follows the layout.
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        // Every tap, cancel included, closes the sheet before the listener is consulted.
        dismiss();
        if (mOnButtonClickListener == null) {
            return;
        }
        // tv_share_cancel matches none of these branches, so cancel reports nothing, and the
        // listener has no method for it.
        if (v.getId() == R.id.ll_share_wechat_friend) {
            mOnButtonClickListener.shareToWechatFriend();
        } else if (v.getId() == R.id.ll_share_friend_circle) {
            mOnButtonClickListener.shareToFriendCircle();
        } else if (v.getId() == R.id.ll_share_qq_friend) {
            mOnButtonClickListener.shareToQQFriend();
        }
    }

    public interface OnButtonClickListener {
        void shareToWechatFriend();

        void shareToFriendCircle();

        void shareToQQFriend();
    }

    /**
     * Set this on the instance before it is shown; it replaces any earlier listener.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.mOnButtonClickListener = onButtonClickListener;
    }
}
