/*
 * Shows one user's topics as a paged list with pull-to-refresh and load-more. The user id comes
 * from the arguments set in newInstance, and initView builds the list and fetches page 1. Refresh
 * resets page to 1 and load-more raises it, and both go through getUserInfoTopicList. Its
 * callbacks replace or append rows and report back to the adapter through loadOk. The page field
 * is the shared state: it is raised before a request and lowered again if that request fails.
 */
package com.mitavio.yyh.ui.forum;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.forum.DoctorInfoProblemAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.forum.DoctorTopicList;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.util.Contact;

import java.util.ArrayList;

/**
 * 问答 tab of a doctor: the topics the user has posted, paged; a row opens the topic.
 */
public class AskAndAnswerFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    private DoctorInfoProblemAdapter mDoctorInfoProblemAdapter;

    /**
     * Read from the arguments in initView, and 0 until then.
     */
    int userId;
    /**
     * Page number sent with the next request; it starts at 1 and is reset to 1 on refresh.
     */
    int page = 1;

    /**
     * Use this factory so initView finds the userId argument; getArguments() would be null for a
     * fragment built with the bare constructor.
     */
    public static AskAndAnswerFragment newInstance(int userId) {
        AskAndAnswerFragment fragment = new AskAndAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_ask_and_answer_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        userId = getArguments().getInt("userId");
        initRecyclerView();
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The first page loads as soon as the view is built, without waiting for a swipe.
        getUserInfoTopicList();
    }

    @Override
    protected void refresh() {
        page = 1;
        getUserInfoTopicList();
    }

    private void initRecyclerView() {
        mDoctorInfoProblemAdapter = new DoctorInfoProblemAdapter(mContext, new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Load-more is tied to mRvList, so scrolling to the end calls onLoadMoreRequested on this
        // fragment.
        mDoctorInfoProblemAdapter.setOnLoadMoreListener(this, mRvList);
        mDoctorInfoProblemAdapter.disableLoadMoreIfNotFullPage();
        mRvList.setAdapter(mDoctorInfoProblemAdapter);
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setDividerHeight(2)
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mDoctorInfoProblemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped topic by its id.
                ProblemActivity.launch(getActivity(), mDoctorInfoProblemAdapter.getItem(position).id);
            }
        });
    }

    /**
     * 用户的话题列表
     */
    public void getUserInfoTopicList() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .getUserInfoTopicList(String.valueOf(userId), String.valueOf(page))
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<DoctorTopicList>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // The views can be null once the binding has been cleared, when a reply
                        // arrives after the view is gone.
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        // On a later page the failed page number is taken back, so the next
                        // load-more asks for the same page again. For example, page 3 fails, page
                        // goes back to 2, and the next load-more raises it to 3 again.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(DoctorTopicList data) {
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        // Page 1 replaces all rows and later pages append. An empty first page
                        // leaves the current rows as they are.
                        if (data != null && data.topic != null && data.topic.size() > 0) {
                            if (page > 1) {
                                mDoctorInfoProblemAdapter.addData(data.topic);
                            } else {
                                mDoctorInfoProblemAdapter.setNewData(data.topic);
                            }
                            loadOk(1);
                        } else if (page != 1) {
                            mDoctorInfoProblemAdapter.loadMoreEnd(false);
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Fewer rows than Contact.PAGE times the current page means the last page came back short,
        // so nothing more is asked for. For example, with Contact.PAGE 10, page 2 and 17 rows, 17
        // < 20 and load-more ends; with 20 rows, page becomes 3 and is fetched.
        if (mDoctorInfoProblemAdapter.getData().size() < Contact.PAGE * page) {
            mDoctorInfoProblemAdapter.loadMoreEnd(false);
        } else {
            page++;
            getUserInfoTopicList();
        }
    }

    /**
     * Type -1 marks the load-more failed and 1 marks it complete. It acts only while the adapter
     * is loading, so page-1 replies from a refresh leave the load-more state alone.
     */
    private void loadOk(int type) {
        if (mDoctorInfoProblemAdapter != null && mDoctorInfoProblemAdapter.isLoading()) {
            if (type == -1) {
                mDoctorInfoProblemAdapter.loadMoreFail();
            } else if (type == 1) {
                mDoctorInfoProblemAdapter.loadMoreComplete();
            }
        }
    }
}
