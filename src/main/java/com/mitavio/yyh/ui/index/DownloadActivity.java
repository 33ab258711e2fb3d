/*
 * Shows finished and in-progress downloads in two tabs over a pager, with one DownloadFragment per
 * status. start passes a type extra, and init reads it before building the pager. init then moves
 * to the second tab when the type is non-zero. Each tab has a custom text view that is white and
 * selected when active and grey otherwise. Returning to the first tab makes its fragment reload
 * the finished list.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.customview.NoScrollViewPager;
import com.mitavio.yyh.vpbaseadapter.VpBaseAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Describe : 下载
 */
public class DownloadActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_download)
    TextView mTvDownload;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tl_download)
    TabLayout mTlDownload;
    @BindView(R.id.vp_download)
    NoScrollViewPager mVpDownload;
    /**
     * Tab titles in pager order: index 0 matches fragment status 0 (finished) and index 1 matches
     * status 1 (in progress).
     */
    private String[] mTitles = {"已下载", "下载中"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    private VpBaseAdapter mVpBaseAdapter;
    /**
     * Kept as fields so the tab listener can call the finished-list fragment directly; the null
     * checks in initViewPager create each one only once.
     */
    private DownloadFragment mHasDownloadFragment;
    private DownloadFragment mDownloadingFragment;

    /**
     * Any non-zero type opens on the in-progress tab; 0 opens on the finished tab.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, DownloadActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public DownloadActivity() {
    }

    /**
     * 返回当前界面的布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_download;
    }

    /**
     * 初始化view
     */
    @Override
    protected void init() {
        // Defaults to 0 when the extra is absent, which leaves the first tab selected.
        int type = getIntent().getIntExtra("type", 0);
        mTvTitle.setText("下载");
        initViewPager();
        // Runs after initViewPager has attached the listener, so this selection restyles both tabs
        // through changeTabStatus.
        if (type != 0) {
            mTlDownload.getTabAt(1).select();
        }
    }

    /**
     * 创建Presenter
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * 设置点击事件
     */
    @OnClick({R.id.iv_back, R.id.tv_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_download:
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initViewPager() {
        mVpDownload.setScroll(false);
        if (mHasDownloadFragment == null) {
            mHasDownloadFragment = DownloadFragment.newInstance(0);
        }
        if (mDownloadingFragment == null) {
            mDownloadingFragment = DownloadFragment.newInstance(1);
        }
        // The order must match mTitles, because the adapter pairs titles and fragments by
        // position.
        mFragmentList.add(mHasDownloadFragment);
        mFragmentList.add(mDownloadingFragment);
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), Arrays.asList(mTitles), mFragmentList);
        mVpDownload.setAdapter(mVpBaseAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below have to
        // be set after this call.
        mTlDownload.setupWithViewPager(mVpDownload);
        for (int i = 0; i < mTitles.length; i++) {
            TabLayout.Tab tabAt = mTlDownload.getTabAt(i);
            tabAt.setCustomView(R.layout.layout_custom_tab_item);
            // Marks the finished tab; onTabSelected reloads data only for a tab tagged 1, and the
            // second tab has no tag.
            if (i == 0) {
                tabAt.setTag(1);
            }
            TextView textView = tabAt.getCustomView().findViewById(R.id.tv_tab_item);
            // The first tab starts selected, so its text is styled as active here; the listener
            // only handles later changes.
            if (i == 0) {
                textView.setSelected(true);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
            textView.getPaint().setFakeBoldText(true);
            textView.setText(mTitles[i]);
        }
        mTlDownload.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabStatus(tab, true);
                // Re-selecting the finished tab refreshes its list, so tasks that completed while
                // the other tab was shown appear.
                if (tab.getTag() != null && (int) tab.getTag() == 1) {
                    mHasDownloadFragment.getDownloadData();
                }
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
     * true styles the text as selected and white, false as unselected and gray999. This needs the
     * custom view set in initViewPager.
     */
    private void changeTabStatus(TabLayout.Tab tab, boolean status) {
        TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_item);
        if (status) {
            textView.setSelected(true);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            textView.setSelected(false);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.gray999));
        }
    }
}
