/*
 * A small popup holding one button that flips a boolean, shows 是 or 否 for the new value, reports
 * to an optional listener and then dismisses itself.
 */
package com.mitavio.yyh.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.allen.library.SuperButton;
import com.mitavio.yyh.R;

public class PpwTrueOrFalse extends PopupWindow {

    private Activity mActivity;

    private Context mContext;

    private LayoutInflater mInflater;

    private View mView;

    private SuperButton mBtnTrueOrFalse;

    /**
     * Starts false, so the first tap shows 是.
     */
    private boolean mStatus = false;

    private OnButtonClick mOnButtonClick;

    public PpwTrueOrFalse(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        initView();
        setPop();
    }

    private void initView() {
        mView = mInflater.inflate(R.layout.ppw_true_or_false, null);
        mBtnTrueOrFalse = mView.findViewById(R.id.btn_true_or_false);
        mBtnTrueOrFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the value from before this tap: going from false to true shows
                // 是 and passes false.
                mStatus = !mStatus;
                mBtnTrueOrFalse.setText(mStatus ? "是" : "否");
                if (mOnButtonClick != null) {
                    mOnButtonClick.onButtonClick(!mStatus);
                }
                dismiss();
            }
        });
    }

    private void setPop() {
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.style_fade_anim);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // A background drawable with focusable and outside-touchable set lets a touch outside
        // dismiss the popup.
        setOutsideTouchable(true);
    }

    public interface OnButtonClick {

        void onButtonClick(boolean isTrueOrFalse);
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.mOnButtonClick = onButtonClick;
    }
}
