/*
 * Lets a user compose a forum topic with a title, content, at least one chosen keyword and
 * optional pictures or videos, then publish it. Keywords fetched from the server fill a
 * three-column grid, and tapping one moves it into a tag flow of chosen keywords. On publish,
 * checkInput validates the form and joins keyword ids into a string. Each selected media item is
 * then compressed (Luban for images, SiliCompressor on an AsyncTask for paths containing .mp4) and
 * uploaded. Every upload success appends a URL, and once the URL count equals selectList's size
 * the topic is submitted, or at once when nothing is attached.
 */
package com.mitavio.yyh.ui.forum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.mitavio.yyh.adapter.forum.TopicKeyWordAdapter;
import com.mitavio.yyh.adapter.square.LocalPictureAdapter;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.BaseTakePhotoActivity;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CommentListData;
import com.mitavio.yyh.bean.ImgData;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.bean.forum.TopicKeyWord;
import com.mitavio.yyh.bean.forum.UploadVideo;
import com.mitavio.yyh.dialog.DialogAvatar;
import com.mitavio.yyh.dialog.SimpleDialog;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.forum.compress.Luban;
import com.mitavio.yyh.ui.forum.compress.OnMultiCompressListener;
import com.mitavio.yyh.ui.forum.loadingdialog.LoadingDailog;
import com.mitavio.yyh.ui.forum.util.FileUtil;
import com.mitavio.yyh.ui.forum.util.FullyGridLayoutManager;
import com.mitavio.yyh.util.CheckUtils;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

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
 * Photo capture and pick results arrive through the BaseTakePhotoActivity callbacks takeSuccess,
 * takeFail and takeCancel. Keyword taps arrive through the BaseQuickAdapter listener methods.
 */
