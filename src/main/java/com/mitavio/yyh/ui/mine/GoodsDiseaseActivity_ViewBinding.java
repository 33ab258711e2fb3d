/*
 * Binds the disease/surgery selection screen's views into a GoodsDiseaseActivity and releases them
 * on unbind. The back arrow and the save text both forward clicks to the same onViewClicked(View),
 * which tells them apart by id. The remaining views are only looked up and stored. unbind clears
 * the fields and detaches both listeners, and calling it a second time throws.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class GoodsDiseaseActivity_ViewBinding implements Unbinder {
  private GoodsDiseaseActivity target;

  /**
   * The back view, kept so unbind can remove its listener.
   */
  private View view7f0800fc;

  /**
   * The save view, kept for the same reason as the back view.
   */
  private View view7f080205;

  public GoodsDiseaseActivity_ViewBinding(GoodsDiseaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDiseaseActivity_ViewBinding(GoodsDiseaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0800fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, because the activity's handler switches on its id.
        target.onViewClicked(p0);
      }
    });
    // Like iv_back, this view is required and throws with the field and method named if the layout
    // lacks it.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view7f080205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mRvGoodsDisease = Utils.findRequiredViewAsType(source, R.id.rv_goods_disease, "field 'mRvGoodsDisease'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsDiseaseActivity target = this.target;
    // A cleared binding refuses a second unbind instead of dereferencing the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvSave = null;
    target.mTvTitle = null;
    target.mClToolbar = null;
    target.mRvGoodsDisease = null;

    view7f0800fc.setOnClickListener(null);
    view7f0800fc = null;
    view7f080205.setOnClickListener(null);
    view7f080205 = null;
  }
}
