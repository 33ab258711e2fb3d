/*
 * Connects BindNewAccountActivity's annotated fields to views found by id under a root view, and
 * forwards clicks on four of them to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Each clickable view is also kept in its own field so that
 * unbind can remove its listener. unbind nulls every view field it set and may run only once.
 */
package com.mitavio.yyh.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class BindNewAccountActivity_ViewBinding implements Unbinder {
  private BindNewAccountActivity target;

  /**
   * Each of these four fields holds one clickable view so that unbind can detach its listener
   * later.
   */
  private View view7f09022a;

  private View view7f0904c3;

  private View view7f090513;

  private View view7f0904c4;

  public BindNewAccountActivity_ViewBinding(BindNewAccountActivity target) {
    // Every bound id must therefore be found inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BindNewAccountActivity_ViewBinding(final BindNewAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, so each bound id must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09022a = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast, and are not stored here.
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlGetCode = Utils.findRequiredViewAsType(source, R.id.ll_get_code, "field 'mLlGetCode'", LinearLayout.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtAgainPassword = Utils.findRequiredViewAsType(source, R.id.et_again_password, "field 'mEtAgainPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mTvBind' and method 'onViewClicked'");
    target.mTvBind = Utils.castView(view, R.id.tv_bind, "field 'mTvBind'", TextView.class);
    view7f0904c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bindOld, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_bindOld, "field 'mTvLogin'", TextView.class);
    view7f0904c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindNewAccountActivity target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that the check above trips on any later call, even one made
    // midway.
    this.target = null;

    target.mIvBack = null;
    target.mIvShare = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mEtMobile = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mLlGetCode = null;
    target.mEtPassword = null;
    target.mEtAgainPassword = null;
    target.mTvBind = null;
    target.mTvLogin = null;

    // Setting null removes the anonymous listeners, which capture target, from the views.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
    view7f0904c4.setOnClickListener(null);
    view7f0904c4 = null;
  }
}
