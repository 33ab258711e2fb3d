package com.mitavio.yyh.util;

import java.io.File;
import java.math.BigDecimal;

public class FileSizeUtil {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * Size of a file, or of all files under a folder, in the unit of sizeType (1 B, 2 KB, 3 MB,
     * 4 GB), rounded to two places; 0 when the path does not exist.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        // A path that does not exist has length 0 and is not a folder, so it gives 0.
        long size = getSize(new File(filePath));
        double value;
        // Any other sizeType is treated as bytes, e.g. 1536 bytes as type 2 gives 1.5.
        switch (sizeType) {
            case SIZETYPE_KB:
                value = size / 1024.0;
                break;
            case SIZETYPE_MB:
                value = size / (1024.0 * 1024);
                break;
            case SIZETYPE_GB:
                value = size / (1024.0 * 1024 * 1024);
                break;
            default:
                value = size;
                break;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private static long getSize(File file) {
        if (file.isDirectory()) {
            long size = 0;
            // listFiles returns null for a folder that cannot be read. That folder then counts as
            // 0.
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    size += getSize(f);
                }
            }
            return size;
        }
        return file.length();
    }
}
