/*
 * Mirrors each fragment lifecycle callback into a FragmentEvent pushed to one BehaviorSubject,
 * which lifecycle(), bindUntilEvent() and bindToLifecycle() read. onCreateView builds and binds
 * the view, creates the presenter, attaches this fragment to it and calls initView. onDestroyView
 * dismisses the loading dialog, and onDestroy detaches the presenter. Opening events go out after
 * super and closing ones before it, so bound streams end before teardown.
 */
package com.mitavio.yyh.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.mitavio.yyh.ui.forum.loadingdialog.LoadingDailog;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's fragments: inflates getViewLayoutId(), binds the views and calls
 * initView(view); the presenter of createPresenter() reports to this fragment.
 */
public abstract class BaseFragment<V extends BaseFragmentView, P extends BasePresenter<V>> extends Fragment
        implements BaseFragmentView {

    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so binding late still
     * uses the current stage.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    protected Context mContext;
    protected Activity mActivity;
    protected Dialog loading;
    protected P mPresenter;

    protected abstract int getViewLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView(View view);

    protected abstract void refresh();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
        mContext = context;
        // mActivity stays null when the host context is not an Activity, while mContext is set
        // either way.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getViewLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The cast is unchecked, so a subclass must itself implement V or the presenter's
            // getView() fails when used. createPresenter() may return null, and then no view is
            // attached.
            mPresenter.attachView((V) this);
        }
        // initView runs before onViewCreated emits CREATE_VIEW. A bindToLifecycle() called inside
        // it therefore sees CREATE as the latest event and ends at DESTROY, not at DESTROY_VIEW.
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    /**
     * Creates the loading dialog that requests show while they run.
     */
    protected void initLoading() {
        // getActivity() is null before onAttach and after onDetach, so call this only while the
        // fragment is attached.
        loading = new LoadingDailog.Builder(getActivity())
                .setMessage("加载中...")
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
    }

    protected void toActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event opposite the latest one: after RESUME at PAUSE, after
        // CREATE_VIEW at DESTROY_VIEW, and after STOP at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // The dialog goes away together with the view, before super tears the view down.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        // Detaches after DESTROY has ended the streams bound to it, so any later presenter code
        // finds getView() returning null.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
