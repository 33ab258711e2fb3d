/*
 * Shows a banner carousel above a tab strip that has one InformationFragment page per category
 * from the server. init starts two independent requests: the banner result builds the carousel,
 * and the category result first builds the fragments and then the ViewPager and tabs, because the
 * pager adapter takes mFragmentList as it was built. Tab listeners keep the selected styling of
 * the custom tab views in step with the pager, and they refresh the first page when its tab is
 * picked. The carousel follows the activity lifecycle: it is started in onStart, stopped in
 * onPause and destroyed in onDestroy.
 */
package com.mitavio.yyh.ui.index;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.mitavio.yyh.bean.BannerData;
import com.mitavio.yyh.bean.QzzxCategoryListData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.mine.AboutUsActivity;
import com.mitavio.yyh.vpbaseadapter.VpBaseAdapter;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ForwardLookingInfomationActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tl_infomation)
    TabLayout mTlInfomation;
    @BindView(R.id.vp_infomation)
    ViewPager mVpInfomation;
    @BindView(R.id.bb_banner)
    Banner mBbBanner;

    private VpBaseAdapter mVpBaseAdapter;
    /**
     * Holds the pages in category order, matching the titles in initViewPager; the tab listeners
     * cast index 0 to InformationFragment, so that page must stay first.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    protected void init() {
        initLoading();

        mTvTitle.setText("前瞻资讯");

        // The banner request shows no loading indicator, unlike the category request below, and
        // the two results may arrive in either order.
        banner();

        qzzxCategoryList();

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forward_looking_infomation;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void initFragment(QzzxCategoryListData categoryListData) {
        for (int i = 0; i < categoryListData.getList().size(); i++) {
            // Only the first category's page gets 1 as its second argument; every later page gets
            // 0.
            if (i == 0) {
                InformationFragment informationFragment = InformationFragment.newInstance(categoryListData.getList().get(i).getId(), 1);
                mFragmentList.add(informationFragment);
            } else {
                InformationFragment informationFragment = InformationFragment.newInstance(categoryListData.getList().get(i).getId(), 0);
                mFragmentList.add(informationFragment);
            }
        }
    }

    private void initViewPager(QzzxCategoryListData categoryListData) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < categoryListData.getList().size(); i++) {
            titles.add(categoryListData.getList().get(i).getFlName());
        }
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), titles, mFragmentList);
        // Keeps every page in memory so swiping never recreates a fragment; for example, 4
        // categories give a limit of 3. With one category the value 0 is below ViewPager's
        // minimum, so it uses 1 instead.
        mVpInfomation.setOffscreenPageLimit(titles.size() - 1);
        mTlInfomation.setTabMode(TabLayout.MODE_SCROLLABLE);
        mVpInfomation.setAdapter(mVpBaseAdapter);
        // setupWithViewPager recreates the tabs from the adapter's titles, so the custom views
        // must be set after this call or they would be replaced.
        mTlInfomation.setupWithViewPager(mVpInfomation);
        for (int i = 0; i < mVpBaseAdapter.getCount(); i++) {
            TabLayout.Tab tab = mTlInfomation.getTabAt(i);
            tab.setCustomView(R.layout.layout_custom_tab_item);
            if (i == 0) {
                // marks the first tab so selecting it refreshes its fragment
                tab.setTag(24);
            }
            // layout_custom_tab_item must contain tv_tab_item, since changeTabStatus later finds
            // the same view through getCustomView.
            TextView tv_tab_item = tab.getCustomView().findViewById(R.id.tv_tab_item);

            // The first tab is the current page, so it starts in the selected style.
            if (i == 0) {
                tv_tab_item.setSelected(true);
                tv_tab_item.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
            // The tab text comes straight from the category list, in the same order as the adapter
            // titles.
            tv_tab_item.setText(categoryListData.getList().get(i).getFlName());

        }

        mTlInfomation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabStatus(tab, true);
                // Only the first tab has a tag, so the null check also keeps the Integer cast from
                // running on the other tabs.
                if (tab.getTag() != null && (int) tab.getTag() == 24) {
                    ((InformationFragment) mFragmentList.get(0)).update();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabStatus(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the first tab again refreshes it and reapplies the selected style.
                if (tab.getTag() != null && (int) tab.getTag() == 24) {
                    ((InformationFragment) mFragmentList.get(0)).update();
                    changeTabStatus(tab, true);
                }
            }
        });
    }

    /**
     * Selected tabs show white text and unselected tabs show gray999, the same pair set for the
     * first tab in initViewPager.
     */
    private void changeTabStatus(TabLayout.Tab tab, boolean isSelect) {
        TextView tv_tab_item = tab.getCustomView().findViewById(R.id.tv_tab_item);
        if (isSelect) {
            tv_tab_item.setSelected(true);
            tv_tab_item.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            tv_tab_item.setSelected(false);
            tv_tab_item.setTextColor(ContextCompat.getColor(mContext, R.color.gray999));
        }
    }


    /**
     * 前瞻资讯分类
     */
    public void qzzxCategoryList() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .qzzxCategoryList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<QzzxCategoryListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(QzzxCategoryListData data) {
                        // With a missing or empty list neither step runs, so the screen ends up
                        // with no tabs and no pages.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            initFragment(data);
                            initViewPager(data);
                        }
                    }
                });
    }

    /**
     * 查询banner列表
     */
    public void banner() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .banner(5)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<BannerData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BannerData data) {
                        // A missing or empty list leaves the carousel without an adapter.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            List<String> imgUrl = new ArrayList<>();
                            for (int i = 0; i < data.getList().size(); i++) {
                                imgUrl.add(data.getList().get(i).getImgUrl());
                            }
                            initBanner(imgUrl, data.getList());
                        }
                    }
                });
    }

    private void initBanner(List<String> imgUrl, List<BannerData.ListBean> beans) {

        mBbBanner.setAdapter(new BannerImageAdapter<BannerData.ListBean>(beans) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.ListBean bean, int position, int size) {
                // Each slide loads its bean's image through Glide with corners rounded by 30
                // pixels.
                Glide.with(holder.itemView)
                        .load(bean.getImgUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).setOnBannerListener(new OnBannerListener() {
            // position indexes the beans list the adapter was built from, so the opened screen
            // gets that slide's name and link.
            @Override
            public void OnBannerClick(Object data, int position) {
                //banner点击

                AboutUsActivity.start(ForwardLookingInfomationActivity.this, beans.get(position).getImgName(), beans.get(position).getLinkAddress());
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this)).start();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the carousel again each time the activity becomes visible, after onPause stopped
        // it.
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
        // Releases the carousel together with the activity.
        mBbBanner.destroy();
    }

}
