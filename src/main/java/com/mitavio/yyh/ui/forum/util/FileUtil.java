/*
 * Reads a whole file into memory and returns its bytes as a Base64 string, using Android's Base64
 * with DEFAULT flags, which break the output into lines. A failure to open or read the file is
 * printed and gives null instead of an exception.
 */
package com.mitavio.yyh.ui.forum.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件类型转换控制类
 */
public class FileUtil {
    /**
     * 将文件转成base64 字符串
     */
    public static String fileToBase64(File file) {
        String base64 = null;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from available(), and only the count that read() returns is
            // encoded.
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on both the success and the failure path. It stays null if the
            // FileInputStream constructor threw, so the null check is needed.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64;
    }

}