public class PublishProblemActivity extends BaseTakePhotoActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public static final int REQUEST_CODE_VIEWPAGER = 0;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.et_publish_title)
    EditText et_publish_title;
    @BindView(R.id.et_publish_content)
    EditText mEtPublishContent;
    @BindView(R.id.rv_piture)
    RecyclerView mRvPiture;
    @BindView(R.id.rv_topic)
    RecyclerView rv_topic;
    /**
     * Built in init before any other setup, because showLoading and hideLoading dereference it
     * without a null check.
     */
    LoadingDailog dialog;
    @BindView(R.id.flowlayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    TagAdapter tagAdapter;
    private LocalPictureAdapter mLocalPictureAdapter;
    /**
     * Backs the grid in initRecyclerView, which seeds it with one placeholder entry; the last cell
     * acts as the add button, so the picture limits there subtract one for it.
     */
    private List<String> mSelectPictureList = new ArrayList<>();
    /**
     * Keywords still available to choose; replaced wholesale by getKeyWord, and an entry is
     * removed here when it is moved into addKeyWordList.
     */
    List<TopicKeyWord.ListBean> mList = new ArrayList<>();
    TopicKeyWordAdapter topicKeyWordAdapter;
    private TakePhoto mTakePhoto;
    private CompressConfig mCompressConfig;
    DialogAvatar dialogAvatar;
    /**
     * These four strings are rewritten on every checkInput call and are then passed as the
     * submitTopic arguments.
     */
    String title;
    String content;
    String imgs;
    String keys;
    private SimpleDialog mSimpleDialog;
    private String uploadType = "";

    /**
     * Checks isShowing first, so calling it while a publish is already running does not show the
     * dialog a second time.
     */
    public void showLoading() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    //hide 隐藏
    public void hideLoading() {
        // Does nothing when the dialog is already hidden, so each failure path and the submit
        // success path can call it independently.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publishproblem;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; every request goes directly through RxHttpUtils.
        return null;
    }

    /**
     * Post id and type sent by operate, operateList, wkOperate and addBbsComment; nothing in this
     * class assigns them.
     */
    int id;
    int type;
    private com.mitavio.yyh.ui.forum.util.GridImageAdapter adapter;
    /**
     * Server URLs of finished uploads in completion order; its size is compared with selectList to
     * decide when every attachment is done.
     */
    List<String> uploadSuccessImgs = new ArrayList<>();
    /**
     * Keywords the user has chosen; their ids become the comma-joined keys string.
     */
    List<TopicKeyWord.ListBean> addKeyWordList = new ArrayList<>();
    @Override
    protected void init() {
        // The dialog must exist before the status check and getUserData below, whose callbacks may
        // lead to showLoading or hideLoading.
        dialog = new LoadingDailog.Builder(this)
                .setMessage("发布中")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        initLoading();
        // For any status other than 2, the blocking dialog is prepared and the user is re-fetched;
        // getUserData shows the dialog only if the fresh status is still not 2.
        if (MyApplication.status != 2) {
            initDialogStatus();
            getUserData();
        }
        // The keyword adapter is created before getKeyWord so the response callback always has an
        // adapter to fill.
        initKeyWordRecyclerView();
        getKeyWord();
        // Sets up mRvPiture with GridImageAdapter over selectList, the grid that publishing
        // actually reads.
        initRecycleView();
    }

    /**
     * Three-column vertical grid; the activity itself handles item taps, which move a keyword into
     * the chosen list.
     */
    private void initKeyWordRecyclerView() {
        topicKeyWordAdapter = new TopicKeyWordAdapter(mContext, mList);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_topic.setLayoutManager(manager);
        rv_topic.setAdapter(topicKeyWordAdapter);
        topicKeyWordAdapter.setOnItemChildClickListener(this);
        topicKeyWordAdapter.setOnItemClickListener(this);
    }

    /**
     * album() asks the picker for 10 minus the adapter size, which includes the placeholder: with
     * 3 pictures plus the placeholder (size 4), up to 6 more may be picked, for a total of 9.
     */
    private void initPhotoDialog() {
        dialogAvatar = DialogAvatar.newInstance();
        dialogAvatar.setOnButtonClickListener(new DialogAvatar.OnButtonClickListener() {

            @Override
            public void album() {
                mTakePhoto.onEnableCompress(mCompressConfig, true);
                mTakePhoto.onPickMultiple(10 - mLocalPictureAdapter.getData().size());
            }

            @Override
            public void camera() {
                // Captured photos go to a timestamp-named file under the external storage temp
                // folder; the folder is created first when missing.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri;
                // From Android 7.0 a file URI cannot be handed to the camera app, so a
                // FileProvider content URI is used there; older versions get a plain file URI.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                    imageUri = FileProvider.getUriForFile(PublishProblemActivity.this, "com.mitavio.yyh.fileprovider", file);
                }else {
                    imageUri = Uri.fromFile(file);
                }
                mTakePhoto.onEnableCompress(mCompressConfig, true);
                mTakePhoto.onPickFromCapture(imageUri);
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // The whole batch is rejected when it would exceed 9: with 5 pictures plus the placeholder
        // (size 6), picking 5 more gives 5 + 5 = 10 > 9, so nothing is uploaded.
        int selectImgSize = result.getImages().size();
        if (selectImgSize + (mLocalPictureAdapter.getData().size() - 1) > 9) {
            ToastUtil.showShort(mContext, "最多只能添加9张图片");
            return;
        }
        for (int i = 0; i < result.getImages().size(); i++) {
            Log.d("print-->", "takeSuccess: " + result.getImages().get(i).getCompressPath());
            // Each compressed file is decoded to a Bitmap, converted to Base64 and uploaded; its
            // URL is added to uploadSuccessImgs by the upload callback.
            Bitmap bitmap = BitmapFactory.decodeFile(result.getImages().get(i).getCompressPath());
            upload(TypeConverter.Bitmap2StrByBase64(bitmap));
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
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                checkInput();
                if (checkInput()) {
                    showLoading();
                    // Cleared so the completion count starts from zero for this attempt, not from
                    // URLs left by an earlier failed publish.
                    uploadSuccessImgs.clear();
                    for (LocalMedia sl : selectList) {
                        Log.i("图片-----》", sl.getPath());
                        // 1: 图片, 2: 视频
                        int pictureType = sl.getPath().contains(".mp4") ? 2 : 1;
                        switch (pictureType) {
                            case 1:
                                // 图片
                                uploadType = "image";
                                // Compresses the item's real file at gear 3; onSuccess receives
                                // the compressed files, and each is Base64-encoded and uploaded
                                // separately.
                                Luban.compress(PublishProblemActivity.this, new File(sl.getRealPath()))
                                        .putGear(3)
                                        .launch(new OnMultiCompressListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(List<File> fileList) {
                                                for (File file : fileList) {
                                                    //对单个图片进行一次转成base64
                                                    String base64String = FileUtil.fileToBase64(file);
                                                    upload(base64String);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // A compression error stops the wait for this item:
                                                // the loading dialog is hidden and a failure toast
                                                // is shown.
                                                e.printStackTrace();
                                                hideLoading();
                                                ToastUtils.showToast("图片压缩失败");
                                            }
                                        });
                                break;
                            case 2:
                                uploadType = "video";
                                // 视频
                                File moviesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/Silicompressor/videos");
                                // The task starts only when mkdirs creates the folder or it
                                // already exists as a directory.
                                if (moviesDir.mkdirs() || (moviesDir.isDirectory())) {
                                    new VideoCompressAsyncTask(this).execute(sl.getPath(), moviesDir.getPath());
                                }
                                break;
                        }
                    }
                    // 没有附件时直接发布
                    if (selectList.isEmpty()) {
                        submitTopic(title, content, keys, imgs);
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Builds the placeholder-based picture grid over mSelectPictureList; tapping the last cell
     * opens the photo dialog, and a child tap removes that entry.
     */
    private void initRecyclerView() {
        mSelectPictureList.add("1");
        mLocalPictureAdapter = new LocalPictureAdapter(mSelectPictureList);
        mRvPiture.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvPiture.setAdapter(mLocalPictureAdapter);
        mLocalPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the last position, the placeholder, opens the picker; taps on real pictures
                // do nothing here.
                if (position == adapter.getData().size() - 1) {
                    // Size counts the placeholder, so the dialog opens while at most 8 pictures
                    // are present (size 9); at 9 pictures (size 10) the limit toast appears.
                    if (dialogAvatar != null && mLocalPictureAdapter.getData().size() < 10) {
                        dialogAvatar.show(getSupportFragmentManager(), "");
                    } else {
                        ToastUtils.showToast("最多添加9张图片！");
                    }
                }
            }
        });
        mLocalPictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mLocalPictureAdapter.remove(position);
            }
        });

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read before removal because mList is the list handed to the adapter;
        // removing from it and notifying refreshes the grid without the chosen keyword.
        TopicKeyWord.ListBean item = topicKeyWordAdapter.getItem(position);
        addKeyWordList.add(item);
        mList.remove(position);
        // The tag adapter is rebuilt over the whole chosen list on every pick rather than updated
        // in place.
        initAdapterHistory(addKeyWordList);
        topicKeyWordAdapter.notifyDataSetChanged();
    }

    /**
     * Each tag inflates item_addkey with the keyword text and a delete icon. Deleting removes the
     * entry by position from addKeyWordList and refreshes the flow; the keyword is not put back
     * into mList.
     */
    private void initAdapterHistory(List<TopicKeyWord.ListBean> list) {
        tagAdapter = new TagAdapter<TopicKeyWord.ListBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, final TopicKeyWord.ListBean tv) {
                RelativeLayout linearLayout = (RelativeLayout) LayoutInflater.from(PublishProblemActivity.this).inflate(R.layout.item_addkey,
                        tagFlowLayout, false);
                TextView textView = (TextView) linearLayout.findViewById(R.id.item_tvHistory);
                ImageView delImg = (ImageView) linearLayout.findViewById(R.id.item_tvHistoryDel);
                textView.setText(tv.keyword);
                delImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addKeyWordList.remove(position);
                        tagAdapter.notifyDataChanged();
                    }
                });
                return linearLayout;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        // The listener takes no action of its own and returns true for every tag.
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 188 matches the forResult call in onAddPicClickListener; picks are appended
        // to selectList, so repeated picks accumulate, and the grid is refreshed.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片、视频选择回调
                case 188:
                    // 结果回调
                    List<LocalMedia> stringListExtra = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia sl : stringListExtra) {
                        Log.i("图片-----》", sl.getPath());
                    }
                    selectList.addAll(stringListExtra);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Posts the content and uploaded URLs from the last checkInput; on success it toasts and
     * closes the screen. The loading object comes from the base activity.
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
                    protected void onSuccess(Object o) {
                        ToastUtils.showToast("发表成功！");
                        finish();
                    }
                });
    }

    /**
     * Builds imgs from uploadSuccessImgs and keys from the chosen keyword ids, each comma-joined
     * (ids 4 and 7 give "4,7"). It then checks keys, title and content in that order, toasting and
     * returning false on the first empty one.
     */
    private boolean checkInput() {
        // Reset first so a call with no uploads or keywords leaves empty strings rather than the
        // previous call's values.
        imgs = "";
        StringBuilder sb = new StringBuilder(imgs);
        if (uploadSuccessImgs.size() > 0) {
            for (int i = 0; i < uploadSuccessImgs.size(); i++) {
                if (i != 0) sb.append(",");
                sb.append(uploadSuccessImgs.get(i));
            }
            imgs = sb.toString();
        }
        keys = "";
        StringBuilder sb1 = new StringBuilder(keys);
        if (addKeyWordList.size() > 0) {
            for (int i = 0; i < addKeyWordList.size(); i++) {
                if (i != 0) sb1.append(",");
                sb1.append(addKeyWordList.get(i).id);
            }
            keys = sb1.toString();
        }
        if (TextUtils.isEmpty(keys)) {
            ToastUtils.showToast("请至少选择一个话题！");
            return false;
        }
        title = et_publish_title.getText().toString();
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showToast("标题不能为空！");
            return false;
        }
        content = mEtPublishContent.getText().toString();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showToast("内容不能为空！");
            return false;
        }
        return true;
    }

    /**
     * Uploads one Base64 image; each success records the returned URL and a LocalMedia entry for
     * it. After the last one, the topic is submitted.
     */
    public void upload(String imgBase64) {
        Log.e("PublishProblemActivity", "upload  start " + imgBase64);
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .upload(imgBase64)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ImgData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ImgData data) {
                        Log.e("PublishProblemActivity", "upload  onSuccess url " + data.getUrl());
                        uploadSuccessImgs.add(data.getUrl());
                        LocalMedia sl = new LocalMedia();
                        sl.setPath(data.getUrl());
                        sl.setMimeType("image/jpeg");
                        // selectListLook collects the uploaded items as remote URLs with their
                        // mime type.
                        selectListLook.add(sl);
                        //发表帖子
                        if (uploadSuccessImgs.size() == selectList.size() && checkInput()) {
                            submitTopic(title, content, keys, imgs);
                        }
                    }
                });
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. The left button just closes it,
     * and the right button also closes the screen.
     */
    private void initDialogStatus() {
        mSimpleDialog = SimpleDialog.newInstance("您的医师认证未通过,目前还不能发表！");
        mSimpleDialog.setCancelable(false);
        mSimpleDialog.setOnButtonClick(new SimpleDialog.OnButtonClick() {
            @Override
            public void onLeftButtonClick() {
                mSimpleDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                mSimpleDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Refreshes the global status from the server for the current user id; the dialog built in
     * init is shown when the status is still not 2.
     */
    public void getUserData() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .getUser(MyApplication.userId)
                .compose(Transformer.<UserData>switchSchedulers(loading))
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

    /**
     * Sends the post id, a fixed 5, content and imgs; success returns result code 240 to the
     * caller and closes the screen.
     */
    public void operate() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .operate(id, 5, content, imgs)
                .compose(Transformer.<CommentListData>switchSchedulers(loading))
                .subscribe(new KbObserver<CommentListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CommentListData data) {
                        setResult(240);
                        finish();
                    }
                });
    }

    /**
     * Same request shape and success handling as operate, sent to the operateList endpoint.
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
                    protected void onSuccess(Object o) {
                        setResult(240);
                        finish();
                    }
                });
    }

    /**
     * Like operate but sends the type field instead of the fixed 5.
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
                    protected void onSuccess(Object o) {
                        setResult(240);
                        finish();
                    }
                });
    }

    /**
     * Sends only the post id and content, with no images; success returns result code 240.
     */
    public void addBbsComment() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addBbsComment(id, content)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        setResult(240);
                        finish();
                    }
                });
    }

    /**
     * Opens the gallery for all media types with the Glide image engine; the result comes back
     * through onActivityResult under request code 188.
     */
    private com.mitavio.yyh.ui.forum.util.GridImageAdapter.onAddPicClickListener onAddPicClickListener = new com.mitavio.yyh.ui.forum.util.GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //全部
            PictureSelector.create(PublishProblemActivity.this)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(188);
        }
    };

    /**
     * Runs without the loading object, so the keyword fetch shows no progress. A non-null list
     * replaces mList and becomes the adapter's data, and a null list empties the grid.
     */
    public void getKeyWord() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .getKeyWord()
                .compose(Transformer.<TopicKeyWord>switchSchedulers())
                .subscribe(new KbObserver<TopicKeyWord>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(TopicKeyWord data) {
                        if (CheckUtils.isNotNull(data.list)) {
                            mList = data.list;
                            topicKeyWordAdapter.setNewData(mList);
                        } else {
                            topicKeyWordAdapter.setNewData(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * Submits the title, content, comma-joined keyword ids and comma-joined media URLs. Success
     * hides the loading dialog and closes the screen, while an error only shows a toast.
     */
    public void submitTopic(String title, String mContent, String key, String imgs) {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .submitTopic(title, mContent, key, imgs)
                .compose(Transformer.<Object>switchSchedulers())
                .subscribe(new KbObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        hideLoading();
                        ToastUtils.showToast("发布成功");
                        finish();
                    }
                });
    }

    /*
     * 初始化recycle
     * */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Filled only by upload and uploadVideo, never read for publishing.
     */
    private List<LocalMedia> selectListLook = new ArrayList<>();
    /**
     * Passed to GridImageAdapter as its selection limit.
     */
    private int maxSelectNum = 9;

    /**
     * The adapter is given selectList itself, so onActivityResult appends to the same list it
     * displays, and publishing reads that list too.
     */
    private void initRecycleView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(PublishProblemActivity.this,
                3, GridLayoutManager.VERTICAL, false);
        mRvPiture.setLayoutManager(manager);
        adapter = new com.mitavio.yyh.ui.forum.util.GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        mRvPiture.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.mitavio.yyh.ui.forum.util.GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // The same .mp4 test as publishing decides between image preview and video
                    // playback.
                    int mediaType = media.getPath().contains(".mp4") ? 2 : 1;
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            List<LocalMedia> data=new ArrayList<>();
                            data.addAll(selectList);
                            for (LocalMedia sl : selectList) {
                                if (sl.getPath().contains("mp4")){
                                    data.remove(sl);
                                }
                            }
                            PictureSelector.create(PublishProblemActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine());
                            // Opens the picture preview at the tapped position over selectList.
                            PictureSelector.create(PublishProblemActivity.this).externalPicturePreview(position, selectList, 0);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PublishProblemActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PublishProblemActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Posts a multipart form with a token field and the file part. The response arrives on an
     * OkHttp background thread, so the result is handed to the UI thread before any shared list or
     * view is touched.
     */
    public void uploadVideo(String url, File file, String token) {
        // 构建请求体
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (requestBody != null) {
            Map<String, String> params = new HashMap<>();
            //上传token
            params.put("token", token);
            for (String key : params.keySet()) {
                requestBody.addFormDataPart(key, params.get(key));
            }
        }
        // 添加文件
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data; charset=utf-8"), file);
        requestBody.addFormDataPart("file", file.getName(), body);

        // 构建Post请求
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody.build())
                .tag(this)
                .build();

        // Builds a client from the shared builder with a 100-second read timeout, so slow video
        // uploads are not cut off by the default read timeout.
        HttpClient.getInstance()
                .getBuilder()
                .readTimeout(100, TimeUnit.SECONDS) //设置读取超时时间
                .build()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response == null) return;
                        // The body is read here on the background thread, since the UI-thread
                        // block below only gets the parsed result.
                        String result = response.body().string();
                        // A non-2xx response is not parsed and becomes null, which leads to the
                        // failure branch.
                        final UploadVideo uploadVideo = response.isSuccessful() ? new Gson().fromJson(result, UploadVideo.class) : null;
                        // The list and the views belong to the main thread, where the image
                        // uploads report too.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Fails if parsing was skipped, the server's success flag is
                                // false, or no result object came back.
                                if (uploadVideo == null || !uploadVideo.success || uploadVideo.result == null) {
                                    videoFailed();
                                    return;
                                }
                                LocalMedia sl = new LocalMedia();
                                sl.setPath(uploadVideo.result.url);
                                sl.setMimeType("video/mp4");
                                selectListLook.add(sl);
                                // The video URL counts toward the same completion total as image
                                // uploads, so mixed attachments finish through whichever upload
                                // ends last.
                                uploadSuccessImgs.add(uploadVideo.result.url);
                                //发表帖子
                                if (uploadSuccessImgs.size() == selectList.size() && checkInput()) {
                                    submitTopic(title, content, keys, imgs);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.i("lzj", "onFailure " + e.getMessage());
                        // videoFailed touches the loading dialog, so it is posted to the UI
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                videoFailed();
                            }
                        });
                    }
                });

    }

    /** A video that cannot be compressed or uploaded ends the publish with a message. */
    private void videoFailed() {
        hideLoading();
        ToastUtils.showToast("视频上传失败");
    }

    /**
     * Compresses one video off the main thread: paths[0] is the source file and paths[1] the
     * output folder. onPostExecute, on the UI thread, uploads the result or reports failure.
     */
    class VideoCompressAsyncTask extends AsyncTask<String, String, String> {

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
                // SiliCompressor writes the compressed copy into the output folder and returns its
                // path; any exception leaves filePath null.
                filePath = SiliCompressor.with(mContext).compressVideo(paths[0], paths[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return filePath;

        }


        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            // compressedFilePath is null if compression threw.
            if (compressedFilePath == null) {
                videoFailed();
                return;
            }
            File imageFile = new File(compressedFilePath);
            // Uploads to the file endpoint resolved through MyApplication.url, authenticated with
            // the global token.
            uploadVideo(MyApplication.url("https://api.example/yyh-api/base/file/upload.htm"), imageFile, MyApplication.token);
        }
    }
}
