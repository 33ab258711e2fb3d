/*
 * Builds a SpannableString from text and a character range, then styles that range with either a
 * text size or a text color. The setters chain, and create applies the values they collected.
 */
package com.mitavio.yyh.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Spanned 的Builder，可设置 字体大小，字体颜色，
 */

public class SpanUtil {

    private Context mContext;
    private String mText;
    private int mStart;
    private int mEnd;
    private Integer mTextSize;
    private Integer mTextColor;


    private SpannableString mSpannable;

    public SpanUtil(Context context) {
        this.mContext = context;
    }

    public SpanUtil setText(String text) {
        this.mText = text;
        return this;
    }

    public SpanUtil setTextSize(int textSize) {
        // The size is stored in pixels, converted from sp by DensityUtil, so AbsoluteSizeSpan
        // below receives a pixel value.
        this.mTextSize = DensityUtil.sp2px(mContext, textSize);
        return this;
    }

    public SpanUtil setStart(int start) {
        this.mStart = start;
        return this;
    }

    public SpanUtil setEnd(int end) {
        this.mEnd = end;
        return this;
    }

    public SpanUtil setTextColor(int textColor) {
        this.mTextColor = textColor;
        return this;
    }

    public Spannable create() {

        mSpannable = new SpannableString(mText);

        // Size takes precedence: when both are set, only the size span is added. The range is
        // [mStart, mEnd), so start 0 and end 2 on "Hello" styles "He". Both default to 0, which
        // gives an empty range.
        if (mTextSize != null) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(mTextSize);
            mSpannable.setSpan(absoluteSizeSpan, mStart, mEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (mTextColor != null) {
            ForegroundColorSpan span = new ForegroundColorSpan(mTextColor);
            mSpannable.setSpan(span, mStart, mEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return mSpannable;
    }

}
