/*
 * Turns a stream of BaseHttpData envelopes into a stream of their results for a screen. Both
 * handleResult overloads go through unwrap, which maps a failed envelope to an error and a
 * successful one to its result and switches threads. The stream is then bound to the activity or
 * fragment lifecycle event passed in.
 */
package com.mitavio.yyh.http;

import com.mitavio.yyh.base.BaseFragmentView;
import com.mitavio.yyh.base.BaseView;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps BaseHttpData (a failed answer becomes an ApiException), runs the call on io, delivers on
 * the main thread and ends it at the given lifecycle event of the screen.
 */
public class RxHelper {

    public static <T> ObservableTransformer<BaseHttpData<T>, T> handleResult(final BaseView view, final ActivityEvent event) {
        return new ObservableTransformer<BaseHttpData<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseHttpData<T>> upstream) {
                // Because the binding comes after unwrap, the subscriber stops receiving both
                // results and errors once the given event occurs.
                return unwrap(upstream).compose(view.<T>bindUntilEvent(event));
            }
        };
    }

    public static <T> ObservableTransformer<BaseHttpData<T>, T> handleResult(final BaseFragmentView view, final FragmentEvent event) {
        return new ObservableTransformer<BaseHttpData<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseHttpData<T>> upstream) {
                return unwrap(upstream).compose(view.<T>bindUntilEvent(event));
            }
        };
    }

    private static <T> Observable<T> unwrap(Observable<BaseHttpData<T>> upstream) {
        // flatMap lets each envelope become one item, an error, or nothing.
        return upstream.flatMap(new Function<BaseHttpData<T>, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(BaseHttpData<T> data) {
                if (!data.success) {
                    // Only this exact message string becomes the TOKEN_FAILED code; any other
                    // wording, even a similar one, goes to the next line.
                    if ("token错误".equals(data.message)) {
                        return Observable.error(new ApiException(ApiException.TOKEN_FAILED));
                    }
                    // Other failures carry the server's message text into the ApiException.
                    return Observable.error(new ApiException(data.message));
                }
                // RxJava carries no null: a success without result only completes.
                return data.getResult() == null ? Observable.<T>empty() : Observable.just(data.getResult());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
