/*
 * Hosts a tabbed pager of video lists, with one tab per fixed category title. init reads the id
 * extra (0 when absent) and then builds one VideoListFragment per title. The titles and fragments
 * go to the pager adapter in the same order, and the tab strip is then linked to the pager.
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

public class ExpertLectureHallActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.iv_title_image)
    ImageView mIvTitleImage;
    @BindView(R.id.stl_expert_lecture_hall)
    SlidingTabLayout mStlExpertLectureHall;
    @BindView(R.id.vp_expert_lecture_hall)
    ViewPager mVpExpertLectureHall;
    /**
     * Tab labels. Each label is also passed to its fragment, so index i here and in mFragmentList
     * must describe the same tab.
     */
    private String[] mTitles = {"脊柱", "创伤", "关节", "骨髓瘤", "其他"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    private VpBaseAdapter mVpBaseAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_lecture_hall;
    }

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ExpertLectureHallActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    int id;

    @Override
    protected void init() {
        // Must run before initViewPager, which passes id into every fragment.
        id = getIntent().getIntExtra("id", 0);
        mTvTitle.setText("专家讲堂");
        initViewPager();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void initViewPager() {
        for (int i = 0; i < mTitles.length; i++) {
            // Each fragment gets the shared id, the fixed mode 3 and its own tab title.
            VideoListFragment fragment = VideoListFragment.newInstance(id, 3, mTitles[i]);
            mFragmentList.add(fragment);
        }
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), Arrays.asList(mTitles), mFragmentList);
        mVpExpertLectureHall.setAdapter(mVpBaseAdapter);
        // Linked after the adapter is set, so the strip has pages and titles to show.
        mStlExpertLectureHall.setViewPager(mVpExpertLectureHall);
    }
}
