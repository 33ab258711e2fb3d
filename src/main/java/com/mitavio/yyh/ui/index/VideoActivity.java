/*
 * Builds a video screen. On init it starts three independent server requests through RxHttpUtils
 * with the app token: banner images, video categories and video columns. Each response fills its
 * part of the UI in its success callback, so the parts can appear in any order. The category
 * response records four section ids, which onViewClicked later passes to the matching screens. The
 * column response builds one VideoListFragment per column in a ViewPager linked to the TabLayout.
 * The first fragment is type 24 and its tab is tagged 24, so selecting or reselecting that tab
 * reloads fragment 0.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BananaListData;
import com.mitavio.yyh.bean.BannerData;
import com.mitavio.yyh.bean.CasesData;
import com.mitavio.yyh.bean.HotData;
import com.mitavio.yyh.bean.VideoClassData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.mine.AboutUsActivity;
import com.mitavio.yyh.util.AppBarStateChangeListener;
import com.mitavio.yyh.vpbaseadapter.VpBaseAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频
 */
public class VideoActivity extends BaseActivity {
    @BindView(R.id.bb_banner)
    Banner mBbBanner;
    @BindView(R.id.iv_new_week)
    ImageView mIvNewWeek;
    @BindView(R.id.iv_elite_class)
    ImageView mIvEliteClass;
    @BindView(R.id.iv_expert_lecture_hall)
    ImageView mIvExpertLectureHall;
    @BindView(R.id.iv_surgical_selection)
    ImageView mIvSurgicalSelection;
    @BindView(R.id.ll_library_category)
    CardView mLlLibraryCategory;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.appbarlayout)
    AppBarLayout mAppbarlayout;
    @BindView(R.id.tl_video)
    TabLayout mTlVideo;
    @BindView(R.id.vp_video)
    ViewPager mVpVideo;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Section ids filled by videoCategoryList from each category's name. As int fields they stay 0
     * until a matching category arrives, so a tap before then passes 0.
     */
    int newId,expertId,classId,surgeryId;
    private VpBaseAdapter mVpBaseAdapter;
    /**
     * Filled by initTab in tab order, so index i is the page for tab i. Index 0 is cast back and
     * refreshed by the tab listener. initTab appends here rather than replacing.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void init() {

        // Runs before the requests because zyjbList hands the loading field to both its
        // transformer and its observer.
        initLoading();
        banner();
        // COLLAPSED shows the plain back icon and the title text. Every other state clears the
        // title and uses the back icon with the gray background, so the expanded header carries no
        // title.
        mAppbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                //折叠
                if (state == State.COLLAPSED) {
                    mIvBack.setImageResource(R.drawable.icon_back);
                    mTvTitle.setText("视频");
                } else {
                    mIvBack.setImageResource(R.drawable.icon_back_gray_bg);
                    mTvTitle.setText("");
                }
            }
        });
        // Both requests run alongside banner(). None waits for another, so tabs, banner and
        // section ids are filled in whatever order the responses arrive.
        videoCategoryList();
        zyjbList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Autoplay resumes each time the activity becomes visible and is stopped again in onPause.
        mBbBanner.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBbBanner.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the banner after the base class teardown. The banner is not used again afterwards.
        mBbBanner.destroy();
    }

    @OnClick({R.id.iv_back, R.id.iv_new_week, R.id.iv_elite_class, R.id.iv_expert_lecture_hall, R.id.iv_surgical_selection})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view id. The binding class routes exactly these five views
        // here through debounced listeners.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_new_week:
                VideoWeeklyUpdateActivity.start(this,newId);
                break;
            case R.id.iv_elite_class:
                EliteClassActivity.start(this,classId);
                break;
            case R.id.iv_expert_lecture_hall:
                ExpertLectureHallActivity.start(this,expertId);
                break;
            case R.id.iv_surgical_selection:
                SurgicalSelelctionActivity.start(this,surgeryId);
                break;

        }
    }

    /**
     * Images and click targets both come from beans, indexed by banner position. Position n loads
     * the image URL of beans[n], and a click on it opens AboutUsActivity with that bean's name and
     * link. So beans must hold one entry per page.
     */
    private void initBanner(List<String> mList, List<BannerData.ListBean> beans) {
        mBbBanner.setAdapter(new BannerImageAdapter<BannerData.ListBean>(beans) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.ListBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getImgUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);

            }
        })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        AboutUsActivity.start(VideoActivity.this, beans.get(position).getImgName(), beans.get(position).getLinkAddress());
                    }
                })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this))
                .start();
    }

    /**
     * mTabList and ids are parallel lists built together by zyjbList, so entry i of each describes
     * the same column. For example, names [A, B, C] with ids [5, 8, 9] produce fragments (5, type
     * 24), (8, type 1) and (9, type 1).
     */
    private void initTab(List<String> mTabList, List<Integer> ids) {
        for (int i = 0; i < mTabList.size(); i++) {
            if (i == 0) {
                VideoListFragment videoListFragment = VideoListFragment.newInstance(ids.get(i), 24,null);
                mFragmentList.add(videoListFragment);
            } else {
                VideoListFragment videoListFragment = VideoListFragment.newInstance(ids.get(i), 1,null);
                mFragmentList.add(videoListFragment);
            }
        }
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), mTabList, mFragmentList);
        mVpVideo.setAdapter(mVpBaseAdapter);
        mTlVideo.setupWithViewPager(mVpVideo);
        // Keeps up to three pages on each side of the current one attached. With four or fewer
        // columns, every fragment stays alive while paging.
        mVpVideo.setOffscreenPageLimit(3);
        for (int i = 0; i < mVpBaseAdapter.getCount(); i++) {
            TabLayout.Tab currentTab = mTlVideo.getTabAt(i);
            // The custom view must be set here, because the lookup below and every later
            // changeTabStatus call read the text view out of it.
            currentTab.setCustomView(R.layout.layout_custom_tab_item);
            if (i == 0) {
                //作为标识位使用
                currentTab.setTag(24);
            }
            TextView tvTabItem = (TextView) currentTab.getCustomView().findViewById(R.id.tv_tab_item);
            // Only tab 0 is forced into the gray unselected style here. The other tabs keep the
            // custom layout's own look until a selection callback restyles them.
            if (i == 0) {
                tvTabItem.setSelected(false);
                tvTabItem.setTextColor(ContextCompat.getColor(mContext, R.color.gray999));
            }
            tvTabItem.getPaint().setFakeBoldText(true);
            tvTabItem.setText(mTabList.get(i));
        }
        // Registered after the tabs are set up, so it only sees selection changes made after this
        // point.
        mTlVideo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab currentTab) {
                changeTabStatus(currentTab, true);
                // The tag is only set on tab 0, so the null check keeps every other tab out before
                // the Integer unboxing. Selecting tab 0 reloads fragment 0 by its column id.
                if (currentTab.getTag() != null && (int) currentTab.getTag() == 24) {
                    VideoListFragment videoListFragment = (VideoListFragment) mFragmentList.get(0);
                    videoListFragment.update();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab currentTab) {
                changeTabStatus(currentTab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab currentTab) {
                // Tapping tab 0 again reloads its list and reapplies the selected style.
                // Reselecting any other tab does nothing.
                if (currentTab != null && currentTab.getTag() != null && (int) currentTab.getTag() == 24) {
                    VideoListFragment videoListFragment = (VideoListFragment) mFragmentList.get(0);
                    videoListFragment.update();
                    changeTabStatus(currentTab, true);
                }
            }
        });

    }

    /**
     * Needs the custom view set by initTab. Selected tabs get white text and unselected tabs get
     * gray999, with the text view's selected state kept in step.
     */
    private void changeTabStatus(TabLayout.Tab currentTab, boolean isSelect) {
        TextView tvTabItem = (TextView) currentTab.getCustomView().findViewById(R.id.tv_tab_item);
        if (isSelect) {
            tvTabItem.setSelected(true);
            tvTabItem.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            tvTabItem.setSelected(false);
            tvTabItem.setTextColor(ContextCompat.getColor(mContext, R.color.gray999));
        }
    }

    /**
     * Requests the hot list for xlid behind the loading indicator. Errors are shown as a toast of
     * the message KbObserver passes in.
     */
    public void hotList(int xlid){
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .hotList(xlid)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<HotData>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }


                    @Override
                    protected void onSuccess(HotData hotData) {
                    }

                });
    }

    /**
     * Fetches the column list behind the loading indicator. The tabs are only built when the list
     * is non-empty; a null or empty response leaves the pager without pages.
     */
    public void zyjbList() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .zyjbList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CasesData>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }


                    @Override
                    protected void onSuccess(CasesData casesData) {
                        //展示视频栏目
                        if (casesData != null && casesData.getList() != null && casesData.getList().size() > 0) {
                            List<String> mTabList = new ArrayList<>();
                            List<Integer> ids = new ArrayList<>();
                            // Response order becomes tab order, and names and ids are added in the
                            // same step so the two lists stay aligned.
                            for (CasesData.ListBean bean : casesData.getList()) {
                                mTabList.add(bean.getName());
                                ids.add(bean.getId());
                            }
                            initTab(mTabList, ids);
                        }
                    }

                });
    }

    /**
     * Runs without the loading indicator, so this request shows no progress UI.
     */
    public void videoCategoryList() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .videoCategoryList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<VideoClassData>() {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }


                    @Override
                    protected void onSuccess(VideoClassData videoClassData) {
                        if (videoClassData!=null && videoClassData.getList()!=null &&videoClassData.getList().size()>0){
                            for (VideoClassData.ListBean listBean : videoClassData.getList()) {
                               // Each category is matched by its exact name against the four fixed
                               // names, and names that match none are skipped. If two entries
                               // share a name, the later one wins. For example, an entry whose
                               // name is the third case with id 12 sets newId to 12.
                               switch (listBean.getFlName()) {
                                    case "精英课堂":
                                        classId=listBean.getId();
                                        break;

                                   case "专家讲堂":
                                       expertId=listBean.getId();
                                       break;

                                   case "每周最新":
                                       newId=listBean.getId();
                                       break;

                                   case "手术评选":
                                       surgeryId=listBean.getId();
                                       break;
                               }
                            }
                        }
                    }

                });
    }

    /**
     * Requests banner(7) without the loading indicator. The URL list is built in response order,
     * and the whole bean list is passed along for the page images and clicks.
     */
    public void banner() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .banner(7)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<BannerData>() {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BannerData bannerData) {
                        if (bannerData != null && bannerData.getList() != null && bannerData.getList().size() > 0) {
                            List<String> mBannerList = new ArrayList<>();
                            for (int i = 0; i < bannerData.getList().size(); i++) {
                                mBannerList.add(bannerData.getList().get(i).getImgUrl());
                            }
                            initBanner(mBannerList, bannerData.getList());
                        }
                    }
                });
    }

    public void banana() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .baseBanner()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<BananaListData>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BananaListData bannerData) {
                        if (bannerData != null && bannerData.getData()!=null) {
                            List<String> mList = new ArrayList<>();
                            mList.add(bannerData.getData().getStr5());
                            initBanner(mList, null);
                        }
                    }
                });
    }

}
