/*
 * Screen for writing text with up to nine attached pictures and sending it through one of five
 * server calls, chosen by the launch "type" extra. Pictures from the album or camera are
 * compressed by TakePhoto, Base64-encoded and uploaded one at a time. Each returned URL is
 * inserted at the front of the adapter list, so the seeded "1" add-picture cell stays last. On
 * publish, checkInput joins every entry but the last into the comma-separated imgs field and reads
 * content. The type switch then picks addBbs, operate, operateList, wkOperate or addBbsComment;
 * the last four set result 240 and finish. When MyApplication.status is not 2, the user is fetched
 * and a non-cancelable dialog appears if the status is still not 2.
 */
package com.mitavio.yyh.ui.square;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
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
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.square.LocalPictureAdapter;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.BaseTakePhotoActivity;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CommentListData;
import com.mitavio.yyh.bean.ImgData;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.dialog.DialogAvatar;
import com.mitavio.yyh.dialog.SimpleDialog;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.StringUtils;
import com.mitavio.yyh.util.ToastUtil;
import com.mitavio.yyh.util.TypeConverter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishedArticleActivity extends BaseTakePhotoActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.et_publish_content)
    EditText mEtPublishContent;
    @BindView(R.id.rv_piture)
    RecyclerView mRvPiture;
    /**
     * Album-or-camera chooser, shown only from the last grid cell; its callbacks feed TakePhoto,
     * which reports back through takeSuccess.
     */
    DialogAvatar dialogAvatar;
    private TakePhoto mTakePhoto;
    private CompressConfig mCompressConfig;
    private LocalPictureAdapter mLocalPictureAdapter;
    /**
     * Backing list handed to the adapter, so adapter edits change this same list; initRecyclerView
     * seeds it with "1" as the add-picture cell.
     */
    private List<String> mSelectPictureList = new ArrayList<>();

    /**
     * Both come from intent extras in init and default to 0; type picks the title and the submit
     * call, and id is sent to the server by every call except addBbs.
     */
    int type;
    int id;
    private SimpleDialog mSimpleDialog;

    /**
     * Starts for a result with request code 240 and passes type and id as extras.
     */
    public static void start(Activity aty, int type, int id){
        Intent intent = new Intent(aty,PublishedArticleActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("id",id);
        aty.startActivityForResult(intent,240);
    }

    /**
     * Fragment variant; the result goes to the fragment under request code 24.
     */
    public static void start(Fragment fragment, int type, int id){
        Intent intent = new Intent(fragment.getActivity(),PublishedArticleActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("id",id);
        fragment.startActivityForResult(intent,24);
    }

    /**
     * Starts without a result and without an id, so init reads id as 0.
     */
    public static void start(Context context,int type){
        Intent intent = new Intent(context,PublishedArticleActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; each request below is built directly with RxHttpUtils.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_published_article;
    }

    @Override
    protected void init() {
        type = getIntent().getIntExtra("type",0);
        id = getIntent().getIntExtra("id",0);
        initLoading();
        // One compression config, capped at 100*1024 bytes and 800 pixels, is applied to both
        // album and camera picks.
        mTakePhoto = getTakePhoto();
        mCompressConfig = new CompressConfig.Builder()
                .setMaxSize(100 * 1024)
                .setMaxPixel(800)
                .create();
        // Only type 1 gets the article title; every other value, including the default 0, gets the
        // comment title.
        if (type!=1){
            mTvTitle.setText("发表评论");
        }else {
            mTvTitle.setText("发表文章");
        }
        initPhotoDialog();
        initRecyclerView();
        // Status 2 skips the check; otherwise the dialog is built before getUserData runs, because
        // that request's onSuccess shows it.
        if (MyApplication.status!=2){
            initDialogStatus();
            getUserData();
        }
    }

    private void initPhotoDialog(){
        dialogAvatar = DialogAvatar.newInstance();
        //点击的回调处理
        dialogAvatar.setOnButtonClickListener(new DialogAvatar.OnButtonClickListener() {
            @Override
            public void album() {
                /** 1 设置是否需要压缩(参数true or false) */
                mTakePhoto.onEnableCompress(mCompressConfig, true);
                /** 2 根据参数获得图片(参数int limit: 一次最多选择图片的张数) */
                mTakePhoto.onPickMultiple(10 - mLocalPictureAdapter.getData().size());
            }

            @Override
            public void camera() {
                //创建存储图片的File对象
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                //创建文件夹
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = null;
                //7.0及以上的版本通过FileProvider将file路径转换为uri
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(PublishedArticleActivity.this, "com.mitavio.yyh.fileprovider", file);
                } else {
                    imageUri = Uri.fromFile(file);
                }
                /** 1 设置是否需要压缩(参数true or false) */
                mTakePhoto.onEnableCompress(mCompressConfig, true);
                /** 2 打开相机(参数: 图片路径Uri) */
                mTakePhoto.onPickFromCapture(imageUri);
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // Subtracting 1 leaves out the placeholder: 7 pictures (size 8) plus 3 new gives 10 > 9,
        // so the whole batch is rejected, while 2 new gives 9 and all are uploaded.
        if (mLocalPictureAdapter.getData().size() - 1 + result.getImages().size() > 9) {
            ToastUtil.showShort(mContext, "最多只能添加9张图片");
        } else {
            for (int i = 0; i < result.getImages().size(); i++) {
                Log.d("print-->", "takeSuccess: " + result.getImages().get(i).getCompressPath());
                // Each image is decoded from its compressed path and uploaded in its own request;
                // every success inserts at index 0, so the order in the grid follows the order in
                // which responses arrive.
                upload(TypeConverter.Bitmap2StrByBase64(BitmapFactory.decodeFile(result.getImages().get(i).getCompressPath())));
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

    /**
     * The binding class routes clicks on both toolbar views here.
     */
    @OnClick({R.id.iv_back, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                // checkInput must run first because it fills the content and imgs fields that
                // every submit method reads; a type outside 1 to 5 does nothing.
                if (checkInput()) {
                    switch (type){
                        case 1:
                            addBbs();
                            break;
                        case 2:
                            operate();
                            break;
                        case 3:
                            operateList();
                            break;
                        case 4:
                            wkOperate();
                            break;
                        case 5:
                            addBbsComment();
                            break;
                    }

                }
                break;
        }
    }

    private void initRecyclerView() {
        // The placeholder must stay the last item: checkInput skips the last entry and the item
        // click opens the chooser only from the last position.
        mSelectPictureList.add("1");
        mLocalPictureAdapter = new LocalPictureAdapter(mSelectPictureList);
        mRvPiture.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvPiture.setAdapter(mLocalPictureAdapter);
        mLocalPictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the last cell opens the chooser, and only while size < 10, which allows at
                // most 9 pictures plus the placeholder.
                if(position==adapter.getData().size()-1) {
                    if(dialogAvatar!=null && mLocalPictureAdapter.getData().size()<10)
                        dialogAvatar.show(getSupportFragmentManager(),"");
                    else
                        ToastUtils.showToast("最多添加9张图片！");
                }
            }
        });
        mLocalPictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes whatever entry sits at the tapped child's position from the shared list.
                mLocalPictureAdapter.remove(position);
            }
        });
    }

    /**
     * Filled by checkInput just before each submit and read by the request methods.
     */
    String content,imgs;
    /**
     * Type 1: sends content and imgs, then finishes without setting a result.
     */
    public void addBbs() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addBbs(content,imgs)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("发表成功！");
                        finish();
                    }
                });
    }

    private boolean checkInput(){
        // Reset on each call, so a publish with no pictures sends an empty string.
        imgs = "";
        List<String> list = mLocalPictureAdapter.getData();
        StringBuilder builder = new StringBuilder();
        if(list.size()>0){
            // the last item is the "add picture" placeholder
            for (int i = 0; i < list.size()-1; i++) {
                if(i!=0){
                    builder.append(",");
                }
                builder.append(list.get(i));
            }
            imgs  = builder.toString();
        }
        content = mEtPublishContent.getText().toString();
        // Text is required; pictures are optional.
        if(StringUtils.isEmpty(content)){
            ToastUtils.showToast("内容不能为空！");
            return false;
        }
        return true;
    }

    public void upload(String str){
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .upload(str)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ImgData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                    @Override
                    protected void onSuccess(ImgData data) {
                        // Inserting at 0 keeps the placeholder last.
                        mLocalPictureAdapter.addData(0,data.getUrl());
                    }
                });
    }

    private void initDialogStatus(){
        // Not cancelable; the left button only closes the dialog, and the right one also closes
        // the screen.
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

    public void getUserData(){
        RxHttpUtils.getSInstance()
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
                        if(data!=null && data.getUser()!=null){
                            // The status is saved globally, so later opens skip the check once it
                            // is 2; if the data or its user is null, no dialog is shown.
                            MyApplication.status = data.getUser().getStatus();
                            if(MyApplication.status!=2){
                                mSimpleDialog.show(getSupportFragmentManager(),"");
                            }
                        }
                    }
                });
    }

    /**
     * Type 2: sends id, the constant 5, content and imgs; on success it returns result 240 and
     * finishes.
     */
    public void operate() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .operate(id,5,content,imgs)
                .compose(Transformer.switchSchedulers(loading))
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
     * Type 3: same arguments and result as operate, but through operateList and without a typed
     * response.
     */
    public void operateList() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .operateList(id, 5,content,imgs)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        setResult(240);
                        finish();
                    }
                });
    }

    /**
     * Type 4: passes the type itself, which is 4 here, where operate and operateList pass 5.
     */
    public void wkOperate() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .wkOperate(id, type, content,imgs)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                    @Override
                    protected void onSuccess(Object data) {
                        setResult(240);
                        finish();
                    }
                });
    }

    /**
     * Type 5: sends only id and content, so any uploaded pictures are not sent.
     */
    public void addBbsComment() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addBbsComment(id,content)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                    @Override
                    protected void onSuccess(Object data) {
                        setResult(240);
                        finish();
                    }
                });
    }
}
