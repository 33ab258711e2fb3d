/*
 * Adapts an RxJava Observer of BaseHttpData to the IDataKbSubscriber callbacks: each Observer
 * event goes to its do* counterpart, and an error is first reduced to a message string.
 */
package com.mitavio.yyh.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseKbDataObserver<T> implements Observer<BaseHttpData<T>>, IDataKbSubscriber<T> {

    @Override
    public void onSubscribe(Disposable disposable) {
        doOnSubscribe(disposable);
    }

    @Override
    public void onNext(BaseHttpData<T> baseHttpData) {
        doOnNext(baseHttpData);
    }

    @Override
    public void onError(Throwable t) {
        // Subclasses never see the Throwable; doOnError receives only the message of the library
        // ApiException that handleException returns, not this package's ApiException.
        com.allen.library.exception.ApiException exception = com.allen.library.exception.ApiException.handleException(t);
        setError(exception.getMessage());
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }

    /**
     * 获取当前是否需要隐藏错误提示,默认显示toast
     */
    protected boolean isHideToast() {
        return false;
    }

    private void setError(String message) {
        doOnError(message);
    }

}
