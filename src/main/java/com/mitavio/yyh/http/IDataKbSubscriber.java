package com.mitavio.yyh.http;

import io.reactivex.disposables.Disposable;

/**
 * The callbacks BaseKbDataObserver forwards to. Errors arrive already turned into a message
 * string.
 */
public interface IDataKbSubscriber<T> {
    /**
     * 数据请求错误
     *
     * @param e
     */
    void doOnError(String e);

    /**
     * 数据请求
     *
     * @param t
     */
    void doOnNext(BaseHttpData<T> t);

    /**
     * 数据请求完成
     */
    void doOnCompleted();

    /**
     * 数据请求开始
     */
    void doOnSubscribe(Disposable d);
}
