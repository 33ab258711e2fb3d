/*
 * Connects SignUpActivityCategoryActivity to its layout by looking up the toolbar, category list
 * and content frame views into its fields. Only the back icon gets a click handler, which forwards
 * to onViewClicked. unbind clears the fields once and detaches that handler.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class SignUpActivityCategoryActivity_ViewBinding implements Unbinder {
    private SignUpActivityCategoryActivity target;
    /**
     * The back icon is kept so unbind can remove its listener.
     */
    private View view2131296810;

    public SignUpActivityCategoryActivity_ViewBinding(SignUpActivityCategoryActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SignUpActivityCategoryActivity_ViewBinding(final SignUpActivityCategoryActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, and it appears in the exception if
        // the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296810 = view;
        // Debouncing drops further clicks until the main thread has handled the first one, so a
        // fast double tap on back is not delivered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The share icon is bound with no click handler, so its field is set but taps on it reach
        // nothing in this screen.
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
        target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
        target.mFlSignUpCategoryContent = Utils.findRequiredViewAsType(source, R.id.fl_sign_up_category_content, "field 'mFlSignUpCategoryContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SignUpActivityCategoryActivity target = this.target;
        // Calling unbind twice throws instead of clearing a binding that is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mIvShare = null;
        target.mTvTitle = null;
        target.mClToolbar = null;
        target.mRvCategory = null;
        target.mFlSignUpCategoryContent = null;

        view2131296810.setOnClickListener(null);
        view2131296810 = null;
    }
}
