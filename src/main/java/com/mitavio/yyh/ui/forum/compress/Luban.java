/*
 * Compresses picture files one after another on an IO thread. compress and putGear set up the job.
 * launch calls the listener's onStart at once, runs compressOne for each file in the background,
 * and delivers the output file or list, or the error, on the main thread. compressOne decodes at a
 * power-of-two sample size, then scales and turns the bitmap to fit the gear's limits and the EXIF
 * orientation. It then encodes the result and writes it under a new name in the cache folder.
 */
package com.mitavio.yyh.ui.forum.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片压缩：Luban.compress(context, file).putGear(Luban.THIRD_GEAR).launch(listener)。
 * Scales the picture down and writes it as JPEG into the cache, off the main thread; the
 * listener hears the result on the main thread.
 */
public class Luban {

    /**
     * Light compression: longer side at most 1920 px, quality 85.
     */
    public static final int FIRST_GEAR = 1;
    /**
     * Strong compression: longer side at most 1280 px, then the quality lowered until the file
     * fits maxSize (200 KB unless set).
     */
    public static final int THIRD_GEAR = 3;

    /**
     * Subfolder of the app cache dir that receives every output file.
     */
    private static final String CACHE_DIR = "luban_disk_cache";

    private final LubanBuilder mBuilder;
    private final List<File> mFiles;

    private Luban(File cacheDir, List<File> files) {
        mBuilder = new LubanBuilder(cacheDir);
        mFiles = files;
    }

    /**
     * Takes exactly one file; the list form lets the multi-file launch share the same loop.
     */
    public static Luban compress(Context context, File file) {
        Preconditions.checkNotNull(file, "the image file cannot be null");
        File cacheDir = new File(context.getCacheDir(), CACHE_DIR);
        return new Luban(cacheDir, Collections.singletonList(file));
    }

    /**
     * Only FIRST_GEAR is tested; any other value gets the third-gear limits, quality and size
     * loop.
     */
    public Luban putGear(int gear) {
        mBuilder.gear = gear;
        return this;
    }

    public void launch(final OnCompressListener listener) {
        Preconditions.checkNotNull(listener, "the listener must be attached before calling launch");
        // onStart runs on the calling thread before any work starts.
        listener.onStart();
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                // Exceptions thrown here, such as the IOException of compressOne, reach the second
                // consumer and so listener.onError.
                return compressOne(mFiles.get(0));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        listener.onSuccess(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }

    public void launch(final OnMultiCompressListener listener) {
        Preconditions.checkNotNull(listener, "the listener must be attached before calling launch");
        listener.onStart();
        Observable.fromCallable(new Callable<List<File>>() {
            @Override
            public List<File> call() throws Exception {
                // Files are done in order. One failure ends the whole job, and no partial list is
                // delivered.
                List<File> result = new ArrayList<>();
                for (File file : mFiles) {
                    result.add(compressOne(file));
                }
                return result;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) {
                        listener.onSuccess(files);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listener.onError(throwable);
                    }
                });
    }

    private File compressOne(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // A file that BitmapFactory cannot read gives no size, so it is rejected here.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + file);
        }

        int maxSide = mBuilder.gear == FIRST_GEAR ? 1920 : 1280;
        // maxWidth and maxHeight from the builder win when positive; otherwise both sides use the
        // gear's limit.
        int maxWidth = mBuilder.maxWidth > 0 ? mBuilder.maxWidth : maxSide;
        int maxHeight = mBuilder.maxHeight > 0 ? mBuilder.maxHeight : maxSide;
        int longSide = Math.max(options.outWidth, options.outHeight);
        int shortSide = Math.min(options.outWidth, options.outHeight);
        int limitLong = Math.max(maxWidth, maxHeight);
        int limitShort = Math.min(maxWidth, maxHeight);

        int sample = 1;
        // Doubles the sample while halving again would still leave a side at or above its limit.
        // For example, 4000 x 3000 at third gear (limit 1280): 2000 >= 1280 gives sample 2, then
        // 1000 and 750 are below the limit, so the decode is about 2000 x 1500.
        while (longSide / (sample * 2) >= limitLong || shortSide / (sample * 2) >= limitShort) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + file);
        }

        // Fits the remainder exactly and never enlarges. For 2000 x 1500, min(1280/2000,
        // 1280/1500) is 0.64, giving 1280 x 960.
        float scale = Math.min(1f, Math.min((float) limitLong / Math.max(bitmap.getWidth(), bitmap.getHeight()),
                (float) limitShort / Math.min(bitmap.getWidth(), bitmap.getHeight())));
        Matrix matrix = new Matrix();
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        int degree = readDegree(file);
        if (degree != 0) {
            matrix.postRotate(degree);
        }
        // Skips the copy when neither scaling nor rotation is needed.
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can hand back the same bitmap, which must then not be recycled.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = mBuilder.gear == FIRST_GEAR ? 85 : 80;
        bitmap.compress(mBuilder.compressFormat, quality, out);
        if (mBuilder.gear != FIRST_GEAR) {
            int maxSize = mBuilder.maxSize > 0 ? mBuilder.maxSize : 200 * 1024;
            // Quality steps through 80, 70, 60, 50, 40 and 30 and stops at 30, so the file can
            // still be larger than maxSize.
            while (out.size() > maxSize && quality > 30) {
                quality -= 10;
                out.reset();
                bitmap.compress(mBuilder.compressFormat, quality, out);
            }
        }
        bitmap.recycle();

        // Makes the cache folder on first use.
        if (!mBuilder.cacheDir.exists() && !mBuilder.cacheDir.mkdirs()) {
            throw new IOException("cannot create " + mBuilder.cacheDir);
        }
        // The name comes from the current time and the hash of the source name; the extension is
        // always .jpg.
        File target = new File(mBuilder.cacheDir, System.currentTimeMillis() + "_" + file.getName().hashCode() + ".jpg");
        FileOutputStream fos = new FileOutputStream(target);
        try {
            out.writeTo(fos);
        } finally {
            // The stream is closed even when writing fails.
            fos.close();
        }
        return target;
    }

    /**
     * Gives the EXIF rotation in degrees. Unreadable files and every other orientation value,
     * mirrored ones included, give 0.
     */
    private static int readDegree(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
