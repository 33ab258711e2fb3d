/*
 * Attaches HotActivityActivity to its views. The constructor assigns the swipe layout, back icon,
 * title and list to the activity's fields, and routes taps on the back and top icons to
 * onViewClicked and top. unbind, allowed once, nulls those fields and removes both listeners.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class HotActivityActivity_ViewBinding implements Unbinder {
    private HotActivityActivity target;

    private View ivBackView;
    /**
     * iv_top has no field on the activity, so this reference is the only handle unbind has for
     * clearing its listener.
     */
    private View ivTopView;

    @UiThread
    public HotActivityActivity_ViewBinding(HotActivityActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotActivityActivity_ViewBinding(final HotActivityActivity target, View source) {
        this.target = target;

        View view;
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // Debouncing drops taps that arrive before the previous one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvHotActivity = Utils.findRequiredViewAsType(source, R.id.rv_hot_activity, "field 'mRvHotActivity'", RecyclerView.class);
        // Throws, naming method 'top', if the layout lacks iv_top.
        view = Utils.findRequiredView(source, R.id.iv_top, "method 'top'");
        ivTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.top();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotActivityActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null first so calling unbind twice throws.
        this.target = null;

        target.mSrlRefresh = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mRvHotActivity = null;

        // Removing both listeners means the views no longer hold the activity through them.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivTopView.setOnClickListener(null);
        ivTopView = null;
    }
}
