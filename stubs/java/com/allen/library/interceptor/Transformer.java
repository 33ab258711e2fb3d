// Replaces the RxHttpUtils library's Transformer (com.allen.library.interceptor); holds only what the app calls.
package com.allen.library.interceptor;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the call on an io thread and delivers its results on the main thread. The type parameter
 * only mirrors the callers' explicit Transformer.<X>switchSchedulers(..); the transformer is raw
 * because callers name the result type, not the envelope type, of the observable they compose.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Transformer {

    private Transformer() {
    }

    public static <T> ObservableTransformer switchSchedulers() {
        return switchSchedulers(null);
    }

    /**
     * As above, with the dialog shown while the call runs and dismissed when it ends
     * (completes, fails or is disposed). The dialog may be null.
     */
    public static <T> ObservableTransformer switchSchedulers(final Dialog dialog) {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                Observable o = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                if (dialog == null) {
                    return o;
                }
                return o.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                if (!dialog.isShowing()) {
                                    dialog.show();
                                }
                            }
                        });
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                });
            }
        };
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
