/*
 * Lists upcoming and past conferences, filtered through four drop-downs, and lets the user follow,
 * unfollow, sign up for or open a conference. init loads the category list and page 1 at once.
 * Every filter pick updates one of month, cateId, status or cType, resets page to 1 and refetches;
 * load-more advances page and appends. The follow buttons send a request and, on success, flip the
 * row's isGz flag in place and redraw. All requests share the base class's loading object, which
 * is passed to both the scheduler transform and the observer.
 */
package com.mitavio.yyh.ui.index;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.ConferenceForeshowAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.MeetingCategoryListData;
import com.mitavio.yyh.bean.MeetingListData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.util.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议预告：the conferences filtered by month, category, status (1 all, 2 my conferences) and
 * section (cType 1 professional, 2 cooperation platform, 0 all).
 */
public class ConferenceForeshowActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_professional)
    TextView mTvProfessional;
    @BindView(R.id.tv_conference_status)
    TextView mTvConferenceStatus;
    @BindView(R.id.tv_cooperation_platform)
    TextView mTvCooperationPlatform;
    @BindView(R.id.tv_conference_num)
    TextView mTvConferenceNum;
    @BindView(R.id.rv_conference)
    RecyclerView mRvConference;

    /**
     * Holds every loaded row; its size drives both the load-more decision and the count shown in
     * mTvConferenceNum.
     */
    private ConferenceForeshowAdapter mConferenceForeshowAdapter;
    /**
     * Empty until meetingCategoryList succeeds, so before then the category menu shows only its
     * "all" entry. Menu positions are offset by one from this list.
     */
    private List<MeetingCategoryListData.ListBean> mCategoryList = new ArrayList<>();
    /**
     * Number of the page last requested, starting at 1.
     */
    int page = 1;
    int cType = 0;
    /**
     * 0 stands for all categories; any other value is the id of the picked category.
     */
    int cateId = 0;
    int status = 1;
    /**
     * null for every month.
     */
    String month;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conference_foreshow;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // Runs before the two requests, because both pass loading to their scheduler and observer.
        initLoading();
        mTvTitle.setText("会议预告");
        mIvShare.setVisibility(View.GONE);
        initRecyclerView();
        // The two requests run independently, so the list may arrive before the categories do.
        meetingCategoryList();
        meetingList();
    }

    private void initRecyclerView() {
        mConferenceForeshowAdapter = new ConferenceForeshowAdapter(new ArrayList<MeetingListData.ListBean>(), null);
        mRvConference.setLayoutManager(new LinearLayoutManager(mContext));
        mConferenceForeshowAdapter.setOnLoadMoreListener(this, mRvConference);
        // Keeps load-more from firing when the first page does not fill the screen.
        mConferenceForeshowAdapter.disableLoadMoreIfNotFullPage();
        mRvConference.setAdapter(mConferenceForeshowAdapter);
        mRvConference.addItemDecoration(new MyItemDecoration.Builder(mContext).setOrientation(1)
                .setDividerHeight(10).setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5)).build());
        mConferenceForeshowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MeetingListData.ListBean item = mConferenceForeshowAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // The start time is compared with System.currentTimeMillis(). A conference that
                // has not started opens sign-up only when getIsSignUp() is 1 and otherwise ignores
                // the tap; one that has already started opens ConferenceListActivity.
                if (item.getStartTime() > System.currentTimeMillis()) {
                    if (item.getIsSignUp() == 1) {
                        ConferenceSignUpActivity.start(ConferenceForeshowActivity.this, item);
                    }
                } else {
                    ConferenceListActivity.start(ConferenceForeshowActivity.this, item);
                }
            }
        });
        mConferenceForeshowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MeetingListData.ListBean item = mConferenceForeshowAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_focus_on:
                        // isGz 1 means the conference is already followed, so the button unfollows
                        // it; any other value follows it.
                        if (item.getIsGz() == 1) {
                            delUserMeetingByHyId(item);
                        } else {
                            addUserMeeting(item);
                        }
                        break;
                    case R.id.tv_see_detail:
                        ConferenceSignUpActivity.start(ConferenceForeshowActivity.this, item);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_month, R.id.tv_professional, R.id.tv_conference_status, R.id.tv_cooperation_platform})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_month:
                // Position 0 is "全部月份" and positions 1 to 12 are the months, so a menu item's id
                // equals its month number. Picking "3月" sets month to "3", and picking position 0
                // sets it to null.
                List<String> months = new ArrayList<>();
                months.add("全部月份");
                for (int i = 1; i <= 12; i++) {
                    months.add(i + "月");
                }
                showMenu(mTvMonth, months, new OnPick() {
                    @Override
                    public void onPick(int index) {
                        month = index == 0 ? null : String.valueOf(index);
                    }
                });
                break;
            case R.id.tv_professional:
                List<String> categories = new ArrayList<>();
                categories.add("全部专业");
                for (MeetingCategoryListData.ListBean bean : mCategoryList) {
                    categories.add(bean.getTitle());
                }
                showMenu(mTvProfessional, categories, new OnPick() {
                    @Override
                    public void onPick(int index) {
                        // Menu positions are one ahead of mCategoryList because of the "全部专业"
                        // entry, so position 2 takes the id of the list's second category.
                        cateId = index == 0 ? 0 : mCategoryList.get(index - 1).getId();
                    }
                });
                break;
            case R.id.tv_conference_status:
                List<String> statuses = new ArrayList<>();
                statuses.add("全部会议");
                statuses.add("我的会议");
                showMenu(mTvConferenceStatus, statuses, new OnPick() {
                    @Override
                    public void onPick(int index) {
                        // Shifts the menu position to the status codes: "全部会议" at position 0
                        // becomes 1, and "我的会议" at position 1 becomes 2.
                        status = index + 1;
                    }
                });
                break;
            case R.id.tv_cooperation_platform:
                List<String> kinds = new ArrayList<>();
                kinds.add("全部板块");
                kinds.add("专业会议");
                kinds.add("合作平台");
                showMenu(mTvCooperationPlatform, kinds, new OnPick() {
                    @Override
                    public void onPick(int index) {
                        // The menu order matches the cType codes, so the position is used as is.
                        cType = index;
                    }
                });
                break;
        }
    }

    @OnClick(R.id.iv_top)
    public void top() {
        mRvConference.scrollToPosition(0);
    }

    private interface OnPick {
        void onPick(int index);
    }

    /**
     * A drop-down of the choices under the filter; a pick shows on the filter and reloads page 1.
     */
    private void showMenu(final TextView anchor, final List<String> items, final OnPick onPick) {
        // Each item is added with its position as both its id and its order, which is what onPick
        // and the label lookup read back.
        PopupMenu menu = new PopupMenu(mContext, anchor);
        for (int i = 0; i < items.size(); i++) {
            menu.getMenu().add(Menu.NONE, i, i, items.get(i));
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The filter field is set before meetingList reads it, and page goes back to 1 so
                // that the reply replaces the list.
                onPick.onPick(item.getItemId());
                anchor.setText(items.get(item.getItemId()));
                page = 1;
                meetingList();
                return true;
            }
        });
        menu.show();
    }

    public void meetingCategoryList() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .meetingCategoryList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<MeetingCategoryListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(MeetingCategoryListData data) {
                        if (data != null && data.getList() != null) {
                            // Replaces the list rather than copying into it; a null reply or
                            // missing list keeps the previous one.
                            mCategoryList = data.getList();
                        }
                    }
                });
    }

    public void meetingList() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .meetingList(cType, cateId, null, month, status, page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<MeetingListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // Only a load-more failure has advanced page, so it is stepped back, for
                        // example from 2 to 1, for a retry, and the footer shows a failure. A page
                        // 1 failure keeps the old rows.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(MeetingListData data) {
                        // A missing body or list is treated as empty, so on page 1 the rows are
                        // cleared and the count reads zero.
                        List<MeetingListData.ListBean> list = data == null || data.getList() == null
                                ? new ArrayList<MeetingListData.ListBean>() : data.getList();
                        if (page > 1) {
                            mConferenceForeshowAdapter.addData(list);
                            loadOk(1);
                        } else {
                            mConferenceForeshowAdapter.setNewData(list);
                        }
                        // Counts the rows loaded so far, not a server total: after a full page 1
                        // and a page 2, it shows both pages' rows together.
                        mTvConferenceNum.setText("共" + mConferenceForeshowAdapter.getData().size() + "场会议");
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // A list shorter than page × Contact.PAGE means the last page came back short, so
        // load-more ends; otherwise the next page is requested.
        if (mConferenceForeshowAdapter.getData().size() < Contact.PAGE * page) {
            mConferenceForeshowAdapter.loadMoreEnd(false);
        } else {
            page++;
            meetingList();
        }
    }

    /**
     * Acts only while a load-more is in progress: 1 completes it, -1 marks it failed, and any
     * other value does nothing.
     */
    private void loadOk(int type) {
        if (mConferenceForeshowAdapter != null && mConferenceForeshowAdapter.isLoading()) {
            switch (type) {
                case 1:
                    mConferenceForeshowAdapter.loadMoreComplete();
                    break;
                case -1:
                    mConferenceForeshowAdapter.loadMoreFail();
                    break;
            }
        }
    }

    public void addUserMeeting(final MeetingListData.ListBean item) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addUserMeeting(item.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("关注成功！");
                        // The row is updated locally rather than reloaded, so the follow button
                        // redraws without refetching the page.
                        item.setIsGz(1);
                        mConferenceForeshowAdapter.notifyDataSetChanged();
                    }
                });
    }

    public void delUserMeetingByHyId(final MeetingListData.ListBean item) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .delUserMeetingByHyId(item.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("取消成功！");
                        // Same local update as following, setting the flag back to 0.
                        item.setIsGz(0);
                        mConferenceForeshowAdapter.notifyDataSetChanged();
                    }
                });
    }
}
