/*
 * Binds the views of a ProblemActivity to its annotated fields and later clears them. Each
 * constructor looks up every field's view by id under the given root, with the one-argument form
 * using the window's decor view, and fails if a view is missing or has another type. unbind nulls
 * all the fields and works only once per binding.
 */
package com.mitavio.yyh.ui.forum;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.mitavio.yyh.customview.CircleImageView;

public class ProblemActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields can be cleared, and null afterwards.
     */
    private ProblemActivity target;

    public ProblemActivity_ViewBinding(ProblemActivity target) {
        // The decor view spans the whole window, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProblemActivity_ViewBinding(ProblemActivity target, View source) {
        this.target = target;

        // The quoted field name goes into the exception message if the lookup fails.
        target.rc_img = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rc_img'", RecyclerView.class);
        target.rc_problem = Utils.findRequiredViewAsType(source, R.id.rc_problem, "field 'rc_problem'", RecyclerView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.civ_user_head_image = Utils.findRequiredViewAsType(source, R.id.civ_user_head_image, "field 'civ_user_head_image'", CircleImageView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        target.tv_position_and_hospital = Utils.findRequiredViewAsType(source, R.id.tv_position_and_hospital, "field 'tv_position_and_hospital'", TextView.class);
        target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
        target.tv_evaluate_content = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tv_evaluate_content'", TextView.class);
        target.tv_evaluate_time = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tv_evaluate_time'", TextView.class);
        target.tv_evaluate_num = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tv_evaluate_num'", TextView.class);
        target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
        target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        target.ll_attention_problem = Utils.findRequiredViewAsType(source, R.id.ll_attention_problem, "field 'll_attention_problem'", LinearLayout.class);
        target.tv_attention_problem_label = Utils.findRequiredViewAsType(source, R.id.tv_attention_problem_label, "field 'tv_attention_problem_label'", TextView.class);
        target.iv_attention_problem = Utils.findRequiredViewAsType(source, R.id.iv_attention_problem, "field 'iv_attention_problem'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProblemActivity target = this.target;
        // A second call finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the activity.
        this.target = null;

        // Dropping the references lets the views be collected with the window even if the activity
        // object lives on.
        target.rc_img = null;
        target.rc_problem = null;
        target.iv_back = null;
        target.civ_user_head_image = null;
        target.tv_username = null;
        target.tv_position_and_hospital = null;
        target.tv_attention = null;
        target.tv_evaluate_content = null;
        target.tv_evaluate_time = null;
        target.tv_evaluate_num = null;
        target.tv_like_num = null;
        target.ll_reply = null;
        target.iv_like = null;
        target.ll_attention_problem = null;
        target.tv_attention_problem_label = null;
        target.iv_attention_problem = null;
    }
}
