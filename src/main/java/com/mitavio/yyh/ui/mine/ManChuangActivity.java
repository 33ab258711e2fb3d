/*
 * Hosts a tabbed screen: a ViewPager fed by VpBaseAdapter with two ManChuangListFragment instances
 * (created with 1 and 2), and a TabLayout whose tabs use a custom text view. init calls
 * initViewPager, which builds the fragments, adapter and tabs. The tab listener then calls
 * changeTabStatus, which turns the selected tab's text white and an unselected tab's text gray.
 * The publish button opens AddCaseActivity, and the back button finishes the activity.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;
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
import com.mitavio.yyh.ui.index.AddCaseActivity;
import com.mitavio.yyh.vpbaseadapter.VpBaseAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManChuangActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tl_manchuang)
    TabLayout mTlManchuang;
    @BindView(R.id.vp_manchuang)
    ViewPager mVpManchuang;
    private ManChuangListFragment mManChuangListFragment;
    private ManChuangListFragment myManChuangListFragment;
    private MyQueAndAnsFragment mMyQueAndAnsFragment;
    /**
     * Tab titles from the man_chuang_tab array. They are indexed by tab position, so the array
     * needs an entry for every page the adapter reports.
     */
    private String[] mTitles;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private VpBaseAdapter mVpBaseAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_man_chuang;
    }

    @Override
    protected void init() {
        initViewPager();
    }


    @OnClick({R.id.iv_back, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                AddCaseActivity.start(ManChuangActivity.this, 1, null, null);
                break;
        }
    }


    private void initViewPager() {
        mTitles = getResources().getStringArray(R.array.man_chuang_tab);
        // The null checks keep existing fragment instances if this method runs again.
        if (mManChuangListFragment == null) {
            mManChuangListFragment = ManChuangListFragment.newInstance(1);
        }
        if (myManChuangListFragment == null) {
            myManChuangListFragment = ManChuangListFragment.newInstance(2);
        }
        if (mMyQueAndAnsFragment == null) {
            mMyQueAndAnsFragment = MyQueAndAnsFragment.newInstance();
        }
        mFragmentList.add(mManChuangListFragment);
        mFragmentList.add(myManChuangListFragment);
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), Arrays.asList(mTitles), mFragmentList);
        mVpManchuang.setAdapter(mVpBaseAdapter);
        // Keeps one page loaded on each side of the current one, so with two fragments both stay
        // loaded.
        mVpManchuang.setOffscreenPageLimit(1);
        mTlManchuang.setupWithViewPager(mVpManchuang);
        // setupWithViewPager has already made one tab per adapter page. Each tab gets the custom
        // layout, which must contain tv_tab_item for the lookup below to find the text view.
        for (int i = 0; i < mVpBaseAdapter.getCount(); i++) {
            TabLayout.Tab tab = mTlManchuang.getTabAt(i);
            tab.setCustomView(R.layout.layout_custom_tab_item);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_item);
            // The listener is added only after this loop, so the initially selected first tab is
            // styled here by hand.
            if (i == 0) {
                textView.setSelected(true);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
            // Fake bold draws bold glyphs from the regular typeface, so no bold font is needed.
            textView.getPaint().setFakeBoldText(true);
            textView.setText(mTitles[i]);
        }
        mTlManchuang.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabStatus(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabStatus(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * A true flag styles the tab as selected with white text; a false flag styles it as unselected
     * with gray999 text. Both paths also set the view's selected state.
     */
    private void changeTabStatus(TabLayout.Tab tab, boolean flag) {
        TextView view = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_item);
        if (flag) {
            view.setSelected(true);
            view.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            view.setSelected(false);
            view.setTextColor(ContextCompat.getColor(mContext, R.color.gray999));
        }
    }
}
