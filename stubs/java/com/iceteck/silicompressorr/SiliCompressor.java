// Plain stand-in for com.iceteck.silicompressorr.SiliCompressor (video compression, not served here, not rebuilt):
// holds only what the app calls (with, compressVideo). compressVideo passes the video on unchanged: it copies the
// source into the destination directory and returns that output file's path.
package com.iceteck.silicompressorr;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SiliCompressor {
    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    public String compressVideo(String srcVideoPath, String destinationDirectory) throws IOException {
        Uri uri = Uri.parse(srcVideoPath);
        boolean content = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
        File source = new File(content ? uri.getLastPathSegment() : srcVideoPath);
        File dir = new File(destinationDirectory);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(dir, "VIDEO_" + System.currentTimeMillis() + (dot >= 0 ? name.substring(dot) : ".mp4"));
        // A picker may hand over a content:// uri instead of a file path.
        InputStream in = content ? context.getContentResolver().openInputStream(uri) : new FileInputStream(source);
        if (in == null) {
            throw new IOException("cannot open " + srcVideoPath);
        }
        try {
            OutputStream os = new FileOutputStream(out);
            try {
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                }
            } finally {
                os.close();
            }
        } finally {
            in.close();
        }
        return out.getPath();
    }
}
