/*
 * Connects DoctorDetailActivity to its layout. Fourteen views are looked up by id into the
 * activity's fields, and four of them (back, share, focus-on and like) send their clicks to the
 * activity's onViewClicked. The constructor must run before the activity touches any of those
 * fields. unbind clears the fields and listeners exactly once.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.mitavio.yyh.customview.CircleImageView;

public class DoctorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DoctorDetailActivity target;
  /**
   * The four clickable views are remembered only so unbind can detach their listeners.
   */
  private View viewIvBack;
  private View viewIvShare;
  private View viewBtnFocusOn;
  private View viewBtnLike;

  public DoctorDetailActivity_ViewBinding(DoctorDetailActivity target) {
    // Uses the window's decor view as the search root, so every view the activity has set as
    // content can be reached.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorDetailActivity_ViewBinding(final DoctorDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, and castView
    // fails the same way if the view is not of the given class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // All four listeners call the same onViewClicked with the clicked view, so the activity must
    // branch on its id. DebouncingOnClickListener drops a click that comes before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.mCivDoctorHeadImg = Utils.findRequiredViewAsType(source, R.id.civ_doctor_head_img, "field 'mCivDoctorHeadImg'", CircleImageView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvHosipital = Utils.findRequiredViewAsType(source, R.id.tv_hosipital, "field 'mTvHosipital'", TextView.class);
    target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
    target.mTvFocusOnNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_on_num, "field 'mTvFocusOnNum'", TextView.class);
    target.mTvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'mTvCollectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_focus_on, "field 'mBtnFocusOn' and method 'onViewClicked'");
    target.mBtnFocusOn = Utils.castView(view, R.id.btn_focus_on, "field 'mBtnFocusOn'", Button.class);
    viewBtnFocusOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_like, "field 'mBtnLike' and method 'onViewClicked'");
    target.mBtnLike = Utils.castView(view, R.id.btn_like, "field 'mBtnLike'", Button.class);
    viewBtnLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStlDoctorDetail = Utils.findRequiredViewAsType(source, R.id.stl_doctor_detail, "field 'mStlDoctorDetail'", SlidingTabLayout.class);
    target.mVpDoctorDetail = Utils.findRequiredViewAsType(source, R.id.vp_doctor_detail, "field 'mVpDoctorDetail'", ViewPager.class);
    // The field name differs from its id ll_doctor_simple_data. The binding goes by the id, so
    // renaming either the id or the field needs this line changed to match.
    target.lmLDoctorSimpleData = Utils.findRequiredViewAsType(source, R.id.ll_doctor_simple_data, "field 'lmLDoctorSimpleData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DoctorDetailActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any view access from the activity hits null, so view code that can run after
    // unbind must check first.
    target.mIvBack = null;
    target.mIvShare = null;
    target.mCivDoctorHeadImg = null;
    target.mTvPosition = null;
    target.mTvHosipital = null;
    target.mTvFansNum = null;
    target.mTvFocusOnNum = null;
    target.mTvCollectNum = null;
    target.mBtnFocusOn = null;
    target.mLlNum = null;
    target.mBtnLike = null;
    target.mStlDoctorDetail = null;
    target.mVpDoctorDetail = null;
    target.lmLDoctorSimpleData = null;

    // Each listener holds the activity through target, so it is removed before the view reference
    // is dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewBtnFocusOn.setOnClickListener(null);
    viewBtnFocusOn = null;
    viewBtnLike.setOnClickListener(null);
    viewBtnLike = null;
  }
}
