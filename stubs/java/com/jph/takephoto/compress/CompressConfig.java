// Replaces com.jph.takephoto.compress.CompressConfig of the TakePhoto library (not served here): holds only what the
// app calls (Builder().setMaxSize(bytes).setMaxPixel(px).create()); TakePhotoImpl reads the two limits.
package com.jph.takephoto.compress;

import java.io.Serializable;

public class CompressConfig implements Serializable {
    private int maxSize;
    private int maxPixel;

    private CompressConfig() {
    }

    /** Largest size of the compressed file in bytes (0: no limit). */
    public int getMaxSize() {
        return maxSize;
    }

    /** Largest width or height of the compressed image in pixels (0: no limit). */
    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
