/*
 * Connects ConferenceSignUpActivity's @BindView fields and its onViewClicked handler to views in
 * the activity's layout, and undoes this in unbind. The constructor looks each view up by id in
 * the source view and fails with an exception if one is missing or has the wrong type. Clicks on
 * the four clickable views go through debouncing listeners to onViewClicked. Those four views are
 * also kept in fields so unbind can detach their listeners.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class ConferenceSignUpActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. It is set to null in unbind, which is how a second unbind call
   * is detected.
   */
  private ConferenceSignUpActivity target;

  private View ivBackView;

  private View ivShareView;

  private View tvFocusOnView;

  private View tvSignUpView;

  public ConferenceSignUpActivity_ViewBinding(ConferenceSignUpActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity's content is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  public ConferenceSignUpActivity_ViewBinding(final ConferenceSignUpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the first has been handled.
    // This stops a quick double tap on the follow button from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step; only the four clickable
    // views are kept in fields.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mTvConferenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_conference_title, "field 'mTvConferenceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_focus_on, "field 'mTvFocusOn' and method 'onViewClicked'");
    target.mTvFocusOn = Utils.castView(view, R.id.tv_focus_on, "field 'mTvFocusOn'", TextView.class);
    tvFocusOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFocusOnNum = Utils.findRequiredViewAsType(source, R.id.tv_focus_on_num, "field 'mTvFocusOnNum'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRvConferenceImage = Utils.findRequiredViewAsType(source, R.id.rv_conference_image, "field 'mRvConferenceImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'mTvSignUp' and method 'onViewClicked'");
    target.mTvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'mTvSignUp'", TextView.class);
    tvSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ConferenceSignUpActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTvConferenceTitle = null;
    target.mTvFocusOn = null;
    target.mTvFocusOnNum = null;
    target.mTvContent = null;
    target.mRvConferenceImage = null;
    target.mTvSignUp = null;
    target.startTime = null;
    target.endTime = null;

    // Detaching the listeners removes the views' references back to the activity through
    // onViewClicked.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvFocusOnView.setOnClickListener(null);
    tvFocusOnView = null;
    tvSignUpView.setOnClickListener(null);
    tvSignUpView = null;
  }
}
