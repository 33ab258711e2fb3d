/*
 * Shows one case record handed over in the launching Intent and lets the user react to it: header
 * fields, optional text sections that hide when empty, an image grid split into three groups, and
 * a short comment list loaded from the server. Collect, like and follow toggles all go through the
 * single operate endpoint. Local boolean flags mirror the server state and decide which action
 * code the next click sends, while likeType tells the shared like callback whether the case or a
 * comment row was acted on. Sharing builds WeChat or QQ requests from the case title, id and first
 * image. initRecyclerView must run before initIntent, because initIntent fills the image adapter.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.CaseDetailEvaluateAdapter;
import com.mitavio.yyh.adapter.index.CaseDetailImageAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CommentKb;
import com.mitavio.yyh.bean.CommentListData;
import com.mitavio.yyh.bean.EventModel;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.bean.image.ImageCase;
import com.mitavio.yyh.bean.image.TestImageLoader;
import com.mitavio.yyh.bean.index.CaseDetailImage;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.dialog.DialogShare;
import com.mitavio.yyh.emotion.fragment.EmotionMainFragment;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.square.PublishedArticleActivity;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.ImageViewService;
import com.mitavio.yyh.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Also receives the SendListener callback of the emoji input fragment. Network calls are made
 * directly from this activity rather than through a presenter.
 */
