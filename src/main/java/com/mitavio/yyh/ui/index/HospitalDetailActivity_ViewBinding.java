/*
 * Connects HospitalDetailActivity to its layout. The constructor finds each required view, assigns
 * it to the matching activity field and routes back-icon taps to onViewClicked. unbind undoes this
 * once, nulling the fields and removing the back listener.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HospitalDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, where null marks the binding as already released.
     */
    private HospitalDetailActivity target;

    /**
     * Kept so unbind can remove the listener later.
     */
    private View ivBackView;

    @UiThread
    public HospitalDetailActivity_ViewBinding(HospitalDetailActivity target) {
        // The decor view is the root of the whole window, so lookups see the activity's full
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HospitalDetailActivity_ViewBinding(final HospitalDetailActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the handler, and it throws, naming both, if iv_back
        // is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // Debounced so several quick taps do not each call finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
        target.mIvHospitalDetailTitleImage = Utils.findRequiredViewAsType(source, R.id.iv_hospital_detail_title_image, "field 'mIvHospitalDetailTitleImage'", ImageView.class);
        target.mStlHospitalDetail = Utils.findRequiredViewAsType(source, R.id.stl_hospital_detail, "field 'mStlHospitalDetail'", SlidingTabLayout.class);
        target.mVpHospitalDetail = Utils.findRequiredViewAsType(source, R.id.vp_hospital_detail, "field 'mVpHospitalDetail'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HospitalDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields so a second call fails at the check above.
        this.target = null;

        target.mIvBack = null;
        target.mIvShare = null;
        target.mTvTitle = null;
        target.mClToolbar = null;
        target.mIvHospitalDetailTitleImage = null;
        target.mStlHospitalDetail = null;
        target.mVpHospitalDetail = null;

        // Detaching drops the listener object, which holds the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
