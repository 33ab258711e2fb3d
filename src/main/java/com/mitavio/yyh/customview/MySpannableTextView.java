/*
 * Cuts the text given in XML down to a preview that ends in a clickable expand link, and toggles
 * between that preview and the full text plus a collapse link. The constructor calls
 * limitTextViewString with a 70-character limit. That method asks getLastCharIndexForLimitTextView
 * where a 10-line StaticLayout breaks, then builds both SpannableStrings, each holding a link that
 * shows the other one.
 */
package com.mitavio.yyh.customview;

import android.content.Context;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mitavio.yyh.R;

public class MySpannableTextView extends AppCompatTextView {

    public MySpannableTextView(Context context) {
        super(context, null);
    }


    public MySpannableTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view has not been laid out yet, so getWidth() later returns 0 and the 1000 px
        // fallback width is used for measuring.
        String content = getText().toString();
        // The listener passed here has an empty body, so each toggle restores a listener that does
        // nothing.
        limitTextViewString(content, 70, this,new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 获取制定长度下的最后一个字符下标
     */
    private int getLastCharIndexForLimitTextView(TextView tv, String text,
                                                 int tvWidth, int maxLine) {

        TextPaint paint = tv.getPaint();
        StaticLayout layout = new StaticLayout(text, paint, tvWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        if (layout.getLineCount() > maxLine) {
            return layout.getLineStart(maxLine) - 1;
        }
        return -1;
    }

    /** 超过maxLine 行和最大字数进行截取 */
    private void limitTextViewString(String text, int maxTextLength,
                                     final TextView tv, final OnClickListener clickListener) {
        long time1 = System.currentTimeMillis();
        if (tv == null) {
            return;
        }
        int tvWidth = tv.getWidth();
        // The line cap is always 10, whatever maxLines the view itself has.
        int maxLines = 10;
        int lastCharIndex = getLastCharIndexForLimitTextView(tv, text,
                tvWidth == 0 ? 1000 : tvWidth, maxLines);
        String legalText = null;
        // The text is shown unchanged only when it fits in 10 lines and is no longer than
        // maxTextLength. Failing either check truncates it.
        if (lastCharIndex < 0 && text.length() <= maxTextLength) {
            tv.setText(text);
            return;
        } else {
            // 设置滚动
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            // The cut is the smaller of the line-based index and maxTextLength. For example, a
            // line cut of 411 with a limit of 70 becomes 70.
            if (lastCharIndex > maxTextLength || lastCharIndex < 0) {
                lastCharIndex = maxTextLength;
            }
            // A cut that lands on a newline keeps everything before it. Otherwise 12 more
            // characters are dropped to make room for the link, so a cut at 70 keeps characters 0
            // to 57.
            if (text.charAt(lastCharIndex) == '\n') {
                legalText = text.substring(0, lastCharIndex);
            } else {
                int offset = 12;
                if (lastCharIndex > offset) {
                    legalText = text.substring(0, lastCharIndex - offset);
                }
            }
        }

        int index = legalText.length();
        final String mSubText = legalText;
        // The preview is the kept text, three dots and the expand label. Its span starts after the
        // dots, so only the label is clickable.
        String mSubText_all = mSubText + "...展开";
        final SpannableString mSpan = new SpannableString(mSubText_all);
        // The full version appends a space and the collapse label, and its span, from
        // text.length() to the end, covers both.
        String text_all = text + " 收起";
        SpannableString mSpanALL = new SpannableString(text_all);
        final SpannableString mSpanALL2 = mSpanALL;
        mSpanALL.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in the green36C9CF color resource with antialiasing on.
                ds.setColor(tv.getResources().getColor(R.color.green36C9CF));
                ds.setAntiAlias(true);
                ds.setUnderlineText(false);// 去除下划线
            }

            @Override
            public void onClick(View widget) {
                tv.setText(mSpan);
                // For 20 ms after the swap the view has no click listener. After that,
                // clickListener is reattached if it is non-null.
                tv.setOnClickListener(null);

                // new Handler() binds to the current thread's Looper, which is the UI thread
                // inside a click callback, so the runnable runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (clickListener != null) {
                            tv.setOnClickListener(clickListener);
                        }
                    }
                }, 20);
            }
        }, text.length(), text_all.length(), 33);

        mSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(tv.getResources().getColor(R.color.green36C9CF));
                ds.setAntiAlias(true);
                ds.setUnderlineText(false);// 去除下划线
            }

            @Override
            public void onClick(View widget) {
                // Tapping expand shows the full text with its collapse link.
                tv.setText(mSpanALL2);
                tv.setOnClickListener(null);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (clickListener != null) {
                            tv.setOnClickListener(clickListener);
                        }
                    }
                }, 20);
            }
        }, mSubText.length() + 3, mSubText_all.length(), 33);
        tv.setText(mSpan);
        long time2 = System.currentTimeMillis();
        // Logs the milliseconds spent building the spans.
        Log.i("info", "字符串处理耗时" + (time2 - time1) + " ms");
    }
}
