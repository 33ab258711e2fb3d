/*
 * Looks up each view of DoctorInfoActivity by id under a root view and stores it in the matching
 * field, then nulls those fields again in unbind. It keeps the activity as target between the two
 * steps, and that reference also guards against a second unbind.
 */
package com.mitavio.yyh.ui.forum;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;
import com.flyco.tablayout.SlidingTabLayout;

public class DoctorInfoActivity_ViewBinding implements Unbinder {
  private DoctorInfoActivity target;

  public DoctorInfoActivity_ViewBinding(DoctorInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorInfoActivity_ViewBinding(DoctorInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.civ_user_head_image = Utils.findRequiredViewAsType(source, R.id.civ_user_head_image, "field 'civ_user_head_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_doctorname = Utils.findRequiredViewAsType(source, R.id.tv_doctorname, "field 'tv_doctorname'", TextView.class);
    target.tv_position_and_hospital = Utils.findRequiredViewAsType(source, R.id.tv_position_and_hospital, "field 'tv_position_and_hospital'", TextView.class);
    target.tv_keshi = Utils.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tv_keshi'", TextView.class);
    target.mStlDoctorDetail = Utils.findRequiredViewAsType(source, R.id.stl_doctor_detail, "field 'mStlDoctorDetail'", SlidingTabLayout.class);
    target.mVpDoctorDetail = Utils.findRequiredViewAsType(source, R.id.vp_doctor_detail, "field 'mVpDoctorDetail'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DoctorInfoActivity target = this.target;
    // A second unbind fails loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once binding ends.
    target.iv_back = null;
    target.civ_user_head_image = null;
    target.tv_name = null;
    target.tv_doctorname = null;
    target.tv_position_and_hospital = null;
    target.tv_keshi = null;
    target.mStlDoctorDetail = null;
    target.mVpDoctorDetail = null;
  }
}
