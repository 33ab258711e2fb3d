/*
 * Shows a read-only view of the certification details held in a UserData that start passes along.
 * init reads the extra, maps the numeric status to a label, decides whether the credential section
 * counts as complete, and copies each non-empty text and image URL into its view; images load
 * through showImg. If the extra or its user is missing, the views keep their layout content. The
 * back button only finishes the screen.
 */
package com.mitavio.yyh.ui.kb;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.StringUtils;

public class MyCertifiedActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.et_name)
    TextView mEtName;
    @BindView(R.id.tv_sex)
    TextView mEtSex;
    @BindView(R.id.et_hospital)
    TextView mEtHospital;
    @BindView(R.id.et_position)
    TextView mEtPosition;
    @BindView(R.id.et_department)
    TextView mEtDepartment;
    @BindView(R.id.et_organization)
    TextView mEtOrganization;
    @BindView(R.id.et_speciality)
    TextView mEtSpeciality;
    @BindView(R.id.tv_wsxx)
    TextView tvWsxx;
    @BindView(R.id.et_physician_practice_license)
    TextView etPhysicianPracticeLicense;
    @BindView(R.id.iv_physician_practice_license_one)
    ImageView ivPhysicianPracticeLicenseOne;
    @BindView(R.id.iv_physician_practice_license_second)
    ImageView ivPhysicianPracticeLicenseSecond;
    @BindView(R.id.et_physician_qualification)
    TextView etPhysicianQualification;
    @BindView(R.id.iv_physician_qualification_one)
    ImageView ivPhysicianQualificationOne;
    @BindView(R.id.iv_physician_qualification_second)
    ImageView ivPhysicianQualificationSecond;
    @BindView(R.id.et_physician_title)
    TextView etPhysicianTitle;
    @BindView(R.id.iv_physician_title)
    ImageView ivPhysicianTitle;
    @BindView(R.id.et_work_permit)
    TextView etWorkPermit;
    @BindView(R.id.iv_work_permit)
    ImageView ivWorkPermit;
    @BindView(R.id.et_medical_degree_certificate)
    TextView etMedicalDegreeCertificate;
    @BindView(R.id.iv_medical_degree_certificate)
    ImageView ivMedicalDegreeCertificate;
    @BindView(R.id.et_medical_certificate)
    TextView etMedicalCertificate;
    @BindView(R.id.iv_medical_certificate)
    ImageView ivMedicalCertificate;
    @BindView(R.id.et_id_card)
    TextView etIdCard;
    @BindView(R.id.iv_id_card_one)
    ImageView ivIdCardOne;
    @BindView(R.id.iv_id_card_second)
    ImageView ivIdCardSecond;
    @BindView(R.id.ll_tc)
    LinearLayout llTc;
    @BindView(R.id.v_tc)
    View vTc;
    /**
     * Read from the intent in init; null when the activity was started without start or with a
     * null argument.
     */
    UserData userData;

    /**
     * The "userData" key must match the one init reads; init casts the extra back as a
     * Serializable.
     */
    public static void start(Context context, UserData userData) {
        Intent intent = new Intent(context, MyCertifiedActivity.class);
        intent.putExtra("userData", userData);
        context.startActivity(intent);
    }

    /**
     * No presenter: the screen reads everything from the intent and makes no requests.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_certified;
    }

    @Override
    protected void init() {
        // getSerializableExtra returns null when the key is absent, and then the whole block below
        // is skipped.
        userData = (UserData) getIntent().getSerializableExtra("userData");
        if (userData != null && userData.getUser() != null) {
            // Five codes have labels; any other value leaves mTvStatus as the layout set it.
            switch (userData.getUser().getStatus()) {
                case 2:
                    mTvStatus.setText("已通过");
                    break;
                case 1:
                    mTvStatus.setText("申请中");
                    break;
                case 0:
                    mTvStatus.setText("未申请");
                    break;
                case -1:
                    mTvStatus.setText("重新申请中");
                    break;
                case -2:
                    mTvStatus.setText("申请不通过");
                    break;
            }
            mEtName.setText(userData.getUser().getRealname());
            mEtHospital.setText(userData.getUser().getHospital());
            mEtPosition.setText(userData.getUser().getOptions());
            // Joins the major and its second part with one space; string concatenation writes a
            // null part as the text null.
            mEtDepartment.setText(userData.getUser().getMajor() + " " + userData.getUser().getMajorHui());
            // The speciality row and its divider are shown or hidden together, and shown only when
            // hobby is non-empty.
            if (StringUtils.isEmpty(userData.getUser().getHobby())) {
                llTc.setVisibility(View.GONE);
                vTc.setVisibility(View.GONE);
            } else {
                llTc.setVisibility(View.VISIBLE);
                vTc.setVisibility(View.VISIBLE);

                mEtSpeciality.setText(userData.getUser().getHobby());
            }
            // Exactly 1 gives the first label; every other value, including 0, gives the second.
            mEtSex.setText((userData.getUser().getSex() == 1 ? "男" : "女"));

            // Counts as complete if any one group is filled: the Zyz number with both images, the
            // Zgz number with both images, or the Zcz number with its first image. && binds before
            // ||. For example, a Zcz number plus Zcz image 1 is enough, while a Zyz number with
            // only one image is not.
            if (!StringUtils.isEmpty(userData.getUser().getZyzNum()) && !StringUtils.isEmpty(userData.getUser().getZyzImg1()) && !StringUtils.isEmpty(userData.getUser().getZyzImg2())
                    || !StringUtils.isEmpty(userData.getUser().getZgzNum()) && !StringUtils.isEmpty(userData.getUser().getZgzImg1()) && !StringUtils.isEmpty(userData.getUser().getZgzImg2())
                    || !StringUtils.isEmpty(userData.getUser().getZczNum()) && !StringUtils.isEmpty(userData.getUser().getZczImg1())
            ) {
                tvWsxx.setText("完成");
            } else {
                tvWsxx.setText("未完成");
            }

            // Each value below is set only when non-empty, so an empty one leaves the view's
            // layout text or image in place.
            if (!StringUtils.isEmpty(userData.getUser().getZyzNum())) {
                etPhysicianPracticeLicense.setText(userData.getUser().getZyzNum());
            }

            if (!StringUtils.isEmpty(userData.getUser().getZyzImg1())) {
                showImg(userData.getUser().getZyzImg1(), ivPhysicianPracticeLicenseOne);
            }
            if (!StringUtils.isEmpty(userData.getUser().getZyzImg2())) {
                showImg(userData.getUser().getZyzImg2(), ivPhysicianPracticeLicenseSecond);
            }

            if (!StringUtils.isEmpty(userData.getUser().getZgzNum())) {
                etPhysicianQualification.setText(userData.getUser().getZgzNum());
            }

            if (!StringUtils.isEmpty(userData.getUser().getZgzImg1())) {
                showImg(userData.getUser().getZgzImg1(), ivPhysicianQualificationOne);
            }
            if (!StringUtils.isEmpty(userData.getUser().getZgzImg2())) {
                showImg(userData.getUser().getZgzImg2(), ivPhysicianQualificationSecond);
            }

            if (!StringUtils.isEmpty(userData.getUser().getZczNum())) {
                etPhysicianTitle.setText(userData.getUser().getZczNum());
            }
            if (!StringUtils.isEmpty(userData.getUser().getZczImg1())) {
                showImg(userData.getUser().getZczImg1(), ivPhysicianTitle);
            }

            // The Gzz, Xwz and Xlz values are shown but play no part in the completion label
            // above.
            if (!StringUtils.isEmpty(userData.getUser().getGzzNum())) {
                etWorkPermit.setText(userData.getUser().getGzzNum());
            }
            if (!StringUtils.isEmpty(userData.getUser().getGzzImg1())) {
                showImg(userData.getUser().getGzzImg1(), ivWorkPermit);
            }

            if (!StringUtils.isEmpty(userData.getUser().getXwzNum())) {
                etMedicalDegreeCertificate.setText(userData.getUser().getXwzNum());
            }

            if (!StringUtils.isEmpty(userData.getUser().getXwzImg1())) {
                showImg(userData.getUser().getXwzImg1(), ivMedicalDegreeCertificate);
            }

            if (!StringUtils.isEmpty(userData.getUser().getXlzNum())) {
                etMedicalCertificate.setText(userData.getUser().getXlzNum());
            }

            if (!StringUtils.isEmpty(userData.getUser().getXlzImg1())) {
                showImg(userData.getUser().getXlzImg1(), ivMedicalCertificate);
            }

            // The ID number and its two images follow the same rule: they are shown only when
            // non-empty.
            if (!StringUtils.isEmpty(userData.getUser().getCardid())) {
                etIdCard.setText(userData.getUser().getCardid());
            }

            if (!StringUtils.isEmpty(userData.getUser().getCardidImg1())) {
                showImg(userData.getUser().getCardidImg1(), ivIdCardOne);
            }

            if (!StringUtils.isEmpty(userData.getUser().getCardidImg2())) {
                showImg(userData.getUser().getCardidImg2(), ivIdCardSecond);
            }
        }
    }

    /**
     * Bound to iv_back; it only closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Loads url into iv through GlideUtils, using the activity context.
     */
    private void showImg(String url, ImageView iv) {
        GlideUtils.showImg(mContext, url, iv);
    }
}
