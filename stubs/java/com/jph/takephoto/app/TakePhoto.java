// Replaces com.jph.takephoto.app.TakePhoto of the TakePhoto library (not served here): holds only what the app's
// screens call (onPickMultiple, onPickFromCapture, onEnableCompress, TakeResultListener) and what base/BaseTakePhoto*
// forward to it (onCreate, onSaveInstanceState, onActivityResult, onRequestPermissionsResult).
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {

    /** Picks up to {@code limit} images from the gallery. */
    void onPickMultiple(int limit);

    /** Takes a photo with the camera into {@code outPutUri} (a file:// or FileProvider content:// uri). */
    void onPickFromCapture(Uri outPutUri);

    /** Compresses what is picked or captured from now on as {@code config} says. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
