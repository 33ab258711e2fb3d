/*
 * Wraps Glide loads of URL strings with a light grey colour that shows both while loading and when
 * loading fails; the head variant also skips the fade-in.
 */
package com.mitavio.yyh.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures of the server into image views.
 */
public class GlideUtils {

    /**
     * Parsed once; each request wraps it in fresh ColorDrawables for the placeholder and error
     * slots.
     */
    private static final int PLACEHOLDER = Color.parseColor("#F5F5F5");

    public static void showImg(Context context, String url, ImageView imageView) {
        // The request follows the context's lifecycle and is cancelled when that activity or
        // fragment is destroyed.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(PLACEHOLDER))
                        .error(new ColorDrawable(PLACEHOLDER)))
                .into(imageView);
    }

    /**
     * Head pictures: no cross-fade, which the round head views do not draw.
     */
    public static void showImgHead(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(new ColorDrawable(PLACEHOLDER))
                        .error(new ColorDrawable(PLACEHOLDER)))
                .into(imageView);
    }
}
