/*
 * Shows a forum feed screen with a header of post counts, the user's avatar and a paged list of
 * posts. A swipe, becoming visible or refresh() resets page to 1 and calls bbsCount. bbsCount then
 * calls getData whether or not the counts arrive, so the header request always comes before the
 * list request. getData replaces the list on page 1 or appends on later pages, and reports the
 * result to the adapter's load-more footer through loadOk. The page field is the only paging
 * state: onLoadMoreRequested raises it before fetching and a failed later page lowers it again.
 */
package com.mitavio.yyh.ui.square;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.square.SquareListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BbsCountData;
import com.mitavio.yyh.bean.BbsListData;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.bean.image.TestImageLoader;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.mitavio.yyh.util.Contact;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.SpanUtil;
import com.mitavio.yyh.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;

/***
 * 广场-主页
 */

public class SquareFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Header and list views are assigned by SquareFragment_ViewBinding and set back to null on
     * unbind, so callbacks that outlive the view must null-check them, as the swipe layout checks
     * do.
     */
    @BindView(R.id.civ_doctor_head_img)
    CircleImageView mCivDoctorHeadImg;
    @BindView(R.id.tv_doctor_communication)
    TextView mTvDoctorCommunication;
    @BindView(R.id.tv_theme_num)
    TextView mTvThemeNum;
    @BindView(R.id.tv_today_release_num)
    TextView mTvTodayReleaseNum;
    @BindView(R.id.ll_num)
    LinearLayout mLlNum;
    @BindView(R.id.iv_back)
    TextView mIvBack;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.rv_release)
    RecyclerView mRvRelease;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    private SquareListAdapter mSquareListAdapter;

    /**
     * One-based number of the list page most recently requested; getData reads it when building
     * the request, so it must be set before each call.
     */
    int page = 1;

    /**
     * Stores the string under the key "argument" in the fragment's arguments bundle.
     */
    public static SquareFragment newInstance(String argument) {
        SquareFragment fragment = new SquareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    protected void initView(View view) {
        initLoading();
        ZoomMediaLoader.getInstance().init(new TestImageLoader());

        //初始化RecyclerView
        initRecyclerView();

        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the page is reset here; bbsCount chains into getData, so one swipe
                // refreshes both the header counts and the first list page.
                page = 1;
                bbsCount();
            }
        });
    }

    private void initTextView() {
    }

    /**
     * On becoming visible, this reuses the cached avatar URL if there is one and otherwise fetches
     * the user. It then forces the spinner on so the reload is visible; getData's success or error
     * handler turns it off.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (StringUtils.isEmpty(MyApplication.icon)) {
                getUserData();
            } else {
                GlideUtils.showImgHead(getContext(), MyApplication.icon, mCivDoctorHeadImg);
            }
            if (mSrlRefresh != null && !mSrlRefresh.isRefreshing()) {
                mSrlRefresh.setRefreshing(true);
            }
            page = 1;
            bbsCount();
        }
    }

    /**
     * Runs the same steps as onHiddenChanged(false), for callers that want a reload without a
     * visibility change.
     */
    @Override
    public void refresh() {
        if (StringUtils.isEmpty(MyApplication.icon)) {
            getUserData();
        } else {
            GlideUtils.showImgHead(getContext(), MyApplication.icon, mCivDoctorHeadImg);
        }
        if (mSrlRefresh != null && !mSrlRefresh.isRefreshing()) {
            mSrlRefresh.setRefreshing(true);
        }
        page = 1;
        bbsCount();
    }

    public boolean isShowImg;

    private void initRecyclerView() {
        // Starts with an empty list; rows only arrive through getData.
        mSquareListAdapter = new SquareListAdapter(new ArrayList<BbsListData.ListBean>(), SquareFragment.this);
        mRvRelease.setLayoutManager(new LinearLayoutManager(mContext));
        mSquareListAdapter.setOnLoadMoreListener(this, mRvRelease);
        // Stops load-more from firing when the first page does not fill the screen, so a short
        // first page does not immediately ask for page 2.
        mSquareListAdapter.disableLoadMoreIfNotFullPage();
        mRvRelease.setAdapter(mSquareListAdapter);
        mRvRelease.addItemDecoration(new MyItemDecoration.Builder(mContext).setOrientation(LinearLayoutManager.VERTICAL).setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5)).build());
        mSquareListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleDetailActivity.start(getContext(), mSquareListAdapter.getItem(position));
            }
        });

        mSquareListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.civ_user_head_image:
                        Log.d("print-->", "onItemChildClick: " + mSquareListAdapter.getItem(position).getIsPullBlack());
                        // Opens the author's profile, passing the author's user id under "id" and
                        // the post's blocked flag under "isPullback".
                        Intent intent = new Intent(getContext(), DoctorDetailActivity.class);
                        intent.putExtra("id", mSquareListAdapter.getItem(position).getUserId());
                        intent.putExtra("isPullback", mSquareListAdapter.getItem(position).getIsPullBlack());
                        startActivity(intent);
                        break;
                    case R.id.iv_like:
                        // A like is only sent for posts not yet liked (flag 0); tapping an already
                        // liked post does nothing.
                        if (mSquareListAdapter.getItem(position).getIsDz() == 0) {
                            addLike(mSquareListAdapter.getItem(position).getId(), position);
                        }
                        break;
                }
            }
        });
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked() {
        PublishedArticleActivity.start(getContext(), 1);
    }

    /**
     * Fetches the total and today's post counts for the header. A failure is shown as a toast but
     * still calls getData, so the list loads even when the counts do not.
     */
    public void bbsCount(){
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class)
                .bbsCount()
                .compose(Transformer.<BbsCountData>switchSchedulers())
                .subscribe(new KbObserver<BbsCountData>() {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        getData();
                    }

                    @Override
                    protected void onSuccess(BbsCountData bbsCountData) {
                        // The count and its two-character label are joined with a newline, and
                        // only the last two characters are set to size 12. For example, a count of
                        // 35 gives a 5-character string, so the span covers indexes 3 to 5, which
                        // is just the label.
                        String s = bbsCountData.getAllCount() + "\n主题";
                        mTvThemeNum.setText(new SpanUtil(mContext).setText(s).setTextSize(12)
                                .setStart(s.length() - 2).setEnd(s.length()).create());
                        String s1 = bbsCountData.getCurrCount() + "\n今日";
                        mTvTodayReleaseNum.setText(new SpanUtil(mContext).setText(s1).setTextSize(12)
                                .setStart(s1.length() - 2).setEnd(s1.length()).create());
                        getData();
                    }
                });
    }

    /**
     * Requests the page held in page at call time and updates the list and footer from the result.
     */
    private void getData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .bbsList(2, page)
                .compose(Transformer.<BbsListData>switchSchedulers())
                .subscribe(new KbObserver<BbsListData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        // On page 1 no load-more is in progress, so only later pages report the
                        // failure to the footer. The page counter is rolled back so a retry asks again.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(BbsListData bbsListData) {
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        // An empty result on page 1 leaves the old rows in place. On a later page
                        // it completes the footer without lowering page, so the next load-more
                        // check sees fewer rows than a full count and ends loading.
                        if (bbsListData.getList() == null || bbsListData.getList().size() <= 0) {
                            if (page != 1) {
                                loadOk(1);
                            }
                        } else {
                            // Pages after the first are appended. Page 1 replaces all rows, which
                            // also drops rows from earlier load-mores.
                            if (page > 1) {
                                mSquareListAdapter.addData(bbsListData.getList());
                            } else {
                                mSquareListAdapter.setNewData(bbsListData.getList());
                            }
                            loadOk(1);
                        }
                    }
                });
    }

    @OnClick(R.id.iv_top)
    public void top() {
        mRvRelease.scrollToPosition(0);
    }

    /**
     * Checks whether every page so far came back full. With a page size of 10 and page 2, 17 rows
     * fails the check (17 < 20), so the footer shows the end and nothing is fetched. With 20 rows,
     * page becomes 3 and getData runs.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mSquareListAdapter.getData().size() < Contact.PAGE * page) {
            mSquareListAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }

    /**
     * Acts only while the adapter is in a load-more. Then -1 marks it failed and 1 marks it
     * complete, and any other value is ignored. This is why page-1 refreshes, which run outside a
     * load-more, pass through it harmlessly.
     */
    private void loadOk(int count) {
        if (mSquareListAdapter != null && mSquareListAdapter.isLoading()) {
            switch (count) {
                case -1:
                    mSquareListAdapter.loadMoreFail();
                    break;
                case 1:
                    mSquareListAdapter.loadMoreComplete();
                    break;
            }
        }
    }

    /**
     * Sends the like with the loading indicator shown. On success it updates only the local row:
     * the liked flag is set to 1 and the count goes up by one, with no refetch, and then the whole
     * list is redrawn.
     */
    public void addLike(int bbsId, int position) {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addBbsDz(bbsId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String s) {
                        ToastUtils.showToast(s);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showToast("点赞成功！");
                        mSquareListAdapter.getItem(position).setIsDz(1);
                        mSquareListAdapter.getItem(position).setDzNum(mSquareListAdapter.getItem(position).getDzNum() + 1);
                        mSquareListAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Loads the current user and caches the avatar URL in MyApplication.icon, so later shows and
     * refreshes draw the cached avatar instead of asking again. A null user or body is ignored.
     */
    public void getUserData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .getUser(MyApplication.userId)
                .compose(Transformer.<UserData>switchSchedulers())
                .subscribe(new KbObserver<UserData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UserData userData) {
                        if (userData != null && userData.getUser() != null) {
                            MyApplication.icon = userData.getUser().getAvatarImg();
                            GlideUtils.showImg(getContext(), userData.getUser().getAvatarImg(), mCivDoctorHeadImg);
                        }
                    }
                });
    }
}
