// Replaces com.previewlibrary.loader.MySimpleTarget of the ZoomPreviewPicture library (not served here): how an
// IZoomMediaLoader tells the preview screen that an image arrived or failed. Holds only what the app calls.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
