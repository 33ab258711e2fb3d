/*
 * Collects a feedback text plus a grid of picture addresses, then submits them after first sending
 * two log files. Each gallery pick is uploaded as the string FileUtil.fileToBase64 makes from the
 * file, and the returned address goes in front of a placeholder item that always stays last and
 * acts as the add button. Submitting runs a fixed chain: checkInput fills the shared imgs and
 * content fields, an optional user lookup fills the phone number, the app log and the NIM log
 * upload in turn, and only then is the feedback posted. Both log steps move on whether their
 * upload succeeded or failed.
 */
package com.mitavio.yyh.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.square.LocalPictureAdapter;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.BaseTakePhotoActivity;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ImgData;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.dialog.DialogAvatar;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.forum.GlideEngine;
import com.mitavio.yyh.ui.forum.util.FileUtil;
import com.mitavio.yyh.util.StringUtils;
import com.mitavio.yyh.util.YYHLogManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Extends the photo-taking base so takeSuccess, takeFail and takeCancel receive TakePhoto results,
 * while the gallery picker reports through onActivityResult instead.
 */
public class FeedbackActivity extends BaseTakePhotoActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.et_feekback_content)
    EditText mEtFeekbackContent;
    @BindView(R.id.tv_word_num)
    TextView mTvWordNum;

    private CompressConfig mCompressConfig;
    private TakePhoto mTakePhoto;
    DialogAvatar dialogAvatar;
    private LocalPictureAdapter mLocalPictureAdapter;
    @BindView(R.id.rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Shared between validation and the final request: content holds the raw text and imgs the
     * comma-joined address list.
     */
    String content, imgs;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected void init() {
        initLoading();
        mTvTitle.setText("意见反馈");
        initEdittext();
        // The grid and its adapter must exist before any picture result arrives, since both
        // onActivityResult and takeSuccess insert into it.
        initRecyclerView();
    }
    /**
     * 初始化相册/拍照选择弹窗
     */
    private void initPhotoDialog() {
        dialogAvatar = DialogAvatar.newInstance();
        dialogAvatar.setOnButtonClickListener(new DialogAvatar.OnButtonClickListener() {
            @Override
            public void album() {
                mTakePhoto.onEnableCompress(mCompressConfig, true);
                // Caps the pick at 10 minus the item count, placeholder included; e.g. two
                // pictures plus the placeholder leave room for 10 - 3 = 7.
                mTakePhoto.onPickMultiple(10-mLocalPictureAdapter.getData().size());
            }

            @Override
            public void camera() {
                // Each capture gets a timestamp-named .jpg under a temp folder on external
                // storage, and the folder is created on first use.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri;
                // From Android 7.0 (N) on, a file URI may not be handed to another app, so a
                // content URI from the FileProvider with this authority is used; older versions
                // take the plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(FeedbackActivity.this, "com.mitavio.yyh.fileprovider", file);
                } else {
                    imageUri = Uri.fromFile(file);
                }
                mTakePhoto.onEnableCompress(mCompressConfig, true);
                mTakePhoto.onPickFromCapture(imageUri);
            }
        });
    }
    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:

                // Submission starts only when checkInput accepts the text, and imgs and content
                // are captured at this moment, so edits made while the log uploads run are not
                // sent.
                if (checkInput()){
                    addFeedback();
                }
                break;
        }
    }
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Inserting each image at index 0 keeps the placeholder last; what is stored is the path
        // from getCompressPath, not a server address.
        for (int i = 0; i < result.getImages().size(); i++) {
            mLocalPictureAdapter.addData(0, result.getImages().get(i).getCompressPath());
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    private void initEdittext() {
        mEtFeekbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recounts the whole field on each change, e.g. 25 characters show "25/1000".
                mTvWordNum.setText(mEtFeekbackContent.getText().toString().length() + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRecyclerView() {
        // The single item "1" is the placeholder cell; it must stay last because the click handler
        // and checkInput both treat the final item as the add button.
        List<String> list = new ArrayList<>();
        list.add("1");
        mLocalPictureAdapter = new LocalPictureAdapter(list);
        mRvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvImage.setAdapter(mLocalPictureAdapter);
        mLocalPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the last cell opens the picker, and taps on real pictures do nothing; the
                // result comes back to onActivityResult under request code 188, capped at 5
                // selections.
                if (position == adapter.getData().size() - 1) {
                    //点击加号，打开相册
                    PictureSelector.create(FeedbackActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(5)
                            .forResult(188);
                }
            }
        });

        mLocalPictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                mLocalPictureAdapter.remove(position);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only request code 188 is handled.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Each picture is uploaded from getRealPath, not a compressed copy, and its
                    // address is shown.
                    if (selectList.size() > 0) {
                        for (LocalMedia lcoalmedia : selectList){
                            // One upload request runs per picture, and each success inserts at
                            // index 0, so the address whose response arrives last is shown first.
                            upload(FileUtil.fileToBase64(new File(lcoalmedia.getRealPath())));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends one encoded image with the stored token; on success the returned URL goes in front of
     * the placeholder, on error a toast appears and the grid is left unchanged.
     */
    public void upload(String str){
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).upload(str)
                .compose(Transformer.switchSchedulers(loading)).subscribe(new KbObserver<ImgData>(loading) {
            @Override
            protected void onError(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            protected void onSuccess(ImgData data) {
                mLocalPictureAdapter.addData(0, data.getUrl());
            }
        });
    }

    /**
     * Picks the first step of the submit chain: a user lookup when no phone number is cached,
     * otherwise straight to the log uploads.
     */
    public void addFeedback(){
        if (TextUtils.isEmpty(MyApplication.phone)){
           getUserData();
        } else {
            uploadAppLog();
        }
    }

    /**
     * Fetches the user by the cached id to fill MyApplication.phone, which later names the
     * uploaded logs; a failed lookup still continues with uploadAppLog, a success continues only
     * when the response carries a user.
     */
    private void getUserData() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).getUser(MyApplication.userId).compose(Transformer.switchSchedulers(loading)).subscribe(new KbObserver<UserData>(loading) {
            @Override
            protected void onError(String msg) {
                uploadAppLog();
            }
            @Override
            protected void onSuccess(UserData userData) {
                if (userData != null && userData.getUser() != null) {
                    // Cached on the application object, so later submissions skip the lookup
                    // unless the mobile came back empty.
                    MyApplication.phone = userData.getUser().getMobile();
                    uploadAppLog();
                }
            }
        });
    }
    /**
     * Last step of the chain: on success it closes the screen, on failure it stays open with the
     * text intact, and submitting again reruns the whole chain.
     */
    private void sendFeedbackImp(){
        // The observer gets a null loader, so the dialog is shown here by hand and dismissed in
        // both callbacks.
        loading.show();
        // imgs and content are filled by checkInput.
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).addFeedback(imgs, content)
                .compose(Transformer.switchSchedulers(null)).subscribe(new KbObserver<Object>(null) {
            @Override
            protected void onError(String msg) {
                ToastUtils.showToast(msg);
                loading.dismiss();
            }

            @Override
            protected void onSuccess(Object message) {
                loading.dismiss();
                ToastUtils.showToast("反馈成功！");
                finish();
            }
        });
    }
    public void uploadAppLog(){
        // The log manager supplies the path, and the file is sent as the multipart part named
        // "file" under its own file name.
        final String msgContent = YYHLogManager.getLogPath();
        File file = new File(msgContent);

        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), body);

        // The log owner is the phone number, falling back to the user id as text and then to
        // "unknown".
        String userName = MyApplication.phone;
        if(TextUtils.isEmpty(userName)){
            userName = "" + MyApplication.userId;
        }
        if(TextUtils.isEmpty(userName)){
            userName = "unknown";
        }
        Map<String, RequestBody> params = new HashMap<>();
        // A null media type sends userName as a plain form field beside the file part.
        params.put("userName", RequestBody.create(null, userName));
        loading.show();
        // Both outcomes move on to the NIM log, so a failed log upload does not stop the feedback
        // from being sent.
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).uploadLog(params, filePart)
                .compose(Transformer.switchSchedulers(null)).subscribe(new KbObserver<Object>(null) {
            @Override
            protected void onError(String msg) {
                loading.dismiss();
                uploadNimLog();
            }

            @Override
            protected void onSuccess(Object message) {
                loading.dismiss();
                uploadNimLog();
            }
        });
    }
    /**
     * Same multipart request as uploadAppLog but from a fixed SD card path; both outcomes continue
     * to sendFeedbackImp.
     */
    public void uploadNimLog(){
        String msgContent =  "/sdcard/com.mitavio.yyh/nim/log/nim_sdk.log";
        File file = new File(msgContent);

        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), body);

        String userName = MyApplication.phone;
        if(TextUtils.isEmpty(userName)){
            userName = "" + MyApplication.userId;
        }
        if(TextUtils.isEmpty(userName)){
            userName = "unknown";
        }
        Map<String, RequestBody> params = new HashMap<>();
        params.put("userName", RequestBody.create(null, userName));
        loading.show();
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).uploadLog(params, filePart)
                .compose(Transformer.switchSchedulers(null)).subscribe(new KbObserver<Object>(null) {
            @Override
            protected void onError(String msg) {
                loading.dismiss();
                sendFeedbackImp();
            }

            @Override
            protected void onSuccess(Object message) {
                loading.dismiss();
                sendFeedbackImp();
            }
        });
    }
    public boolean checkInput(){
        // The uploaded addresses without the trailing placeholder, e.g. ["a","b","1"] gives "a,b".
        List<String> list = mLocalPictureAdapter.getData();
        imgs = TextUtils.join(",", list.subList(0, list.size() - 1));
         content = mEtFeekbackContent.getText().toString();
        // Only the text is required: with just the placeholder left, subList(0, 0) joins to an
        // empty imgs string and the feedback is still sent.
        if (StringUtils.isEmpty(content)){
            ToastUtils.showToast("请输入意见反馈！");
            return false;
        }
        return true;
    }
}
