/*
 * Shows the case-collection screen. On start it requests the hot list, keeps the first entry in
 * data, loads that entry's image into the title banner and only then builds the three-tab pager,
 * whose fragments all receive that entry. Until the request succeeds, data stays null, the pager
 * has no pages and the sign-up button returns early. Before opening sign-up, the sign-up button
 * checks the entry's end day against the current time. Back finishes the screen, and share shows a
 * dialog that init creates once.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.HotData;
import com.mitavio.yyh.dialog.DialogShare;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.vpbaseadapter.FragmentViewPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 病例征集
 */
public class CaseCollectActivity extends BaseActivity {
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
    @BindView(R.id.stl_case_collect)
    SlidingTabLayout mStlCaseCollect;
    @BindView(R.id.vp_content)
    ViewPager mVpContent;
    @BindView(R.id.fl_my_production)
    FrameLayout mFlMyProduction;
    @BindView(R.id.rl_case_collect)
    RelativeLayout mRlCaseCollect;
    /**
     * Set in init from the "id" extra that start() writes; it is 0 when the extra is absent.
     */
    int id;
    private FragmentViewPagerAdapter mVpBaseAdapter;
    /**
     * Tab titles, matched to pages by position. Their order must match the order in which
     * initViewPager adds the detail, requirement and joined-work fragments.
     */
    private String[] mTitles = {"活动详情", "要求规范", "参赛病例"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    private DialogShare mDialogShare;
    private ActivityDetailFragment mActivityDetailFragment;
    private ActivityRequireFragment mActivityRequireFragment;
    private JoinWorkFragment mJoinWorkFragment;
    /**
     * First entry of the hot-list response, set only in onSuccess. The sign-up click and every
     * fragment built in initViewPager read it, so it must be set before either runs.
     */
    HotData.ListBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_collect;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Writes id as an int extra under the key "id", which init reads back.
     */
    public static void start(Context context,int id) {
        Intent intent = new Intent(context, CaseCollectActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // The default 0 applies when the activity is opened without going through start().
        id = getIntent().getIntExtra("id",0);
        mTvTitle.setText("病例征集");
        mIvShare.setVisibility(View.VISIBLE);
        // The dialog is created before the request, so the share button works even when the
        // request fails or returns nothing.
        initDialog();
        hotList();//获取活动集合的详情
    }

    @OnClick({R.id.fl_my_production, R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_my_production:
                // Stays null until hotList succeeds with a non-empty list, so taps before that, or
                // after an empty response, do nothing.
                if (data == null){
                    return;
                }
                Date endDate = null;
                // The end date is parsed as yyyy-MM-dd with no time, giving midnight at the start
                // of that day in the device time zone. An end of "2020-05-10" is therefore treated
                // as over from 00:00 on the following day onward.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String endTimeStr = data.getEndTimeStr();
                try {
                     endDate = simpleDateFormat.parse(endTimeStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A failed parse is only printed, which leaves endDate null and makes the tap do
                // nothing with no message.
                if (endDate==null){
                    return;
                }
                Date nowDate = new Date();//获取当前时间
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTime(endDate);
                // Adding one day moves the deadline to midnight after the end day, so the whole
                // end day stays open. If the end is day D and it is 23:00 on D, end is 3,600,000
                // ms and sign-up opens; at 00:00 on D+1, end is 0 and the toast shows instead.
                endCalendar.add(Calendar.DAY_OF_MONTH, 1);
                long end = endCalendar.getTimeInMillis() - nowDate.getTime();
                // A difference of zero or less means the end day has passed.
                if (end<=0){
                    //结束的时间小于当前时间就是已经结束
                    ToastUtils.showToast("活动已经结束");
                    return;
                }
                // Sign-up receives the id of the fetched entry.
                SignUpActivityActivity.start(this, data.getId());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Shows the same dialog instance on every tap, with an empty string as its
                // fragment tag.
                mDialogShare.show(getSupportFragmentManager(), "");

                break;
        }
    }

    /**
     * Reads data, so it must run after data is set; onSuccess calls it right after storing the
     * entry. Fragments are created only while still null, but all three are appended to
     * mFragmentList on each call.
     */
    private void initViewPager() {
        if (mActivityDetailFragment == null) {
            mActivityDetailFragment = ActivityDetailFragment.newInstance("活动详情",data);
        }
        if (mActivityRequireFragment == null) {
            mActivityRequireFragment = ActivityRequireFragment.newInstance("活动要求",data);
        }
        if (mJoinWorkFragment == null) {
            mJoinWorkFragment = JoinWorkFragment.newInstance("参选作品",data.getId());
        }
        mFragmentList.add(mActivityDetailFragment);
        mFragmentList.add(mActivityRequireFragment);
        mFragmentList.add(mJoinWorkFragment);
        mVpBaseAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), Arrays.asList(mTitles), mFragmentList, mVpContent);
        // The tab strip is attached after the adapter is built with mVpContent, so it can take its
        // pages and titles from the pager.
        mStlCaseCollect.setViewPager(mVpContent);

    }
    /**
     * Builds the share dialog once and sets its listener before any show call can happen.
     */
    private void initDialog() {
        mDialogShare = DialogShare.newInstance();
        mDialogShare.setOnButtonClickListener(new DialogShare.OnButtonClickListener() {
            @Override
            public void shareToFriendCircle() {

            }

            @Override
            public void shareToWechatFriend() {

            }

            @Override
            public void shareToQQFriend() {

            }
        });
    }
    /**
     * 获取活动集合的详情
     */
    public void hotList(){
        // Sends MyApplication.token and the fixed argument 2. On error, only a toast with the
        // message is shown, and the screen stays without pages or banner.
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .hotList(2)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<HotData>() {
                    @Override
                    protected void onError(String errorMsg) {
ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HotData data) {
                        // The parameter shadows the field named data, hence the explicit
                        // CaseCollectActivity.this.data below. Only the first list entry is used,
                        // and a null response or an empty list changes nothing.
                        if (data!=null){
                            if (data.getList() != null && data.getList().size() > 0){
                                CaseCollectActivity.this.data = data.getList().get(0);
                                // The banner image is loaded before the pager is built; both
                                // happen only for a non-empty list.
                                GlideUtils.showImg(CaseCollectActivity.this,CaseCollectActivity.this.data.getImgUrl(),mIvTitleImage);
                                initViewPager();

                            }
                        }
                    }
                });
    }
}
