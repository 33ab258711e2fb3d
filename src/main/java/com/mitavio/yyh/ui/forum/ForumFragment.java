/*
 * Shows a forum screen with two tabs. The newest-topics tab has a two-entry hot-topic header above
 * its list, and the followed-topics tab has only a list; each list is a RecyclerView inside its
 * own SwipeRefreshLayout. The int field type records the selected tab; onClick switches it,
 * rebuilds that tab's adapter, swaps which refresh layout is visible and fetches the tab's data.
 * Every request goes through RxHttpUtils with MyApplication.token, and success callbacks either
 * replace a whole adapter's data or patch one row in place. Follow and like taps on a row change
 * its isGz, isDz or dzNum only after the server answers with success.
 */
package com.mitavio.yyh.ui.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.forum.ForumListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.forum.HotTopicData;
import com.mitavio.yyh.bean.forum.TopicListData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.CheckUtils;
import com.mitavio.yyh.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 论坛
 */
public class ForumFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The rc_new/sr_new pair holds the newest feed and the rc_attention/sr_attention pair holds
     * the followed feed. onClick keeps only one refresh layout visible at a time.
     * ForumFragment_ViewBinding fills these fields and nulls them on unbind.
     */
    @BindView(R.id.rc_new)
    RecyclerView mRecyclerView;

    @BindView(R.id.rc_attention)
    RecyclerView rc_attention;

    @BindView(R.id.sr_new)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.sr_attention)
    SwipeRefreshLayout sr_attention;

    @BindView(R.id.tv_new)
    TextView tv_new;

    @BindView(R.id.tv_attention)
    TextView tv_attention;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    @BindView(R.id.ll_more)
    LinearLayout ll_more;

    @BindView(R.id.ll_publishproblem)
    LinearLayout ll_publishproblem;

    @BindView(R.id.tv_hot_one)
    TextView tv_hot_one;

    @BindView(R.id.tv_hot_one_num)
    TextView tv_hot_one_num;

    @BindView(R.id.tv_hot_two)
    TextView tv_hot_two;

    @BindView(R.id.tv_hot_two_num)
    TextView tv_hot_two_num;

    @BindView(R.id.ll_hot_one)
    LinearLayout ll_hot_one;
    @BindView(R.id.ll_hot_two)
    LinearLayout ll_hot_two;

    /**
     * Replaced by a new instance each time initRecyclerView runs, which happens in initView and on
     * every tap of tv_new.
     */
    ForumListAdapter mListAdapter;

    /**
     * Stays null until the followed tab is tapped the first time, because only
     * initRecyclerAttenView assigns it.
     */
    ForumListAdapter mListAdapter_attention;

    /**
     * Selects the adapter and refresh layout used by setRefresh, the empty-view retry and the
     * follow and like success callbacks.
     */
    private int type = 1;//1:最新  2：关注

    /**
     * Points at the list from the last successful getHotTopic response, which the ll_hot_one and
     * ll_hot_two taps read.
     */
    List<HotTopicData.ListBean> hotTopicList = new ArrayList<>();

    /**
     * Stores param1 in the arguments bundle under the key "argument".
     */
    public static ForumFragment newInstance(String param1) {
        ForumFragment fragment = new ForumFragment();
        Bundle args = new Bundle();
        args.putString("argument", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_forum;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; every request in this fragment is built and subscribed here.
        return null;
    }

    /**
     * Wires every clickable view to onClick, then sets the screen to the newest tab as the default
     * (type starts at 1) and loads its data.
     */
    @Override
    protected void initView(View view) {
        tv_new.setOnClickListener(this);
        tv_attention.setOnClickListener(this);
        ll_more.setOnClickListener(this);
        ll_publishproblem.setOnClickListener(this);
        ll_hot_one.setOnClickListener(this);
        ll_hot_two.setOnClickListener(this);
        ll_top.setVisibility(View.VISIBLE);
        setChecked(tv_new);
        mRefreshLayout.setVisibility(View.VISIBLE);
        sr_attention.setVisibility(View.GONE);
        initRecyclerView();
        getHotTopic();
        // Every getTopicList call in this class passes an empty industry id and page "1", so only
        // the first page is ever shown.
        getTopicList("", "1");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads both the header and the newest list on each resume, whichever tab is showing.
        getHotTopic();
        getTopicList("", "1");
    }

    /**
     * Builds the newest-tab adapter over an empty list that setNewData later replaces, and gives
     * it MyApplication.userId. A list that stays empty shows the view from getEmptyView.
     */
    private void initRecyclerView() {
        List<TopicListData.ListBean> data = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListAdapter = new ForumListAdapter(getActivity(), data, MyApplication.userId);
        mRecyclerView.setAdapter(mListAdapter);
        mListAdapter.setEmptyView(getEmptyView());

        mListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by position at click time and handed to the follow and like
                // methods, whose callbacks look it up again by the same position.
                TopicListData.ListBean item = mListAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.civ_user_head_image://跳转到医生主页
                        DoctorInfoActivity.launch(getActivity(), item.userId);
                        break;
                    case R.id.tv_attention://关注
                        // isGz 0 means the row's author is not followed yet, so the tap follows by
                        // user id. Any other value unfollows, and that call needs the row's
                        // attentionId instead.
                        if (mListAdapter.getItem(position).isGz == 0) {
                            addAttention(item.userId, position);
                        } else {
                            cancelAttention(item.attentionId, position);
                        }
                        break;
                    case R.id.iv_like://点赞
                        // isDz 0 means not yet liked. Both branches send the topic id, not the
                        // author's id.
                        if (mListAdapter.getItem(position).isDz == 0) {
                            addLike(item.id, position);
                        } else {
                            cancelLike(item.id, position);
                        }
                        break;
                }
            }
        });

        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicListData.ListBean item = mListAdapter.getItem(position);
                ProblemActivity.launch(getActivity(), item.id);
            }
        });
        // type is 1 at both places that call this method, so setRefresh attaches the swipe
        // listener to mRefreshLayout.
        setRefresh();
    }

    /**
     * Mirrors initRecyclerView for the followed list. onClick sets type to 2 before calling it, so
     * setRefresh attaches to sr_attention instead.
     */
    private void initRecyclerAttenView() {
        List<TopicListData.ListBean> data = new ArrayList<>();
        rc_attention.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListAdapter_attention = new ForumListAdapter(getActivity(), data, MyApplication.userId);
        rc_attention.setAdapter(mListAdapter_attention);
        mListAdapter_attention.setEmptyView(getEmptyView());

        mListAdapter_attention.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TopicListData.ListBean item = mListAdapter_attention.getItem(position);
                switch (view.getId()) {
                    case R.id.civ_user_head_image://跳转到医生主页
                        DoctorInfoActivity.launch(getActivity(), item.userId);
                        break;
                    case R.id.tv_attention://关注
                        if (mListAdapter_attention.getItem(position).isGz == 0) {
                            addAttention(item.userId, position);
                        } else {
                            cancelAttention(item.attentionId, position);
                        }
                        break;
                    case R.id.iv_like://点赞
                        if (mListAdapter_attention.getItem(position).isDz == 0) {
                            addLike(item.id, position);
                        } else {
                            cancelLike(item.id, position);
                        }
                        break;
                }
            }
        });

        mListAdapter_attention.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicListData.ListBean item = mListAdapter_attention.getItem(position);
                ProblemActivity.launch(getActivity(), item.id);
            }
        });
        setRefresh();
    }

    /**
     * Network state is read once, when the view is built, so the text stays as it was when the
     * adapter was created. The layout is inflated against mRecyclerView's parent only for layout
     * params, without being attached, and both adapters use it.
     */
    private View getEmptyView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_no_information, (ViewGroup) mRecyclerView.getParent(), false);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_baby_manage_tips);
        TextView tv_baby_manage_refresh = (TextView) emptyView.findViewById(R.id.tv_baby_manage_refresh);
        if (!Utils.isAccessNetwork(getActivity())) {
            tv_baby_manage_refresh.setVisibility(View.VISIBLE);
            // The retry label reports to onClick, which reloads whichever tab type selects.
            tv_baby_manage_refresh.setOnClickListener(this);
            textView.setText(getString(R.string.baby_no_net_tips));
            tv_baby_manage_refresh.setText(R.string.baby_refresh);
            //无网络
        } else {
            tv_baby_manage_refresh.setVisibility(View.GONE);
            textView.setText(R.string.without_data);
            //无数据
        }
        return emptyView;
    }

    /**
     * A swipe on the newest tab reloads the hot-topic header and the list. A swipe on the followed
     * tab reloads only the followed list.
     */
    private void setRefresh() {
        if (type == 1) {
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getHotTopic();
                    getTopicList("", "1");
                }
            });
        } else {
            sr_attention.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getAttentionTopicList("1");
                }
            });
        }
    }

    @Override
    public void refresh() {

    }

    /**
     * Every listener set in initView and getEmptyView reports here, so cases are matched by view
     * id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_new://最新
                type = 1;
                ll_top.setVisibility(View.VISIBLE);
                setChecked(tv_new);
                // The adapter is rebuilt before the request, so the old rows disappear and the
                // empty view shows until getTopicList answers.
                initRecyclerView();
                mRefreshLayout.setVisibility(View.VISIBLE);
                sr_attention.setVisibility(View.GONE);
                getHotTopic();
                getTopicList("", "1");
                break;
            case R.id.tv_attention://关注
                type = 2;
                // The hot-topic header belongs only to the newest tab, so it is hidden here.
                ll_top.setVisibility(View.GONE);
                setChecked(tv_attention);
                initRecyclerAttenView();
                mRefreshLayout.setVisibility(View.GONE);
                sr_attention.setVisibility(View.VISIBLE);
                getAttentionTopicList("1");
                break;
            case R.id.ll_more://更多
                HotTopicActivity.launch(getActivity(), "", "");
                break;
            case R.id.ll_publishproblem://发布问题
                toActivity(PublishProblemActivity.class);
                break;
            case R.id.ll_hot_one:
                // Uses the hot-topic list from the last successful getHotTopic call. It does
                // nothing unless it holds an entry at index 0 here and at index 1 for the next case.
                if (hotTopicList.size() > 0) {
                    // The id is turned into a string by concatenating it with "", and it is passed
                    // together with the keyword.
                    HotTopicActivity.launch(getActivity(), hotTopicList.get(0).id + "", hotTopicList.get(0).keyword);
                }
                break;
            case R.id.ll_hot_two:
                if (hotTopicList.size() > 1) {
                    HotTopicActivity.launch(getActivity(), hotTopicList.get(1).id + "", hotTopicList.get(1).keyword);
                }
                break;
            case R.id.tv_baby_manage_refresh:
                if (type == 1) {
                    getHotTopic();
                    getTopicList("", "1");
                } else {
                    getAttentionTopicList("1");
                }
                break;
        }
    }

    /**
     * Both tab labels are reset to black first, so the earlier selection loses its main colour
     * before the new one gets it.
     */
    private void setChecked(TextView tv_checked) {
        tv_new.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        tv_attention.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        tv_checked.setTextColor(ContextCompat.getColor(getActivity(), R.color.main));
    }

    /**
     * 添加关注
     */
    public void addAttention(int uid, final int position) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addAttentionMan(1, uid)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("关注成功！");
                        // The flag is set at once; the list is reloaded below so the row gets the
                        // attentionId that an unfollow sends.
                        switch (type) {
                            case 1:
                                // position came from the click, but the adapter is chosen by type
                                // at the moment the reply arrives.
                                mListAdapter.getItem(position).isGz = 1;
                                mListAdapter.notifyDataSetChanged();
                                break;
                            case 2:
                                mListAdapter_attention.getItem(position).isGz = 1;
                                mListAdapter_attention.notifyDataSetChanged();
                                break;
                        }
                        if (type == 1) getTopicList("", "1"); else getAttentionTopicList("1");
                    }
                });
    }

    /**
     * 取消关注
     */
    public void cancelAttention(int attentionId, final int position) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .cancelAttention(attentionId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("取消成功！");
                        switch (type) {
                            case 1:
                                mListAdapter.getItem(position).isGz = 0;
                                mListAdapter.notifyDataSetChanged();
                                break;
                            case 2:
                                mListAdapter_attention.getItem(position).isGz = 0;
                                mListAdapter_attention.notifyDataSetChanged();
                                break;
                        }
                    }
                });
    }

    /**
     * On success the row is marked liked and its count goes up by one, for example dzNum 4 becomes
     * 5, then the adapter redraws every row.
     */
    public void addLike(int id, final int position) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addBbsDz(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("点赞成功！");
                        switch (type) {
                            case 1:
                                mListAdapter.getItem(position).isDz = 1;
                                mListAdapter.getItem(position).dzNum = mListAdapter.getItem(position).dzNum + 1;
                                mListAdapter.notifyDataSetChanged();
                                break;
                            case 2:
                                mListAdapter_attention.getItem(position).isDz = 1;
                                mListAdapter_attention.getItem(position).dzNum = mListAdapter_attention.getItem(position).dzNum + 1;
                                mListAdapter_attention.notifyDataSetChanged();
                                break;
                        }
                    }
                });

    }

    /**
     * 取消点赞
     */
    private void cancelLike(int id, final int position) {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).cancelBbsDz(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("取消点赞!");
                        switch (type) {
                            case 1:
                                mListAdapter.getItem(position).isDz = 0;
                                // For example dzNum 3 becomes 2, while 0 stays 0 rather than going
                                // to -1.
                                if (mListAdapter.getItem(position).dzNum > 0) {
                                    mListAdapter.getItem(position).dzNum = mListAdapter.getItem(position).dzNum - 1;
                                } else {
                                    mListAdapter.getItem(position).dzNum = 0;
                                }
                                mListAdapter.notifyDataSetChanged();
                                break;
                            case 2:
                                mListAdapter_attention.getItem(position).isDz = 0;
                                if (mListAdapter_attention.getItem(position).dzNum > 0) {
                                    mListAdapter_attention.getItem(position).dzNum = mListAdapter_attention.getItem(position).dzNum - 1;
                                } else {
                                    mListAdapter_attention.getItem(position).dzNum = 0;
                                }
                                mListAdapter_attention.notifyDataSetChanged();
                                break;
                        }
                    }
                });
    }

    /**
     * Uses no loading dialog, unlike the like and follow calls. On success, the header shows
     * entries 0 and 1, as far as the response holds them.
     */
    public void getHotTopic() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).getHotTopic()
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<HotTopicData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HotTopicData data) {
                        // Only the reference is swapped; the hot-topic taps read whatever list
                        // arrived last.
                        hotTopicList = data.list;
                        // Each label pair is written only when the response has that entry, so a
                        // one-entry reply leaves the second pair with its earlier text. For
                        // example, keyword "flu" with plNum 12 shows "#flu#" and "12人次参与".
                        if (data.list.size() > 0) {
                            tv_hot_one.setText("#" + data.list.get(0).keyword + "#");
                            tv_hot_one_num.setText(data.list.get(0).plNum + "人次参与");
                        }
                        if (data.list.size() > 1) {
                            tv_hot_two.setText("#" + data.list.get(1).keyword + "#");
                            tv_hot_two_num.setText(data.list.get(1).plNum + "人次参与");
                        }

                    }
                });
    }

    /**
     * A success replaces the whole newest list. onError only shows a toast, so a running refresh
     * spinner keeps spinning.
     */
    public void getTopicList(String industryId, String page) {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).getTopicList(industryId, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<TopicListData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(TopicListData data) {
                        // A null or empty list becomes an empty list, which makes the adapter show
                        // its empty view.
                        if (CheckUtils.isNotNull(data.list)) {
                            mListAdapter.setNewData(data.list);
                        } else {
                            mListAdapter.setNewData(new ArrayList<>());
                        }
                        // The null check covers the case where the views were already unbound when
                        // the reply arrived. setRefreshing(false) stops the spinner that a swipe
                        // started.
                        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Fills mListAdapter_attention, so it relies on initRecyclerAttenView having run, as it does
     * on the followed-tab tap.
     */
    public void getAttentionTopicList(String page) {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).getAttentionTopicList(page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<TopicListData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(TopicListData data) {
                        if (CheckUtils.isNotNull(data.list)) {
                            mListAdapter_attention.setNewData(data.list);
                        } else {
                            mListAdapter_attention.setNewData(new ArrayList<>());
                        }
                        // Same spinner handling as in getTopicList, applied to the followed tab's
                        // refresh layout.
                        if (sr_attention != null && sr_attention.isRefreshing()) {
                            sr_attention.setRefreshing(false);
                        }
                    }
                });
    }
}
