/*
 * Connects BindCAOSActivity's seven annotated view fields to its layout, and sends clicks on the
 * back arrow and submit view to its onViewClicked. Those two views are also kept privately so
 * unbind can detach their listeners. After unbind the fields are null and the binding is unusable.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class BindCAOSActivity_ViewBinding implements Unbinder {
    private BindCAOSActivity target;

    private View ivBackView;
    private View tvSubmitView;

    /**
     * Searches the whole window through its decor view.
     */
    public BindCAOSActivity_ViewBinding(BindCAOSActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindCAOSActivity_ViewBinding(final BindCAOSActivity target, View source) {
        this.target = target;

        View view;
        // Throws if iv_back is missing, and the message names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // Debounced so that quick repeat taps are filtered before reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Lookup-only fields with no click handling.
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
        target.mEtCaosAccount = Utils.findRequiredViewAsType(source, R.id.et_caos_account, "field 'mEtCaosAccount'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws.
        BindCAOSActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvBack = null;
        target.mIvShare = null;
        target.mTvTitle = null;
        target.mClToolbar = null;
        target.mEtCaosAccount = null;
        target.mEtPassword = null;
        target.mTvSubmit = null;

        // Removing listeners stops the back and submit views from calling into the released
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
