package com.mitavio.yyh.ui.forum.compress;

import java.io.File;

/**
 * 压缩回调
 */
public interface OnCompressListener {
    /**
     *  开始压缩
     */
    void onStart();

    /**
     * 压缩成功
     *
     * @param file 回调文件
     */
    void onSuccess(File file);

    /**
     * 压缩异常
     *
     * @param e 异常
     */
    void onError(Throwable e);
}
