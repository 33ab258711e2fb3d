/*
 * Lets the user write a reply to a forum topic, attach images or videos, and publish it. The topic
 * arrives in the launching intent and is shown above the editor. On publish, checkInput validates
 * the text, and each attachment in selectList is compressed and uploaded: images through Luban and
 * upload, videos through VideoCompressAsyncTask and uploadVideo. Every successful upload appends
 * its URL to uploadSuccessImgs. When that count equals selectList's size, checkInput joins the
 * URLs into imgs and addBbsComment posts id, content and imgs. With no attachments, the reply is
 * posted at once. The completion checks run on the main thread, and the upload lists, content and
 * imgs are state shared between the callbacks.
 */
package com.mitavio.yyh.ui.forum;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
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
import com.allen.library.http.HttpClient;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.forum.ForumListImgAdapter;
import com.mitavio.yyh.adapter.square.LocalPictureAdapter;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.BaseTakePhotoActivity;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CommentListData;
import com.mitavio.yyh.bean.ImgData;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.bean.forum.TopicDetail;
import com.mitavio.yyh.bean.forum.UploadVideo;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.dialog.DialogAvatar;
import com.mitavio.yyh.dialog.SimpleDialog;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.forum.compress.Luban;
import com.mitavio.yyh.ui.forum.compress.OnMultiCompressListener;
import com.mitavio.yyh.ui.forum.loadingdialog.LoadingDailog;
import com.mitavio.yyh.ui.forum.util.FileUtil;
import com.mitavio.yyh.ui.forum.util.FullyGridLayoutManager;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.StringUtils;
import com.mitavio.yyh.util.ToastUtil;
import com.mitavio.yyh.util.TypeConverter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.iceteck.silicompressorr.SiliCompressor;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The photo callbacks takeSuccess, takeFail and takeCancel come from BaseTakePhotoActivity. The
 * three click interfaces declared here have empty bodies; the working listeners are set on the
 * adapters or bound by ButterKnife.
 */
