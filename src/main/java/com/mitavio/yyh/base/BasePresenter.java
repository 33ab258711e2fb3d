package com.mitavio.yyh.base;

/**
 * Presenter base: holds the view it reports to.
 */
public class BasePresenter<V> {

    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    /**
     * After this, getView() returns null until attachView is called again.
     */
    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }
}
