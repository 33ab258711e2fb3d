/*
 * Shows a screen with a fixed title, a tab strip and a pager that holds one GuideTabFragment for
 * each tab title. start puts the caller's id into the launching Intent under "id". init reads that
 * id back, defaulting to 0, before initViewPager builds the pages, so every fragment receives it.
 * The back icon closes the screen.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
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

public class GuideActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.iv_guide_title_image)
    ImageView mIvGuideTitleImage;
    @BindView(R.id.tv_guide_content)
    TextView mTvGuideContent;
    @BindView(R.id.stl_guide)
    SlidingTabLayout mStlGuide;
    @BindView(R.id.vp_guide)
    ViewPager mVpGuide;
    /**
     * Four tab titles. The array length sets how many pages are built, and their order sets the
     * page order.
     */
    private String[] mTabTitles = {"创伤", "关节", "脊柱", "其他"};
    private VpBaseAdapter mVpBaseAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Filled from the Intent in init and handed to every tab fragment. It stays 0 when the caller
     * left out the extra.
     */
    int id;
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void init() {
        mTvTitle.setText("指南");
        id = getIntent().getIntExtra("id",0);
        initViewPager();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * For i from 0 to 3, each fragment gets the tab index i + 1, so the first tab is 1 and the
     * last is 4. An offscreen limit of 3 with four pages keeps every page alive once it has been
     * created. The tab strip is attached last, after the pager already has its adapter.
     */
    private void initViewPager() {
        for (int i = 0; i < mTabTitles.length; i++) {
            GuideTabFragment tabFragment = GuideTabFragment.newInstance(i + 1,id);
            mFragmentList.add(tabFragment);
        }
        //ViewPager
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), Arrays.asList(mTabTitles), mFragmentList);
        mVpGuide.setAdapter(mVpBaseAdapter);
        mVpGuide.setOffscreenPageLimit(3);
        //TabLayout
        mStlGuide.setViewPager(mVpGuide);
    }

}
