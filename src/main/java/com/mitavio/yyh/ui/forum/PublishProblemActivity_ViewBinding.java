/*
 * Binds the publish-problem screen's views into the activity's fields and sends taps on the back
 * and publish buttons to onViewClicked. The constructor looks up every view by id, and unbind
 * undoes all of it. The two clickable views are kept in fields so that unbind can detach their
 * listeners. Calling unbind a second time throws.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class PublishProblemActivity_ViewBinding implements Unbinder {
  private PublishProblemActivity target;

  /**
   * Kept only so that unbind can clear this view's click listener.
   */
  private View ivBackView;

  private View tvPublishView;

  public PublishProblemActivity_ViewBinding(PublishProblemActivity target) {
    // The window's decor view is used as the root, so any id in the activity's whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PublishProblemActivity_ViewBinding(final PublishProblemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted description is used as the
    // error text.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so one
    // tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mTvPublish' and method 'onViewClicked'");
    target.mTvPublish = Utils.castView(view, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views get no listeners; each is found and cast to the given type, and a
    // missing id or wrong type fails with its description.
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mEtPublishContent = Utils.findRequiredViewAsType(source, R.id.et_publish_content, "field 'mEtPublishContent'", EditText.class);
    target.et_publish_title = Utils.findRequiredViewAsType(source, R.id.et_publish_title, "field 'et_publish_title'", EditText.class);
    target.mRvPiture = Utils.findRequiredViewAsType(source, R.id.rv_piture, "field 'mRvPiture'", RecyclerView.class);
    target.rv_topic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rv_topic'", RecyclerView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    PublishProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the null check above catches a repeated unbind.
    this.target = null;

    target.mIvBack = null;
    target.mTvPublish = null;
    target.mClToolbar = null;
    target.mEtPublishContent = null;
    target.et_publish_title = null;
    target.mRvPiture = null;
    target.rv_topic = null;
    target.tv_topic = null;
    target.tagFlowLayout = null;

    // Removing the listeners stops the anonymous click handlers from keeping the activity
    // referenced.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
