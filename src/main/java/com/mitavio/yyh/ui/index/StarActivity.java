/*
 * Shows a screen with a banner carousel above two tabbed pages. init sets the toolbar title and
 * starts the banner request. It then builds the two page fragments and attaches them to a
 * ViewPager linked to the sliding tab strip. The banner response becomes a carousel whose taps
 * open a page with the item's name and link. Play state follows the lifecycle: started in onStart,
 * stopped in onPause, destroyed in onDestroy.
 */
package com.mitavio.yyh.ui.index;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.mine.AboutUsActivity;
import com.mitavio.yyh.vpbaseadapter.VpBaseAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StarActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.bb_banner)
    Banner mBbBanner;
    @BindView(R.id.appbarlayout)
    AppBarLayout mAppbarLayout;
    @BindView(R.id.stl_star)
    SlidingTabLayout mStlStar;
    @BindView(R.id.vp_star)
    ViewPager mVpStar;

    /**
     * Titles pair with mFragmentList by index, so both must keep the same length and order.
     */
    private String[] mTabTiles = {"名医风采", "明星医院"};
    private List<Fragment> mFragmentList = new ArrayList<>();

    private VpBaseAdapter mVpBaseAdapter;
    private StarFamousDoctorFragment mStarFamousDoctorFragment;
    private StarHospitalFragment mStarHospitalFragment;

    @Override
    protected void init() {
        // Set up before the request in banner is made.
        initLoading();
        mTvTitle.setText("明星汇");
        // The request is asynchronous, so the pager below is built before any banner data arrives.
        banner();
        initFragment();
        initViewPager();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_star;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void initFragment() {
        if (mStarFamousDoctorFragment == null) {
            mStarFamousDoctorFragment = StarFamousDoctorFragment.newInstance();
        }
        if (mStarHospitalFragment == null) {
            mStarHospitalFragment = StarHospitalFragment.newInstance();
        }
        // Add order sets tab order: index 0 is the doctor fragment under the first title.
        mFragmentList.add(mStarFamousDoctorFragment);
        mFragmentList.add(mStarHospitalFragment);
    }

    private void initViewPager() {
        // The adapter gets the activity's own fragment manager together with the titles and
        // fragments.
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), Arrays.asList(mTabTiles), mFragmentList);
        mVpStar.setAdapter(mVpBaseAdapter);
        // The tab strip reads its tabs from the pager, so the adapter must be set first, as on the
        // line above.
        mStlStar.setViewPager(mVpStar);
    }

    public void banner() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).banner(3)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<BannerData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BannerData data) {
                        if (data != null) {
                            // A null or empty list leaves the banner without an adapter.
                            if (data.getList() != null && data.getList().size() > 0) {
                                List<String> mBannerList = new ArrayList<>();
                                for (int i = 0; i < data.getList().size(); i++) {
                                    mBannerList.add(data.getList().get(i).getImgUrl());
                                }
                                initBanner(mBannerList, data.getList());
                            }
                        }
                    }
                });
    }

    private void initBanner(List<String> list, List<BannerData.ListBean> beans) {
        mBbBanner.setAdapter(new BannerImageAdapter<BannerData.ListBean>(beans) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.ListBean data, int position, int size) {
                // Each page loads the image URL of the bean at that position, with 30-pixel
                // rounded corners.
                Glide.with(holder.itemView)
                        .load(data.getImgUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object o, int position) {
                // position indexes the same beans list given to the adapter, so the name and link
                // come from the tapped item.
                AboutUsActivity.start(StarActivity.this, beans.get(position).getImgName(), beans.get(position).getLinkAddress());
            }
        })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this))
                .start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Started here and stopped in onPause, so autoplay runs only between those calls.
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
        // The banner is released after the activity's own destroy work.
        mBbBanner.destroy();
    }
}
