/*
 * Holds image compression settings: cache directory, maximum width, height and size, output format
 * (JPEG by default) and gear (3 by default).
 */
package com.mitavio.yyh.ui.forum.compress;

import android.graphics.Bitmap;

import java.io.File;

class LubanBuilder {
    File cacheDir;

    int maxWidth;
    int maxHeight;
    int maxSize;
    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    int gear = 3;

    LubanBuilder(File cacheDir) {
        this.cacheDir = cacheDir;
    }
}
