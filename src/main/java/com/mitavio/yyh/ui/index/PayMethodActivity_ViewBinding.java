/*
 * Finds PayMethodActivity's views in a root view, stores them in its annotated fields, and routes
 * the three clickable views to onViewClicked. The clickable views are also kept here so unbind can
 * detach their listeners. unbind nulls everything and clears target, so a second call throws.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class PayMethodActivity_ViewBinding implements Unbinder {
  private PayMethodActivity target;

  private View ivBackView;

  private View tvAlipayView;

  private View tvWechatPayView;

  @UiThread
  public PayMethodActivity_ViewBinding(PayMethodActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMethodActivity_ViewBinding(final PayMethodActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the quoted text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener drops rapid repeat taps, which keeps one double tap from starting two
    // order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_share has no click handler, so it is only looked up and cast.
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mTvAlipay' and method 'onViewClicked'");
    target.mTvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
    tvAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_pay, "field 'mTvWechatPay' and method 'onViewClicked'");
    target.mTvWechatPay = Utils.castView(view, R.id.tv_wechat_pay, "field 'mTvWechatPay'", TextView.class);
    tvWechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayMethodActivity target = this.target;
    // target doubles as the bound flag; clearing it first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mTvAlipay = null;
    target.mTvWechatPay = null;

    // Listeners are removed so the views no longer reference the activity through the click
    // callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAlipayView.setOnClickListener(null);
    tvAlipayView = null;
    tvWechatPayView.setOnClickListener(null);
    tvWechatPayView = null;
  }
}
