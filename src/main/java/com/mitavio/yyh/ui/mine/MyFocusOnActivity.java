/*
 * Shows two tabs, people followed and cases followed, each backed by a fragment in a ViewPager
 * tied to a TabLayout. initViewPager builds both fragments, hands them with the titles to
 * VpBaseAdapter, links the tabs to the pager, and gives each tab a custom view whose text is
 * styled by selection. Selection changes then go through changeTabStatus, which swaps the text
 * between white and gray999.
 */
package com.mitavio.yyh.ui.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.vpbaseadapter.VpBaseAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的关注
 */
public class MyFocusOnActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tl_focus_on)
    TabLayout mTlFocusOn;
    @BindView(R.id.vp_focus_on)
    ViewPager mVpFocusOn;
    /**
     * Titles are matched to fragments by index: entry 0 goes with the people fragment added first,
     * entry 1 with the case fragment added second. The same array also sets how many tabs get a
     * custom view.
     */
    private String[] mTitles = new String[]{"关注的人", "关注的病例"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    private VpBaseAdapter mVpBaseAdapter;
    private MyFocusOnPeopleFragment mMyFocusOnPeopleFragment;//我关注的人
    private MyFocusOnCaseFragment mMyFocusOnCaseFragment;//我关注的病例

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_focus_on;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        mTvTitle.setText("我的关注");
        initViewPager();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    private void initViewPager() {
        // Each fragment is created only when the field is still null.
        if (mMyFocusOnPeopleFragment == null) {
            mMyFocusOnPeopleFragment = MyFocusOnPeopleFragment.newInstance();
        }
        if (mMyFocusOnCaseFragment == null) {
            mMyFocusOnCaseFragment = MyFocusOnCaseFragment.newInstance();
        }
        mFragmentList.add(mMyFocusOnPeopleFragment);
        mFragmentList.add(mMyFocusOnCaseFragment);
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), Arrays.asList(mTitles), mFragmentList);
        mVpFocusOn.setAdapter(mVpBaseAdapter);
        // This creates the tabs from the adapter, so it must run before the loop, which reads each
        // tab with getTabAt(i).
        mTlFocusOn.setupWithViewPager(mVpFocusOn);
        for (int i = 0; i < mTitles.length; i++) {
            TabLayout.Tab tab = mTlFocusOn.getTabAt(i);
            tab.setCustomView(R.layout.layout_custom_tab_item);
            TextView tv_tab_item = tab.getCustomView().findViewById(R.id.tv_tab_item);
            // The selection listener is added after this loop, so tab 0, selected at setup, gets
            // its white, selected text here. The other tabs keep the colour from the custom tab
            // layout until they are first unselected.
            if (i == 0) {
                tv_tab_item.setSelected(true);
                tv_tab_item.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
            tv_tab_item.getPaint().setFakeBoldText(true);
            tv_tab_item.setText(mTitles[i]);
        }
        mTlFocusOn.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabStatus(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabStatus(tab, false);
            }

            // Reselecting a tab leaves its look unchanged.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Expects the tab to carry the custom view set in initViewPager; true gives selected, white
     * text, false gives unselected, gray999 text.
     */
    private void changeTabStatus(TabLayout.Tab tab, boolean status) {
        TextView tv_tab_item = tab.getCustomView().findViewById(R.id.tv_tab_item);
        if (status) {
            tv_tab_item.setSelected(true);
            tv_tab_item.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            tv_tab_item.setSelected(false);
            tv_tab_item.setTextColor(ContextCompat.getColor(mContext, R.color.gray999));
        }
    }


}
