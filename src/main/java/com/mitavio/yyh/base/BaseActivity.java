/*
 * Turns each activity lifecycle callback into an ActivityEvent pushed to one BehaviorSubject.
 * lifecycle(), bindUntilEvent() and bindToLifecycle() all read that subject, so Rx streams
 * composed with their transformers end at a chosen stage. Opening events are pushed after the
 * matching super call, and closing events before it. Subclasses supply the layout, presenter and
 * init hooks that onCreate runs.
 */
package com.mitavio.yyh.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.mitavio.yyh.ui.forum.loadingdialog.LoadingDailog;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's screens: sets the layout of getLayoutId(), binds the views, then calls
 * createPresenter() and init(). Keeps itself in MyActivityManager while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * A BehaviorSubject hands its latest event to each new subscriber, so a stream bound late
     * still learns the current stage.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    protected Context mContext;
    protected Dialog loading;

    protected abstract int getLayoutId();

    protected abstract BasePresenter createPresenter();

    protected abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        mContext = this;
        MyActivityManager.getInstance().addActivity(this);
        // Layout comes first, then binding, then presenter and init. ButterKnife finds its views
        // in the content set here, and both hooks may use the bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        createPresenter();
        init();
    }

    /**
     * Creates the loading dialog that requests show while they run.
     */
    protected void initLoading() {
        // loading stays null until this runs, which is why onDestroy checks for null before
        // dismissing.
        loading = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    protected void toActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public <T> LifecycleTransformer<T> bindToLife(ActivityEvent event) {
        return bindUntilEvent(event);
    }

    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide() hands out a read-only view, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event opposite the latest one. Bound after RESUME it ends at
        // PAUSE, after START at STOP, and after CREATE at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        // Sent before super, so bound streams end while the activity is still fully running.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        MyActivityManager.getInstance().removeActivity(this);
        // Dismissing before super.onDestroy keeps a showing dialog from outliving the window it is
        // attached to.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        super.onDestroy();
    }
}
