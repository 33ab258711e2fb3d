// Replaces com.previewlibrary.enitity.IThumbViewInfo of the ZoomPreviewPicture library (not served here): the item
// type that GPreviewBuilder.setData takes (the app's bean/image/ImageCase implements it). Holds only what the app and
// the preview screen read.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    /** The image to show. */
    String getUrl();

    /** The thumbnail's rectangle on screen, where the preview grows from (may be empty). */
    Rect getBounds();

    /** A video to play for this item, or null/empty for a plain image. */
    String getVideoUrl();
}
