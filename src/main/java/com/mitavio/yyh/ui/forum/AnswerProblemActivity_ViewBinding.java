/*
 * Finds every view field of AnswerProblemActivity in a root view and sets the back and publish
 * taps to call onViewClicked with the tapped view. It keeps those two views so that unbind can
 * detach their listeners and set all the fields back to null.
 */
package com.mitavio.yyh.ui.forum;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.mitavio.yyh.customview.CircleImageView;

public class AnswerProblemActivity_ViewBinding implements Unbinder {
  private AnswerProblemActivity target;
  private View viewIvBack;
  private View viewTvPublish;

  /**
   * The single-argument form binds against the activity's decor view, so it must run after the
   * content view is set.
   */
  public AnswerProblemActivity_ViewBinding(AnswerProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnswerProblemActivity_ViewBinding(final AnswerProblemActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws, naming the field, when its id is absent or of the wrong type,
    // so the layout must hold all fourteen views.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept in a field only so that unbind can remove the listener later.
    viewIvBack = view;
    // Both buttons share onViewClicked(View), so the activity tells them apart by the view it
    // receives; the debouncing wrapper drops taps until its posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mEtPublishContent = Utils.findRequiredViewAsType(source, R.id.et_publish_content, "field 'mEtPublishContent'", EditText.class);
    target.mRvPiture = Utils.findRequiredViewAsType(source, R.id.rv_piture, "field 'mRvPiture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onViewClicked'");
    target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    viewTvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only bound, with no listeners attached.
    target.civ_user_head_image = Utils.findRequiredViewAsType(source, R.id.civ_user_head_image, "field 'civ_user_head_image'", CircleImageView.class);
    target.tv_position_and_hospital = Utils.findRequiredViewAsType(source, R.id.tv_position_and_hospital, "field 'tv_position_and_hospital'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.tv_evaluate_num = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tv_evaluate_num'", TextView.class);
    target.tv_evaluate_content = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tv_evaluate_content'", TextView.class);
    target.tv_evaluate_time = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tv_evaluate_time'", TextView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.rc_img = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rc_img'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnswerProblemActivity target = this.target;
    // A second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any later call.
    this.target = null;

    target.mIvBack = null;
    target.mClToolbar = null;
    target.mEtPublishContent = null;
    target.mRvPiture = null;
    target.mTvPublish = null;
    target.civ_user_head_image = null;
    target.tv_position_and_hospital = null;
    target.tv_username = null;
    target.tv_attention = null;
    target.tv_evaluate_num = null;
    target.tv_evaluate_content = null;
    target.tv_evaluate_time = null;
    target.tv_like_num = null;
    target.rc_img = null;

    // Listeners are removed through the saved views, not through the fields already set to null,
    // so this still works after the target's references are gone.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
  }
}
