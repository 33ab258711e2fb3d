/*
 * Shows a class video screen with four category tabs. Each tab is a VideoListFragment built from
 * the launch id, the number 2 and that tab's title. start passes the id, and init reads it before
 * building the pager so every fragment receives it. The sliding tab layout is attached after the
 * adapter is set. The back button closes the screen.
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

/**
 * Describe : 菁英课堂
 */
public class EliteClassActivity extends BaseActivity {
    @BindView(R.id.iv_title_image)
    ImageView mIvTitleImage;
    @BindView(R.id.tv_activity_introduce)
    TextView mTvActivityIntroduce;
    @BindView(R.id.stl_elite_class)
    SlidingTabLayout mStlEliteClass;
    @BindView(R.id.vp_elite_class)
    ViewPager mVpEliteClass;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    /**
     * Read from the launch intent in init; 0 when the extra is absent.
     */
    int id;
    /**
     * Each title is both a tab label and the category handed to its fragment, so adding an entry
     * adds a page.
     */
    private String[] mTitles = {"脊柱", "创伤", "关节", "其他"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    private VpBaseAdapter mVpBaseAdapter;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, EliteClassActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public EliteClassActivity() {
    }

    /**
     * 返回当前界面的布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_elite_class;
    }

    /**
     * 初始化view
     */
    @Override
    protected void init() {
        // Must be set before initViewPager, which passes it to every fragment.
        id = getIntent().getIntExtra("id", 0);
        mTvTitle.setText("菁英课堂");
        initViewPager();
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
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    private void initViewPager() {
        for (int i = 0; i < mTitles.length; i++) {
            VideoListFragment videoListFragment = VideoListFragment.newInstance(id, 2, mTitles[i]);
            mFragmentList.add(videoListFragment);
        }
        // Titles and fragments are paired by index, so both lists must keep the same order and
        // length.
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), Arrays.asList(mTitles), mFragmentList);
        mVpEliteClass.setAdapter(mVpBaseAdapter);
        // Runs after setAdapter so the tab strip can read the adapter's titles.
        mStlEliteClass.setViewPager(mVpEliteClass);
    }
}
