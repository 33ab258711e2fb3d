/*
 * Encodes a bitmap as a Base64 string of its JPEG bytes.
 */
package com.mitavio.yyh.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Type conversion tool
 */

public class TypeConverter {
    public static String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 40 out of 100 shrinks the output, and Base64.DEFAULT adds line breaks to the
        // string.
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes = bos.toByteArray();
        String result = Base64.encodeToString(bytes,Base64.DEFAULT);
        return result;

    }


}
