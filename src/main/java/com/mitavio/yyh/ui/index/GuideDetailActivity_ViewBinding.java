/*
 * Binds the guide detail screen's views to fields of GuideDetailActivity and routes clicks on
 * seven of them to its onViewClicked(View). The constructor looks up each view by id in the given
 * root, checks its type and stores it on the target. Clickable views are also kept in the
 * view7f... fields so that unbind() can later detach their listeners. unbind() may run only once;
 * afterwards the target's view fields are null and no listener refers to the activity any more.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class GuideDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() sets it to null, which is how a second unbind() call is
     * detected.
     */
    private GuideDetailActivity target;

    /**
     * Clickable views kept only so unbind() can remove their listeners; each is assigned in the
     * constructor and cleared in unbind().
     */
    private View view7f09022a;
    private View view7f090272;
    private View view7f0902b3;
    private View view7f0902ae;
    private View view7f0902c0;
    private View view7f09058e;
    private View view7f0900d9;

    public GuideDetailActivity_ViewBinding(GuideDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public GuideDetailActivity_ViewBinding(final GuideDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that quotes this description when the
        // id is not under source, so a layout without iv_back fails here rather than later with a
        // null field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, so a type mismatch in the layout
        // is reported with the field name.
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f09022a = view;
        // Each clickable view gets its own DebouncingOnClickListener that passes the clicked view
        // to the same target.onViewClicked(View). The debouncing drops a click that follows
        // another too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        view7f090272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that need no listener are found and type-checked in one call, with the same
        // exceptions on a missing id or wrong type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
        target.mTvGuideTitle = Utils.findRequiredViewAsType(source, R.id.tv_guide_title, "field 'mTvGuideTitle'", TextView.class);
        target.mTvGuideIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_guide_introduce, "field 'mTvGuideIntroduce'", TextView.class);
        target.mTvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'mTvBrowseNum'", TextView.class);
        target.mTvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'mTvReleaseTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_download, "field 'mLlDownload' and method 'onViewClicked'");
        target.mLlDownload = Utils.castView(view, R.id.ll_download, "field 'mLlDownload'", LinearLayout.class);
        view7f0902b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
        target.mTvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'mTvCollectNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
        target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
        view7f0902ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
        target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_like, "field 'mLlLike' and method 'onViewClicked'");
        target.mLlLike = Utils.castView(view, R.id.ll_like, "field 'mLlLike'", LinearLayout.class);
        view7f0902c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvPdfImage = Utils.findRequiredViewAsType(source, R.id.iv_pdf_image, "field 'mIvPdfImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_read_pdf, "field 'mTvToReadPdf' and method 'onViewClicked'");
        target.mTvToReadPdf = Utils.castView(view, R.id.tv_to_read_pdf, "field 'mTvToReadPdf'", TextView.class);
        view7f09058e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'mTvEvaluateNum'", TextView.class);
        target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
        target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
        target.clPdf = Utils.findRequiredViewAsType(source, R.id.cl_pdf, "field 'clPdf'", ConstraintLayout.class);
        // cl_evaluate is bound only for its click; the target has no field for it, so unbind()
        // just removes its listener.
        view = Utils.findRequiredView(source, R.id.cl_evaluate, "method 'onViewClicked'");
        view7f0900d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target and then clears it, so a repeated call throws instead of running the
        // clean-up twice.
        GuideDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields by the activity sees null rather than a view from
        // the old layout.
        target.mIvBack = null;
        target.mIvShare = null;
        target.mTvTitle = null;
        target.mClToolbar = null;
        target.mTvGuideTitle = null;
        target.mTvGuideIntroduce = null;
        target.mTvBrowseNum = null;
        target.mTvReleaseTime = null;
        target.mLlDownload = null;
        target.mIvCollect = null;
        target.mTvCollectNum = null;
        target.mLlCollect = null;
        target.mIvLike = null;
        target.mTvLikeNum = null;
        target.mLlLike = null;
        target.mIvPdfImage = null;
        target.mTvToReadPdf = null;
        target.mTvEvaluateNum = null;
        target.mRvEvaluate = null;
        target.tvTxt = null;
        target.clPdf = null;

        // Each listener is an anonymous class that holds the target, so clearing it stops these
        // views from keeping the activity reachable. The views are non-null here because the
        // constructor either assigned every one of them or threw.
        view7f09022a.setOnClickListener(null);
        view7f09022a = null;
        view7f090272.setOnClickListener(null);
        view7f090272 = null;
        view7f0902b3.setOnClickListener(null);
        view7f0902b3 = null;
        view7f0902ae.setOnClickListener(null);
        view7f0902ae = null;
        view7f0902c0.setOnClickListener(null);
        view7f0902c0 = null;
        view7f09058e.setOnClickListener(null);
        view7f09058e = null;
        view7f0900d9.setOnClickListener(null);
        view7f0900d9 = null;
    }
}
