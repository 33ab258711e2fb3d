/*
 * Shows the list of topics for one tid. launch passes the tid and a keyword as extras, and init
 * reads them, shows the keyword in the title and requests page "1" of that tid. Every load goes
 * through getTopicList, whether it starts from init, swipe-to-refresh or the offline refresh
 * label. On success getTopicList replaces all the adapter's data, and on either outcome it stops
 * the refresh spinner. Tapping a row opens ProblemActivity with that row's id. The back icon
 * finishes the screen, and the publish bar opens PublishProblemActivity.
 */
package com.mitavio.yyh.ui.forum;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.forum.HottpicAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.forum.TopicListData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.CheckUtils;
import com.mitavio.yyh.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class HotTopicActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.sr_hottpic)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rc_hottpic)
    RecyclerView mRecyclerView;
    HottpicAdapter mListAdapter;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_keyword)
    TextView tv_keyword;
    @BindView(R.id.ll_publishproblem)
    LinearLayout ll_publishproblem;

    /**
     * init overwrites both fields with the intent extras, and getStringExtra returns null when an
     * extra is absent, so these empty defaults do not survive a launch without them.
     */
    private String tid = "";
    private String keyword = "";

    /**
     * Other screens open this one through this method; the extra keys here must match the ones
     * init reads.
     */
    public static void launch(Context context,String tid,String keyword){
        Intent intent = new Intent(context,HotTopicActivity.class);
        intent.putExtra("tid",tid);
        intent.putExtra("keyword",keyword);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hottopic;
    }

    @Override
    protected void init() {
        tid = getIntent().getStringExtra("tid");
        keyword = getIntent().getStringExtra("keyword");
        tv_keyword.setText(keyword);
        iv_back.setOnClickListener(this);
        ll_publishproblem.setOnClickListener(this);
        initRecyclerView();
        // Only page "1" is ever requested in this class, so each load replaces the list rather
        // than appending to it.
        getTopicList(tid,"1");
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; this screen calls the API directly in getTopicList.
        return null;
    }

    private void initRecyclerView() {
        // The adapter starts with an empty list, so the empty view shows until the first response
        // arrives.
        ArrayList<TopicListData.ListBean> auttList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new HottpicAdapter(this, auttList);
        mRecyclerView.setAdapter(mListAdapter);
        // The empty view is built once, here, so its offline or no-data wording reflects the
        // network state when init ran, not at later loads.
        mListAdapter.setEmptyView(getEmptyView());
        mListAdapter.setOnItemChildClickListener(this);
        mListAdapter.setOnItemClickListener(this);
        mListAdapter.setOnItemClickListener(this);
        setRefresh();
    }

    private View getEmptyView() {
        // The layout is inflated against the list's parent with attachToRoot false, so layout
        // params resolve without the view being added to the parent here.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_no_information, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tvTips = (TextView) view.findViewById(R.id.tv_baby_manage_tips);
        TextView tvRefresh = (TextView) view.findViewById(R.id.tv_baby_manage_refresh);
        // Offline shows a refresh label wired to onClick, which reloads the first page.
        if (!Utils.isAccessNetwork(this)) {
            tvRefresh.setVisibility(View.VISIBLE);
            tvRefresh.setOnClickListener(this);
            tvTips.setText(getString(R.string.baby_no_net_tips));
            tvRefresh.setText(R.string.baby_refresh);
        } else {
            tvRefresh.setVisibility(View.GONE);
            tvTips.setText(R.string.without_data);
        }
        return view;
    }

    private void setRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTopicList(tid,"1");
            }
        });
    }

    /**
     * The refresh-label case can only fire when getEmptyView took the offline branch and wired
     * this listener.
     */
    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.tv_baby_manage_refresh:
               getTopicList(tid,"1");
               break;
           case R.id.iv_back:
               HotTopicActivity.this.finish();
               break;
           case R.id.ll_publishproblem:
               toActivity(PublishProblemActivity.class);
       }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter supplies position, so getItem returns the tapped row; its id chooses the
        // problem that ProblemActivity opens.
        ProblemActivity.launch(HotTopicActivity.this,mListAdapter.getItem(position).id);
    }

    public void getTopicList(String tid, String page){
        // The token is set from MyApplication.token on every call, so a changed token is picked up
        // by the next load.
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class)
                .getTopicList(tid,page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<TopicListData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // The null check covers a response that arrives after unbind cleared the
                        // field. The spinner is stopped on both error and success, so a failed
                        // refresh does not keep spinning.
                        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()){
                            mRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    protected void onSuccess(TopicListData topicListData) {
                        // When CheckUtils rejects the list, the adapter gets a fresh empty list,
                        // so old rows are cleared and the empty view shows instead of stale data.
                        if (CheckUtils.isNotNull(topicListData.list)){
                            mListAdapter.setNewData(topicListData.list);
                        }else {
                            mListAdapter.setNewData(new ArrayList<>());
                        }
                        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()){
                            mRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }
}
