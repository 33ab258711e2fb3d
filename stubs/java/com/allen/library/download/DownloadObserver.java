// Replaces the RxHttpUtils library's DownloadObserver (com.allen.library.download); holds only what the app calls.
package com.allen.library.download;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.allen.library.RxHttpUtils;
import com.allen.library.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Saves the body of RxHttpUtils.downloadFile under fileName in the "yyh" folder of external
 * storage (the app's files folder when that cannot be used), and reports progress (0-100) and
 * the end on the main thread.
 */
public abstract class DownloadObserver implements Observer<ResponseBody> {

    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Disposable disposable;

    public DownloadObserver(String fileName) {
        this.fileName = fileName;
    }

    protected abstract void onError(String errorMsg);

    protected abstract void onSuccess(long bytesRead, long contentLength, float progress, boolean done, String filePath);

    /** Gives the caller the handle that cancels the download. */
    protected void getDisposable(Disposable d) {
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        getDisposable(d);
    }

    @Override
    public void onNext(ResponseBody body) {
        File file = new File(downloadDir(), fileName);
        long contentLength = body.contentLength();
        long read = 0;
        int lastPercent = -1;
        InputStream in = null;
        OutputStream out = null;
        try {
            in = body.byteStream();
            out = new FileOutputStream(file);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                if (disposable != null && disposable.isDisposed()) {
                    close(out);
                    file.delete();
                    return;
                }
                out.write(buf, 0, n);
                read += n;
                if (contentLength > 0) {
                    int percent = (int) (read * 100 / contentLength);
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        postSuccess(read, contentLength, percent, false, file.getAbsolutePath());
                    }
                }
            }
            out.flush();
            postSuccess(read, contentLength > 0 ? contentLength : read, 100f, true, file.getAbsolutePath());
        } catch (final IOException e) {
            file.delete();
            postError(ApiException.handleException(e).getMessage());
        } finally {
            close(in);
            close(out);
            body.close();
        }
    }

    @Override
    public void onError(Throwable e) {
        postError(ApiException.handleException(e).getMessage());
    }

    @Override
    public void onComplete() {
    }

    private File downloadDir() {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = new File(Environment.getExternalStorageDirectory(), "yyh");
        }
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            dir = new File(RxHttpUtils.getContext().getFilesDir(), "yyh");
            dir.mkdirs();
        }
        return dir;
    }

    private void postSuccess(final long bytesRead, final long contentLength, final float progress, final boolean done, final String path) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(bytesRead, contentLength, progress, done, path);
            }
        });
    }

    private void postError(final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onError(msg);
            }
        });
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
