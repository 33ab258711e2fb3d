/*
 * Base observer for API calls returning BaseHttpData: it registers each subscription with
 * RxHttpUtils, routes a response to onSuccess or onError by its success flag, and dismisses an
 * optional progress dialog on completion or failure. It also keeps any new token in memory and in
 * SPUtils, and sends the user to login on a token error message.
 */
package com.mitavio.yyh.http;

import android.app.Dialog;
import android.util.Log;

import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.base.MyActivityManager;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.ui.login.LoginActivity;
import com.mitavio.yyh.util.SPUtils;
import com.mitavio.yyh.util.StringUtils;

import io.reactivex.disposables.Disposable;

public abstract class KbObserver<T> extends BaseKbDataObserver<T> {

    private Dialog mProgressDialog;

    public KbObserver() {
    }

    public KbObserver(Dialog dialog) {
        mProgressDialog = dialog;
    }
    @Override
    public void doOnSubscribe(Disposable d) {
        RxHttpUtils.addDisposable(d);
    }
    @Override
    public void doOnError(String e) {
        dismissLoading();
        if (!isHideToast()) {
            ToastUtils.showToast(e);
        }
        onError(e);
    }
    @Override
    public void doOnNext(BaseHttpData<T> t) {
        // Control does not return after starting login; the token and success checks below still
        // run for the same response.
        if(t.message.equals("token错误")){
           MyApplication.finishAllActivity();
            Log.d("mliu","doOnNext");
           LoginActivity.start(MyActivityManager.getInstance().getCurrentActivity());
        }
        if (!StringUtils.isEmpty(t.getToken())) {
            // Written only when the token differs, so MyApplication.token and the stored "token"
            // stay equal without a write on every response.
            if (MyApplication.token == null || !MyApplication.token.equals(t.getToken())) {
                MyApplication.token = t.getToken();
                SPUtils.getInstance().put("token", t.getToken());
            }
        }
        // Neither branch dismisses the dialog; after a response it stays up until doOnCompleted or
        // doOnError.
        if (t.success) {
            onSuccess(t.getResult());
        } else {
            onError(t.message);
        }
    }
    @Override
    public void doOnCompleted() {
        dismissLoading();
    }

    protected abstract void onSuccess(T t);

    protected abstract void onError(String msg);

    private void dismissLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
