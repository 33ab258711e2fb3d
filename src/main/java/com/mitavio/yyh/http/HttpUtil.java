/*
 * Wraps an Observable with RxHelper.handleResult, bound to an activity or fragment lifecycle
 * event, shows the progress dialog on subscribe when asked, and subscribes the given
 * ProgressSubscribe. The two toSubscribe overloads differ only in the view and event types they
 * pass on.
 */
package com.mitavio.yyh.http;

import com.mitavio.yyh.base.BaseFragmentView;
import com.mitavio.yyh.base.BaseView;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HttpUtil {

    private HttpUtil() {

    }

    public static HttpUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The JVM initializes SingletonHolder once, on first access from getInstance, so concurrent
     * first calls still share one instance without explicit locking.
     */
    private static class SingletonHolder {
        private static final HttpUtil INSTANCE = new HttpUtil();
    }

    public void toSubscribe(Observable o, final ProgressSubscribe progressSubscribe, final boolean isShowProgress, BaseView baseView, ActivityEvent event) {
        o.compose(RxHelper.handleResult(baseView,event))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs from doOnSubscribe, before the upstream request starts;
                        // showProgressDialog does nothing while the subscriber holds no dialog.
                        if (isShowProgress) {
                            progressSubscribe.showProgressDialog();
                        }
                    }
                })
                .subscribe(progressSubscribe);

    }
    public void toSubscribe(Observable o, final ProgressSubscribe progressSubscribe, final boolean isShowProgress, BaseFragmentView baseView, FragmentEvent event) {
        o.compose(RxHelper.handleResult(baseView,event))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isShowProgress) {
                            progressSubscribe.showProgressDialog();
                        }
                    }
                })
                .subscribe(progressSubscribe);

    }

}