public class CaseDetailActivity extends BaseActivity implements EmotionMainFragment.SendListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.civ_doctor_head_image)
    CircleImageView mCivDoctorHeadImage;
    @BindView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.tv_position_and_hospital)
    TextView mTvPositionAndHospital;
    @BindView(R.id.tv_focus_on)
    TextView mTvFocusOn;
    @BindView(R.id.tv_case)
    TextView mTvCase;
    @BindView(R.id.tv_browse_num)
    TextView mTvBrowseNum;
    @BindView(R.id.tv_focus_on_num)
    TextView mTvFocusOnNum;
    @BindView(R.id.tv_collect_num)
    TextView mTvCollectNum;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_chief_complaint)
    TextView mTvChiefComplaint;
    @BindView(R.id.tv_hpc)
    TextView mTvHpc;
    @BindView(R.id.tv_health_checkup)
    TextView mTvHealthCheckup;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_jws)
    TextView mTvJws;
    @BindView(R.id.tv_jzs)
    TextView mTvJzs;
    @BindView(R.id.tv_fzjc)
    TextView mTvFzjc;
    @BindView(R.id.tv_zd)
    TextView mTvZd;
    @BindView(R.id.tv_jbzd)
    TextView mTvJbzd;
    @BindView(R.id.rv_cure_image)
    RecyclerView mRvCureImage;
    @BindView(R.id.tv_like_num)
    TextView mTvLikeNum;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    private EmotionMainFragment emotionMainFragment;
    private CaseDetailImageAdapter mCaseDetailImageAdapter;
    private CaseDetailEvaluateAdapter mCaseDetailEvaluateAdapter;
    GridLayoutManager gridLayoutManager;
    /**
     * Preview entries built from the image URLs, in the same order as the image cells in the grid;
     * the position arithmetic in the grid click handler relies on that order. The first entry also
     * supplies the share thumbnail.
     */
    List<ImageCase> imgList;
    /**
     * Seeded from the record in initIntent and flipped only after a server call succeeds, so each
     * one says which of the paired action codes the next click sends.
     */
    private boolean mIsFocusOn = false;
    private boolean mIsLike = false;
    private boolean mIsCollect = false;
    /**
     * The record read from the Intent. Inside the network callbacks it is reached as
     * CaseDetailActivity.this.data, because their parameter of the same name hides it.
     */
    ListBean data;
    private DialogShare mDialogShare;
    @BindView(R.id.ll_zs)
    LinearLayout ll_zs;
    @BindView(R.id.ll_xbs)
    LinearLayout ll_xbs;
    @BindView(R.id.ll_tgjc)
    LinearLayout ll_tgjc;
    @BindView(R.id.ll_bz)
    LinearLayout ll_bz;
    @BindView(R.id.ll_jws)
    LinearLayout ll_jws;
    @BindView(R.id.ll_jzs)
    LinearLayout ll_jzs;
    @BindView(R.id.ll_fzjc)
    LinearLayout ll_fzjc;
    @BindView(R.id.ll_zd)
    LinearLayout ll_zd;
    @BindView(R.id.ll_jbzd)
    LinearLayout ll_jbzd;

    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;
    @BindView(R.id.ll_like)
    LinearLayout mLlLike;
    @BindView(R.id.a_case_tvTl)
    TextView tvTl;
    @BindView(R.id.ll_tl)
    LinearLayout ll_tl;

    /**
     * The extra key must match the one read in initIntent. Any screen that opens this activity
     * another way leaves data null, and initIntent then fails on its first use.
     */
    public static void start(Context context, ListBean data) {
        Intent intent = new Intent(context, CaseDetailActivity.class);
        intent.putExtra("resourceData", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_detail;
    }

    @Override
    protected void init() {
        initLoading();
        mTvTitle.setText("病例详情");
        mIvShare.setVisibility(View.VISIBLE);
        // Registers the image loader of the preview library before any thumbnail click can start
        // GPreviewBuilder.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        // Must come before initIntent, which calls setNewData on the image adapter created here.
        initRecyclerView();
        initIntent();
        // The share listeners read data and imgList only when a button is pressed, so by then both
        // are filled.
        initDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the comment list each time the screen becomes visible, for example after
        // returning from the comment or reply screens. It reads data.getId(), so it depends on
        // initIntent having run first.
        myList();
    }

    /**
     * The two WeChat handlers are identical except for req.scene: one targets a single chat
     * session, the other the timeline.
     */
    private void initDialog() {
        mDialogShare = DialogShare.newInstance();
        mDialogShare.setOnButtonClickListener(new DialogShare.OnButtonClickListener() {
            @Override
            public void shareToWechatFriend() {
                // Runs on the io scheduler because URL.openStream performs network I/O, which
                // Android rejects on the main thread.
                Observable.create((ObservableOnSubscribe<byte[]>) emitter -> {
                    try {
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = "https://share.example/yyh-api/source.html#/case/" + data.getId();
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = data.getTitle();
                        msg.description = data.getTitle();
                        // When there is at least one image, the first one is downloaded and shrunk
                        // to a 12 by 15 pixel thumbnail. Otherwise the launcher icon is used as
                        // the thumbnail.
                        if (imgList != null && imgList.size() > 0) {
                            URL url = new URL(imgList.get(0).getUrl());
                            InputStream is = url.openStream();
                            Bitmap img = BitmapFactory.decodeStream(is);
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(img, 12, 15, true);
                            // The full-size bitmap is freed as soon as the scaled copy exists;
                            // only the thumbnail goes on to be converted to bytes.
                            img.recycle();
                            msg.thumbData = ImageViewService.bmpToByteArray(thumbBmp, true);
                        } else {
                            Bitmap thumbBmp = BitmapFactory.decodeResource(CaseDetailActivity.this.getResources(), R.mipmap.ic_launcher);
                            byte[] bytes = ImageViewService.bitmap2Bytes(thumbBmp);
                            msg.thumbData = bytes;
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage";
                        req.message = msg;
                        // This scene value is the only difference from shareToFriendCircle.
                        req.scene = SendMessageToWX.Req.WXSceneSession;

                        MyApplication.iwxapi.sendReq(req);//发送到微信
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<byte[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(byte[] bytes) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }

            @Override
            public void shareToFriendCircle() {
                Observable.create((ObservableOnSubscribe<byte[]>) emitter -> {
                    try {
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = "https://share.example/yyh-api/source.html#/case/" + data.getId();
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = data.getTitle();
                        msg.description = data.getTitle();
                        if (imgList != null && imgList.size() > 0) {
                            URL url = new URL(imgList.get(0).getUrl());
                            InputStream is = url.openStream();
                            Bitmap img = BitmapFactory.decodeStream(is);
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(img, 12, 15, true);
                            img.recycle();
                            msg.thumbData = ImageViewService.bmpToByteArray(thumbBmp, true);
                        } else {
                            Bitmap thumbBmp = BitmapFactory.decodeResource(CaseDetailActivity.this.getResources(), R.mipmap.ic_launcher);
                            byte[] bytes = ImageViewService.bitmap2Bytes(thumbBmp);
                            msg.thumbData = bytes;
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage";
                        req.message = msg;
                        // Timeline scene, in contrast to the chat session scene used by
                        // shareToWechatFriend.
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;

                        MyApplication.iwxapi.sendReq(req);//发送到微信
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<byte[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(byte[] bytes) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }

            @Override
            public void shareToQQFriend() {
                //分享到QQ
                shareToQQ();
            }
        });
    }

    /**
     * Unlike the WeChat path, nothing is downloaded here: the first image is passed as a URL and
     * the QQ SDK fetches it, so this can run on the main thread.
     */
    private void shareToQQ() {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", data.getTitle());
        params.putString("summary", data.getTitle());
        // With no images, the imageUrl key is left out of the bundle altogether.
        if (imgList != null && imgList.size() > 0) {
            params.putString("imageUrl", imgList.get(0).getUrl());

        }
        params.putString("targetUrl", "https://share.example/yyh-api/source.html#/case/" + data.getId());
        // The listener only shows a toast for the outcome (success, error or cancel); the screen
        // state is not changed.
        MyApplication.getApplication().mTencent.shareToQQ(this, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastUtils.showToast("分享成功！");
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtils.showToast("分享失败！");
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("已取消！");
            }
        });
    }

    /**
     * Written only on the main thread by the observer in setImgByte: set to the downloaded bytes
     * on success, and set to null on any failure.
     */
    private byte[] imgByte;

    /**
     * Fetches the first image's bytes off the main thread. Exceptions thrown inside
     * Observable.create are routed to onError, so an empty imgList, where get(0) throws, ends with
     * imgByte set to null just like a null result does.
     */
    private void setImgByte() {
        Observable.create((ObservableOnSubscribe<byte[]>) emitter -> {
            byte[] result = ImageViewService.getImage(imgList.get(0).getUrl());
            // A null download result is turned into an error so that both kinds of failure take
            // the same onError path.
            if (result == null) {
                emitter.onError(new Throwable());
            } else {
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<byte[]>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(byte[] bytes) {
                imgByte = bytes;
            }

            @Override
            public void onError(Throwable e) {
                imgByte = null;
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initIntent() {
        // Expects the Serializable ListBean put there by start().
        data = (ListBean) getIntent().getSerializableExtra("resourceData");
        GlideUtils.showImg(this, data.getAvatarImg(), mCivDoctorHeadImage);
        mTvDoctorName.setText(data.getRealname());
        // String.valueOf turns a null field into the text "null" rather than throwing.
        mTvPositionAndHospital.setText(String.valueOf(data.getOptions()) + " " + String.valueOf(data.getHospital()));
        // Only the value 1 counts as on for these three flags; any other value shows the off
        // state.
        if (data.getIsGz() == 1) {
            mTvFocusOn.setBackgroundResource(R.drawable.shape_focus_on_people_button_bg);
            mTvFocusOn.setText("已关注");
            mIsFocusOn = true;
        } else {
            mTvFocusOn.setBackgroundResource(R.drawable.shape_conference_focus_on_button_bg);
            mTvFocusOn.setText("关注");
            mIsFocusOn = false;
        }
        if (data.getIsSc() == 1) {
            mIvCollect.setImageResource(R.drawable.icon_has_collect);
            mIsCollect = true;
        } else {
            mIvCollect.setImageResource(R.drawable.icon_no_collect);
            mIsCollect = false;
        }
        if (data.getIsDz() == 1) {
            mIvLike.setImageResource(R.drawable.icon_has_like_red);
            mIsLike = true;
        } else {
            mIvLike.setImageResource(R.drawable.icon_no_like);
            mIsLike = false;
        }
        mTvCase.setText(data.getTitle());
        // The number is followed by a grey label. For example, a browse total of 12 renders as 12
        // with the label after it in #333333.
        mTvBrowseNum.setText(Html.fromHtml(data.getBrowseSum() + "<font color='#333333'>浏览</font>"));
        mTvFocusOnNum.setText(Html.fromHtml(data.getGzSum() + "<font color='#333333'>关注</font>"));
        mTvCollectNum.setText(String.valueOf(data.getScSum()));
        mTvLikeNum.setText(String.valueOf(data.getDzSum()));
        // 1 selects the first label; every other value, including 0, shows the second.
        mTvSex.setText(data.getSex() == 1 ? "男" : "女");
        mTvAge.setText(String.valueOf(data.getAge()));
        // Each optional section has the same shape: when StringUtils.isEmpty reports the field
        // empty, its whole row is set to GONE; otherwise its text view is filled.
        if (StringUtils.isEmpty(data.getZs())) {
            ll_zs.setVisibility(View.GONE);
        } else {
            mTvChiefComplaint.setText(String.valueOf(data.getZs()));
        }
        if (StringUtils.isEmpty(data.getXbs())) {
            ll_xbs.setVisibility(View.GONE);
        } else {
            mTvHpc.setText(String.valueOf(data.getXbs()));
        }
        if (StringUtils.isEmpty(data.getTgjc())) {
            ll_tgjc.setVisibility(View.GONE);
        } else {
            mTvHealthCheckup.setText(String.valueOf(data.getTgjc()));
        }
        if (StringUtils.isEmpty(data.getMemo())) {
            ll_bz.setVisibility(View.GONE);
        } else {
            mTvRemark.setText(String.valueOf(data.getMemo()));
        }
        if (StringUtils.isEmpty(data.getJws())) {
            ll_jws.setVisibility(View.GONE);
        } else {
            mTvJws.setText(String.valueOf(data.getJws()));
        }
        if (StringUtils.isEmpty(data.getJzs())) {
            ll_jzs.setVisibility(View.GONE);
        } else {
            mTvJzs.setText(String.valueOf(data.getJzs()));
        }
        if (StringUtils.isEmpty(data.getFzjc())) {
            ll_fzjc.setVisibility(View.GONE);
        } else {
            mTvFzjc.setText(String.valueOf(data.getFzjc()));
        }
        if (StringUtils.isEmpty(data.getZd())) {
            ll_zd.setVisibility(View.GONE);
        } else {
            mTvZd.setText(String.valueOf(data.getZd()));
        }
        if (StringUtils.isEmpty(data.getJbzd())) {
            ll_jbzd.setVisibility(View.GONE);
        } else {
            mTvJbzd.setText(String.valueOf(data.getJbzd()));
        }
        if (StringUtils.isEmpty(data.getTl())) {
            ll_tl.setVisibility(View.GONE);
        } else {
            tvTl.setText(String.valueOf(data.getTl()));
        }
        // Builds two lists side by side. listImage holds a marker entry followed by that group's
        // image entries, once for each of the three groups, and imgList holds only the URLs, in
        // the same order.
        imgList = new ArrayList<>();
        List<CaseDetailImage> listImage = new ArrayList<>();
        // A marker entry is added even when its group has no images, so every group contributes
        // exactly one marker to the grid.
        listImage.add(new CaseDetailImage(0, 10, "", ""));
        if (!StringUtils.isEmpty(data.getImg1())) {
            // Each comma-separated piece becomes one grid cell and one preview entry. split drops
            // trailing empty pieces, and the two lists still grow together.
            String[] imgStartingUp = data.getImg1().split(",");
            for (String info : imgStartingUp) {
                listImage.add(new CaseDetailImage(1, 10, "", info));
                imgList.add(new ImageCase(info));
            }
        }
        listImage.add(new CaseDetailImage(0, 11, "", ""));
        if (!StringUtils.isEmpty(data.getImg2())) {
            String[] imgStartingUp = data.getImg2().split(",");
            for (String info : imgStartingUp) {
                listImage.add(new CaseDetailImage(1, 11, "", info));
                imgList.add(new ImageCase(info));
            }
        }
        listImage.add(new CaseDetailImage(0, 12, "", ""));
        if (!StringUtils.isEmpty(data.getImg3())) {
            String[] imgStartingUp = data.getImg3().split(",");
            for (String info : imgStartingUp) {
                listImage.add(new CaseDetailImage(1, 12, "", info));
                imgList.add(new ImageCase(info));
            }
        }
        // With grouped images, for example two in img1 and one in img2, the grid positions are: 0
        // marker, 1 to 2 img1, 3 marker, 4 img2, 5 marker.
        mCaseDetailImageAdapter.setNewData(listImage);
        // Starts the background fetch of the first image's bytes; that fetch handles an empty
        // imgList.
        setImgByte();
    }

    /**
     * Each toggle click sends the action code chosen by the current flag. The flag and the icon
     * change only in operate's success callback, so a failed request leaves the screen unchanged.
     */
    @OnClick({R.id.iv_back, R.id.civ_doctor_head_image, R.id.tv_focus_on, R.id.cl_evaluate,
            R.id.ll_collect, R.id.ll_like, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.civ_doctor_head_image:
                DoctorDetailActivity.start(this, data.getUserId());
                break;
            case R.id.ll_like:
                // Marks the pending like as being on the case itself, so the shared callback
                // updates the case icon and count rather than a comment row.
                likeType = 1;
                // Liked sends 9, not liked sends 3. Position 0 is passed but is only used for
                // comment rows.
                if (mIsLike) {
                    operate(9, null, 0, data.getId());
                } else {
                    operate(3, null, 0, data.getId());
                }
                break;
            case R.id.ll_collect:
                // Collected sends 8, otherwise 2.
                if (mIsCollect) {
                    operate(8, null, 0, data.getId());
                } else {
                    operate(2, null, 0, data.getId());
                }
                break;
            case R.id.iv_share:
                mDialogShare.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_focus_on:
                // Followed sends 7, otherwise 6.
                if (mIsFocusOn) {
                    operate(7, null, 0, data.getId());
                } else {
                    operate(6, null, 0, data.getId());
                }
                break;
            case R.id.cl_evaluate:
                // The screen opened here can come back with code 240, which onActivityResult uses
                // to reload the comments.
                PublishedArticleActivity.start(this, 2, data.getId());
                break;
            default:
                break;
        }
    }

    /**
     * Sets up two lists: the image grid with three columns and a full-width marker row before each
     * group, and the comment list with one-pixel dividers.
     */
    private void initRecyclerView() {
        // Kept as a field because computeBoundsBackward looks up item views through it.
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        mCaseDetailImageAdapter = new CaseDetailImageAdapter(new ArrayList<>());
        mRvCureImage.setLayoutManager(gridLayoutManager);
        mRvCureImage.setHasFixedSize(true);
        mCaseDetailImageAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // Items of view type 0 span all three columns, so each marker sits on its own row;
                // every other item takes one column, giving three thumbnails per row.
                if (mCaseDetailImageAdapter.getItemViewType(i) == 0) {
                    return 3;
                }
                return 1;
            }
        });
        mRvCureImage.setAdapter(mCaseDetailImageAdapter);
        mCaseDetailImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only image cells react to a click; marker cells are ignored.
                if (mCaseDetailImageAdapter.getItem(position).getImageType() == 1) {
                    int imgPosition = 0;
                    // Converts a grid position to an imgList index by subtracting the markers in
                    // front of it: one for status 10, two for 11, three for 12. With two img1
                    // images and one img2 image, position 4 minus 2 gives index 2, the third
                    // preview entry.
                    switch (mCaseDetailImageAdapter.getItem(position).getImageStatus()) {
                        case 10:
                            imgPosition = position - 1;
                            break;
                        case 11:
                            imgPosition = position - 2;
                            break;
                        case 12:
                            imgPosition = position - 3;
                            break;
                    }
                    // Must run before the preview starts so the entries carry on-screen rectangles
                    // for the opening animation.
                    computeBoundsBackward(position);
                    // The whole image list is handed to the preview, opened at the computed index,
                    // with a numeric page indicator.
                    GPreviewBuilder.from(CaseDetailActivity.this)
                            .setData(imgList)
                            .setCurrentIndex(imgPosition)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            }
        });
        mCaseDetailEvaluateAdapter = new CaseDetailEvaluateAdapter(new ArrayList<>(), this);
        mRvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mRvEvaluate.setAdapter(mCaseDetailEvaluateAdapter);
        // Adds a one-pixel divider between comment rows.
        mRvEvaluate.addItemDecoration(new MyItemDecoration.Builder(mContext).setOrientation(LinearLayoutManager.VERTICAL).
                setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5)).setDividerHeight(1).build());
        // Child clicks inside a comment row: like toggle, author avatar, and opening replies.
        mCaseDetailEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_like:
                        // A null item, meaning no row at that position, makes the like click do
                        // nothing.
                        CommentKb item = mCaseDetailEvaluateAdapter.getItem(position);
                        if (item != null) {
                            // Marks the pending like as a comment like, so the callback updates
                            // this row through pos.
                            likeType = 2;
                            // 0 means not yet liked, so 3 is sent; any other value sends 9.
                            if (item.getIsDz() == 0) {
                                operate(3, null, position, item.getId());
                            } else {
                                operate(9, null, position, item.getId());
                            }
                        }
                        break;
                    case R.id.civ_user_head_image:
                        // Unlike the like branch above, this and the next branch use getItem
                        // without a null check.
                        DoctorDetailActivity.start(CaseDetailActivity.this, mCaseDetailEvaluateAdapter.getItem(position).getUserId());
                        break;
                    case R.id.iv_evaluate:
                        EvaluateInEvaluateActivity.start(CaseDetailActivity.this, mCaseDetailEvaluateAdapter.getItem(position).getId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Gives every preview entry the visible screen rectangle of the thumbnail at the clicked
     * adapter position. The position is the same on each pass of the loop.
     */
    private void computeBoundsBackward(int position) {
        for (int i = 0; i < imgList.size(); i++) {
            // The item root must be a ConstraintLayout holding iv_localpicture, or the casts
            // throw.
            ConstraintLayout childAt = (ConstraintLayout) gridLayoutManager.findViewByPosition(position);
            Rect bounds = new Rect();
            // If the row is not laid out (scrolled away), the Rect stays empty, all zeros.
            if (childAt != null) {
                RoundedImageView thumbView = (RoundedImageView) childAt.findViewById(R.id.iv_localpicture);
                thumbView.getGlobalVisibleRect(bounds);
            }
            imgList.get(i).setBounds(bounds);
        }
    }

    /**
     * Returning null means no presenter is attached.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Marks the author as followed through its own endpoint. It changes only the button and flag;
     * the follow count and the broadcast event are left alone, unlike operate code 6.
     */
    public void addAttention() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).addAttention(2, data.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        mTvFocusOn.setBackgroundResource(R.drawable.shape_focus_on_people_button_bg);
                        mTvFocusOn.setText("已关注");
                        mIsFocusOn = true;
                    }
                });

    }

    /**
     * Reverses addAttention, with the same limited effect on the screen.
     */
    public void cancelAttention() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).cancelAttention(data.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        mTvFocusOn.setBackgroundResource(R.drawable.shape_conference_focus_on_button_bg);
                        mTvFocusOn.setText("关注");
                        mIsFocusOn = false;
                    }
                });
    }

    /**
     * Likes through a dedicated endpoint using both the author's user id and the record id; only
     * the case-level icon and flag change.
     */
    public void addLike() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).addLike(2, data.getUserId(), data.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        mIvLike.setImageResource(R.drawable.icon_has_like_red);
                        mIsLike = true;
                    }
                });

    }

    /**
     * Undoes a like by its like id. The success path looks at likeType to decide whether to reset
     * the case icon or the comment row at pos.
     */
    public void cancelLike(int likeId, int pos) {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).cancelLike(likeId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        // A likeType still at 0, because no like click has happened yet, matches
                        // neither branch, so nothing on screen changes.
                        if (likeType == 1) {
                            mIvLike.setImageResource(R.drawable.icon_no_like);
                            mIsLike = false;
                        } else if (likeType == 2) {
                            mCaseDetailEvaluateAdapter.getItem(pos).setIsDz(0);
                            mCaseDetailEvaluateAdapter.notifyDataSetChanged();
                        }

                    }
                });

    }

    /**
     * Collects through a dedicated endpoint; only the icon and flag change, not the count.
     */
    public void addFavorite() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).addFavorite(2, data.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        mIvCollect.setImageResource(R.drawable.icon_has_collect);
                        mIsCollect = true;
                    }
                });

    }

    /**
     * Removes a collect; the count is left as it is.
     */
    public void cancelFavorite() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).cancelFavorite(data.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        mIvCollect.setImageResource(R.drawable.icon_no_collect);
                        mIsCollect = false;
                    }
                });

    }

    /**
     * Requests one page of records for the given id, using the shared loading indicator.
     */
    public void blDataList(int pageNo, int pageSize, int id) {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).blDataList(pageNo, pageSize, id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        if (data != null && data.getList() != null) {
                            data.getList().size();
                        }
                    }
                });

    }

    /**
     * Loads the first page, with a page size of 2, of comments for this case, and is called from
     * onResume, after action code 5 and after result 240.
     */
    public void myList() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).plList(1, 2, data.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CommentListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CommentListData data) {
                        // A null or empty list keeps whatever rows are already shown instead of
                        // clearing them.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            mCaseDetailEvaluateAdapter.setNewData(data.getList());
                        }
                    }
                });

    }

    /**
     * 1 while a case-level like request is in flight, 2 for a comment-row like. The callbacks read
     * this field when the response arrives, so it holds the value set by the most recent like
     * click.
     */
    private int likeType;

    /**
     * Sends one action code to a single endpoint and updates the screen only on success. The
     * server response is not read: counts are adjusted locally by plus or minus one, then
     * broadcast on EventBus so other screens can sync. content is passed through as given, null
     * for every click in this class.
     */
    public void operate(int type, String content, int pos, int id) {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).operate(id, type, content)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CommentListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CommentListData data) {
                        // Codes not listed below, such as 4, change nothing on screen once the
                        // request succeeds.
                        switch (type) {
                            case 2:
                                ToastUtils.showToast("收藏成功！");
                                mIvCollect.setImageResource(R.drawable.icon_has_collect);
                                mIsCollect = true;
                                // For example, a collect total of 4 becomes 5 on screen and in the
                                // event as collectCount.
                                CaseDetailActivity.this.data.setScSum(CaseDetailActivity.this.data.getScSum() + 1);
                                mTvCollectNum.setText(CaseDetailActivity.this.data.getScSum() + "");
                                // Declared in this case but in scope for the whole switch block.
                                // The later cases therefore assign it with map = new HashMap()
                                // instead of declaring it again, since Java allows one declaration
                                // per block.
                                Map map = new HashMap();
                                map.put("id", CaseDetailActivity.this.data.getId());
                                map.put("collectType", 1);
                                map.put("collectCount", CaseDetailActivity.this.data.getScSum());
                                // Event maps use the keys id, a 1 or 0 type flag and a count; any
                                // subscriber to these events depends on those key names.
                                EventBus.getDefault().post(new EventModel(EventModel.Event.CollectEvent, map));
                                break;
                            case 3:
                                ToastUtils.showToast("点赞成功！");
                                // Only the branch matching likeType runs; a likeType of 0 updates
                                // nothing here but still falls through to the event below.
                                if (likeType == 1) {
                                    mIvLike.setImageResource(R.drawable.icon_has_like_red);
                                    mIsLike = true;
                                    CaseDetailActivity.this.data.setDzSum(CaseDetailActivity.this.data.getDzSum() + 1);
                                    mTvLikeNum.setText(CaseDetailActivity.this.data.getDzSum() + "");
                                } else if (likeType == 2) {
                                    // The row's own like state and count are changed in memory,
                                    // and the adapter is told to redraw.
                                    mCaseDetailEvaluateAdapter.getItem(pos).setIsDz(1);
                                    mCaseDetailEvaluateAdapter.getItem(pos).setDzSum(mCaseDetailEvaluateAdapter.getItem(pos).getDzSum() + 1);
                                    mCaseDetailEvaluateAdapter.notifyDataSetChanged();
                                }
                                // Even after a comment-row like, the count placed in this event is
                                // the case-level total from data.
                                map = new HashMap();
                                map.put("id", CaseDetailActivity.this.data.getId());
                                map.put("likeType", 1);
                                map.put("likeCount", CaseDetailActivity.this.data.getDzSum());
                                EventBus.getDefault().post(new EventModel(EventModel.Event.LikeCount, map));
                                break;
                            case 5:
                                // The emoji input fragment may be null here, hence the check
                                // before clearing its text.
                                if (emotionMainFragment != null) {
                                    emotionMainFragment.clearEt();
                                    emotionMainFragment.hint();
                                }
                                myList();
                                break;
                            case 6:
                                ToastUtils.showToast("关注成功！");
                                mTvFocusOn.setBackgroundResource(R.drawable.shape_focus_on_people_button_bg);
                                mTvFocusOn.setText("已关注");
                                mIsFocusOn = true;
                                // The follow total shown with the grey label changes by one, as in
                                // initIntent. For example, 7 becomes 8.
                                CaseDetailActivity.this.data.setGzSum(CaseDetailActivity.this.data.getGzSum() + 1);
                                mTvFocusOnNum.setText(Html.fromHtml(CaseDetailActivity.this.data.getGzSum() + "<font color='#333333'>关注</font>"));
                                map = new HashMap();
                                map.put("id", CaseDetailActivity.this.data.getId());
                                map.put("followType", 1);
                                map.put("followCount", CaseDetailActivity.this.data.getGzSum());
                                EventBus.getDefault().post(new EventModel(EventModel.Event.FollowEvent, map));
                                break;
                            case 7:
                                ToastUtils.showToast("取消成功！");
                                mTvFocusOn.setBackgroundResource(R.drawable.shape_conference_focus_on_button_bg);
                                mTvFocusOn.setText("关注");
                                mIsFocusOn = false;
                                // Follow removal lowers the shown total by one without any lower
                                // bound check.
                                CaseDetailActivity.this.data.setGzSum(CaseDetailActivity.this.data.getGzSum() - 1);
                                mTvFocusOnNum.setText(Html.fromHtml(CaseDetailActivity.this.data.getGzSum() + "<font color='#333333'>关注</font>"));
                                map = new HashMap();
                                map.put("id", CaseDetailActivity.this.data.getId());
                                map.put("followType", 0);
                                map.put("followCount", CaseDetailActivity.this.data.getGzSum());
                                EventBus.getDefault().post(new EventModel(EventModel.Event.FollowEvent, map));
                                break;
                            case 8:
                                ToastUtils.showToast("取消成功！");
                                mIvCollect.setImageResource(R.drawable.icon_no_collect);
                                mIsCollect = false;
                                CaseDetailActivity.this.data.setScSum(CaseDetailActivity.this.data.getScSum() - 1);
                                mTvCollectNum.setText(CaseDetailActivity.this.data.getScSum() + "");
                                map = new HashMap();
                                map.put("id", CaseDetailActivity.this.data.getId());
                                map.put("collectType", 0);
                                map.put("collectCount", CaseDetailActivity.this.data.getScSum());
                                EventBus.getDefault().post(new EventModel(EventModel.Event.CollectEvent, map));
                                break;
                            case 9:
                                ToastUtils.showToast("取消成功！");
                                if (likeType == 1) {
                                    mIvLike.setImageResource(R.drawable.icon_no_like);
                                    mIsLike = false;
                                    // A like total of 1 becomes 0 on screen and in the event
                                    // below.
                                    CaseDetailActivity.this.data.setDzSum(CaseDetailActivity.this.data.getDzSum() - 1);
                                    mTvLikeNum.setText(CaseDetailActivity.this.data.getDzSum() + "");
                                } else if (likeType == 2) {
                                    mCaseDetailEvaluateAdapter.getItem(pos).setIsDz(0);
                                    mCaseDetailEvaluateAdapter.getItem(pos).setDzSum(mCaseDetailEvaluateAdapter.getItem(pos).getDzSum() - 1);
                                    mCaseDetailEvaluateAdapter.notifyDataSetChanged();
                                }
                                // As with code 3, the event carries the case-level total even when
                                // a comment like was removed.
                                map = new HashMap();
                                map.put("id", CaseDetailActivity.this.data.getId());
                                map.put("likeType", 0);
                                map.put("likeCount", CaseDetailActivity.this.data.getDzSum());
                                EventBus.getDefault().post(new EventModel(EventModel.Event.LikeCount, map));
                                break;
                        }
                    }
                });

    }

    /**
     * Required by EmotionMainFragment.SendListener; this class does nothing with the message.
     */
    @Override
    public void send(String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The comment list is reloaded only when both the request code and the result code equal
        // 240; other results change nothing here.
        if (requestCode == 240 && resultCode == 240) {
            myList();
        }

    }
}
