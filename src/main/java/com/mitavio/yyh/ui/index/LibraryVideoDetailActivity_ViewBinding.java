/*
 * Looks up the views of LibraryVideoDetailActivity's layout by resource id, stores them in the
 * activity's fields and sends clicks on eight of them to the activity's single onViewClicked
 * method. The constructor does every lookup at once, so each id must exist under the source view
 * with the expected type or construction fails. Views that get a click listener are also kept in
 * this object's own fields so unbind can detach their listeners later. unbind reverses the binding
 * by nulling each activity field and removing each listener, and it can run only once.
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
import com.mitavio.yyh.customview.CircleImageView;

public class LibraryVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null is also the marker
   * that the bindings were cleared.
   */
  private LibraryVideoDetailActivity target;

  /**
   * This field and the seven like it below keep each view that got a click listener, because
   * unbind needs them to remove the listeners after the activity fields are nulled.
   */
  private View view2131296810;

  private View view2131296812;

  private View view2131296882;

  private View view2131296469;

  private View view2131296947;

  private View view2131296942;

  private View view2131296960;

  private View view2131296473;

  public LibraryVideoDetailActivity_ViewBinding(LibraryVideoDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LibraryVideoDetailActivity_ViewBinding(final LibraryVideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found; the description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws, naming mIvBack, if it has
    // another class.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296810 = view;
    // Every listener passes the clicked view on, so onViewClicked has to tell the eight sources
    // apart by the view itself. DebouncingOnClickListener drops a click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler need no saved reference here; lookup and type check happen in
    // one call.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_book, "field 'mIvBook' and method 'onViewClicked'");
    target.mIvBook = Utils.castView(view, R.id.iv_book, "field 'mIvBook'", ImageView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    target.mTvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'mTvBook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_video_image, "field 'mCivVideoImage' and method 'onViewClicked'");
    // The type check here is against CircleImageView, so the layout must use that class for
    // civ_video_image.
    target.mCivVideoImage = Utils.castView(view, R.id.civ_video_image, "field 'mCivVideoImage'", CircleImageView.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTranslator = Utils.findRequiredViewAsType(source, R.id.tv_translator, "field 'mTvTranslator'", TextView.class);
    target.mTvDeputyTranslator = Utils.findRequiredViewAsType(source, R.id.tv_deputy_translator, "field 'mTvDeputyTranslator'", TextView.class);
    target.mTvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'mTvSeeNum'", TextView.class);
    target.mTvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'mTvReleaseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'mTvLlDownload' and method 'onViewClicked'");
    target.mTvLlDownload = Utils.castView(view, R.id.ll_download, "field 'mTvLlDownload'", LinearLayout.class);
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'mLlCollect' and method 'onViewClicked'");
    target.mLlCollect = Utils.castView(view, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mTvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'mTvCollectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'mLlLIke' and method 'onViewClicked'");
    target.mLlLIke = Utils.castView(view, R.id.ll_like, "field 'mLlLIke'", LinearLayout.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
    target.mTvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'mTvEvaluateNum'", TextView.class);
    target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
    // cl_evaluate is bound only for its click; no activity field receives it, so unbind nulls no
    // field for it but still clears its listener.
    view = Utils.findRequiredView(source, R.id.cl_evaluate, "method 'onViewClicked'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity.
    LibraryVideoDetailActivity target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvBook = null;
    target.mIvShare = null;
    target.mClToolbar = null;
    target.mTvVideoTitle = null;
    target.mTvBook = null;
    target.mCivVideoImage = null;
    target.mTvTranslator = null;
    target.mTvDeputyTranslator = null;
    target.mTvSeeNum = null;
    target.mTvReleaseTime = null;
    target.mTvLlDownload = null;
    target.mLlCollect = null;
    target.mIvCollect = null;
    target.mTvCollectNum = null;
    target.mLlLIke = null;
    target.mIvLike = null;
    target.mTvLikeNum = null;
    target.mRvVideo = null;
    target.mTvEvaluateNum = null;
    target.mRvEvaluate = null;

    // Clearing the listeners drops the anonymous classes that capture the final target, so these
    // views no longer keep the activity reachable through them.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
  }
}
