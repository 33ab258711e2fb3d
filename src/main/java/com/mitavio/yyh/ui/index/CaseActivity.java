/*
 * A case screen with an image carousel, four shortcut images, a collapsing app bar and a tabbed
 * pager of CaseListFragment pages. init starts three independent network requests: banner fills
 * the carousel, zyjbList builds the tabs and pages, and categoryList fills the id fields the
 * shortcuts pass on. The shortcuts read those ids whenever they are tapped, so they stay 0 until
 * categoryList has succeeded. mFragmentList is built in tab order and read by the tab listener to
 * refresh the first page. The carousel is started in onStart, stopped in onPause and destroyed in
 * onDestroy.
 */
package com.mitavio.yyh.ui.index;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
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
import com.mitavio.yyh.bean.CategoryListData;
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

public class CaseActivity extends BaseActivity {

    @BindView(R.id.bb_banner)
    Banner mBbBanner;
    @BindView(R.id.iv_new_week)
    ImageView mIvNewWeek;
    @BindView(R.id.iv_today_papular)
    ImageView mIvTodayPapular;
    @BindView(R.id.iv_normal_case)
    ImageView mIvNormalCase;
    @BindView(R.id.iv_case_recommend)
    ImageView mIvCaseRecommend;
    @BindView(R.id.ll_library_category)
    CardView mLlLibraryCategory;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.appbarlayout)
    AppBarLayout mAppbarlayout;
    @BindView(R.id.tl_case)
    TabLayout mTlCase;
    @BindView(R.id.vp_case)
    ViewPager mVpCase;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // Runs before the requests below, which pass the loading field to their schedulers and
        // observers.
        initLoading();
        banner();
        // When fully collapsed the bar shows the plain back icon and the title; in any other state
        // it shows the gray-backed icon and clears the title.
        mAppbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    mIvBack.setImageResource(R.drawable.icon_back);
                    mTvTitle.setText("病例");
                } else {
                    mIvBack.setImageResource(R.drawable.icon_back_gray_bg);
                    mTvTitle.setText("");
                }
            }
        });
        // These two requests run side by side; neither waits for the other, so responses may
        // arrive in either order.
        zyjbList();
        categoryList();
    }

    @Override
    @MainThread
    protected void onStart() {
        super.onStart();
        //开始轮播
        mBbBanner.start();
    }

    @Override
    @MainThread
    protected void onPause() {
        super.onPause();
        //暂停轮播
        mBbBanner.stop();
    }

    /**
     * Each shortcut passes its category id from categoryList plus a fixed type from 1 to 4; a tap
     * before that response gives id 0.
     */
    @OnClick({R.id.iv_back, R.id.iv_new_week, R.id.iv_today_papular, R.id.iv_normal_case, R.id.iv_case_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_new_week:
                BaseCaseCategoryActivity.start(this, newId, 1);
                break;
            case R.id.iv_today_papular:
                BaseCaseCategoryActivity.start(this, hotId, 2);
                break;
            case R.id.iv_normal_case:
                BaseCaseCategoryActivity.start(this, commonId, 3);
                break;
            case R.id.iv_case_recommend:
                BaseCaseCategoryActivity.start(this, recommendId, 4);
                break;
        }
    }

    /**
     * The adapter loads each entry's image URL with corners rounded to a 30 px radius; a click
     * opens AboutUsActivity with the name and link of the entry at that position. The lifecycle
     * observer ties the carousel to this activity.
     */
    private void initBanner(List<String> images, final List<BannerData.ListBean> list) {
        mBbBanner.setAdapter(new BannerImageAdapter<BannerData.ListBean>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.ListBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getImgUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                AboutUsActivity.start(CaseActivity.this, list.get(position).getImgName(), list.get(position).getLinkAddress());
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this)).start();
    }

    private VpBaseAdapter mVpBaseAdapter;
    /**
     * Filled in tab order, so index 0 is always the first category's page, which the tab listener
     * casts and refreshes.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * categories and ids are parallel lists. For categories [A, B, C] and ids [5, 8, 9] it creates
     * pages (A, 5, 1), (B, 8, 0) and (C, 9, 0): only the first page gets the flag 1.
     */
    private void initViewPager(List<String> categories, List<Integer> ids) {
        for (int i = 0; i < categories.size(); i++) {
            if (i == 0) {
                CaseListFragment mCaseListFragment = CaseListFragment.newInstance(categories.get(i), ids.get(i), 1);
                mFragmentList.add(mCaseListFragment);
            } else {
                CaseListFragment mCaseListFragment = CaseListFragment.newInstance(categories.get(i), ids.get(i), 0);
                mFragmentList.add(mCaseListFragment);
            }
        }
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), categories, mFragmentList);
        mVpCase.setAdapter(mVpBaseAdapter);
        mTlCase.setupWithViewPager(mVpCase);
        // Keeps up to three pages on each side of the current one alive, so with four or fewer
        // tabs no page is destroyed when switching.
        mVpCase.setOffscreenPageLimit(3);
        for (int i = 0; i < mVpBaseAdapter.getCount(); i++) {
            TabLayout.Tab tab = mTlCase.getTabAt(i);
            // Tabs use a custom layout, so their text colour is set by hand here and in
            // changeTabStatus rather than by TabLayout.
            tab.setCustomView(R.layout.layout_custom_tab_item);
            if (i == 0) {
                // Only the first tab gets this tag; the listener uses it to recognise that tab.
                tab.setTag(24);
            }
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_item);
            // The first tab's text starts in the unselected gray; it turns white only when the
            // selection listener fires.
            if (i == 0) {
                textView.setSelected(false);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.gray999));
            }
            TextPaint tp = textView.getPaint();
            tp.setFakeBoldText(true);
            textView.setText(categories.get(i));
        }
        mTlCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Selecting any tab turns its text white and unselecting turns it gray. Selecting or
        // reselecting the first tab also calls update on its page; reselecting any other tab does
        // nothing.
        mTlCase.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabStatus(tab, true);
                if (tab.getTag() != null && (int) tab.getTag() == 24) {
                    ((CaseListFragment) mFragmentList.get(0)).update();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabStatus(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab != null && tab.getTag() != null && (int) tab.getTag() == 24) {
                    ((CaseListFragment) mFragmentList.get(0)).update();
                    changeTabStatus(tab, true);
                }
            }
        });
    }

    /**
     * Sets the text view's selected state and colour together: white when selected, gray999
     * otherwise.
     */
    private void changeTabStatus(TabLayout.Tab tab, boolean selected) {
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_item);
        if (selected) {
            textView.setSelected(true);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            textView.setSelected(false);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.gray999));
        }
    }

    /**
     * Fetches the case categories for the tabs. The token is set on the shared client before the
     * API is created. Names and ids are gathered in response order as parallel lists; a null or
     * empty list leaves the pager unbuilt, and errors only show a toast.
     */
    public void zyjbList() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .zyjbList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CasesData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CasesData data) {
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            List<String> strings = new ArrayList<>();
                            List<Integer> integers = new ArrayList<>();
                            for (CasesData.ListBean listBean : data.getList()) {
                                strings.add(listBean.getName());
                                integers.add(listBean.getId());
                            }
                            initViewPager(strings, integers);
                        }
                    }
                });
    }

    @Override
    @MainThread
    protected void onDestroy() {
        super.onDestroy();
        //销毁
        mBbBanner.destroy();
    }

    /**
     * Category ids read by onViewClicked; each stays 0 until categoryList finds a matching title.
     */
    int hotId;
    int newId;
    int commonId;
    int recommendId;
    int caseId;

    /**
     * Fetches the category list and stores the id for each fixed title it recognises.
     */
    public void categoryList() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .categoryList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CategoryListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CategoryListData data) {
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            for (CategoryListData.ListBean listBean : data.getList()) {
                                // Titles outside these five cases are ignored; if a title appears
                                // more than once, the last id wins.
                                switch (listBean.getTitle()) {
                                    case "每周最新":
                                        newId = listBean.getId();
                                        break;
                                    case "今日热门":
                                        hotId = listBean.getId();
                                        break;
                                    case "常见病例":
                                        commonId = listBean.getId();
                                        break;
                                    case "病例推荐":
                                        recommendId = listBean.getId();
                                        break;
                                    case "病例征集":
                                        caseId = listBean.getId();
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the other two requests, this one passes no loading object, so it shows no loading
     * state. A non-empty reply has its image URLs collected and is handed to initBanner along with
     * the full entry list.
     */
    public void banner() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .banner(6)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<BannerData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BannerData data) {
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            List<String> stringList = new ArrayList<>();
                            for (int i = 0; i < data.getList().size(); i++) {
                                stringList.add(data.getList().get(i).getImgUrl());
                            }
                            initBanner(stringList, data.getList());
                        }
                    }
                });
    }

    /**
     * Fetches a base banner and passes initBanner a one-element list holding getStr4, with no
     * entry list.
     */
    public void banana() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .baseBanner()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<BananaListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BananaListData data) {
                        if (data != null && data.getData() != null) {
                            List<String> stringList = new ArrayList<>();
                            stringList.add(data.getData().getStr4());
                            initBanner(stringList, null);
                        }
                    }
                });
    }
}
