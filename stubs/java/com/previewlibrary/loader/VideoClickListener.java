// Replaces com.previewlibrary.loader.VideoClickListener of the ZoomPreviewPicture library (not served here): called
// by the preview screen when the play button of a video item is tapped. Holds only what the app implements.
package com.previewlibrary.loader;

public interface VideoClickListener {
    void onPlayerVideo(String url);
}
