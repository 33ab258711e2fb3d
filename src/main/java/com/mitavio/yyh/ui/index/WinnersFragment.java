/*
 * Fragment that shows a list of winners, with an empty notice in its place while the list has no
 * rows. initView builds the adapter over an empty list and then calls refresh, which uses the
 * adapter's row count to decide whether the notice shows; no presenter is used.
 */
package com.mitavio.yyh.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.WinnersAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;

import java.util.ArrayList;

/**
 * 获奖公布 tab of a finished activity. The server offers no list of winners, so the list starts
 * empty and the empty notice shows.
 */
public class WinnersFragment extends BaseFragment {

    @BindView(R.id.rv_winners)
    RecyclerView mRvWinners;
    @BindView(R.id.tv_winners_empty)
    TextView mTvWinnersEmpty;

    private WinnersAdapter mWinnersAdapter;

    /**
     * Values put into the arguments bundle survive the system recreating the fragment, unlike
     * constructor parameters.
     */
    public static WinnersFragment newInstance(String argument) {
        WinnersFragment fragment = new WinnersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_winners_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        mWinnersAdapter = new WinnersAdapter(new ArrayList<>());
        mRvWinners.setLayoutManager(new LinearLayoutManager(mContext));
        mRvWinners.setAdapter(mWinnersAdapter);
        // Must come after the adapter is created, because refresh reads mWinnersAdapter.
        refresh();
    }

    @Override
    protected void refresh() {
        // The row count picks the notice's visibility, e.g. 0 rows gives VISIBLE and 3 rows gives
        // GONE.
        mTvWinnersEmpty.setVisibility(mWinnersAdapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
    }
}
