/*
 * Shows four tab pages of FightTabFragment over a ViewPager with a sliding tab strip. Each page is
 * tied to a one-based category index and to the id from the launch intent. init sets the title,
 * reads the id extra (0 when absent) and only then builds the pages, so the id is known before any
 * fragment is created.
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

public class FightActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fight;
    }

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.iv_fight_title_image)
    ImageView mIvFightTitleImage;
    @BindView(R.id.stl_fight)
    SlidingTabLayout mStlFight;
    @BindView(R.id.vp_fight)
    ViewPager mVpFight;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, FightActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        mTvTitle.setText("切磋");
        id = getIntent().getIntExtra("id", 0);
        initViewPager();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Tab labels in display order; each label's index plus one is the category number sent to its
     * fragment.
     */
    private String[] mTabTitles = {"创伤", "关节", "脊柱", "其他"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    private VpBaseAdapter mVpBaseAdapter;

    int id;

    private void initViewPager() {
        for (int i = 0; i < mTabTitles.length; i++) {
            // i + 1 gives categories 1 to 4 in title order, so "脊柱" at index 2 gets 3.
            FightTabFragment fragment = FightTabFragment.newInstance(i + 1, id);
            mFragmentList.add(fragment);
        }
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), Arrays.asList(mTabTitles), mFragmentList);
        mVpFight.setAdapter(mVpBaseAdapter);
        // With four pages, a limit of 3 keeps every other page alive beside the current one, so
        // switching tabs does not recreate them.
        mVpFight.setOffscreenPageLimit(3);
        mStlFight.setViewPager(mVpFight);
    }
}
