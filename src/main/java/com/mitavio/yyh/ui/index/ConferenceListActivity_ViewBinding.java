/*
 * Connects a ConferenceListActivity to its layout: the constructor finds each required view under
 * a root view, casts it to the type of the matching activity field and stores it there. For the
 * back, share and follow views it also attaches a debouncing click listener that calls
 * onViewClicked. unbind clears the fields and removes those listeners, and it may run only once.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.mitavio.yyh.customview.MySpannableTextView;

public class ConferenceListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private ConferenceListActivity target;

  /**
   * The three view fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view7f09022a;

  private View view7f090272;

  private View view7f0900a0;

  /**
   * Uses the decor view as the search root, so the content layout must already be set.
   */
  public ConferenceListActivity_ViewBinding(ConferenceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConferenceListActivity_ViewBinding(final ConferenceListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if the id is missing under source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09022a = view;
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
    // Views with no click handler are found and cast in one call and are not kept in a view field.
    target.mTvConferenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_conference_title, "field 'mTvConferenceTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_focus_on, "field 'mBtnFocusOn' and method 'onViewClicked'");
    target.mBtnFocusOn = Utils.castView(view, R.id.btn_focus_on, "field 'mBtnFocusOn'", Button.class);
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to MySpannableTextView, so the layout must declare that view type for this id.
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", MySpannableTextView.class);
    target.mTvClassroomName = Utils.findRequiredViewAsType(source, R.id.tv_classroom_name, "field 'mTvClassroomName'", TextView.class);
    target.mRvClassroom = Utils.findRequiredViewAsType(source, R.id.rv_classroom, "field 'mRvClassroom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConferenceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvConferenceTitle = null;
    target.mClToolbar = null;
    target.mTvTitle = null;
    target.mBtnFocusOn = null;
    target.mTvIntroduce = null;
    target.mTvClassroomName = null;
    target.mRvClassroom = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
  }
}
