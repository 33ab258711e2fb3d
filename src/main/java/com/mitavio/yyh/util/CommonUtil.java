/*
 * Holds a string emptiness check that defers to StringUtils and a byte-count formatter.
 */
package com.mitavio.yyh.util;

import java.text.DecimalFormat;

public class CommonUtil {

    public static boolean isEmpty(String str) {
        return StringUtils.isEmpty(str);
    }

    /**
     * A byte count as text, e.g. 1536 gives "1.50KB".
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Below 1024 the count is shown whole, e.g. 512 gives "512B"; negative sizes land here
        // too.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        // Reached from 1024³ bytes on, e.g. 3221225472 gives "3.00GB".
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
