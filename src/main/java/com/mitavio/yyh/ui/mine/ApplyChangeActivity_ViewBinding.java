/*
 * Connects ApplyChangeActivity's annotated fields to views in its layout and sends clicks on seven
 * views to its onViewClicked. Views that are both a field and clickable are looked up once, cast,
 * and given a listener. The four layout rows are clickable only and are never assigned to the
 * activity. Every clickable view is also kept in a private field so that unbind can detach its
 * listener. unbind can run only once; after that, the binding no longer refers to the activity.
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

public class ApplyChangeActivity_ViewBinding implements Unbinder {
    private ApplyChangeActivity target;

    private View ivBackView;
    private View tvHelpView;
    private View tvSubmitView;
    private View llWsxxView;
    private View llSexView;
    private View llZywyhView;
    private View llZcView;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity window.
     */
    public ApplyChangeActivity_ViewBinding(ApplyChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyChangeActivity_ViewBinding(final ApplyChangeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener filters rapid repeat clicks, so one tap starts at most one
        // picker, dialog or submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_help, "field 'mTvHelp' and method 'onViewClicked'");
        target.mTvHelp = Utils.castView(view, R.id.tv_help, "field 'mTvHelp'", TextView.class);
        tvHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These fields need no listener, so lookup and cast are done in one call.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mEtSex'", TextView.class);
        target.mEtAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'mEtAge'", EditText.class);
        target.mEtHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'mEtHospital'", EditText.class);
        target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
        target.mEtDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'mEtDepartment'", EditText.class);
        target.mEtOrganization = Utils.findRequiredViewAsType(source, R.id.et_organization, "field 'mEtOrganization'", EditText.class);
        target.mEtSpeciality = Utils.findRequiredViewAsType(source, R.id.et_speciality, "field 'mEtSpeciality'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWsxx = Utils.findRequiredViewAsType(source, R.id.tv_wsxx, "field 'mTvWsxx'", TextView.class);
        target.mTvZywyh = Utils.findRequiredViewAsType(source, R.id.tv_zywyh, "field 'mTvZywyh'", TextView.class);
        // Rows with a click handler but no matching field; only the private reference is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_wsxx, "method 'onViewClicked'");
        llWsxxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
        llSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zywyh, "method 'onViewClicked'");
        llZywyhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zc, "method 'onViewClicked'");
        llZcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clearing target first makes a second call throw instead of touching nulled fields. Detaching
     * the listeners afterwards means no view calls back into the activity.
     */
    @Override
    public void unbind() {
        ApplyChangeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvBack = null;
        target.mTvHelp = null;
        target.mTvTitle = null;
        target.mClToolbar = null;
        target.mEtName = null;
        target.mEtSex = null;
        target.mEtAge = null;
        target.mEtHospital = null;
        target.mTvPosition = null;
        target.mEtDepartment = null;
        target.mEtOrganization = null;
        target.mEtSpeciality = null;
        target.mTvSubmit = null;
        target.mTvWsxx = null;
        target.mTvZywyh = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvHelpView.setOnClickListener(null);
        tvHelpView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        llWsxxView.setOnClickListener(null);
        llWsxxView = null;
        llSexView.setOnClickListener(null);
        llSexView = null;
        llZywyhView.setOnClickListener(null);
        llZywyhView = null;
        llZcView.setOnClickListener(null);
        llZcView = null;
    }
}
