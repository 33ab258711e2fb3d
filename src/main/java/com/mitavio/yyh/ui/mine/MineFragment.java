package com.mitavio.yyh.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.BaseTakePhotoFragment;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ImgData;
import com.mitavio.yyh.bean.UnreadCountData;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.dialog.DialogAvatar;
import com.mitavio.yyh.dialog.SimpleDialog;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.forum.GlideEngine;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.SPUtils;
import com.mitavio.yyh.util.SpanUtil;
import com.mitavio.yyh.util.StringUtils;
import com.mitavio.yyh.util.TypeConverter;
import com.mitavio.yyh.vpbaseadapter.VpBaseAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Profile tab: shows the user's counts, review status and avatar, hosts three child pages, and
 * uploads a new avatar picked from the gallery or taken with the camera.
 */
public class MineFragment extends BaseTakePhotoFragment {
    @BindView(R.id.civ_doctor_head_img)
    CircleImageView mCivDoctorHeadImg;
    @BindView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.tv_focus_on_num)
    TextView mTvFocusOnNum;
    @BindView(R.id.tv_like_num)
    TextView mTvLikeNum;
    @BindView(R.id.tv_message_num)
    TextView mTvMessageNum;
    @BindView(R.id.cl_my_message)
    ConstraintLayout mClMyMessage;
    @BindView(R.id.stl_mine)
    SlidingTabLayout mStlMine;
    @BindView(R.id.vp_mine)
    ViewPager mVpMine;

    private VpBaseAdapter mVpBaseAdapter;
    /**
     * Order must match mFragmentList: index 1 is the dynamic page that onPageSelected refreshes.
     */
    private String[] mTitles = {"主页", "动态", "个人资料"};
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();

    private MineIndexFragment mMineIndexFragment;
    private MineDynamicFragment mMineDynamicFragment;
    private PersonalDataFragment mPersonalDataFragment;
    /**
     * Set and cleared on the same thread around two async calls, so it only blocks re-entry while
     * the requests are being issued, not until their responses arrive.
     */
    private boolean isLoading;
    DialogAvatar dialogAvatar;
    SimpleDialog mSimpleDialog;
    private TakePhoto mTakePhoto;
    private CompressConfig mCompressConfig;

    public static MineFragment newInstance(String param1) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString("argument", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again via show/hide gets no onResume, so the profile and unread count
        // are reloaded here as well.
        if (!hidden) {
            if (!isLoading) {
                isLoading = true;
                getUserData();
                unreadMessage();
                isLoading = false;
            }
        }
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        initDialog();
        initViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the counts and avatar reflect edits made in the activities
        // opened from this screen.
        if (!isLoading) {
            isLoading = true;
            getUserData();
            unreadMessage();
            isLoading = false;
        }
    }

    private void initDialog(){
        mTakePhoto = getTakePhoto();
        //压缩
        mCompressConfig = new CompressConfig.Builder()
                .setMaxSize(100*1024)
                .setMaxPixel(800)
                .create();
        dialogAvatar = DialogAvatar.newInstance();
        dialogAvatar.setOnButtonClickListener(new DialogAvatar.OnButtonClickListener() {
            @Override
            public void album() {
                mTakePhoto.onEnableCompress(mCompressConfig, true);
                // One image only; takeSuccess reads just result.getImage().
                mTakePhoto.onPickMultiple(1);
            }

            @Override
            public void camera() {
                // A timestamped name gives each capture its own file, so an earlier photo is never
                // overwritten.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                // The capture cannot write into a "temp" directory that does not exist yet.
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                mTakePhoto.onPickFromCapture(imageUri);
            }
        });

        mSimpleDialog = SimpleDialog.newInstance("确定退出登录？");
        mSimpleDialog.setOnButtonClick(new SimpleDialog.OnButtonClick() {
            @Override
            public void onLeftButtonClick() {
                mSimpleDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                mSimpleDialog.dismiss();
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Reads the original path, not the compressed one, so the full-size file is decoded and
        // encoded to Base64.
        String path = result.getImage().getOriginalPath();
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String base64 = TypeConverter.Bitmap2StrByBase64(bitmap);
        upload(base64);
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
    public void refresh() {
        getUserData();
    }

    /**
     * Fans and following both open FansFocusOnActivity with no extra to tell them apart.
     */
    @OnClick({R.id.civ_doctor_head_img, R.id.tv_fans_num, R.id.tv_focus_on_num, R.id.tv_like_num, R.id.cl_my_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_doctor_head_img:
                choosePic();
                break;
            case R.id.tv_fans_num://粉丝
                toActivity(FansFocusOnActivity.class);
                break;
            case R.id.tv_focus_on_num://关注
                toActivity(FansFocusOnActivity.class);
                break;
            case R.id.tv_like_num://赞
                toActivity(LikeActivity.class);
                break;
            case R.id.cl_my_message://前往我的消息页
                toActivity(MyMessageActivity.class);
                break;
        }
    }

    private void choosePic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .forResult(188);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188){
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // An empty selection uploads nothing.
                if(result.size()>0){
                    LocalMedia media = result.get(0);
                    // Uses the real file path rather than a content URI, because
                    // BitmapFactory.decodeFile needs a file path.
                    String path = media.getRealPath();
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    String base64 = TypeConverter.Bitmap2StrByBase64(bitmap);
                    upload(base64);
                }
            }
        }
    }

    /*
     *初始化TextView内容
     */
    private void initTextView() {
        SpanUtil fansSpanUtil = new SpanUtil(mContext);
        // Sample figures. Start/end mark the label after the newline: "80万\n粉丝" is 5 chars,
        // "120\n关注" spans 4..6, and "57\n点赞" spans 3..5, so the span indices are tied to the
        // length of the number.
        Spanned fansSpannedText = fansSpanUtil.setText("80万\n粉丝")
                .setTextSize(12)
                .setStart(4)
                .setEnd(6)
                .create();
        mTvFansNum.setText(fansSpannedText);

        SpanUtil focusOnSpanUtil = new SpanUtil(mContext);
        Spanned focusOnSpannedText = focusOnSpanUtil.setText("120\n关注")
                .setTextSize(12)
                .setStart(4)
                .setEnd(6)
                .create();
        mTvFocusOnNum.setText(focusOnSpannedText);

        SpanUtil likeSpanUtil = new SpanUtil(mContext);
        Spanned likeSpannedText = likeSpanUtil.setText("57\n点赞")
                .setTextSize(12)
                .setStart(3)
                .setEnd(5)
                .create();
        mTvLikeNum.setText(likeSpannedText);
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // Page fragments are kept across view re-creation so the references getUserData uses stay
        // valid.
        if (mMineIndexFragment == null) {
            mMineIndexFragment = MineIndexFragment.newInstance();
        }
        if (mMineDynamicFragment == null) {
            mMineDynamicFragment = MineDynamicFragment.newInstance();
        }
        if (mPersonalDataFragment == null) {
            mPersonalDataFragment = PersonalDataFragment.newInstance();
        }
        // initView runs on every view creation, so the list is cleared before the pages are added
        // again.
        mFragmentList.clear();
        mFragmentList.add(mMineIndexFragment);
        mFragmentList.add(mMineDynamicFragment);
        mFragmentList.add(mPersonalDataFragment);

        //适配器
        mVpBaseAdapter = new VpBaseAdapter(getChildFragmentManager(), Arrays.asList(mTitles), mFragmentList);
        mVpMine.setAdapter(mVpBaseAdapter);
        //关联ViewPager的滑动选择
        mStlMine.setViewPager(mVpMine);
        // A limit of 2 keeps all three pages alive, so the data pushed to them in getUserData
        // reaches pages that are not visible.
        mVpMine.setOffscreenPageLimit(2);

        //SlidingTabLayout的监听
        mStlMine.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //ViewPager的监听
        mVpMine.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the dynamic page in mTitles; it reloads its data each time it is
                // selected.
                if (position == 1) {
                    mMineDynamicFragment.data();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void getUserData() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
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
                        //刷新个人信息
                        if (data != null && data.getUser() != null) {
                            mTvFansNum.setText(data.getUser().getFansNum() + "\n粉丝");
                            mTvFocusOnNum.setText(data.getUser().getConcernNum() + "\n关注");
                            mTvLikeNum.setText(data.getUser().getTagsNum() + "\n点赞");
                            if (StringUtils.isEmpty(data.getUser().getRealname())) {
                                mTvDoctorName.setText("");
                            } else {
                                mTvDoctorName.setText(data.getUser().getRealname());
                            }
                            // The review status is stored globally before display; a code outside
                            // 0, 1, 2, -1 and -2 leaves mTvStatus unchanged.
                            MyApplication.status = data.getUser().getStatus();
                            switch (MyApplication.status) {
                                case 0:
                                    mTvStatus.setText("未申请");
                                    break;
                                case 1:
                                    mTvStatus.setText("申请中");
                                    break;
                                case 2:
                                    mTvStatus.setText("已通过");
                                    break;
                                case -1:
                                    mTvStatus.setText("重新申请中");
                                    break;
                                case -2:
                                    mTvStatus.setText("申请不通过");
                                    break;
                            }
                            MyApplication.icon = data.getUser().getAvatarImg();

                            GlideUtils.showImg(getContext(), data.getUser().getAvatarImg(), mCivDoctorHeadImg);

                            // The child may not have bound its views yet; showOrHidden also checks
                            // for this.
                            if (mMineIndexFragment != null) {
                                mMineIndexFragment.showOrHidden(data.getUser().getVipType());
                            }

                            if (mPersonalDataFragment != null) {
                                mPersonalDataFragment.setData(data);
                            }
                        }
                    }
                });
    }


    public void unreadMessage() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .unreadCount(0)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<UnreadCountData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UnreadCountData data) {
                        // A count of 0 or less hides the badge. The text comes from
                        // getUnreadCount, while the check uses getUnreadCountInt.
                        if (data.getUnreadCountInt() > 0) {
                            mTvMessageNum.setVisibility(View.VISIBLE);
                            mTvMessageNum.setText(String.valueOf(data.getUnreadCount()));
                        } else {
                            mTvMessageNum.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Step one of changing the avatar: upload the Base64 image, then apply the returned URL
     * through avatarImg.
     */
    public void upload(String img) {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .upload(img)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ImgData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ImgData data) {
                        //用上传后的地址设置头像
                        avatarImg(data.getUrl());
                    }
                });
    }

    /**
     * Step two: save the uploaded URL as the user's avatar. Only on success is it cached in
     * SPUtils under "icon", stored in MyApplication and shown.
     */
    public void avatarImg(String img) {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .avatarImg(img)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        SPUtils.getInstance().put("icon", img);
                        MyApplication.icon = img;
                        GlideUtils.showImgHead(getContext(), img, mCivDoctorHeadImg);
                    }
                });
    }
}
