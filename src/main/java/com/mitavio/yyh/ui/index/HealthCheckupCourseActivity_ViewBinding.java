/*
 * Wires a HealthCheckupCourseActivity to its layout. The constructor looks up each required view
 * under the source view and stores it in the activity's fields. It also attaches click listeners
 * that call onViewClicked for the back icon and top for the top icon. unbind reverses this by
 * nulling those fields and detaching both listeners, and it can run only once per binding.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class HealthCheckupCourseActivity_ViewBinding implements Unbinder {
    private HealthCheckupCourseActivity target;

    private View ivBackView;
    private View ivTopView;

    @UiThread
    public HealthCheckupCourseActivity_ViewBinding(HealthCheckupCourseActivity target) {
        // For an activity the window's decor view is the search root, so every id below must exist
        // somewhere in the content set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthCheckupCourseActivity_ViewBinding(final HealthCheckupCourseActivity target, View source) {
        this.target = target;

        View view;
        // The same view serves both the mIvBack field and the click handler, so it is looked up
        // once and then cast. The lookup throws with this description if iv_back is absent.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
        target.mIvHealthCheckupImage = Utils.findRequiredViewAsType(source, R.id.iv_health_checkup_image, "field 'mIvHealthCheckupImage'", ImageView.class);
        target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
        target.mRvHealthCheckupCourse = Utils.findRequiredViewAsType(source, R.id.rv_health_checkup_course, "field 'mRvHealthCheckupCourse'", RecyclerView.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        // iv_top has no field in the activity, only a handler, so the view is kept only in
        // ivTopView for unbind.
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
        HealthCheckupCourseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind hits the exception instead of running
        // again on a released activity.
        this.target = null;

        target.mIvBack = null;
        target.mIvShare = null;
        target.mTvTitle = null;
        target.mClToolbar = null;
        target.mIvHealthCheckupImage = null;
        target.mTvIntroduce = null;
        target.mRvHealthCheckupCourse = null;
        target.nsv = null;

        // Removing the listeners drops the anonymous objects that hold the activity, so the views
        // stop referencing it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivTopView.setOnClickListener(null);
        ivTopView = null;
    }
}
