// Replaces com.previewlibrary.loader.IZoomMediaLoader of the ZoomPreviewPicture library (not served here): the image
// loader the preview screen loads through (the app's bean/image/TestImageLoader). Holds only the methods the app
// implements.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public interface IZoomMediaLoader {
    void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void onStop(Fragment context);

    void clearMemory(Context c);
}
