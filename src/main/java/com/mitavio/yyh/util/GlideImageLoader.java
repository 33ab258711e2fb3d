/*
 * Loads any source Glide accepts into the view, tied to the given context's lifecycle, with
 * Glide's default options.
 */
package com.mitavio.yyh.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the banner pictures with Glide.
 */
public class GlideImageLoader {

    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
