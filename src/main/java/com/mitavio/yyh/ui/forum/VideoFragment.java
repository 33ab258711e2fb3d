/*
 * Shows a pull-to-refresh list of video entries loaded from the API. initView reads the id
 * argument, sets up the RecyclerView with an empty adapter and empty view, then requests the list.
 * A swipe refresh and the retry tap on the empty view send the same request. Every request passes
 * uid "295" and page "1". Each result replaces the adapter's data as a whole, and both success and
 * error stop the refresh spinner.
 */
package com.mitavio.yyh.ui.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.forum.DoctorInfoVideoAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.forum.DoctorVideoList;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.CheckUtils;
import com.mitavio.yyh.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class VideoFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rc_video)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_video)
    SwipeRefreshLayout mRefreshLayout;

    DoctorInfoVideoAdapter mListAdapter;
    int id;

    /**
     * The id goes into the arguments bundle, which Android keeps when it recreates the fragment.
     */
    public static VideoFragment newInstance(int id) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // getArguments is null when the fragment was not made through newInstance, and then this
        // line throws.
        id = getArguments().getInt("id");
        initRecyclerVideoView();
        getUserInfoVideoList("295", "1");
    }

    private void initRecyclerVideoView() {
        // The adapter starts with an empty list; rows arrive later through setNewData.
        ArrayList<DoctorVideoList.ListBean> mList = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mListAdapter = new DoctorInfoVideoAdapter(getContext(),mList);
        mRecyclerView.setAdapter(mListAdapter);
        // The empty view is built once, here, so its no-network or no-data text reflects
        // connectivity at setup time and is not rebuilt after later loads.
        mListAdapter.setEmptyView(getEmptyView());
        //设置item点击事件
        mListAdapter.setOnItemClickListener(this);
        //刷新监听
        setRefresh();
    }

    /**
     * 刷新监听
     */
    private void setRefresh() {
        //刷新监听
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getUserInfoVideoList("295", "1");
            }
        });

    }
    private View getEmptyView() {
        // Inflated with the list's parent for layout parameters but not attached (false); the
        // adapter places it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_no_information, (ViewGroup) mRecyclerView.getParent(), false);

        TextView tvTips = view.findViewById(R.id.tv_baby_manage_tips);
        TextView tvRefresh = view.findViewById(R.id.tv_baby_manage_refresh);

        // With no network, the refresh text is shown as a retry button that reloads through
        // onClick; otherwise only a no-data message appears.
        if (!Utils.isAccessNetwork(getContext())) {//无网络
            tvRefresh.setVisibility(View.VISIBLE);
            // The fragment's own onClick handles the retry tap and reloads the list.
            tvRefresh.setOnClickListener(this);
            tvTips.setText(getString(R.string.baby_no_net_tips));
            tvRefresh.setText(R.string.baby_refresh);
        } else {
            tvRefresh.setVisibility(View.GONE);
            tvTips.setText(R.string.without_data);
        }
        return view;
    }

    public void getUserInfoVideoList(String uid, String page) {
        // The token is read from MyApplication.token on each call, so a changed token applies to
        // the next request.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .getUserInfoVideoList(uid, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<DoctorVideoList>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // On error the refresh spinner is stopped as well, so a pull-to-refresh
                        // does not keep spinning.
                        ToastUtils.showToast(errorMsg);
                        // Stops the spinner only when the layout exists and is refreshing, so a
                        // load started by initView or a retry leaves it alone.
                        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    protected void onSuccess(DoctorVideoList videoList) {
                        // When the list fails CheckUtils.isNotNull, an empty list is set instead,
                        // which clears old rows so the empty view can show.
                        if (CheckUtils.isNotNull(videoList.list)){
                            mListAdapter.setNewData(videoList.list);
                        }else {
                            mListAdapter.setNewData(new ArrayList<>());
                        }
                        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the retry text view's id triggers a reload.
        if (v.getId() == R.id.tv_baby_manage_refresh) {
            getUserInfoVideoList("295", "1");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used on this screen.
        return null;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_forum_video;
    }

    /**
     * Left empty; pull-to-refresh is handled by the listener set in setRefresh.
     */
    @Override
    protected void refresh() {
    }

    /**
     * 点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds only DoctorVideoList.ListBean items.
        DoctorVideoList.ListBean listBean = (DoctorVideoList.ListBean) adapter.getData().get(position);
    }
}
