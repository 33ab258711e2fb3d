/*
 * Connects a LibraryActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id, stores it in the activity's fields and wires click listeners, and unbind
 * reverses that work. Five image buttons send clicks to onViewClicked, and the iv_top button sends
 * its click to top(). The views that carry listeners are also kept in private fields so that
 * unbind can detach them. The binding must be created after the activity's content view is set,
 * and unbind may be called only once.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class LibraryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and a second unbind call detects that.
   */
  private LibraryActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view. The other View fields
   * below serve the same purpose.
   */
  private View ivBackView;

  private View ivHealthCheckupView;

  private View ivBookView;

  private View ivGuideView;

  private View ivFightView;

  private View ivTopView;

  public LibraryActivity_ViewBinding(LibraryActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public LibraryActivity_ViewBinding(final LibraryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted text names the field in that error message.
    target.mBbBanner = Utils.findRequiredViewAsType(source, R.id.bb_banner, "field 'mBbBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession. It then hands
    // the view to the activity's shared onViewClicked, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_health_checkup, "field 'mIvHealthCheckup' and method 'onViewClicked'");
    target.mIvHealthCheckup = Utils.castView(view, R.id.iv_health_checkup, "field 'mIvHealthCheckup'", ImageView.class);
    ivHealthCheckupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_book, "field 'mIvBook' and method 'onViewClicked'");
    target.mIvBook = Utils.castView(view, R.id.iv_book, "field 'mIvBook'", ImageView.class);
    ivBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'mIvGuide' and method 'onViewClicked'");
    target.mIvGuide = Utils.castView(view, R.id.iv_guide, "field 'mIvGuide'", ImageView.class);
    ivGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fight, "field 'mIvFight' and method 'onViewClicked'");
    target.mIvFight = Utils.castView(view, R.id.iv_fight, "field 'mIvFight'", ImageView.class);
    ivFightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlLibraryCategory = Utils.findRequiredViewAsType(source, R.id.ll_library_category, "field 'mLlLibraryCategory'", CardView.class);
    target.mRvLibrary = Utils.findRequiredViewAsType(source, R.id.rv_library, "field 'mRvLibrary'", RecyclerView.class);
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // iv_top is bound only for its click, and no field on the activity receives it.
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
  public void unbind() {
    LibraryActivity target = this.target;
    // A second unbind finds target already null and throws here, before touching any fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the view hierarchy be released once the activity is
    // gone.
    target.mBbBanner = null;
    target.mIvBack = null;
    target.mIvHealthCheckup = null;
    target.mIvBook = null;
    target.mIvGuide = null;
    target.mIvFight = null;
    target.mLlLibraryCategory = null;
    target.mRvLibrary = null;
    target.mAppbarLayout = null;
    target.mTvTitle = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity as target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHealthCheckupView.setOnClickListener(null);
    ivHealthCheckupView = null;
    ivBookView.setOnClickListener(null);
    ivBookView = null;
    ivGuideView.setOnClickListener(null);
    ivGuideView = null;
    ivFightView.setOnClickListener(null);
    ivFightView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
  }
}
