package com.mitavio.yyh.util;

import java.io.File;

/**
 * File helpers; fileToBase64 comes from ui.forum.util.FileUtil.
 */
public class FileUtil extends com.mitavio.yyh.ui.forum.util.FileUtil {

    public static boolean fileIsExists(String path) {
        return new File(path).exists();
    }

    /**
     * Creates the folder (and its parents) when it does not exist yet.
     */
    public static void isFileExist(String path) {
        File file = new File(path);
        // The result of mkdirs is ignored, so a folder that could not be made gives no error. An
        // existing file at the path is left as it is.
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
