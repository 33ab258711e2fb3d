/*
 * Shows a past-review list and a case list as two child-fragment tabs in the ll_join_work
 * container, both built for the id read from the arguments. initView reads that id and creates
 * both tabs but attaches only the first; the second is added the first time it is selected. Clicks
 * on the tab labels go to changeTab, which swaps the visible child through convertTab and gives
 * the chosen label the selected background and white text. mCurrentFragment tracks the visible
 * child and is set in initFragment before any switch can happen.
 */
package com.mitavio.yyh.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class JoinWorkFragment extends BaseFragment {

    int id;
    @BindView(R.id.tv_review_past)
    TextView mTvReviewPast;
    @BindView(R.id.tv_case)
    TextView mTvCase;
    private ReviewPastFragment mReviewPastFragment;
    private CaseListFragment mCaseListFragment;
    private Fragment mCurrentFragment;
    /**
     * Index 0 holds the past-review fragment and index 1 the case list, matching the positions
     * changeTab passes.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * initView reads back only the id, and getArguments() is null if the fragment is built without
     * this factory.
     */
    public static JoinWorkFragment newInstance(String argument, int id) {
        JoinWorkFragment workFragment = new JoinWorkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        bundle.putInt("id", id);
        workFragment.setArguments(bundle);

        return workFragment;
    }

    @Override
    protected void initView(View view) {
        id = getArguments().getInt("id");
        initFragment();

    }

    @Override
    protected void refresh() {

    }

    private void initFragment() {
        if (mReviewPastFragment == null) {
            mReviewPastFragment = ReviewPastFragment.newInstance("往期回顾", id);
        }
        if (mCaseListFragment == null) {
            mCaseListFragment = CaseListFragment.newInstance("病例列表", id, 0);
        }
        mFragmentList.add(mReviewPastFragment);
        mFragmentList.add(mCaseListFragment);

        mCurrentFragment = mReviewPastFragment;
        getChildFragmentManager().beginTransaction().add(R.id.ll_join_work, mCurrentFragment).commit();
    }


    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_join_work;
    }


    @OnClick({R.id.tv_review_past, R.id.tv_case})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_review_past:
                changeTab(0);
                break;
            case R.id.tv_case:
                changeTab(1);
                break;
            default:
                break;
        }
    }

    /**
     * Only 0 and 1 are valid; any other position throws in convertTab before the labels change.
     */
    private void changeTab(int position) {
        convertTab(position);
        if (position == 0) {
            mTvReviewPast.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
            mTvReviewPast.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mTvCase.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
            mTvCase.setTextColor(ContextCompat.getColor(mContext, R.color.gray999));
        } else if (position == 1) {
            mTvCase.setBackgroundResource(R.drawable.shape_tab_item_select_bg);
            mTvCase.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mTvReviewPast.setBackgroundResource(R.drawable.shape_tab_item_unselect_bg);
            mTvReviewPast.setTextColor(ContextCompat.getColor(mContext, R.color.gray999));
        }
    }

    public void convertTab(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // For example, picking the case tab for the first time hides the review fragment and adds
        // the case list tagged "1"; later picks only hide one tab and show the other.
        if (!mFragmentList.get(position).isAdded()) {
            transaction.hide(mCurrentFragment).add(R.id.ll_join_work, mFragmentList.get(position), String.valueOf(position));
        } else {
            transaction.hide(mCurrentFragment).show(mFragmentList.get(position));
        }
        // Set before commit so that the next switch hides the tab chosen now.
        mCurrentFragment = mFragmentList.get(position);
        transaction.commit();
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
