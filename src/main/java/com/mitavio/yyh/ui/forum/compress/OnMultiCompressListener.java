/*
 * Callback for compressing a batch: a start, then the resulting files or an error.
 */
package com.mitavio.yyh.ui.forum.compress;

import java.io.File;
import java.util.List;

public interface OnMultiCompressListener {

    void onStart();

    /**
     * @param files 压缩后图片
     */
    void onSuccess(List<File> files);

    void onError(Throwable e);
}
