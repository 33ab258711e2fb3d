/*
 * Binds the four views of HospitalDepartmentFragment, found under the given root view, into its
 * fields, and unbind nulls those fields once. No click handlers are attached, so unbind has no
 * listeners to remove.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

public class HospitalDepartmentFragment_ViewBinding implements Unbinder {
    private HospitalDepartmentFragment target;


    @UiThread
    public HospitalDepartmentFragment_ViewBinding(HospitalDepartmentFragment target, View source) {
        this.target = target;

        target.mTvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mTvHospitalName'", TextView.class);
        target.mTvHospitalIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_hospital_introduce, "field 'mTvHospitalIntroduce'", TextView.class);
        target.mTvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mTvDepartmentName'", TextView.class);
        target.mRvDepartmentContent = Utils.findRequiredViewAsType(source, R.id.rv_department_content, "field 'mRvDepartmentContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HospitalDepartmentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind throws instead of running again.
        this.target = null;

        target.mTvHospitalName = null;
        target.mTvHospitalIntroduce = null;
        target.mTvDepartmentName = null;
        target.mRvDepartmentContent = null;


    }
}
