// Replaces com.jph.takephoto.model.TImage of the TakePhoto library (not served here): one picked or captured image,
// holding only what the app calls (getOriginalPath, getCompressPath) and what TakePhotoImpl fills in.
package com.jph.takephoto.model;

public class TImage {
    private final String originalPath;
    private String compressPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    /** The picked or captured image as a local file. */
    public String getOriginalPath() {
        return originalPath;
    }

    /** The compressed copy, or null when compression was not enabled. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
