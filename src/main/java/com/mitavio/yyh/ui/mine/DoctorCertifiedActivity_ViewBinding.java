/*
 * Binds the doctor certification screen's views into DoctorCertifiedActivity's fields and sends
 * every clickable view to the activity's single onViewClicked(View) handler. The constructor looks
 * up each id under a root view and fails at once if a required view is missing or has the wrong
 * type. It then puts a debouncing click listener on each clickable view and keeps that view in a
 * private field. unbind() undoes this: it nulls the activity's fields, detaches every listener and
 * drops the kept views. Construction comes before unbind, and unbind may run only once per
 * instance.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitavio.yyh.R;

/**
 * Holds the bound activity and the clickable views from construction until unbind(); display-only
 * views are written straight into the activity and are not kept here.
 */
public class DoctorCertifiedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() clears it first, so the null check there makes a
   * second unbind throw instead of nulling the fields twice.
   */
  private DoctorCertifiedActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener; each of the thirteen clickable
   * views has one such field, while the title, toolbar and edit texts have none.
   */
  private View ivBackView;

  private View tvHelpView;

  private View ivPhysicianPracticeLicenseOneView;

  private View ivPhysicianPracticeLicenseSecondView;

  private View ivPhysicianQualificationOneView;

  private View ivPhysicianQualificationSecondView;

  private View ivPhysicianTitleView;

  private View ivWorkPermitView;

  private View ivMedicalDegreeCertificateView;

  private View ivMedicalCertificateView;

  private View ivIdCardOneView;

  private View ivIdCardSecondView;

  private View tvSubmitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup throws.
   */
  @UiThread
  public DoctorCertifiedActivity_ViewBinding(DoctorCertifiedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source; the string passed with each id names the field and method for
   * the IllegalStateException thrown when the id is absent or the view is not the requested type.
   */
  @UiThread
  public DoctorCertifiedActivity_ViewBinding(final DoctorCertifiedActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into the matching keeper field
    // before the next lookup overwrites it.
    View view;
    // Found as a plain View first so the same object can be cast into the activity field, given
    // the listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so onViewClicked must tell the buttons apart by that view,
        // for example by its id; the same handler serves all thirteen clickable views below.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound by type in one step because no listener is attached; these views are not stored here
    // and need no cleanup beyond nulling the activity field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'clToolbar'", ConstraintLayout.class);
    // Each certificate section pairs an EditText with one or two image views, and only the image
    // views get a click listener.
    target.etPhysicianPracticeLicense = Utils.findRequiredViewAsType(source, R.id.et_physician_practice_license, "field 'etPhysicianPracticeLicense'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_physician_practice_license_one, "field 'ivPhysicianPracticeLicenseOne' and method 'onViewClicked'");
    target.ivPhysicianPracticeLicenseOne = Utils.castView(view, R.id.iv_physician_practice_license_one, "field 'ivPhysicianPracticeLicenseOne'", ImageView.class);
    ivPhysicianPracticeLicenseOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_physician_practice_license_second, "field 'ivPhysicianPracticeLicenseSecond' and method 'onViewClicked'");
    target.ivPhysicianPracticeLicenseSecond = Utils.castView(view, R.id.iv_physician_practice_license_second, "field 'ivPhysicianPracticeLicenseSecond'", ImageView.class);
    ivPhysicianPracticeLicenseSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhysicianQualification = Utils.findRequiredViewAsType(source, R.id.et_physician_qualification, "field 'etPhysicianQualification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_physician_qualification_one, "field 'ivPhysicianQualificationOne' and method 'onViewClicked'");
    target.ivPhysicianQualificationOne = Utils.castView(view, R.id.iv_physician_qualification_one, "field 'ivPhysicianQualificationOne'", ImageView.class);
    ivPhysicianQualificationOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_physician_qualification_second, "field 'ivPhysicianQualificationSecond' and method 'onViewClicked'");
    target.ivPhysicianQualificationSecond = Utils.castView(view, R.id.iv_physician_qualification_second, "field 'ivPhysicianQualificationSecond'", ImageView.class);
    ivPhysicianQualificationSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhysicianTitle = Utils.findRequiredViewAsType(source, R.id.et_physician_title, "field 'etPhysicianTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_physician_title, "field 'ivPhysicianTitle' and method 'onViewClicked'");
    target.ivPhysicianTitle = Utils.castView(view, R.id.iv_physician_title, "field 'ivPhysicianTitle'", ImageView.class);
    ivPhysicianTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWorkPermit = Utils.findRequiredViewAsType(source, R.id.et_work_permit, "field 'etWorkPermit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_work_permit, "field 'ivWorkPermit' and method 'onViewClicked'");
    target.ivWorkPermit = Utils.castView(view, R.id.iv_work_permit, "field 'ivWorkPermit'", ImageView.class);
    ivWorkPermitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMedicalDegreeCertificate = Utils.findRequiredViewAsType(source, R.id.et_medical_degree_certificate, "field 'etMedicalDegreeCertificate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_medical_degree_certificate, "field 'ivMedicalDegreeCertificate' and method 'onViewClicked'");
    target.ivMedicalDegreeCertificate = Utils.castView(view, R.id.iv_medical_degree_certificate, "field 'ivMedicalDegreeCertificate'", ImageView.class);
    ivMedicalDegreeCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMedicalCertificate = Utils.findRequiredViewAsType(source, R.id.et_medical_certificate, "field 'etMedicalCertificate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_medical_certificate, "field 'ivMedicalCertificate' and method 'onViewClicked'");
    target.ivMedicalCertificate = Utils.castView(view, R.id.iv_medical_certificate, "field 'ivMedicalCertificate'", ImageView.class);
    ivMedicalCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_id_card_one, "field 'ivIdCardOne' and method 'onViewClicked'");
    target.ivIdCardOne = Utils.castView(view, R.id.iv_id_card_one, "field 'ivIdCardOne'", ImageView.class);
    ivIdCardOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_second, "field 'ivIdCardSecond' and method 'onViewClicked'");
    target.ivIdCardSecond = Utils.castView(view, R.id.iv_id_card_second, "field 'ivIdCardSecond'", ImageView.class);
    ivIdCardSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id is tv_submit but the activity field is mTvSubmit; the keeper field follows the
    // id name.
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

  /**
   * Reverses the constructor; CallSuper means any subclass that overrides it must still call this
   * so the views are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    DoctorCertifiedActivity target = this.target;
    // Throws on a second call, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding its views after it is unbound.
    target.ivBack = null;
    target.tvHelp = null;
    target.tvTitle = null;
    target.clToolbar = null;
    target.etPhysicianPracticeLicense = null;
    target.ivPhysicianPracticeLicenseOne = null;
    target.ivPhysicianPracticeLicenseSecond = null;
    target.etPhysicianQualification = null;
    target.ivPhysicianQualificationOne = null;
    target.ivPhysicianQualificationSecond = null;
    target.etPhysicianTitle = null;
    target.ivPhysicianTitle = null;
    target.etWorkPermit = null;
    target.ivWorkPermit = null;
    target.etMedicalDegreeCertificate = null;
    target.ivMedicalDegreeCertificate = null;
    target.etMedicalCertificate = null;
    target.ivMedicalCertificate = null;
    target.etIdCard = null;
    target.ivIdCardOne = null;
    target.ivIdCardSecond = null;
    target.mTvSubmit = null;

    // Each listener is an anonymous class that holds the activity, so detaching it drops the
    // view's reference back to the activity; the keeper field is then cleared as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    ivPhysicianPracticeLicenseOneView.setOnClickListener(null);
    ivPhysicianPracticeLicenseOneView = null;
    ivPhysicianPracticeLicenseSecondView.setOnClickListener(null);
    ivPhysicianPracticeLicenseSecondView = null;
    ivPhysicianQualificationOneView.setOnClickListener(null);
    ivPhysicianQualificationOneView = null;
    ivPhysicianQualificationSecondView.setOnClickListener(null);
    ivPhysicianQualificationSecondView = null;
    ivPhysicianTitleView.setOnClickListener(null);
    ivPhysicianTitleView = null;
    ivWorkPermitView.setOnClickListener(null);
    ivWorkPermitView = null;
    ivMedicalDegreeCertificateView.setOnClickListener(null);
    ivMedicalDegreeCertificateView = null;
    ivMedicalCertificateView.setOnClickListener(null);
    ivMedicalCertificateView = null;
    ivIdCardOneView.setOnClickListener(null);
    ivIdCardOneView = null;
    ivIdCardSecondView.setOnClickListener(null);
    ivIdCardSecondView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
