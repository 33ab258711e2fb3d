/*
 * Shows a conference list screen: a banner carousel, a category filter popup and a paged meeting
 * list. init starts the banner and category requests and puts the current year in the date label.
 * onResume loads the first page of whichever view is active. Four list requests share the fields
 * page, listType, cateId and year, and loadCurrentList picks one by listType, so each click or
 * filter choice sets listType and resets page to 1 before loading. Load-more raises page and
 * reissues the same request, a failed later page rolls page back, and following or unfollowing a
 * meeting reloads the current view from page 1.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.ConferenceRoomListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BananaListData;
import com.mitavio.yyh.bean.BannerData;
import com.mitavio.yyh.bean.MeetingCategoryListData;
import com.mitavio.yyh.bean.MeetingListData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.popupwindow.PpwConferenceFilter;
import com.mitavio.yyh.ui.mine.AboutUsActivity;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 会议列表
 */
public class ConferenceActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tv_professional)
    TextView mTvProfessional;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.cl_filter)
    ConstraintLayout mClFilter;
    @BindView(R.id.rv_conference_room)
    RecyclerView mRvConferenceRoom;
    @BindView(R.id.tv_conference_room_num)
    TextView mTvConferenceRoomNum;
    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.bb_banner)
    Banner mBbBanner;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.ll_conference_foreshow)
    LinearLayout mLlConferenceForeshow;
    @BindView(R.id.ll_mine_focus_on_conference)
    LinearLayout mLlMineFocusOnConference;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    /**
     * Shared by all four list requests: a first-page response replaces its data and a later page
     * is appended.
     */
    private ConferenceRoomListAdapter mConferenceRoomListAdapter;
    /**
     * Stays null until the category request returns a non-empty list, so before that the filter
     * tap does nothing.
     */
    private PpwConferenceFilter mPpwConferenceFilter;
    int mTvProfessionalId;
    /**
     * Id of the last category from meetingCategoryList, used by the tv_other tab. It is set only
     * when at least two categories come back, otherwise it keeps its previous value, 0 at start.
     */
    int mTvOtherId;
    /**
     * listType picks the request in loadCurrentList: 1 sends cateId and year, 2 sends cateId, 3
     * sends year, and any other value sends only the page. Its default of 0 means the first resume
     * loads the unfiltered list.
     */
    int cType, cateId, listType;
    /**
     * year holds either the date label text or the filter's chosen values joined by commas, and is
     * sent as one string.
     */
    String year, month;
    int status;
    /**
     * One-based number of the last requested page. The callbacks read it when the response arrives
     * to choose between replacing and appending, so it must be set before a request starts.
     */
    int page = 1;

    @Override
    protected void init() {
        // Creates the loading indicator that the list, category and follow requests pass to their
        // scheduler transformer and observer, so it must exist before any of them run.
        initLoading();

        mTvTitle.setText("会议");

        // The banner request passes no loading indicator, so it loads quietly behind the other
        // requests.
        banner();
        initRecyclerView();

        // The tv_date click reads this label back as its year filter, so a tap there loads
        // meetings of the current calendar year.
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        mTvDate.setText(String.valueOf(currentYear));
        // Only categories are fetched here. The list itself is loaded by onResume, which runs
        // after this on first start.
        meetingCategoryList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after init. It reloads the current view from
        // the first page with the active filter.
        page = 1;
        loadCurrentList();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; every request in this class is built directly through RxHttpUtils.
        return null;
    }

    @OnClick({R.id.iv_back, R.id.tv_professional, R.id.tv_filter, R.id.ll_conference_foreshow, R.id.tv_other,
            R.id.ll_mine_focus_on_conference, R.id.tv_date, R.id.iv_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_top:
                // Scrolls the outer NestedScrollView, which holds the banner, tabs and list, back
                // to the top.
                nsv.scrollTo(0, 0);
                break;
            case R.id.tv_professional:
                // cateId 0 is stored for this tab, but meetingList1 sends only the page, and
                // load-more pages through meetingList1 as well.
                cateId = 0;
                page = 1;
                listType = 0;
                meetingList1();
                break;
            //操作筛选
            case R.id.tv_filter:
                // The popup exists only after categories have loaded, so an early tap is ignored.
                if (mPpwConferenceFilter != null) {
                    mPpwConferenceFilter.showAsDropDown(mClFilter, 0, 0);
                    // Dims the window behind the popup to 0.9 alpha while it is shown.
                    mPpwConferenceFilter.setBackgroundAlpha(ConferenceActivity.this, 0.9f);
                }
                break;
            //即将举行的会议
            case R.id.ll_conference_foreshow:
                toActivity(ConferenceForeshowActivity.class);
                break;
            //我关注的会议
            case R.id.ll_mine_focus_on_conference:
                toActivity(FocusOnConferenceActivity.class);
                break;
            case R.id.tv_other:
                // The other tab filters by the last category's id and uses listType 2, so
                // load-more keeps paging the category-only request.
                cateId = mTvOtherId;
                page = 1;
                listType = 2;
                meetingListId();
                break;
            case R.id.tv_date:
                // Reads the label text, the current year set in init, as the year filter for the
                // year-only request.
                year = mTvDate.getText().toString();
                page = 1;
                listType = 3;
                meetingListYear();
                break;
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Starts with an empty list; rows arrive only through the list request callbacks.
        mConferenceRoomListAdapter = new ConferenceRoomListAdapter(new ArrayList<>());
        mRvConferenceRoom.setLayoutManager(new LinearLayoutManager(mContext));

        // Registers this activity as the load-more listener. disableLoadMoreIfNotFullPage keeps a
        // list shorter than the screen from triggering load-more.
        mConferenceRoomListAdapter.setOnLoadMoreListener(this, mRvConferenceRoom);
        mConferenceRoomListAdapter.disableLoadMoreIfNotFullPage();
        mRvConferenceRoom.setAdapter(mConferenceRoomListAdapter);

        mConferenceRoomListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes a tap by start time against System.currentTimeMillis(): a meeting that
                // has not started opens sign-up only when getIsSignUp() is 1, and otherwise the
                // tap does nothing. A meeting that has started or ended opens
                // ConferenceListActivity. For example, a start time one second ahead takes the
                // first branch.
                if (mConferenceRoomListAdapter.getItem(position) != null) {
                    if (mConferenceRoomListAdapter.getItem(position).getStartTime() > System.currentTimeMillis()) {
                        if (mConferenceRoomListAdapter.getItem(position).getIsSignUp() == 1) {
                            ConferenceSignUpActivity.start(ConferenceActivity.this, mConferenceRoomListAdapter.getItem(position));
                        }
                    } else {
                        ConferenceListActivity.start(ConferenceActivity.this, mConferenceRoomListAdapter.getItem(position));
                    }
                }
            }
        });

        mConferenceRoomListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the follow button inside a row is handled; other child clicks are ignored.
                if (view.getId() == R.id.tv_focus_on) {
                    // getIsGz() of 1 means the meeting is already followed, so the button toggles
                    // it off. Both branches reload the current list from the first page on success.
                    if (mConferenceRoomListAdapter.getItem(position).getIsGz() == 1) {
                        delUserMeetingByHyId(mConferenceRoomListAdapter.getItem(position).getId());
                    } else {
                        addUserMeeting(mConferenceRoomListAdapter.getItem(position).getId());
                    }
                }
            }
        });
    }

    /**
     * 初始化pop
     *
     * @param data
     */
    private void initPop(MeetingCategoryListData data) {
        // onSure gets the chosen category, or null, and a map of chosen year values, or null. The
        // four combinations map to listType 1, 2, 3 and 0, and each resets page to 1 before
        // loading.
        mPpwConferenceFilter = new PpwConferenceFilter(mContext, new PpwConferenceFilter.OnSureListener() {
            @Override
            public void onSure(MeetingCategoryListData.ListBean professionalBean, Map<Integer, Integer> map) {
                // Category and years both chosen: the combined request sends cateId and the joined
                // years.
                if (professionalBean != null && map != null) {
                    cateId = professionalBean.getId();
                    StringBuilder builder = new StringBuilder();
                    // Only the map's values are used, joined by commas in the map's iteration
                    // order. Values 5 and 7 give "5,7", and a single value gives it without a
                    // comma.
                    for (Integer key : map.keySet()) {
                        if (builder.length() != 0) {
                            builder.append(",");
                        }
                        builder.append(String.valueOf(map.get(key)));
                    }
                    year = builder.toString();
                    page = 1;
                    listType = 1;
                    meetingList();
                } else if (professionalBean != null) {
                    cateId = professionalBean.getId();
                    page = 1;
                    listType = 2;
                    meetingListId();
                } else if (map != null) {
                    StringBuilder builder = new StringBuilder();
                    for (Integer key : map.keySet()) {
                        if (builder.length() != 0) {
                            builder.append(",");
                        }
                        builder.append(String.valueOf(map.get(key)));
                    }
                    year = builder.toString();
                    page = 1;
                    listType = 3;
                    meetingListYear();
                } else {
                    // Nothing chosen: falls back to the unfiltered page-only request.
                    page = 1;
                    listType = 0;
                    meetingList1();
                }
            }
        });
        // Fills the popup's category choices from the same list that chose the other tab.
        mPpwConferenceFilter.setProfessionalData(data.getList());
    }

    /**
     * 会议分类
     */
    public void meetingCategoryList() {
        // Fetches the meeting categories once, showing the loading indicator, to build the filter
        // popup and label the other tab.
        RxHttpUtils
                .getSInstance()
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
                        // A null or empty list leaves the popup null and the other tab unchanged.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            initPop(data);
                            // The last entry becomes the other tab, so with three categories index
                            // 2 is used. With exactly one category the tab is hidden instead.
                            if (data.getList().size() > 1) {
                                mTvOther.setText(data.getList().get(data.getList().size() - 1).getTitle());
                                mTvOtherId = data.getList().get(data.getList().size() - 1).getId();
                            } else if (data.getList().size() == 1) {
                                mTvOther.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Unfiltered request that sends only the page number. listType 0 and any other value not
     * handled in loadCurrentList page through it.
     */
    public void meetingList1() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .meetingList(page)
                .compose(Transformer.<MeetingListData>switchSchedulers(loading))
                .subscribe(new KbObserver<MeetingListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // On a failed later page, page is rolled back so the next load-more asks
                        // for the same page again, and the footer is marked failed. A failed first
                        // page leaves the shown list as it was.
                        if (page > 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(MeetingListData meetingListData) {
                        if (meetingListData != null && meetingListData.getList() != null && meetingListData.getList().size() > 0) {
                            // A later page is appended and a first page replaces the list; either
                            // way loadOk(1) closes a pending load-more.
                            if (page > 1) {
                                mConferenceRoomListAdapter.addData(meetingListData.getList());
                            } else {
                                mConferenceRoomListAdapter.setNewData(meetingListData.getList());
                            }
                            loadOk(1);
                        } else {
                            // An empty later page completes the load. The next load-more then
                            // finds fewer rows than Contact.PAGE * page and ends. An empty first
                            // page keeps the old rows.
                            if (page > 1) {
                                loadOk(1);
                            }
                        }
                    }
                });
    }

    /**
     * Category plus years request, used by listType 1. Unlike meetingList1, a failed or empty
     * first page clears the list, so rows from an earlier filter do not stay on screen.
     */
    public void meetingList() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .meetingList(cateId, year, page)
                .compose(Transformer.<MeetingListData>switchSchedulers(loading))
                .subscribe(new KbObserver<MeetingListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // Same rollback as meetingList1: page goes back one and the footer shows
                        // failure, so a retry requests the same page.
                        if (page > 1) {
                            page--;
                            loadOk(-1);
                        } else {
                            mConferenceRoomListAdapter.setNewData(new ArrayList<>());
                        }
                    }

                    @Override
                    protected void onSuccess(MeetingListData meetingListData) {
                        if (meetingListData != null && meetingListData.getList() != null && meetingListData.getList().size() > 0) {
                            if (page > 1) {
                                mConferenceRoomListAdapter.addData(meetingListData.getList());
                            } else {
                                mConferenceRoomListAdapter.setNewData(new ArrayList<>());
                                mConferenceRoomListAdapter.setNewData(meetingListData.getList());
                            }
                            loadOk(1);
                        } else {
                            if (page > 1) {
                                loadOk(1);
                            } else {
                                // An empty first page shows an empty list for this filter.
                                mConferenceRoomListAdapter.setNewData(new ArrayList<>());
                            }
                        }
                    }
                });
    }

    /**
     * Category-only request, used by listType 2 from the filter and the other tab. It pages and
     * clears exactly like meetingList.
     */
    public void meetingListId() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .meetingList(cateId, page)
                .compose(Transformer.<MeetingListData>switchSchedulers(loading))
                .subscribe(new KbObserver<MeetingListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // A failed later page steps page back for retry, and a failed first page
                        // clears the list.
                        if (page > 1) {
                            page--;
                            loadOk(-1);
                        } else {
                            mConferenceRoomListAdapter.setNewData(new ArrayList<>());
                        }
                    }

                    @Override
                    protected void onSuccess(MeetingListData meetingListData) {
                        if (meetingListData != null && meetingListData.getList() != null && meetingListData.getList().size() > 0) {
                            if (page > 1) {
                                mConferenceRoomListAdapter.addData(meetingListData.getList());
                            } else {
                                mConferenceRoomListAdapter.setNewData(new ArrayList<>());
                                mConferenceRoomListAdapter.setNewData(meetingListData.getList());
                            }
                            loadOk(1);
                        } else {
                            if (page > 1) {
                                loadOk(1);
                            } else {
                                // No rows on page one: the list is emptied rather than keeping
                                // another view's rows.
                                mConferenceRoomListAdapter.setNewData(new ArrayList<>());
                            }
                        }
                    }
                });
    }

    /**
     * Year-only request, used by listType 3 from the date label and the filter. It pages and
     * clears exactly like meetingList.
     */
    public void meetingListYear() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .meetingList(year, page)
                .compose(Transformer.<MeetingListData>switchSchedulers(loading))
                .subscribe(new KbObserver<MeetingListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // A failed later page steps page back for retry, and a failed first page
                        // clears the list.
                        if (page > 1) {
                            page--;
                            loadOk(-1);
                        } else {
                            mConferenceRoomListAdapter.setNewData(new ArrayList<>());
                        }
                    }

                    @Override
                    protected void onSuccess(MeetingListData meetingListData) {
                        if (meetingListData != null && meetingListData.getList() != null && meetingListData.getList().size() > 0) {
                            if (page > 1) {
                                mConferenceRoomListAdapter.addData(meetingListData.getList());
                            } else {
                                mConferenceRoomListAdapter.setNewData(new ArrayList<>());
                                mConferenceRoomListAdapter.setNewData(meetingListData.getList());
                            }
                            loadOk(1);
                        } else {
                            if (page > 1) {
                                loadOk(1);
                            } else {
                                // No rows on page one: the list is emptied rather than keeping
                                // another view's rows.
                                mConferenceRoomListAdapter.setNewData(new ArrayList<>());
                            }
                        }
                    }
                });
    }

    /**
     * Follows the meeting with this id. On success it reloads the current view from page 1 so the
     * row shows its new follow state. On error only a toast is shown.
     */
    public void addUserMeeting(int id) {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addUserMeeting(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("关注成功！");
                        page = 1;
                        loadCurrentList();
                    }
                });
    }

    /**
     * Unfollows the meeting with this id, then reloads the current view from page 1 like
     * addUserMeeting. On error only a toast is shown.
     */
    public void delUserMeetingByHyId(int id) {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .delUserMeetingByHyId(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("取消成功！");
                        page = 1;
                        loadCurrentList();
                    }
                });
    }

    /**
     * Decides whether another page exists by comparing row count with Contact.PAGE * page. If
     * Contact.PAGE were 10 and page 2, 17 rows means the last page was short and loading ends,
     * while 20 rows requests page 3.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mConferenceRoomListAdapter.getData().size() < Contact.PAGE * page) {
            // With false the end footer stays visible instead of being hidden.
            mConferenceRoomListAdapter.loadMoreEnd(false);
        } else {
            page++;
            // Each view pages through the same request that loaded its first page.
            loadCurrentList();
        }
    }

    /**
     * Sends the request for the active view using the current page. Callers set page first: 1 to
     * reload, or page + 1 for load-more.
     */
    private void loadCurrentList() {
        if (listType == 1) {
            meetingList();
        } else if (listType == 2) {
            meetingListId();
        } else if (listType == 3) {
            meetingListYear();
        } else {
            meetingList1();
        }
    }

    /**
     * Touches the footer only while a load-more is in progress, so first-page responses leave it
     * alone. -1 marks failure, 1 marks completion, and any other value is ignored.
     */
    private void loadOk(int res) {
        if (mConferenceRoomListAdapter != null && mConferenceRoomListAdapter.isLoading()) {
            switch (res) {
                case -1:
                    mConferenceRoomListAdapter.loadMoreFail();
                    break;
                case 1:
                    mConferenceRoomListAdapter.loadMoreComplete();
                    break;
            }
        }
    }

    /**
     * Fetches the banner list without a loading indicator and builds the carousel when it is
     * non-empty.
     */
    public void banner() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .banner(8)
                .compose(Transformer.<BannerData>switchSchedulers())
                .subscribe(new KbObserver<BannerData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BannerData data) {
                        // Collects each entry's image URL and hands the list, with the entries
                        // themselves, to initBanner. Nothing is built for a null or empty
                        // response.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < data.getList().size(); i++) {
                                list.add(data.getList().get(i).getImgUrl());
                            }
                            initBanner(list, data.getList());
                        }
                    }
                });
    }

    /**
     * Each page binds its entry's image URL through Glide with 30-pixel rounded corners. A click
     * opens AboutUsActivity with the clicked entry's name and link. The lifecycle observer and
     * indicator are attached before autoplay starts.
     */
    private void initBanner(List<String> list, List<BannerData.ListBean> beans) {
        mBbBanner.setAdapter(new BannerImageAdapter<BannerData.ListBean>(beans) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.ListBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getImgUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // position indexes the same beans list the adapter was built from, so it
                        // matches the clicked page.
                        AboutUsActivity.start(ConferenceActivity.this, beans.get(position).getImgName(), beans.get(position).getLinkAddress());
                    }
                })
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .start();
    }

    /**
     * Restarts autoplay whenever the screen becomes visible again, pairing with the stop in
     * onPause.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mBbBanner.start();
    }

    /**
     * Stops autoplay while the screen is not in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mBbBanner.stop();
    }

    /**
     * Releases the carousel when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBbBanner.destroy();
    }

    /**
     * Requests the base banner with the loading indicator and wraps the single string from getStr6
     * in a list for initBanner.
     */
    public void banana() {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .baseBanner()
                .compose(Transformer.<BananaListData>switchSchedulers(loading))
                .subscribe(new KbObserver<BananaListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BananaListData data) {
                        // Nothing is built when the response or its data part is null.
                        if (data != null && data.getData() != null) {
                            List<String> list = new ArrayList<>();
                            list.add(data.getData().getStr6());
                            initBanner(list, null);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by BaseActivity; every view bound above must exist in it.
        return R.layout.activity_conference;
    }
}
