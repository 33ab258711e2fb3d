/*
 * Screen that lists the user's favourites in three swipeable tabs. Each tab is a MyCollectFragment
 * given its own type code. init() sets the title and builds the pager, and the tab strip follows
 * the pager's pages. The back button closes the activity.
 */
package com.mitavio.yyh.ui.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.vpbaseadapter.VpBaseAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCollectActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.stl_my_collect)
    SlidingTabLayout mStlMyCollect;
    @BindView(R.id.vp_my_collect)
    ViewPager mVpMyCollect;

    /**
     * The position of each title must match the fragment at the same index in mFragmentList, so
     * tab 0 is video, 1 is library and 2 is case.
     */
    private String[] mTitles = {"视频", "文库", "病例"};
    private VpBaseAdapter mVpBaseAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private MyCollectFragment mMyCollectVideoFragment;
    private MyCollectFragment mMyCollectLibraryFragment;
    private MyCollectFragment mMyCollectCaseFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the child fragments load their data themselves.
        return null;
    }

    @Override
    protected void init() {
        mTvTitle.setText("我的收藏");
        initViewPager();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // 视频 2 文库 3  病例 1
        if (mMyCollectVideoFragment == null)
            mMyCollectVideoFragment = MyCollectFragment.newInstance(2);
        if (mMyCollectLibraryFragment == null)
            mMyCollectLibraryFragment = MyCollectFragment.newInstance(3);
        if (mMyCollectCaseFragment == null)
            mMyCollectCaseFragment = MyCollectFragment.newInstance(1);
        // Added in the same order as mTitles so each tab label sits over the right list.
        mFragmentList.add(mMyCollectVideoFragment);
        mFragmentList.add(mMyCollectLibraryFragment);
        mFragmentList.add(mMyCollectCaseFragment);
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), Arrays.asList(mTitles), mFragmentList);
        mVpMyCollect.setAdapter(mVpBaseAdapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter is set before
        // this call.
        mStlMyCollect.setViewPager(mVpMyCollect);
        // With three pages, a limit of 2 keeps every other page in range from any tab (from page
        // 0, pages 1 and 2 are within 2), so switching tabs does not rebuild the lists.
        mVpMyCollect.setOffscreenPageLimit(2);
    }
}
