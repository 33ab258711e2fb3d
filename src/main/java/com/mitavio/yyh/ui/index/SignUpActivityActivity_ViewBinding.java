/*
 * Connects SignUpActivityActivity to its layout. It looks up each bound view, stores it in the
 * activity's fields, and attaches click handlers to the back and share icons that forward to
 * onViewClicked. unbind reverses this once by clearing the fields and detaching both listeners.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class SignUpActivityActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private SignUpActivityActivity target;
    /**
     * The back icon is kept so unbind can remove its click listener.
     */
    private View view2131296810;
    /**
     * The share icon is kept for the same reason.
     */
    private View view2131296882;

    public SignUpActivityActivity_ViewBinding(SignUpActivityActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SignUpActivityActivity_ViewBinding(final SignUpActivityActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view has another type, so a layout
        // change fails at bind time instead of showing up later as a null field.
        target.mLlSignUpActivity = Utils.findRequiredViewAsType(source, R.id.ll_sign_up_activity, "field 'mLlSignUpActivity'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296810 = view;
        // The debouncing listener drops further clicks until the main thread has handled the first
        // one, so a fast double tap is not dispatched twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        view2131296882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
        target.mFlSignUp = Utils.findRequiredViewAsType(source, R.id.fl_sign_up, "field 'mFlSignUp'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SignUpActivityActivity target = this.target;
        // A second unbind call fails here instead of clearing fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlSignUpActivity = null;
        target.mIvBack = null;
        target.mIvShare = null;
        target.mTvTitle = null;
        target.mClToolbar = null;
        target.mFlSignUp = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view2131296810.setOnClickListener(null);
        view2131296810 = null;
        view2131296882.setOnClickListener(null);
        view2131296882 = null;
    }
}
