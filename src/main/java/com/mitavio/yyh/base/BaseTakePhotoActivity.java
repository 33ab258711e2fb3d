/*
 * Activity base that owns one TakePhoto handler and forwards to it the create, save-state,
 * activity-result and permission-result callbacks. This lets the handler restore its state and see
 * the outcome of what it started. The activity is also its listener: a failure shows its message
 * as a toast, while takeSuccess and takeCancel do nothing unless overridden.
 */
package com.mitavio.yyh.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.utils.ToastUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TResult;

/**
 * BaseActivity for screens that take or pick photos: getTakePhoto() starts it, the result comes
 * to takeSuccess / takeFail / takeCancel.
 */
public abstract class BaseTakePhotoActivity extends BaseActivity implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate because BaseActivity.onCreate calls init(), which may already
        // use getTakePhoto() to start a request.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getTakePhoto().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Built on first use, so whichever callback arrives first creates it. This activity
            // serves as both host and result listener.
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void takeCancel() {
    }
}
