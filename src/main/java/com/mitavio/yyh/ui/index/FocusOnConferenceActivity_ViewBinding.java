/*
 * Binds FocusOnConferenceActivity's toolbar, tab and pager fields to views looked up by id under a
 * root view, and sends back-button clicks to the activity's onViewClicked. Every lookup is
 * required, so construction fails when an id is missing or the view has the wrong type. unbind
 * clears the fields and the click listener, and may run only once.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.google.android.material.tabs.TabLayout;

public class FocusOnConferenceActivity_ViewBinding implements Unbinder {
  private FocusOnConferenceActivity target;

  private View ivBackView;

  /**
   * With only the activity given, the decor view is the lookup root, so the content view must
   * already be set.
   */
  public FocusOnConferenceActivity_ViewBinding(FocusOnConferenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FocusOnConferenceActivity_ViewBinding(final FocusOnConferenceActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // The back view is also kept here so unbind can detach its listener after the activity's own
    // field is nulled.
    ivBackView = view;
    // A debouncing listener ignores further clicks that arrive in quick succession, so several
    // rapid taps call onViewClicked, and thus finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mTlFocusOnConference = Utils.findRequiredViewAsType(source, R.id.tl_focus_on_conference, "field 'mTlFocusOnConference'", TabLayout.class);
    target.mVpFocusOnConference = Utils.findRequiredViewAsType(source, R.id.vp_focus_on_conference, "field 'mVpFocusOnConference'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target field is cleared before any other step, so a second call finds it null and
    // throws.
    FocusOnConferenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTlFocusOnConference = null;
    target.mVpFocusOnConference = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
