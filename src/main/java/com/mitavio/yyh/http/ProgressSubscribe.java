/*
 * Observer base that keeps its Disposable, reduces any error to a message for _onError and
 * forwards each item to _onNext. onComplete and onError both end in dismissProgressDialog, which
 * hides the dialog after a short delay and disposes the subscription through onCancelListener.
 */
package com.mitavio.yyh.http;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

import com.mitavio.yyh.util.LogUtil;
import com.mitavio.yyh.util.NetworkUtil;
import com.mitavio.yyh.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 回调
 */
public abstract class ProgressSubscribe<T> implements ProgressCancelListener, Observer<T> {

    private Disposable disposable;
    private Context mContext;
    private AlertDialog mAlertDialog;

    public ProgressSubscribe(Context context) {
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(e.getMessage());
        // Connectivity is checked first: with no network the fixed text replaces the Throwable's
        // message and a toast is shown; otherwise the message passes through unchanged, whatever
        // the exception type.
        if (!NetworkUtil.isNetworkAvalible(mContext)) {

            _onError("网络不可用");
            ToastUtil.showShort(mContext,"网络不可用");
        } else if (e instanceof com.mitavio.yyh.http.ApiException) {
            _onError(e.getMessage());
        }else{
            _onError(e.getMessage());
        }
        dismissProgressDialog();
    }

    protected abstract void _onError(String message);

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    protected abstract void _onNext(T t);

    public void showProgressDialog() {
        if (mAlertDialog != null) {
            mAlertDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mAlertDialog != null) {
            // Dismissal waits 300 ms on a Handler bound to the calling thread's Looper, while
            // onCancelListener runs at once, before the dialog closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAlertDialog.dismiss();
                    mAlertDialog = null;
                }
            }, 300);
            onCancelListener();
        }
    }

    @Override
    public void onCancelListener() {
        // Relies on onSubscribe having set disposable first; the isDisposed check turns a second
        // cancel into a no-op.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
