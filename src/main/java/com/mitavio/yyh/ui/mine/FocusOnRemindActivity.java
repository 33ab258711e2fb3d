/*
 * Shows a paged list of follow reminders with pull-to-refresh and load-more, and lets the user
 * follow or unfollow from each row. getData fetches message list type 1 for the current page: page
 * 1 replaces the adapter data and later pages append. The shared page counter is raised by
 * onLoadMoreRequested and rolled back when a later page fails, and loadOk then settles the
 * adapter's load-more footer. Follow and unfollow requests change the row's isGz flag locally only
 * after the server accepts them.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.mitavio.yyh.adapter.mine.FocusOnRemindAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.MessageDetail;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class FocusOnRemindActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.rv_focus_on_remind)
    RecyclerView mRvFocusOnRemind;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    private FocusOnRemindAdapter mFocusOnRemindAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_focus_on_remind;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        initLoading();
        mTvTitle.setText("关注提醒");
        refresh();//初始化下拉刷新
        initRecyclerView();//初始化关注提醒列表
        getData();//获取消息列表数据
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void refresh() {
        //进度环颜色
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling only stops the spinner; no data is reloaded.
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    private void initRecyclerView() {
        mFocusOnRemindAdapter = new FocusOnRemindAdapter(new ArrayList<MessageDetail.ListBean>());
        mRvFocusOnRemind.setLayoutManager(new LinearLayoutManager(mContext));
        // Load-more is tied to this RecyclerView and turned off when the rows do not fill the
        // screen, so a short list does not ask for page 2.
        mFocusOnRemindAdapter.setOnLoadMoreListener(this, mRvFocusOnRemind);
        mFocusOnRemindAdapter.disableLoadMoreIfNotFullPage();
        mRvFocusOnRemind.setAdapter(mFocusOnRemindAdapter);
        mFocusOnRemindAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The head image opens the detail of the user named by getGzUserId. The follow
                // button branches on isGz: 1 means already followed, so it cancels by the record's
                // id; any other value follows by the row's userId.
                switch (view.getId()) {
                    case R.id.civ_head_image:
                        DoctorDetailActivity.start(FocusOnRemindActivity.this, mFocusOnRemindAdapter.getItem(position).getGzUserId());
                        break;
                    case R.id.tv_focus_on:
                        if ((mFocusOnRemindAdapter.getItem(position).getIsGz() == 1)) {
                            cancelAttention(mFocusOnRemindAdapter.getItem(position).getId(), position);
                        } else {
                            addAttention(mFocusOnRemindAdapter.getItem(position).getUserId(), position);
                        }
                        break;
                }
            }
        });
    }


    public void getData() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).msgList(1, page).compose(Transformer.switchSchedulers(loading)).subscribe(new KbObserver<MessageDetail>(loading) {
            @Override
            protected void onError(String msg) {
                ToastUtils.showToast(msg);
                // A failed later page undoes the increment, so the next load-more asks for the
                // same page again; e.g. page 3 failing sets page back to 2. A failed first page
                // only shows a toast.
                if (page != 1) { page--; loadOk(-1); }
            }

            @Override
            protected void onSuccess(MessageDetail messageDetail) {
                // An empty later page completes the load-more without adding rows; an empty first
                // page leaves the list as it was.
                if (messageDetail.getList() != null && messageDetail.getList().size() > 0) {
                    if (page > 1) {
                        mFocusOnRemindAdapter.addData(messageDetail.getList());
                    } else {
                        mFocusOnRemindAdapter.setNewData(messageDetail.getList());
                    }
                    loadOk(1);
                } else {
                    if (page != 1) loadOk(1);
                }
            }
        });
    }

    /**
     * Current page, starting at 1; shared by getData, onLoadMoreRequested and the error rollback.
     */
    int page = 1;

    @Override
    public void onLoadMoreRequested() {
        // A short total means the last page came back incomplete, so there is nothing more to
        // load; e.g. on page 2, fewer than 2 × Contact.PAGE rows ends loading, while exactly that
        // many requests page 3.
        if (mFocusOnRemindAdapter.getData().size() < Contact.PAGE * page) {
            mFocusOnRemindAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }

    private void loadOk(int success) {
        // Returns early when no load-more is running, so first-page results never change the
        // footer state.
        if (mFocusOnRemindAdapter == null) return;
        if (!mFocusOnRemindAdapter.isLoading()) return;
        switch (success) {
            case -1:
                mFocusOnRemindAdapter.loadMoreFail();
                break;
            case 1:
                mFocusOnRemindAdapter.loadMoreComplete();
                break;
        }
    }

    /**
     * 关注
     */
    public void addAttention(int lawfirmId, final int position) {
        // Follows with type 1 and the given id, then marks the row followed and redraws the whole
        // list; the position is the one captured at tap time.
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).addAttentionMan(1, lawfirmId).compose(Transformer.switchSchedulers(loading)).subscribe(new KbObserver<Object>(loading) {
            @Override
            protected void onError(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            protected void onSuccess(Object message) {
                ToastUtils.showToast("关注成功！");
                mFocusOnRemindAdapter.getItem(position).setIsGz(1);
                mFocusOnRemindAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 取消关注
     */
    public void cancelAttention(int id, final int position) {
        // Cancels by the follow record's id rather than the user id, then clears the row's flag to
        // 0.
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).cancelAttention(id).compose(Transformer.switchSchedulers(loading)).subscribe(new KbObserver<Object>(loading) {
            @Override
            protected void onError(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            protected void onSuccess(Object message) {
                ToastUtils.showToast("取消成功！");
                mFocusOnRemindAdapter.getItem(position).setIsGz(0);
                mFocusOnRemindAdapter.notifyDataSetChanged();
            }
        });
    }
}
