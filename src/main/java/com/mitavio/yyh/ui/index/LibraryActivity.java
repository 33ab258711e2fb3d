/*
 * Runs the library screen: a banner carousel, four category shortcuts and a paged list of
 * resources under a collapsing app bar. init builds the list and then starts three independent
 * requests: banner fills the carousel, wkCategoryList records each shortcut's category id by name,
 * and getData loads page 1. Further pages come through onLoadMoreRequested, which raises page and
 * calls getData again. getData appends or replaces the list according to page and reports the
 * outcome to the adapter through loadOk. The category ids stay 0 until their request succeeds.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.LibraryListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BananaListData;
import com.mitavio.yyh.bean.BannerData;
import com.mitavio.yyh.bean.LibraryData;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.mine.AboutUsActivity;
import com.mitavio.yyh.util.AppBarStateChangeListener;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 文库
 **/

public class LibraryActivity extends BaseActivity
        implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_guide)
    ImageView mIvGuide;
    @BindView(R.id.iv_book)
    ImageView mIvBook;
    @BindView(R.id.iv_health_checkup)
    ImageView mIvHealthCheckup;
    @BindView(R.id.iv_fight)
    ImageView mIvFight;
    @BindView(R.id.ll_library_category)
    CardView mLlLibraryCategory;
    @BindView(R.id.rv_library)
    RecyclerView mRvLibrary;
    @BindView(R.id.appbarlayout)
    AppBarLayout mAppbarLayout;
    @BindView(R.id.bb_banner)
    Banner mBbBanner;
    private LibraryListAdapter mLibraryListAdapter;
    /**
     * One-based number of the page last requested; raised before a load-more request and lowered
     * again if that request fails.
     */
    int page = 1;

    /**
     * These four ids are filled by wkCategoryList from the entries named 指南, 书籍, 体格检查 and 切磋; each
     * stays 0 if its name never arrives.
     */
    int znId;//指南
    int sjId;//书籍
    int tgjcId;//体格检查
    int qcId;//切磋

    @Override
    protected void init() {
        initLoading();
        initRecyclerView();

        // The title shows only when the app bar is fully collapsed; in any other state the back
        // icon switches to the gray-background variant and the title is blanked.
        mAppbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    mIvBack.setImageResource(R.drawable.icon_back);
                    mTvTitle.setText("文库");
                } else {
                    mIvBack.setImageResource(R.drawable.icon_back_gray_bg);
                    mTvTitle.setText("");
                }
            }
        });
        // The three requests run concurrently and may finish in any order; none of them reads
        // another's result.
        banner();
        wkCategoryList();
        getData();
    }


    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        mBbBanner.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //结束轮播
        mBbBanner.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁轮播
        mBbBanner.destroy();
    }

    // 回到列表顶部
    @OnClick(2131296887)
    public void top() {
        // Jumps straight to the first item without a smooth-scroll animation.
        mRvLibrary.scrollToPosition(0);
    }

    @OnClick({R.id.iv_back, R.id.iv_guide, R.id.iv_book, R.id.iv_health_checkup, R.id.iv_fight})
    public void onViewClicked(View view) {
        // Each shortcut passes the id held at click time, so a tap before wkCategoryList succeeds
        // opens its screen with 0.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_guide:
                GuideActivity.start(this, znId);
                break;
            case R.id.iv_book:
                BookActivity.start(this, sjId);
                break;
            case R.id.iv_health_checkup:
                HealthCheckupCourseActivity.start(this, tgjcId);
                break;
            case R.id.iv_fight:
                FightActivity.start(this, qcId);
                break;
            default:
                break;
        }
    }

    /**
     * 轮播
     */
    private void initBanner(List<String> imgs, List<BannerData.ListBean> data) {
        // Each item's image is loaded from its own imgUrl with corners rounded by 30 pixels, and a
        // tap opens AboutUsActivity with that item's name and link.
        mBbBanner.setAdapter(new BannerImageAdapter<BannerData.ListBean>(data) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.ListBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getImgUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object item, int position) {
                // Here data is the method's list parameter, not the onBindView argument, so
                // position indexes the full banner list.
                AboutUsActivity.start(LibraryActivity.this, data.get(position).getImgName(),
                        data.get(position).getLinkAddress());
            }
        }).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .start();
    }

    private void initRecyclerView() {
        mLibraryListAdapter = new LibraryListAdapter(new ArrayList<>());
        mRvLibrary.setLayoutManager(new LinearLayoutManager(mContext));
        mLibraryListAdapter.setOnLoadMoreListener(this, mRvLibrary);

        // Keeps load-more from firing while the items do not fill the screen; it works on the
        // RecyclerView registered by the previous call, so that call must come first.
        mLibraryListAdapter.disableLoadMoreIfNotFullPage();
        mRvLibrary.setAdapter(mLibraryListAdapter);
        mLibraryListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // wkFlType 1 opens the video detail screen; every other value opens the guide
                // detail screen.
                if (mLibraryListAdapter.getItem(position).getWkFlType() == 1) {
                    LibraryVideoDetailActivity.start(LibraryActivity.this, mLibraryListAdapter.getItem(position));
                } else {
                    GuideDetailActivity.start(LibraryActivity.this, mLibraryListAdapter.getItem(position));
                }
            }
        });
        mRvLibrary.addItemDecoration(
                new MyItemDecoration.Builder(mContext)
                        .setOrientation(1)
                        .setDividerHeight(2)
                        .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                        .setPaddingLeft(15)
                        .setPaddingRight(15)
                        .build());
    }


    public void wkCategoryList() {
        // Passes no loading view to the schedulers or the observer, unlike getData.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .wkCategoryList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<LibraryData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(LibraryData data) {
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            for (LibraryData.ListBean listBean : data.getList()) {
                                // Names must match exactly; other names are skipped, and a
                                // repeated name overwrites the earlier id.
                                switch (listBean.getName()) {
                                    case "指南":
                                        znId = listBean.getId();
                                        break;
                                    case "书籍":
                                        sjId = listBean.getId();
                                        break;
                                    case "切磋":
                                        qcId = listBean.getId();
                                        break;
                                    case "体格检查":
                                        tgjcId = listBean.getId();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                });
    }


    private void getData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .indexDataList(page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // A failed first page only shows the toast. A failed later page steps page
                        // back and marks the load-more failed, so a retry asks for the same page:
                        // if page 3 fails, page returns to 2 and the next request fetches 3 again.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        if (data.getList() != null && data.getList().size() > 0) {
                            // Page 1 replaces the whole list, so a reload starts fresh; later
                            // pages are appended.
                            if (page > 1) {
                                mLibraryListAdapter.addData(data.getList());
                            } else {
                                mLibraryListAdapter.setNewData(data.getList());
                            }
                            loadOk(1);
                        } else {
                            // An empty later page only ends the loading state and leaves the list
                            // as it is; an empty first page does not clear what the adapter
                            // already holds.
                            if (page != 1) {
                                loadOk(1);
                            }
                        }
                    }
                });
    }


    @Override
    public void onLoadMoreRequested() {
        // Fewer items than Contact.PAGE times page means the last page came back short, so no
        // further page is requested. For example, if Contact.PAGE were 10, after page 2 a list of
        // 17 items gives 17 < 20 and ends the list, while 20 items move on to page 3.
        if (mLibraryListAdapter.getData().size() < Contact.PAGE * page) {
            // false keeps the end-of-list footer visible instead of hiding it.
            mLibraryListAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_library;
    }

    private void loadOk(int state) {
        // Acts only while the adapter is in its load-more state, so the first-page load, which the
        // adapter did not start, changes nothing; states other than 1 and -1 are ignored.
        if (mLibraryListAdapter != null && mLibraryListAdapter.isLoading()) {
            switch (state) {
                case 1:
                    mLibraryListAdapter.loadMoreComplete();
                    break;
                case -1:
                    mLibraryListAdapter.loadMoreFail();
                    break;
                default:
                    break;
            }
        }
    }

    public void banner() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .banner(9)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<BannerData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BannerData data) {
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            // Collects each banner's image URL in list order; an empty or missing
                            // list leaves the carousel unset.
                            List<String> url = new ArrayList<>();
                            for (int i = 0; i < data.getList().size(); i++) {
                                url.add(data.getList().get(i).getImgUrl());
                            }

                            initBanner(url, data.getList());
                        }
                    }
                });
    }

    /**
     * Fetches one image URL from the base banner data and hands it to initBanner without an item
     * list.
     */
    public void banana() {
        RxHttpUtils.getSInstance()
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
                    protected void onSuccess(BananaListData data) {
                        if (data != null && data.getData() != null) {
                            List<String> url = new ArrayList<>();
                            url.add(data.getData().getStr7());
                            initBanner(url, null);
                        }
                    }
                });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