public class AnswerProblemActivity extends BaseTakePhotoActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.et_publish_content)
    EditText mEtPublishContent;
    @BindView(R.id.rv_piture)
    RecyclerView mRvPiture;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    /**
     * Built first in init, so showLoading and hideLoading must not run before init. Both check
     * isShowing, so calling either twice in a row does nothing extra.
     */
    LoadingDailog dialog;
    private TakePhoto mTakePhoto;
    private LocalPictureAdapter mLocalPictureAdapter;
    /**
     * Holds a placeholder entry "1" added in initRecyclerView as the add tile, so its size is one
     * more than the number of real pictures.
     */
    private List<String> mSelectPictureList = new ArrayList<>();
    private SimpleDialog mSimpleDialog;
    /**
     * The 2 is only a starting value; init overwrites it from the intent, using 0 when the extra
     * is absent.
     */
    int type = 2;
    DialogAvatar dialogAvatar;
    @BindView(R.id.civ_user_head_image)
    CircleImageView civ_user_head_image;
    @BindView(R.id.tv_position_and_hospital)
    TextView tv_position_and_hospital;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.tv_evaluate_num)
    TextView tv_evaluate_num;
    @BindView(R.id.tv_evaluate_content)
    TextView tv_evaluate_content;
    @BindView(R.id.tv_evaluate_time)
    TextView tv_evaluate_time;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.rc_img)
    RecyclerView rc_img;
    private TopicDetail.ContentBean contentBean;
    private CompressConfig mCompressConfig;
    /**
     * Topic id from the intent, defaulting to 0. It is the id sent with addBbsComment, operate,
     * operateList and wkOperate.
     */
    int id;

    // 发布内容
    String content;
    // 上传后的图片URL 多张用逗号分割
    String imgs;

    /**
     * The bean travels as a Serializable extra and is read back with getSerializableExtra in init.
     * No new-task flag is set, so callers pass an Activity context.
     */
    public static void launch(Context context, TopicDetail.ContentBean bean, int type, int id) {
        Intent i = new Intent(context, AnswerProblemActivity.class);
        i.putExtra("contentBean", bean);
        i.putExtra("type", type);
        i.putExtra("id", id);
        context.startActivity(i);
    }

    public void showLoading() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hideLoading() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answerproblem;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void init() {
        // Created before anything else in init because the publish and upload paths call
        // showLoading and hideLoading on it.
        dialog = new LoadingDailog.Builder(this)
                .setMessage("提交中")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);
        contentBean = (TopicDetail.ContentBean) getIntent().getSerializableExtra("contentBean");
        initLoading();
        mTakePhoto = getTakePhoto();
        // 压缩相关
        mCompressConfig = new CompressConfig.Builder().setMaxSize(100 * 1024).setMaxPixel(800).create();
        initPhotoDialog();
        // initRecyclerView binds mRvPiture first; initRecycleView at the end of init then replaces
        // its layout manager and adapter. The grid left on screen is therefore GridImageAdapter
        // over selectList.
        initRecyclerView();
        // Status 2 skips the check entirely. For any other cached status the dialog is built, and
        // it is shown only if the server's fresh status is still not 2. mSimpleDialog is assigned
        // before getUserData, whose callback uses it.
        if (MyApplication.status != 2) {
            initDialogStatus();
            getUserData();
        }
        GlideUtils.showImgHead(mContext, contentBean.avatarImg, civ_user_head_image);
        tv_username.setText(contentBean.realName);
        // Only the value 1 shows the followed style; any other value shows the follow style.
        if (contentBean.isGz == 1) {
            tv_attention.setText("已关注");
            tv_attention.setBackgroundResource(R.drawable.shape_corner_attention);
            tv_attention.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_attention.setText("关注");
            tv_attention.setBackgroundResource(R.drawable.shape_corner_not_attention);
            tv_attention.setTextColor(getResources().getColor(R.color.main));
        }
        tv_evaluate_content.setText(contentBean.content);
        // Appending "" turns numeric fields into Strings, so the CharSequence overload of setText
        // is used instead of the int overload, which treats its argument as a resource id.
        tv_evaluate_time.setText(contentBean.updateTime + "");
        tv_evaluate_num.setText(contentBean.plNum + "");
        tv_like_num.setText(contentBean.dzNum + "");
        initRecycleView();
    }

    /**
     * Splits the comma-separated URL list into a three-column grid. For example, "a,b" gives [a,
     * b], "a" gives [a], and null or empty gives an empty list. String.split drops trailing empty
     * pieces, so "a,b," also gives [a, b].
     */
    private void initImgRecyclerView(TopicDetail.ContentBean contentBean) {
        List<String> localPicList = new ArrayList<>();
        if (!TextUtils.isEmpty(contentBean.imgs)) {
            if (contentBean.imgs.contains(",")) {
                String[] split = contentBean.imgs.split(",");
                for (int i = 0; i < split.length; i++) {
                    localPicList.add(split[i]);
                }
            } else {
                localPicList.add(contentBean.imgs);
            }
        }
        ForumListImgAdapter mForumListImgAdapter = new ForumListImgAdapter(mContext, localPicList);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rc_img.setLayoutManager(manager);
        rc_img.setAdapter(mForumListImgAdapter);
    }

    private void initPhotoDialog() {
        dialogAvatar = DialogAvatar.newInstance();
        dialogAvatar.setOnButtonClickListener(new DialogAvatar.OnButtonClickListener() {
            @Override
            public void album() {
                mTakePhoto.onEnableCompress(mCompressConfig, true);
                // The adapter's size includes the add tile, so 10 minus size is the number of
                // pictures still allowed. With 3 pictures (size 4), up to 6 more can be picked,
                // keeping the total at 9.
                mTakePhoto.onPickMultiple(10 - mLocalPictureAdapter.getData().size());
            }

            @Override
            public void camera() {
                // The millisecond timestamp gives each capture a new name. The parent directory is
                // created first because the camera writes into it.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = null;
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(AnswerProblemActivity.this, "com.mitavio.yyh.fileprovider", file);
                } else {
                    imageUri = Uri.fromFile(file);
                }
                mTakePhoto.onEnableCompress(mCompressConfig, true);
                mTakePhoto.onPickFromCapture(imageUri);
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // The adapter size minus one is the count of real pictures. For example, with 7 pictures
        // (size 8), picking 3 gives 7 + 3 = 10, which is over 9, so the whole batch is rejected
        // and nothing is uploaded.
        if (mLocalPictureAdapter.getData().size() - 1 + result.getImages().size() > 9) {
            ToastUtil.showShort(mContext, "最多只能添加9张图片");
        } else {
            for (int i = 0; i < result.getImages().size(); i++) {
                Log.d("print-->", "takeSuccess: " + result.getImages().get(i).getCompressPath());
                // Each compressed file is decoded to a Bitmap, encoded as Base64 and sent through
                // upload, where it counts toward uploadSuccessImgs.
                String uri = TypeConverter.Bitmap2StrByBase64(BitmapFactory.decodeFile(result.getImages().get(i).getCompressPath()));
                upload(uri);
            }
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

    @OnClick({R.id.iv_back, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AnswerProblemActivity.this.finish();
                break;
            case R.id.tv_publish:
                // Text is validated before any upload starts, so empty content uploads nothing and
                // shows only the message.
                if (checkInput()) {
                    showLoading();
                    // Cleared so this attempt's count starts from zero; upload and uploadVideo
                    // post only when the count reaches selectList's size.
                    uploadSuccessImgs.clear();
                    for (final LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        // Any real path containing ".mp4" is a video and anything else is an
                        // image. For example, "clip.mp4" gives 2 and "a.jpg" gives 1.
                        int pictureType = media.getRealPath().contains(".mp4") ? 2 : 1;
                        switch (pictureType) {
                            //图片
                            case 1:
                                uploadType = "image";
                                // Gear 3 sets Luban's compression level. Each resulting file is
                                // encoded as Base64 and uploaded in onSuccess.
                                Luban.compress(this, new File(media.getRealPath())).putGear(3).launch(new OnMultiCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(List<File> fileList) {
                                        for (File file : fileList) {
                                            String toBase64 = FileUtil.fileToBase64(file);
                                            upload(toBase64);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                        hideLoading();
                                        ToastUtils.showToast("图片压缩失败");
                                    }
                                });
                                break;
                            //视频
                            case 2:
                                uploadType = "video";
                                // Compressed videos go to Movies/Silicompressor/videos. The task
                                // starts only if that directory was created now or already exists.
                                File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/Silicompressor/videos");
                                if (videoFile.mkdirs() || videoFile.isDirectory()) {
                                    new VideoCompressAsyncTask(AnswerProblemActivity.this).execute(media.getPath(), videoFile.getPath());
                                }
                                break;
                        }
                    }
                    // 没有附件时直接发表
                    if (selectList.isEmpty()) {
                        addBbsComment();
                    }
                }
        }
    }


    private void initRecyclerView() {
        // The placeholder "1" makes the last grid position act as the add tile.
        mSelectPictureList.add("1");
        mLocalPictureAdapter = new LocalPictureAdapter(mSelectPictureList);
        mRvPiture.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvPiture.setAdapter(mLocalPictureAdapter);
        mLocalPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the last position, the add tile, reacts. Fewer than 10 entries means fewer
                // than 9 pictures, so the source dialog may open.
                if (position == adapter.getData().size() - 1) {
                    if (dialogAvatar != null && mLocalPictureAdapter.getData().size() < 10)
                        dialogAvatar.show(getSupportFragmentManager(), "");
                    else {
                        ToastUtils.showToast("最多添加9张图片！");
                    }
                }
            }
        });
        mLocalPictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 删除逻辑
                mLocalPictureAdapter.remove(position);
            }
        });
    }

    /**
     * Posts content and imgs as a new topic instead of a reply, then finishes on success. It
     * relies on checkInput having filled both fields.
     */
    public void addBbs() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addBbs(content, imgs)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("发表成功！");
                        AnswerProblemActivity.this.finish();
                    }
                });
    }

    private boolean checkInput() {
        // imgs is reset on every call, so it always reflects the current uploadSuccessImgs. For
        // example, [u1, u2] gives "u1,u2", and an empty list gives "".
        imgs = "";
        StringBuilder sb = new StringBuilder();
        if (uploadSuccessImgs.size() > 0) {
            for (int i = 0; i < uploadSuccessImgs.size(); i++) {
                if (i != 0) {
                    sb.append(",");
                }
                sb.append(uploadSuccessImgs.get(i));
            }
            imgs = sb.toString();
        }
        // content is refreshed from the editor here. That is why the upload callbacks call
        // checkInput again before posting.
        content = mEtPublishContent.getText().toString();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showToast("内容不能为空！");
            return false;
        }
        return true;
    }


    /**
     * Sends one Base64-encoded image. On success, its URL goes into uploadSuccessImgs and, as an
     * image/jpeg LocalMedia, into selectListLook. An error only shows the server message.
     */
    public void upload(String file) {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .upload(file)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ImgData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ImgData data) {
                        uploadSuccessImgs.add(data.getUrl());
                        LocalMedia media = new LocalMedia();
                        media.setPath(data.getUrl());
                        media.setMimeType("image/jpeg");
                        selectListLook.add(media);
                        // The post is sent by whichever upload finishes last, in any order. For
                        // example, with two images and one video, selectList's size is 3, and the
                        // third success triggers addBbsComment.
                        if (uploadSuccessImgs.size() == selectList.size()) {
                            if (checkInput()) {
                                addBbsComment();
                            }
                        }
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /* 实名认证弹窗 */
    private void initDialogStatus() {
        mSimpleDialog = SimpleDialog.newInstance("您的医师认证未通过,目前还不能发表！");
        // Not cancelable, so back or an outside touch cannot dismiss it. The right button
        // dismisses it and also closes the activity; the left button only dismisses it.
        mSimpleDialog.setCancelable(false);
        mSimpleDialog.setOnButtonClick(new SimpleDialog.OnButtonClick() {
            @Override
            public void onLeftButtonClick() {
                mSimpleDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                mSimpleDialog.dismiss();
                AnswerProblemActivity.this.finish();
            }
        });
    }

    /**
     * Refreshes the shared MyApplication.status from the server, so other screens see the new
     * value too. The dialog appears only when the fresh status is still not 2.
     */
    public void getUserData() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .getUser(MyApplication.userId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<UserData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UserData data) {
                        if (data != null && data.getUser() != null) {
                            MyApplication.status = data.getUser().getStatus();
                            if (MyApplication.status != 2) {
                                mSimpleDialog.show(getSupportFragmentManager(), "");
                            }
                        }
                    }
                });
    }


    public static final int REQUEST_CODE_VIEWPAGER = 0;
    private com.mitavio.yyh.ui.forum.util.GridImageAdapter adapter;
    /**
     * Attachments chosen through PictureSelector, in selection order. This same list backs
     * GridImageAdapter, and its size is the upload target count.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Receives a LocalMedia for each uploaded URL, with an image/jpeg or video/mp4 MIME type.
     */
    private List<LocalMedia> selectListLook = new ArrayList<>();
    private int maxSelectNum = 9;
    private String uploadType = "";
    /**
     * URLs are added in completion order, not selection order, so imgs lists them in the order the
     * uploads finished.
     */
    List<String> uploadSuccessImgs = new ArrayList<>();


    /**
     * Sends the topic id, the constant 5, and the current content and imgs. Result code 240 tells
     * a caller that started this activity for a result that the post succeeded.
     */
    public void operate() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .operate(id, 5, content, imgs)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CommentListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CommentListData data) {
                        setResult(240);
                        AnswerProblemActivity.this.finish();
                    }
                });
    }

    /**
     * Same request shape as operate, sent to operateList, with the same result code on success.
     */
    public void operateList() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .operateList(id, 5, content, imgs)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        setResult(240);
                        AnswerProblemActivity.this.finish();
                    }
                });
    }

    /**
     * Unlike operate and operateList, this sends the type read from the intent instead of the
     * constant 5.
     */
    public void wkOperate() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .wkOperate(id, type, content, imgs)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        setResult(240);
                        AnswerProblemActivity.this.finish();
                    }
                });
    }

    /**
     * Posts the reply with id, content and imgs. The dialog from showLoading is a separate object
     * from the loading passed to KbObserver, so onSuccess dismisses it explicitly before
     * finishing.
     */
    public void addBbsComment() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addBbsComment(id, content, imgs)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        hideLoading();
                        setResult(240);
                        AnswerProblemActivity.this.finish();
                    }
                });
    }

    private void initRecycleView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRvPiture.setLayoutManager(manager);
        // The adapter shares selectList by reference, so onActivityResult only has to refresh it
        // after appending. maxSelectNum caps the grid at 9.
        adapter = new com.mitavio.yyh.ui.forum.util.GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRvPiture.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.mitavio.yyh.ui.forum.util.GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapped items are classified by ".mp4" in getPath. The publish path checks
                // getRealPath instead.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int pictureType = media.getPath().contains(".mp4") ? 2 : 1;
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            List<LocalMedia> mList = new ArrayList<LocalMedia>();
                            mList.addAll(selectList);
                            for (LocalMedia lm : selectList) {
                                if (lm.getPath().contains("mp4")) {
                                    mList.remove(lm);
                                }
                            }
                            PictureSelector.create(AnswerProblemActivity.this).openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine());
                            // Opens the preview over the whole selectList, starting at the tapped
                            // position.
                            PictureSelector.create(AnswerProblemActivity.this).externalPicturePreview(position, selectList, 0);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(AnswerProblemActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(AnswerProblemActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    private com.mitavio.yyh.ui.forum.util.GridImageAdapter.onAddPicClickListener onAddPicClickListener = new com.mitavio.yyh.ui.forum.util.GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Allows both images and videos. Request code 188 is the case handled in
            // onActivityResult.
            PictureSelector.create(AnswerProblemActivity.this).openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(188);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with request code 188 changes anything; a cancelled pick leaves
        // selectList as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case 188:
                    List<LocalMedia> selectListt = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia lm : selectListt) {
                        Log.i("图片-----》", lm.getPath());
                    }
                    // New picks are appended, so repeated visits to the picker add up. Nothing
                    // checks for duplicates or the total count here.
                    selectList.addAll(selectListt);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    // 压缩视频
    class VideoCompressAsyncTask extends AsyncTask<String, String, String> {
        /**
         * Kept to pass to SiliCompressor. The class is inner, so its callbacks can also call the
         * activity's videoFailed and uploadVideo.
         */
        Context mContext;

        public VideoCompressAsyncTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... paths) {
            String filePath = null;
            try {
                filePath = SiliCompressor.with(mContext).compressVideo(paths[0], paths[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return filePath;
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            // onPostExecute runs on the main thread, so videoFailed can touch the loading dialog
            // directly.
            super.onPostExecute(compressedFilePath);
            // The compressed path is null if compression failed.
            if (compressedFilePath == null) {
                videoFailed();
                return;
            }
            // This file holds the compressed video. It is uploaded with the current token, and
            // completion is counted in uploadVideo's callback.
            File imageFile = new File(compressedFilePath);
            // 上传视频
            uploadVideo(MyApplication.url("https://media.example/yyh-api/base/file/upload.htm"), imageFile, MyApplication.token);
        }
    }

    /** A video that cannot be compressed or uploaded ends the publish with a message. */
    private void videoFailed() {
        // Dismisses the publish dialog and tells the user the video failed; this publish attempt
        // then goes no further.
        hideLoading();
        ToastUtils.showToast("视频上传失败");
    }

    // 上传视频
    public void uploadVideo(String url, File file, String token) {
        // Builds a multipart form with a token field followed by the file part under the name
        // "file".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Map<String, String> maps = null;
        // The builder was just created, so this branch always runs and the token field is always
        // added.
        if (builder != null) {
            maps = new HashMap<String, String>();
            maps.put("token", token);
            for (String key : maps.keySet()) {
                builder.addFormDataPart(key, maps.get(key));
            }
        }
        // 获取RequestBody
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), file);
        builder.addFormDataPart("file", file.getName(), fileBody);
        Request request = new Request.Builder().url(url).post(builder.build()).tag(this).build();

        // 创建OkhttpClient
        HttpClient.getInstance().getBuilder().readTimeout(100, TimeUnit.SECONDS).build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("VideoUpload", "onFailure " + e.getMessage());
                // Moved to the main thread because videoFailed dismisses a dialog and shows a
                // toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoFailed();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response == null) {
                    return;
                }
                // string() reads and closes the body on this background thread, keeping network
                // I/O off the main thread; only the parsed result crosses over.
                String json = response.body().string();
                // Any non-2xx reply leaves data null, which the main-thread block treats as a
                // failure.
                final UploadVideo data = response.isSuccessful() ? new Gson().fromJson(json, UploadVideo.class) : null;
                // Same completion check as the image upload path. This callback runs on an OkHttp
                // background thread, so the reply is handled on the main thread, where the image
                // callbacks add to the same list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A missing body, a false success flag or a missing result all end the
                        // attempt the same way.
                        if (data == null || !data.success || data.result == null) {
                            videoFailed();
                            return;
                        }
                        // 上传视频后通过返回url生成LocalMedia
                        LocalMedia media = new LocalMedia();
                        media.setPath(data.result.url);
                        media.setMimeType("video/mp4");
                        selectListLook.add(media);
                        // Adds to the same list as the image uploads, then runs the same count
                        // check. A video finishing last triggers the post.
                        uploadSuccessImgs.add(data.result.url);
                        if (uploadSuccessImgs.size() == selectList.size()) {
                            if (checkInput()) {
                                addBbsComment();
                            }
                        }
                    }
                });
            }
        });
    }


}
