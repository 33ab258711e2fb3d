/*
 * Butterknife binding for BaseCaseCategoryActivity. It finds five views and assigns them to the
 * activity's fields. It routes clicks on iv_back to onViewClicked and clicks on iv_top to top. The
 * two clicked views are kept here so unbind can detach their listeners after clearing the fields.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class BaseCaseCategoryActivity_ViewBinding implements Unbinder {
    private BaseCaseCategoryActivity target;

    private View ivBackView;
    private View ivTopView;

    @UiThread
    public BaseCaseCategoryActivity_ViewBinding(BaseCaseCategoryActivity target) {
        // The window's decor view serves as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseCaseCategoryActivity_ViewBinding(final BaseCaseCategoryActivity target, View source) {
        this.target = target;

        View view;
        // iv_back is both a field and a click target, so it is found once and then cast, and both
        // uses share the same view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // Butterknife's debouncing listener ignores a repeat click that arrives before the
        // previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        // iv_top has no field on the activity; only its click is bound, and the view is kept for
        // unbind.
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
    public void unbind() {
        BaseCaseCategoryActivity target = this.target;
        // After the first unbind, target is null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mIvShare = null;
        target.mTvTitle = null;
        target.mClToolbar = null;
        target.mRvList = null;

        // Removing the listeners drops their references to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivTopView.setOnClickListener(null);
        ivTopView = null;
    }
}
