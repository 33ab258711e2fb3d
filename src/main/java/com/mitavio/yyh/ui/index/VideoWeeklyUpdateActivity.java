/*
 * Lists the videos of one category. start writes the category id into the categoryId extra, and
 * every videoDataList1 request sends it. init reads that id and builds the list before the first
 * getData, and pull-to-refresh calls getData again with the same id. Each response replaces the
 * whole list. Every request is handed the loading field set up by initLoading, so it must be
 * prepared first.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.VideoWeeklyUpdateListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;

import java.util.ArrayList;

/**
 * 每周最新：the videos of the weekly category (the "categoryId" extra); a video opens BaseDetailActivity.
 */
public class VideoWeeklyUpdateActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;
    private VideoWeeklyUpdateListAdapter mVideoWeeklyUpdateListAdapter;
    /**
     * Read once in init, and stays -1 when the activity is launched without the categoryId extra.
     */
    int categoryId;

    /**
     * Entry point that sets the categoryId extra init reads.
     */
    public static void start(Context context, int categoryId) {
        Intent intent = new Intent(context, VideoWeeklyUpdateActivity.class);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_weekly_update;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // Must come before getData, which passes the loading field to Transformer.switchSchedulers
        // and KbObserver.
        initLoading();
        mTvTitle.setText("每周最新");
        // Example: start(context, 12) makes every request ask for category 12, while an Intent
        // without the extra yields -1.
        categoryId = getIntent().getIntExtra("categoryId", -1);
        initRecyclerView();
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void initRecyclerView() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        // Refreshing re-runs the same request, and both of its outcomes turn the spinner off.
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        mVideoWeeklyUpdateListAdapter = new VideoWeeklyUpdateListAdapter(new ArrayList<ListBean>());
        mRvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mRvVideo.setAdapter(mVideoWeeklyUpdateListAdapter);
        // Draws a one-unit grayf5f5f5 divider between rows, inset 15 on each side. Orientation 1
        // equals LinearLayoutManager's VERTICAL constant.
        mRvVideo.addItemDecoration(new MyItemDecoration.Builder(mContext).setOrientation(1)
                .setDividerHeight(1).setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5)).setPaddingLeft(15).setPaddingRight(15).build());
        mVideoWeeklyUpdateListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the adapter's current row at that position, so after a refresh the newly
                // shown item opens.
                BaseDetailActivity.start(VideoWeeklyUpdateActivity.this, mVideoWeeklyUpdateListAdapter.getItem(position));
            }
        });
    }

    public void getData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .videoDataList1(categoryId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Stops the spinner before the toast, so a failed refresh does not leave
                        // it spinning.
                        mSrlRefresh.setRefreshing(false);
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        mSrlRefresh.setRefreshing(false);
                        // A null body or list clears the rows instead of keeping the previous
                        // result.
                        if (data != null && data.getList() != null) {
                            mVideoWeeklyUpdateListAdapter.setNewData(data.getList());
                        } else {
                            mVideoWeeklyUpdateListAdapter.setNewData(new ArrayList<ListBean>());
                        }
                    }
                });
    }
}
