package com.mitavio.yyh.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pictures as bytes for the share thumbnails. The network ones are read on the caller's thread.
 */
public class ImageViewService {

    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * The bitmap as PNG bytes, recycled afterwards when needRecycle is set.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        byte[] result = bitmap2Bytes(bmp);
        if (needRecycle) {
            // The bitmap must not be drawn or used after it has been recycled.
            bmp.recycle();
        }
        return result;
    }

    /**
     * The picture at the URL, or null when it cannot be read.
     */
    public static Bitmap getBitmap(String url) {
        byte[] data = getImage(url);
        // decodeByteArray also gives null for bytes that are not a picture.
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * The bytes at the URL, or null when they cannot be read.
     */
    public static byte[] getImage(String path) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(path).openConnection();
            // Each of connecting and every single read may stall for up to 5 s.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            // Any status other than 200 gives null, including redirects the connection did not
            // follow.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            // The whole body is held in memory.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
