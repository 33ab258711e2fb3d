// Replaces com.previewlibrary.GPreviewBuilder of the ZoomPreviewPicture library (not served here): holds only the
// chain the app calls (from, setData, setCurrentIndex, setSingleFling, setType, setOnVideoPlayerListener, start).
// start() opens GPreviewActivity, which loads the images through ZoomMediaLoader's loader.
package com.previewlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.VideoClickListener;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    static final String KEY_DATA = "previewlibrary.data";
    static final String KEY_INDEX = "previewlibrary.index";
    static final String KEY_SINGLE_FLING = "previewlibrary.singleFling";
    static final String KEY_TYPE = "previewlibrary.type";

    /** The listener of the preview that is open (an object cannot travel in the Intent). */
    static VideoClickListener videoClickListener;

    private final Activity activity;
    private final Fragment fragment;
    private final Intent intent = new Intent();
    private VideoClickListener listener;

    public enum IndicatorType {
        Number
    }

    private GPreviewBuilder(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity, null);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(null, fragment);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        intent.putParcelableArrayListExtra(KEY_DATA, new ArrayList<T>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(KEY_INDEX, index);
        return this;
    }

    /** true: a single tap on the image closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type.name());
        return this;
    }

    public GPreviewBuilder setOnVideoPlayerListener(VideoClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        videoClickListener = listener;
        Context context = activity != null ? activity : fragment.getActivity();
        intent.setClass(context, GPreviewActivity.class);
        if (activity != null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        } else {
            fragment.startActivity(intent);
        }
    }
}
