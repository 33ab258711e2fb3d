/*
 * Feeds the preview library's image requests to Glide. displayImage loads a path into an ImageView
 * and reports the outcome to the library's MySimpleTarget. onStop and clearMemory pass lifecycle
 * and memory calls straight to Glide.
 */
package com.mitavio.yyh.bean.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.mitavio.yyh.R;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class TestImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(final Fragment context, String path, ImageView imageView, final MySimpleTarget simpleTarget) {
        // DiskCacheStrategy.ALL stores both the fetched source data and the decoded, transformed
        // result. Showing the same path again can then skip both the download and the decode.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.color.gray666)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide.with(fragment) ties the request to the fragment's lifecycle and throws if the
        // fragment is not attached or is already destroyed.
        Glide.with(context)
                .load(path)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The failure is forwarded with a null drawable, so the preview library
                        // receives no error image from here.
                        simpleTarget.onLoadFailed(null);
                        // Returning false lets Glide carry on with its own handling, so the
                        // ImageView still receives the error placeholder or the loaded image.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void displayGifImage(Fragment fragment, String path, ImageView imageView, MySimpleTarget simpleTarget) {

    }

    @Override
    public void onStop(Fragment fragment) {
        // This pauses only the requests owned by this fragment's RequestManager, not every Glide
        // load.
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        // Glide requires clearMemory on the main thread and fails its thread check elsewhere.
        Glide.get(c).clearMemory();
    }
}
