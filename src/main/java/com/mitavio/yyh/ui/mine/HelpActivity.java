/*
 * Shows a help screen with a phone line and a WeChat line. init sets the title and styles both
 * TextViews. The "点击呼叫" part of the phone text is a link that opens the system dialer. The WeChat
 * line only gets its bracketed note recolored.
 */
package com.mitavio.yyh.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.util.SpanUtil;

public class HelpActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView        mIvBack;
    @BindView(R.id.iv_share)
    ImageView        mIvShare;
    @BindView(R.id.tv_title)
    TextView         mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void init() {
        mTvTitle.setText("帮助");
        initTextView();
    }

    /**
     * Both ids arrive here, and the branch is chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Tapping the WeChat line is caught, but this branch takes no action.
            case R.id.tv_wechat:
                break;
            default:
                break;

        }
    }

    /**
     * 初始化两个TextView
     */
    private void initTextView() {
        // The displayed text is the number, then "(", then four characters, then ")". The span
        // offsets below depend on this exact layout.
        SpannableString spannableString = new SpannableString("0000-1234567(点击呼叫)");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 系统拨号页面
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "0000-1234567"));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 显示的字体颜色
                ds.setColor(ContextCompat.getColor(mContext, R.color.green36C9CF));
            }
        };
        // In the string, the number occupies indices 0 to 11 and "(" is at 12. Range 13 to 17,
        // with 17 excluded, therefore covers only "点击呼叫", and just those characters respond to
        // taps.
        spannableString.setSpan(clickableSpan, 13, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvMobile.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not pass touches to the ClickableSpan.
        mTvMobile.setMovementMethod(LinkMovementMethod.getInstance());

        // In "示例号(加微信请备注姓名)", index 4 is the first character inside the parentheses and index 12
        // is ")". The offsets 4 and 12 therefore bracket the note.
        mTvWechat.setText(new SpanUtil(mContext).setText("示例号(加微信请备注姓名)").setTextColor(ContextCompat.getColor(mContext, R.color.green36C9CF)).setStart(4).setEnd(12).create());

    }
}
