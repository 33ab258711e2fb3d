/*
 * Butterknife binding for BaseDetailActivity. It resolves twenty views into the activity's fields,
 * among them a scroll view, text labels, the download, collect and like rows, a doctor avatar, an
 * evaluation list and a video player. Eight views get a debouncing click listener, and each of
 * these calls the same onViewClicked with the clicked view, so the activity tells them apart by
 * the view it receives. Those eight views are also kept here, and unbind uses them to detach the
 * listeners after nulling the twenty fields.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.mitavio.yyh.R;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.customview.MyScrollView;

public class BaseDetailActivity_ViewBinding implements Unbinder {
    private BaseDetailActivity target;

    /**
     * One holder per clickable view, so unbind can remove its listener; three of these views
     * (back, share, evaluate) have no field on the activity at all.
     */
    private View tvToSeeCompleteIntroduceView;
    private View llDownloadView;
    private View llCollectView;
    private View llLikeView;
    private View civDoctorHeadImgView;
    private View ivBackView;
    private View ivShareView;
    private View clEvaluateView;

    @UiThread
    public BaseDetailActivity_ViewBinding(BaseDetailActivity target) {
        // The decor view makes the lookups cover the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseDetailActivity_ViewBinding(final BaseDetailActivity target, View source) {
        // Each lookup requires its id to exist with the stated type, or Utils throws; bindings
        // made before that point stay set.
        this.target = target;

        View view;
        target.mSvScrollView = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'mSvScrollView'", MyScrollView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Found once and then cast, so the field and the click listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_to_see_complete_introduce, "field 'mTvToSeeCompleteIntroduce' and method 'onViewClicked'");
        target.mTvToSeeCompleteIntroduce = Utils.castView(view, R.id.tv_to_see_complete_introduce, "field 'mTvToSeeCompleteIntroduce'", TextView.class);
        tvToSeeCompleteIntroduceView = view;
        // All eight listeners forward the clicked view; tapping ll_like, for example, passes that
        // LinearLayout to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings with no listener.
        target.mTvSimpleIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_simple_introduce, "field 'mTvSimpleIntroduce'", TextView.class);
        target.mTvArticleName = Utils.findRequiredViewAsType(source, R.id.tv_article_name, "field 'mTvArticleName'", TextView.class);
        target.mTvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'mTvBrowseNum'", TextView.class);
        target.mTvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'mTvReleaseTime'", TextView.class);
        // The whole download row takes the click, not an icon inside it.
        view = Utils.findRequiredView(source, R.id.ll_download, "field 'mLlDownload' and method 'onViewClicked'");
        target.mLlDownload = Utils.castView(view, R.id.ll_download, "field 'mLlDownload'", LinearLayout.class);
        llDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The collect icon and its count are bound as fields only; clicks go to the enclosing
        // ll_collect row.
        target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
        target.mTvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'mTvCollectNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
        target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
        llCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The like icon and its count work the same way, with clicks handled by ll_like.
        target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
        target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_like, "field 'mLlLike' and method 'onViewClicked'");
        target.mLlLike = Utils.castView(view, R.id.ll_like, "field 'mLlLike'", LinearLayout.class);
        llLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The doctor avatar is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.civ_doctor_head_img, "field 'mCivDoctorHeadImg' and method 'onViewClicked'");
        target.mCivDoctorHeadImg = Utils.castView(view, R.id.civ_doctor_head_img, "field 'mCivDoctorHeadImg'", CircleImageView.class);
        civDoctorHeadImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
        target.mTvPositionAndHospital = Utils.findRequiredViewAsType(source, R.id.tv_position_and_hospital, "field 'mTvPositionAndHospital'", TextView.class);
        target.mTvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'mTvEvaluateNum'", TextView.class);
        target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
        // The video player is bound as a field only.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JZVideoPlayerStandard.class);
        // Back, share and the evaluate area are bound for clicks only, with no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_evaluate, "method 'onViewClicked'");
        clEvaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind fails at the check above instead of
        // nulling the fields again.
        this.target = null;

        // Nulls all twenty fields the constructor set.
        target.mSvScrollView = null;
        target.mTvTitle = null;
        target.mTvToSeeCompleteIntroduce = null;
        target.mTvSimpleIntroduce = null;
        target.mTvArticleName = null;
        target.mTvBrowseNum = null;
        target.mTvReleaseTime = null;
        target.mLlDownload = null;
        target.mIvCollect = null;
        target.mTvCollectNum = null;
        target.mLlCollect = null;
        target.mIvLike = null;
        target.mTvLikeNum = null;
        target.mLlLike = null;
        target.mCivDoctorHeadImg = null;
        target.mTvDoctorName = null;
        target.mTvPositionAndHospital = null;
        target.mTvEvaluateNum = null;
        target.mRvEvaluate = null;
        target.videoPlayer = null;

        // The constructor set every holder, so each one is non-null here on the first unbind;
        // detaching the listeners drops their references to the activity.
        tvToSeeCompleteIntroduceView.setOnClickListener(null);
        tvToSeeCompleteIntroduceView = null;
        llDownloadView.setOnClickListener(null);
        llDownloadView = null;
        llCollectView.setOnClickListener(null);
        llCollectView = null;
        llLikeView.setOnClickListener(null);
        llLikeView = null;
        civDoctorHeadImgView.setOnClickListener(null);
        civDoctorHeadImgView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        clEvaluateView.setOnClickListener(null);
        clEvaluateView = null;
    }
}
