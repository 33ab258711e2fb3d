/*
 * Shows two FocusOnConferenceListFragment pages, built with the values 1 and 2, in a ViewPager
 * linked to a TabLayout. Each tab uses a custom item view: selected tabs get white text and
 * unselected tabs get gray text. init sets the toolbar title and then builds the tabs, and the
 * back button finishes the activity.
 */
package com.mitavio.yyh.ui.index;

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

public class FocusOnConferenceActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  ImageView mIvBack;
  @BindView(R.id.iv_share)
  ImageView mIvShare;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.cl_toolbar)
  ConstraintLayout mClToolbar;
  @BindView(R.id.tl_focus_on_conference)
  TabLayout mTlFocusOnConference;
  @BindView(R.id.vp_focus_on_conference)
  ViewPager mVpFocusOnConference;

  private VpBaseAdapter mVpBaseAdapter;
  private FocusOnConferenceListFragment mAlreadyFragment, mNotFragment;
  /**
   * Titles are matched to fragments by position, both in the adapter and in the tab-text loop, so
   * their order must follow mFragmentList.
   */
  private String[] mTabTitles = {"已进行", "未进行"};
  private List<Fragment> mFragmentList = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_focus_on_conference;
  }

  @Override
  protected void init() {
    mTvTitle.setText("我关注的会议");
    initTab();
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @OnClick(R.id.iv_back)
  public void onViewClicked() {
    finish();
  }

  private void initTab(){
    if (mAlreadyFragment==null){
      mAlreadyFragment = FocusOnConferenceListFragment.newInstance(1);
    }
    if (mNotFragment == null){
      mNotFragment = FocusOnConferenceListFragment.newInstance(2);
    }
    // Both fragments are appended with no prior clear, so initTab must run only once per activity
    // instance.
    mFragmentList.add(mAlreadyFragment);
    mFragmentList.add(mNotFragment);
    mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), Arrays.asList(mTabTitles), mFragmentList);
    mVpFocusOnConference.setAdapter(mVpBaseAdapter);
    // setupWithViewPager rebuilds the tabs from the adapter, so the custom views are attached
    // after it, in the loop below.
    mTlFocusOnConference.setupWithViewPager(mVpFocusOnConference);
    for (int i = 0; i < mVpBaseAdapter.getCount(); i++) {
      TabLayout.Tab tabAt = mTlFocusOnConference.getTabAt(i);
      tabAt.setCustomView(R.layout.layout_custom_tab_item);
      TextView textView1 = tabAt.getCustomView().findViewById(R.id.tv_tab_item);
      // The first tab is styled as selected by hand because the selection listener is added later
      // and gets no call for the tab that is already selected.
      if (i==0){
        textView1.setSelected(true);
        textView1.setTextColor(ContextCompat.getColor(mContext,R.color.white));
      }
      textView1.setText(mTabTitles[i]);
    }
    mTlFocusOnConference.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
   * Looks up tv_tab_item in the tab's custom view, which the loop in initTab sets on every tab. b
   * chooses between the selected white styling and the unselected gray styling.
   */
  private void changeTabStatus(TabLayout.Tab tab, boolean b) {
    TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_item);
    if (b){
      textView.setSelected(true);
      textView.setTextColor(ContextCompat.getColor(mContext,R.color.white));
    }else {
      textView.setSelected(false);
      textView.setTextColor(ContextCompat.getColor(mContext,R.color.gray999));
    }
  }
}
