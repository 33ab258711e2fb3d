/*
 * Lets a user fill in doctor certification details (up to seven certificate numbers and up to ten
 * certificate photos), then submits them in one request. On start, init reads a UserData and a
 * type from the Intent and pre-fills the edit texts and image views from it. Tapping an image
 * records a slot number in current and opens a single-image picker. The picked image is
 * Base64-encoded and uploaded, and the returned URL is stored in the field and view that match the
 * slot. On submit, all the String fields are sent, copied back into userData, broadcast through
 * EventBus, and the page closes.
 */
package com.mitavio.yyh.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.BaseTakePhotoActivity;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.EventModel;
import com.mitavio.yyh.bean.ImgData;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.dialog.DialogAvatar;
import com.mitavio.yyh.dialog.SimpleDialog;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.forum.GlideEngine;
import com.mitavio.yyh.util.CommonUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.StringUtils;
import com.mitavio.yyh.util.TypeConverter;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 医生认证
 */
public class DoctorCertifiedActivity extends BaseTakePhotoActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout clToolbar;
    @BindView(R.id.et_physician_practice_license)
    EditText etPhysicianPracticeLicense;
    @BindView(R.id.iv_physician_practice_license_one)
    ImageView ivPhysicianPracticeLicenseOne;
    @BindView(R.id.iv_physician_practice_license_second)
    ImageView ivPhysicianPracticeLicenseSecond;
    @BindView(R.id.et_physician_qualification)
    EditText etPhysicianQualification;
    @BindView(R.id.iv_physician_qualification_one)
    ImageView ivPhysicianQualificationOne;
    @BindView(R.id.iv_physician_qualification_second)
    ImageView ivPhysicianQualificationSecond;
    @BindView(R.id.et_physician_title)
    EditText etPhysicianTitle;
    @BindView(R.id.iv_physician_title)
    ImageView ivPhysicianTitle;
    @BindView(R.id.et_work_permit)
    EditText etWorkPermit;
    @BindView(R.id.iv_work_permit)
    ImageView ivWorkPermit;
    @BindView(R.id.et_medical_degree_certificate)
    EditText etMedicalDegreeCertificate;
    @BindView(R.id.iv_medical_degree_certificate)
    ImageView ivMedicalDegreeCertificate;
    @BindView(R.id.et_medical_certificate)
    EditText etMedicalCertificate;
    @BindView(R.id.iv_medical_certificate)
    ImageView ivMedicalCertificate;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.iv_id_card_one)
    ImageView ivIdCardOne;
    @BindView(R.id.iv_id_card_second)
    ImageView ivIdCardSecond;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    private SimpleDialog mSimpleDialog;
    /**
     * Read from the "type" extra, defaulting to 0. Only the value 1 makes submit run checkInput
     * first.
     */
    int type;
    /**
     * These fields hold the certificate numbers and image URLs that perfectCertificateInfo sends.
     * init fills them from userData, upload sets the image fields, and checkInput is the only
     * place that copies typed numbers from the edit texts.
     */
    String zyzNum,zyzImg1,zyzImg2,zgzNum,zgzImg1,zgzImg2,xwzNum,xwzImg1,xlzNum,xlzImg1,cardid,cardidImg1,cardidImg2,zczNum,zczImg1,gzzNum,gzzImg1;
    private UserData userData;
    /**
     * Opens this screen. userData goes in as a Serializable extra, so UserData must stay
     * Serializable for getSerializableExtra in init to read it back.
     */
    public static void start(Context context, int type, UserData userData) {
        Intent intent = new Intent(context, DoctorCertifiedActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("userData",userData);
        context.startActivity(intent);
    }

    private TakePhoto mTakePhoto;
    DialogAvatar dialogAvatar;
    private CompressConfig mCompressConfig;
    private boolean mIsApplyChange = true;

    @Override
    protected void init() {
        type = getIntent().getIntExtra("type",0);
        userData = (UserData) getIntent().getSerializableExtra("userData");

        mTakePhoto = getTakePhoto();
        // Compression settings used for album and camera picks: a size limit of 100 × 1024 =
        // 102400 and a pixel limit of 800.
        mCompressConfig = new CompressConfig.Builder()
                .setMaxSize(100 * 1024)
                .setMaxPixel(800)
                .create();
        dialogAvatar = DialogAvatar.newInstance();

        /**
         * 调用相册或者相机
         */
        dialogAvatar.setOnButtonClickListener(new DialogAvatar.OnButtonClickListener() {
            @Override
            public void album() {
                // Compression is enabled before each pick because the TakePhoto instance is shared
                // by the album and camera paths.
                mTakePhoto.onEnableCompress(mCompressConfig, true);
                // 参数为允许选择的图片个数
                mTakePhoto.onPickMultiple(1);
            }

            @Override
            public void camera() {
                // Each capture gets a new timestamp-named file under a temp folder in external
                // storage. The parent folder is created first so the camera has somewhere to
                // write.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                mTakePhoto.onEnableCompress(mCompressConfig, true);
                mTakePhoto.onPickFromCapture(imageUri);
            }
        });

        // Back confirmation: the left button only closes the dialog, and the right button closes
        // it and leaves the page.
        mSimpleDialog = SimpleDialog.newInstance("是否退出当前页面?(若已编辑，请点击右上角保存按钮)", "取消","我要离开");
        mSimpleDialog.setOnButtonClick(new SimpleDialog.OnButtonClick() {
            @Override
            public void onLeftButtonClick() {
                mSimpleDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                mSimpleDialog.dismiss();
                // This calls onBackPressed directly and does not go through onKeyDown, so the
                // dialog is not shown again and the activity is left.
                onBackPressed();
            }
        });
        mIsApplyChange = getIntent().getBooleanExtra("isApplyChange",true);
        // The submit view is hidden. Submission is wired to tv_help in onViewClicked instead.
        mTvSubmit.setVisibility(View.GONE);
        // With no userData or no user inside it, every field stays null and every view keeps its
        // layout default. Each value below fills its view only when it is non-empty.
        if(userData!=null&&userData.getUser()!=null){
            zyzNum = userData.getUser().getZyzNum();
            if(!StringUtils.isEmpty(zyzNum)){
                etPhysicianPracticeLicense.setText(zyzNum);
            }
            zyzImg1 = userData.getUser().getZyzImg1();
            if(!StringUtils.isEmpty(zyzImg1)){
                showImg(zyzImg1,ivPhysicianPracticeLicenseOne);
            }
            zyzImg2 = userData.getUser().getZyzImg2();
            if(!StringUtils.isEmpty(zyzImg2)){
                showImg(zyzImg2,ivPhysicianPracticeLicenseSecond);
            }
            zgzNum = userData.getUser().getZgzNum();
            if(!StringUtils.isEmpty(zgzNum)){
                etPhysicianQualification.setText(zgzNum);
            }
            zgzImg1 = userData.getUser().getZgzImg1();
            if(!StringUtils.isEmpty(zgzImg1)){
                showImg(zgzImg1,ivPhysicianQualificationOne);
            }
            zgzImg2 = userData.getUser().getZgzImg2();
            if(!StringUtils.isEmpty(zgzImg2)){
                showImg(zgzImg2,ivPhysicianQualificationSecond);
            }
            zczNum = userData.getUser().getZczNum();
            if(!StringUtils.isEmpty(zczNum)){
                etPhysicianTitle.setText(zczNum);
            }
            zczImg1 = userData.getUser().getZczImg1();
            if(!StringUtils.isEmpty(zczImg1)){
                showImg(zczImg1,ivPhysicianTitle);
            }
            gzzNum = userData.getUser().getGzzNum();
            if(!StringUtils.isEmpty(gzzNum)){
                etWorkPermit.setText(gzzNum);
            }
            gzzImg1 = userData.getUser().getGzzImg1();
            if(!StringUtils.isEmpty(gzzImg1)){
                showImg(gzzImg1,ivWorkPermit);
            }
            xwzNum = userData.getUser().getXwzNum();
            if(!StringUtils.isEmpty(xwzNum)){
                etMedicalDegreeCertificate.setText(xwzNum);
            }
            xwzImg1 = userData.getUser().getXwzImg1();
            if(!StringUtils.isEmpty(xwzImg1)){
                showImg(xwzImg1,ivMedicalDegreeCertificate);
            }
            xlzNum = userData.getUser().getXlzNum();
            if(!StringUtils.isEmpty(xlzNum)){
                etMedicalCertificate.setText(xlzNum);
            }
            xlzImg1 = userData.getUser().getXlzImg1();
            if(!StringUtils.isEmpty(xlzImg1)){
                showImg(xlzImg1,ivMedicalCertificate);
            }
            cardid = userData.getUser().getCardid();
            if(!StringUtils.isEmpty(cardid)){
                etIdCard.setText(cardid);
            }
            cardidImg1 = userData.getUser().getCardidImg1();
            if(!StringUtils.isEmpty(cardidImg1)){
                showImg(cardidImg1,ivIdCardOne);
            }
            cardidImg2 = userData.getUser().getCardidImg2();
            if(!StringUtils.isEmpty(cardidImg2)){
                showImg(cardidImg2,ivIdCardSecond);
            }
        }
    }

    /**
     * 拍照或选图成功后上传图片
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Decodes the file at the image's original path into a bitmap, converts it to a Base64
        // string and uploads it. The result lands in whichever slot current holds at the time the
        // response arrives.
        String imgStr = TypeConverter.Bitmap2StrByBase64(BitmapFactory.decodeFile(result.getImage().getOriginalPath()));
        upload(imgStr);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    /**
     * Slot number from 1 to 10, shared between the click that starts a pick and the upload
     * callback that stores its URL. Its initial value 0 matches no case in upload.
     */
    int current;
    /**
     * Each image view maps to one slot. For example, tapping iv_id_card_one sets current to 9, so
     * the next uploaded URL goes to cardidImg1 and ivIdCardOne.
     */
    @OnClick({R.id.iv_back, R.id.iv_id_card_one, R.id.iv_id_card_second, R.id.iv_medical_certificate, R.id.iv_medical_degree_certificate, R.id.iv_physician_practice_license_one, R.id.iv_physician_practice_license_second, R.id.iv_physician_qualification_one, R.id.iv_physician_qualification_second, R.id.iv_physician_title, R.id.iv_work_permit,R.id.tv_help, 2131297668})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mSimpleDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_id_card_one:
                current = 9;
                takePhoto();
                break;
            case R.id.iv_id_card_second:
                current = 10;
                takePhoto();
                break;
            case R.id.iv_medical_certificate:
                current = 8;
                takePhoto();
                break;
            case R.id.iv_medical_degree_certificate:
                current = 7;
                takePhoto();
                break;
            case R.id.iv_physician_practice_license_one:
                current = 1;
                takePhoto();
                break;
            case R.id.iv_physician_practice_license_second:
                current = 2;
                takePhoto();
                break;
            case R.id.iv_physician_qualification_one:
                current = 3;
                takePhoto();
                break;
            case R.id.iv_physician_qualification_second:
                current = 4;
                takePhoto();
                break;
            case R.id.iv_physician_title:
                current = 5;
                takePhoto();
                break;
            case R.id.iv_work_permit:
                current = 6;
                takePhoto();
                break;
            case R.id.tv_help:
                // With type 1, nothing is sent unless checkInput passes. For any other type, the
                // request goes out with the field values as they stand, and typed numbers are not
                // re-read from the edit texts.
                if(type==1){
                    if(checkInput()){
                        perfectCertificateInfo();
                    }
                }else {
                    perfectCertificateInfo();
                }
                break;
        }
    }
    private void takePhoto() {
        // Opens the gallery for images only, with at most one selection. Request code 188 must
        // match the check in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .forResult(188);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 188 is handled. Cancelled picks and other request
        // codes fall through to the superclass only.
        if(resultCode==RESULT_OK&&requestCode==188){
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // An empty selection list uploads nothing. Otherwise, only the first image's real path
            // is decoded, Base64-encoded and uploaded.
            if(images.size()>0){
                String imgStr = TypeConverter.Bitmap2StrByBase64(BitmapFactory.decodeFile(images.get(0).getRealPath()));
                upload(imgStr);
            }
        }

    }
    /**
     * Loads a URL into the view through GlideUtils, using the inherited mContext.
     */
    private void showImg(String img,ImageView iv){
        GlideUtils.showImg(mContext,img,iv);
    }
    public void perfectCertificateInfo() {
        // The argument order here is zyz, zgz, zcz, gzz, xwz, xlz, cardid, which differs from the
        // order the fields are declared in. It must match IApi.perfectCertificateInfo's parameter
        // list.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .perfectCertificateInfo(zyzNum,zyzImg1,zyzImg2,zgzNum,zgzImg1,zgzImg2,zczNum,zczImg1,gzzNum,gzzImg1,xwzNum,xwzImg1,xlzNum,xlzImg1,cardid,cardidImg1,cardidImg2)
                .compose(Transformer.<Object>switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }
                    @Override
                    protected void onSuccess(Object result) {
                        ToastUtils.showToast("提交成功！");
                        // Only non-empty values overwrite the user record. A field left empty
                        // keeps whatever value userData already held.
                        if(!CommonUtil.isEmpty(zyzNum)){
                            userData.getUser().setZyzNum(zyzNum);
                        }
                        if(!CommonUtil.isEmpty(zyzImg1)){
                            userData.getUser().setZyzImg1(zyzImg1);
                        }
                        if(!CommonUtil.isEmpty(zyzImg2)){
                            userData.getUser().setZyzImg2(zyzImg2);
                        }
                        if(!CommonUtil.isEmpty(zgzNum)){
                            userData.getUser().setZgzNum(zgzNum);
                        }
                        if(!CommonUtil.isEmpty(zgzImg1)){
                            userData.getUser().setZgzImg1(zgzImg1);
                        }
                        if(!CommonUtil.isEmpty(zgzImg2)){
                            userData.getUser().setZgzImg2(zgzImg2);
                        }
                        if(!CommonUtil.isEmpty(zczNum)){
                            userData.getUser().setZczNum(zczNum);
                        }
                        if(!CommonUtil.isEmpty(zczImg1)){
                            userData.getUser().setZczImg1(zczImg1);
                        }
                        if(!CommonUtil.isEmpty(gzzNum)){
                            userData.getUser().setGzzNum(gzzNum);
                        }
                        if(!CommonUtil.isEmpty(gzzImg1)){
                            userData.getUser().setGzzImg1(gzzImg1);
                        }
                        if(!CommonUtil.isEmpty(xwzNum)){
                            userData.getUser().setXwzNum(xwzNum);
                        }
                        if(!CommonUtil.isEmpty(xwzImg1)){
                            userData.getUser().setXwzImg1(xwzImg1);
                        }
                        if(!CommonUtil.isEmpty(xlzNum)){
                            userData.getUser().setXlzNum(xlzNum);
                        }
                        if(!CommonUtil.isEmpty(xlzImg1)){
                            userData.getUser().setXlzImg1(xlzImg1);
                        }
                        if(!CommonUtil.isEmpty(cardid)){
                            userData.getUser().setCardid(cardid);
                        }
                        if(!CommonUtil.isEmpty(cardidImg1)){
                            userData.getUser().setCardidImg1(cardidImg1);
                        }
                        if(!CommonUtil.isEmpty(cardidImg2)){
                            userData.getUser().setCardidImg2(cardidImg2);
                        }
                        // The updated userData is posted as an UpdateUserDateEvent for
                        // subscribers, and then the page closes.
                        EventBus.getDefault().post(new EventModel(EventModel.Event.UpdateUserDateEvent, userData));
                        finish();
                    }
                });
    }
    public boolean checkInput() {
        // Copies every edit text into its field. These copies are what the later submit sends.
        zyzNum = etPhysicianPracticeLicense.getText().toString();
        zgzNum = etPhysicianQualification.getText().toString();
        zczNum = etPhysicianTitle.getText().toString();
        gzzNum = etWorkPermit.getText().toString();
        xwzNum = etMedicalDegreeCertificate.getText().toString();
        xlzNum = etMedicalCertificate.getText().toString();
        cardid = etIdCard.getText().toString();
        // Since && binds tighter than ||, this passes when at least one of three groups is
        // complete: zyzNum with both zyz images, zgzNum with both zgz images, or zczNum with
        // zczImg1. For example, only zczNum "A1" plus zczImg1 passes even with the first two
        // groups empty. The remaining four certificates are never required.
        if(!StringUtils.isEmpty(zyzNum)&&!StringUtils.isEmpty(zyzImg1)&&!StringUtils.isEmpty(zyzImg2)
                ||!StringUtils.isEmpty(zgzNum)&&!StringUtils.isEmpty(zgzImg1)&&!StringUtils.isEmpty(zgzImg2)
                ||!StringUtils.isEmpty(zczNum)&&!StringUtils.isEmpty(zczImg1)){
        }else {
            // When no group is complete, a toast is shown and submit is blocked.
            ToastUtils.showToast("前三个证件至少填写一个");
            return false;
        }
        return true;
    }
    public void upload(String imgStr) {
        // Sends the Base64 image string and receives an ImgData whose URL is then stored according
        // to current.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .upload(imgStr)
                .compose(Transformer.<ImgData>switchSchedulers(loading))
                .subscribe(new KbObserver<ImgData>(loading) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }
                    @Override
                    protected void onSuccess(ImgData result) {
                        // current is read here, when the response arrives, not when the pick
                        // started. It must still hold the slot chosen by the click that began this
                        // pick.
                        String img = result.getUrl();
                        // There is no default case, so a slot outside 1 to 10 leaves the returned
                        // URL unused.
                        switch (current){
                            case 1:
                                zyzImg1 = img;
                                showImg(img,ivPhysicianPracticeLicenseOne);
                                break;
                            case 2:
                                zyzImg2 = img;
                                showImg(img,ivPhysicianPracticeLicenseSecond);
                                break;
                            case 3:
                                zgzImg1 = img;
                                showImg(img,ivPhysicianQualificationOne);
                                break;
                            case 4:
                                zgzImg2 = img;
                                showImg(img,ivPhysicianQualificationSecond);
                                break;
                            case 5:
                                zczImg1 = img;
                                showImg(img,ivPhysicianTitle);
                                break;
                            case 6:
                                gzzImg1 = img;
                                showImg(img,ivWorkPermit);
                                break;
                            case 7:
                                xwzImg1 = img;
                                showImg(img,ivMedicalDegreeCertificate);
                                break;
                            case 8:
                                xlzImg1 = img;
                                showImg(img,ivMedicalCertificate);
                                break;
                            case 9:
                                cardidImg1 = img;
                                showImg(img,ivIdCardOne);
                                break;
                            case 10:
                                cardidImg2 = img;
                                showImg(img,ivIdCardSecond);
                                break;
                        }
                    }
                });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The confirmation dialog is shown and the back key is consumed, so the page stays open
        // until the user answers.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mSimpleDialog.show(getSupportFragmentManager(), "");
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout whose view ids the @BindView fields above are bound to.
        return R.layout.activity_doctor_certified;
    }
}
