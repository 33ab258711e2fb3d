/*
 * Shows a list of fans, each with a follow-status button that toggles locally. The list is filled
 * in init with ten entries built in place, and no network request is made. Pull-to-refresh only
 * stops its own spinner. Tapping a row's status button flips that item's status and redraws the
 * list.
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

import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.mine.MyFansListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.mine.FocusOnBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝
 */
public class MyFansActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_fans)
    RecyclerView mRvFans;

    private MyFansListAdapter mMyFansListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        mTvTitle.setText("我的粉丝");
        // refresh only touches the swipe layout and initRecyclerView only the list and its
        // adapter, so their order here does not matter.
        refresh();
        initRecyclerView();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    private void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ends the refresh animation at once; no data is reloaded.
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    private void initRecyclerView() {
        mMyFansListAdapter = new MyFansListAdapter(new ArrayList<FocusOnBean>());
        mRvFans.setLayoutManager(new LinearLayoutManager(mContext));
        mRvFans.setAdapter(mMyFansListAdapter);
        mMyFansListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.tv_focus_on_status:
                        // Status 0 becomes 2, and any other value becomes 0, so repeated taps go
                        // 0, 2, 0, 2.
                        if (mMyFansListAdapter.getItem(i).getFocusOnStatus() == 0) {
                            mMyFansListAdapter.getItem(i).setFocusOnStatus(2);
                        } else {
                            mMyFansListAdapter.getItem(i).setFocusOnStatus(0);
                        }
                        // Redraws every row rather than just row i.
                        mMyFansListAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Ten entries, each built with FocusOnBean(0), so every status button starts from the 0
        // branch of the toggle above.
        List<FocusOnBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new FocusOnBean(0));
        }
        mMyFansListAdapter.setNewData(list);
    }
}
