/*
 * Fetches followed meetings page by page from IApi and shows them in a BaseQuickAdapter list.
 * userMeetingList is the single fetch path: it reads the shared page field at call time, replaces
 * the rows for page 1 and appends them for later pages, and reports errors and empty pages back to
 * the load-more footer through loadOk. Every caller sets or advances page before calling it. Row
 * taps open a sign-up or meeting screen depending on start time, and the follow button sends a
 * follow or unfollow request.
 */
package com.mitavio.yyh.ui.index;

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
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.FocusOnConferenceListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.MeetingData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * List of meetings the user follows for one conference status; pages are fetched on resume and on
 * load-more, and follow/unfollow toggles refetch the first page.
 */
public class FocusOnConferenceListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    /**
     * Starts with an empty list in initRecyclerView, and every later fetch replaces or appends its
     * rows.
     */
    private FocusOnConferenceListAdapter mFocusOnConferenceListAdapter;

    /**
     * One-based page index; it grows through onLoadMoreRequested and is reset to 1 before
     * onResume and follow toggles reload the list.
     */
    int page = 1;
    /**
     * Read from the arguments in initView, then sent as the first query value of every list
     * request and switched on by row taps.
     */
    private int conferenceStatus;

    /**
     * Stores the status under the same key that initView reads without a null check, so a fragment
     * created without these arguments would fail there.
     */
    public static FocusOnConferenceListFragment newInstance(int conferenceStatus) {

        FocusOnConferenceListFragment focusOnConferenceListFragment = new FocusOnConferenceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("conferenceStatus", conferenceStatus);
        focusOnConferenceListFragment.setArguments(bundle);
        return focusOnConferenceListFragment;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.layout_base_list_with_refresh;
    }

    @Override
    protected void initView(View view) {

        initRecyclerView();

        conferenceStatus = getArguments().getInt("conferenceStatus");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a sign-up or detail screen refetches the list
        // from the first page with the current status.
        page = 1;
        userMeetingList();
    }

    @Override
    protected void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));

        // The pull gesture only clears the spinner; the rows are reloaded by onResume and by the
        // follow callbacks, not here.
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    private void initRecyclerView() {
        mFocusOnConferenceListAdapter = new FocusOnConferenceListAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Registers this fragment as the load-more listener, so reaching the end of the list calls
        // onLoadMoreRequested, which decides whether to fetch the next page.
        mFocusOnConferenceListAdapter.setOnLoadMoreListener(this, mRvList);
        mFocusOnConferenceListAdapter.disableLoadMoreIfNotFullPage();
        mRvList.setAdapter(mFocusOnConferenceListAdapter);

        mFocusOnConferenceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Statuses 1 and 2, the two tabs, share one rule: an upcoming meeting opens sign-up
                // only when getIsSignUp() is 1, a started or past one opens ConferenceListActivity;
                // any other status ignores taps.
                switch (conferenceStatus) {
                    case 2:
                        // getItem returns null for a position outside the data, so this check
                        // stops a stale position from reaching getMeeting.
                        if (mFocusOnConferenceListAdapter.getItem(position) != null) {
                            // getStartTime is compared with System.currentTimeMillis, so it is
                            // read as epoch milliseconds; a start equal to now counts as already
                            // started.
                            if (mFocusOnConferenceListAdapter.getItem(position).getMeeting().getStartTime() > System.currentTimeMillis()) {
                                if (mFocusOnConferenceListAdapter.getItem(position).getMeeting().getIsSignUp() == 1) {
                                    ConferenceSignUpActivity.start(getContext(), mFocusOnConferenceListAdapter.getItem(position).getMeeting());
                                }
                            } else {
                                ConferenceListActivity.start(getContext(), mFocusOnConferenceListAdapter.getItem(position).getMeeting());
                            }
                        }
                        break;
                    case 1:
                        if (mFocusOnConferenceListAdapter.getItem(position) != null) {
                            if (mFocusOnConferenceListAdapter.getItem(position).getMeeting().getStartTime() > System.currentTimeMillis()) {
                                if (mFocusOnConferenceListAdapter.getItem(position).getMeeting().getIsSignUp() == 1) {
                                    ConferenceSignUpActivity.start(getContext(), mFocusOnConferenceListAdapter.getItem(position).getMeeting());
                                }
                            } else {
                                ConferenceListActivity.start(getContext(), mFocusOnConferenceListAdapter.getItem(position).getMeeting());
                            }
                        }
                        break;
                }
            }
        });

        mFocusOnConferenceListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_focus_on:
                        // A getIsGz() of 1 sends the unfollow request, and any other value sends
                        // the follow request; either success reloads page 1, which brings the
                        // updated flag.
                        if (mFocusOnConferenceListAdapter.getItem(position).getMeeting().getIsGz() == 1)
                            delUserMeetingByHyId(mFocusOnConferenceListAdapter.getItem(position).getMeeting().getId());
                        else
                            addUserMeeting(mFocusOnConferenceListAdapter.getItem(position).getMeeting().getId());
                        break;
                }
            }
        });

    }

    /**
     * 会议关注列表接口
     */
    public void userMeetingList() {
        // The request reads page when it is built, which is why onResume, onLoadMoreRequested and
        // the follow callbacks all set page before calling this.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .userMeetingList(conferenceStatus, page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<MeetingData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);

                        // A failed later page steps page back so the next load-more retries that
                        // same page, and loadOk(-1) shows the footer's failure state; for example,
                        // failing page 3 leaves page at 2.
                        if (page > 1) {
                            page--;
                            loadOk(-1);
                        } else {
                            // A failed first page empties the list rather than keeping old rows;
                            // the size check avoids resetting an adapter that is already empty.
                            if (mFocusOnConferenceListAdapter.getData().size() > 0) {
                                mFocusOnConferenceListAdapter.setNewData(new ArrayList<>());
                            }
                        }
                    }

                    @Override
                    protected void onSuccess(MeetingData data) {
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            // Page 1 replaces the rows, so a reload after resuming or following
                            // never duplicates them.
                            if (page > 1) {
                                mFocusOnConferenceListAdapter.addData(data.getList());
                            } else {
                                mFocusOnConferenceListAdapter.setNewData(data.getList());
                            }
                            loadOk(1);
                        } else {
                            // An empty later page only completes the footer and page stays
                            // advanced, so on the next load-more the row count is below
                            // Contact.PAGE × page and loading ends instead of fetching again.
                            if (page > 1) {
                                loadOk(1);
                            } else {
                                if (mFocusOnConferenceListAdapter.getData().size() > 0) {
                                    mFocusOnConferenceListAdapter.setNewData(new ArrayList<>());
                                }
                            }
                        }

                    }
                });

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onLoadMoreRequested() {
        // The check ends loading when the rows fall short of page full pages: after page 2, fewer
        // than 2 × Contact.PAGE rows means a short page came back, so nothing more is left;
        // otherwise page advances and the next page is fetched.
        if (mFocusOnConferenceListAdapter.getData().size() < Contact.PAGE * page) {
            mFocusOnConferenceListAdapter.loadMoreEnd(false);
        } else {
            page++;
            userMeetingList();
        }
    }

    /**
     * Acts only while the adapter is in its load-more loading state: -1 marks failure, 1 marks
     * completion, and any other value does nothing.
     */
    private void loadOk(int status) {
        if (mFocusOnConferenceListAdapter != null && mFocusOnConferenceListAdapter.isLoading()) {
            switch (status) {
                case -1:
                    mFocusOnConferenceListAdapter.loadMoreFail();
                    break;
                case 1:
                    mFocusOnConferenceListAdapter.loadMoreComplete();
                    break;
            }
        }
    }

    /**
     * 会议上关注
     */
    public void addUserMeeting(int hyId) {
        // On failure only the error toast appears and the row keeps its current follow state.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addUserMeeting(hyId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("关注成功！");
                        // Reloads from the first page, so the result replaces the existing rows.
                        page = 1;
                        userMeetingList();
                    }

                });
    }

    /**
     * 会议取消关注
     */
    public void delUserMeetingByHyId(int hyId) {
        // As with following, an error only shows a toast and changes no rows.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .delUserMeetingByHyId(hyId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("取消成功！");
                        // Same reload as after following: it restarts from the first page.
                        page = 1;
                        userMeetingList();
                    }

                });
    }

}
