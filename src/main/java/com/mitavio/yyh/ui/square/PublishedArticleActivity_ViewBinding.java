/*
 * Binds the activity's views by resource id and sends clicks on the back and publish views to
 * onViewClicked. It keeps those two views so unbind can detach their listeners. Binding happens in
 * the constructor, and unbind clears the activity's view fields and listeners. unbind may be
 * called only once.
 */
package com.mitavio.yyh.ui.square;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class PublishedArticleActivity_ViewBinding implements Unbinder {
    private PublishedArticleActivity target;

    private View ivBackView;
    private View tvPublishView;

    public PublishedArticleActivity_ViewBinding(PublishedArticleActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public PublishedArticleActivity_ViewBinding(final PublishedArticleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent; the text names the field and method for that
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // Butterknife's debouncing listener ignores a repeat click that arrives before the first
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onViewClicked'");
        target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
        tvPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views have no click handler, so they are looked up and cast in one call.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
        target.mEtPublishContent = Utils.findRequiredViewAsType(source, R.id.et_publish_content, "field 'mEtPublishContent'", EditText.class);
        target.mRvPiture = Utils.findRequiredViewAsType(source, R.id.rv_piture, "field 'mRvPiture'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PublishedArticleActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvPublish = null;
        target.mTvTitle = null;
        target.mClToolbar = null;
        target.mEtPublishContent = null;
        target.mRvPiture = null;

        // Detaching the listeners drops the references they hold to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvPublishView.setOnClickListener(null);
        tvPublishView = null;

    }
}
