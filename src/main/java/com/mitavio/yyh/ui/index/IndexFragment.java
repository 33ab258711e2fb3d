/*
 * Home screen fragment that shows an image carousel, an eight-icon category grid and a paged feed,
 * and sends taps on each of them to other screens. refresh(), run from initView, fetches the
 * carousel through RxHttpUtils and the first feed page through OkHttpUtils. onLoadMoreRequested
 * raises the shared page counter and calls data() again, which replaces or appends adapter
 * contents and reports the load-more state through loadOk. EventBus events, registered for in
 * onCreate, update the follow, collect and like values of matching feed items in place.
 */
package com.mitavio.yyh.ui.index;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.IndexCategoryAdapter;
import com.mitavio.yyh.adapter.index.IndexMessageAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.MyActivityManager;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BannerData;
import com.mitavio.yyh.bean.EventModel;
import com.mitavio.yyh.bean.HomeDataModel;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.bean.index.IndexData;
import com.mitavio.yyh.contract.index.IndexContract;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.popupwindow.PpwIndexCategory;
import com.mitavio.yyh.presenter.index.IndexDataPresenterImpl;
import com.mitavio.yyh.ui.kb.FilterActivity;
import com.mitavio.yyh.ui.kb.SearchActivity;
import com.mitavio.yyh.ui.login.LoginActivity;
import com.mitavio.yyh.ui.mine.WebViewActivity;
import com.mitavio.yyh.util.Contact;
import com.mitavio.yyh.util.GlideImageLoader;
import com.mitavio.yyh.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.httputils.okhttp.OkHttpUtils;
import com.httputils.okhttp.callback.StringCallback;
import com.netease.nim.chatroom.demo.education.activity.ChatRoomActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IndexFragment extends BaseFragment<IndexContract.IndexView, IndexDataPresenterImpl> implements
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_manchuang)
    TextView tv_manchuang;
    @BindView(R.id.cl_toolbar)
    LinearLayout mClToolbar;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.iv_download)
    ImageView mIvDownload;
    @BindView(R.id.iv_manchuang)
    ImageView mIvManchuang;
    @BindView(R.id.bb_banner)
    Banner mBbBanner;
    @BindView(R.id.rv_index_category)
    RecyclerView mRvIndexCategory;
    @BindView(R.id.rv_index_message)
    RecyclerView mRvIndexMessage;
    @BindView(R.id.nsv)
    NestedScrollView nsv;

    /**
     * Created in initView before refresh() runs; data() returns early while this is null, so no
     * feed request can start before the adapter exists.
     */
    private IndexMessageAdapter mIndexMessageAdapter;

    private PpwIndexCategory mPpwIndexCategory;
    /**
     * Set by refresh() and cleared by either banner() callback, so refresh() never starts a second
     * carousel request while one is pending; banner() called from onHiddenChanged neither checks
     * nor sets it.
     */
    boolean isLoadingBanner;
    /**
     * 1-based feed page sent as pageNum; onLoadMoreRequested raises it and a failed request steps
     * it back, so it names the last page requested.
     */
    int page = 1;

    /**
     * Passes param1 to the fragment in its arguments Bundle under the key "argument".
     */
    public static IndexFragment newInstance(String param1) {
        IndexFragment fragment = new IndexFragment();
        Bundle args = new Bundle();
        args.putString("argument", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Showing the fragment again reloads the banner and calls data() only on page 1, where it
     * returns early once the feed has items, so only the banner is refetched then.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            banner();
            if (page == 1) data();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from here until onDestroy, so events are received across the
        // whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected IndexDataPresenterImpl createPresenter() {
        return new IndexDataPresenterImpl();
    }

    @Override
    protected void initView(View view) {
        // Order matters: the feed adapter and the popup must exist before refresh(), because
        // data() does nothing while the adapter is null.
        initLoading();
        initCategory();
        initIndexMessage();
        initPop();
        refresh();
    }

    @Override
    protected void refresh() {
        // On first display page is 1 and the feed is empty, so both the carousel and the first
        // feed page are requested; later refreshes on page 1 reach data() but it returns early
        // once items exist.
        if (!isLoadingBanner) {
            isLoadingBanner = true;
            banner();
            if (page == 1) data();
        }
    }

    public void toTop() {
        // Scrolls the NestedScrollView back to its top-left origin.
        nsv.scrollTo(0, 0);
    }

    @OnClick({R.id.tv_search, R.id.iv_download, R.id.iv_manchuang, R.id.tv_manchuang})
    public void onViewClicked(View view) {
        // Handles the four views bound in IndexFragment_ViewBinding; the toolbar icon opens the
        // popup under the toolbar, aligned to its end edge, while the text label opens
        // FilterActivity directly with type 2, the same as the popup's first entry.
        switch (view.getId()) {
            case R.id.tv_search:
                SearchActivity.start(getContext());
                break;
            case R.id.iv_download:
                DownloadActivity.start(getContext(), 0);
                break;
            case R.id.iv_manchuang:
                mPpwIndexCategory.showAsDropDown(mClToolbar, 0, 0, Gravity.END);
                break;
            case R.id.tv_manchuang:
                FilterActivity.start(getContext(), "慢创诊疗专区", 2);
                break;
        }
    }

    public void sendChatMsg() {
        NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext())
                .setContentTitle("收到一条聊天消息")
                .setContentText("今天中午吃什么？")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher))
                .setAutoCancel(true);
        Notification notification = builder.build();
        // Uses the fixed ID 1, so each call replaces the previous notification instead of adding
        // another.
        manager.notify(1, notification);
    }


    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        mBbBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        mBbBanner.stopAutoPlay();
    }

    /**
     * stringList and beans must stay index-aligned: the click position indexes beans, so image n
     * opens bean n.
     */
    private void initBanner(List<String> stringList, List<BannerData.ListBean> beans) {
        mBbBanner.setImages(stringList)
                .setImageLoader(new GlideImageLoader())
                .setIndicatorGravity(6)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // A bean with isLink 1 opens a web view at its link address; any other
                        // opens the chat room only when roomId is non-zero, after storing the
                        // bean's introduction in ChatRoomActivity's static description field.
                        if (beans.get(position).getIsLink() == 1) {
                            WebViewActivity.start(getContext(), beans.get(position).getImgName(), beans.get(position).getLinkAddress());
                        } else {
                            long roomId = beans.get(position).getRoomId();
                            if (roomId != 0) {
                                ChatRoomActivity.s_room_desc = beans.get(position).getIntroduction();
                                ChatRoomActivity.start(getActivity(), roomId + "", "", beans.get(position).getRoomImg(), false);
                            }
                        }
                    }
                })
                .start();
    }

    private void initCategory() {
        // Grid position links this icon order to the switch in the click listener below, so
        // reordering one without the other sends taps to the wrong screen; with 8 icons and 4
        // columns the grid has two rows.
        Integer[] drawableRess = new Integer[]{
                R.drawable.icon_index_category_hot_activity,
                R.drawable.icon_index_category_star,
                R.drawable.icon_index_category_hotman_classroom,
                R.drawable.icon_index_category_message,
                R.drawable.icon_index_category_case,
                R.drawable.icon_index_category_video,
                R.drawable.icon_index_category_conference,
                R.drawable.icon_index_category_library};

        IndexCategoryAdapter mIndexCategoryAdapter = new IndexCategoryAdapter(Arrays.asList(drawableRess));
        mRvIndexCategory.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRvIndexCategory.setAdapter(mIndexCategoryAdapter);

        mIndexCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        toActivity(HotActivityActivity.class);
                        break;
                    case 1:
                        toActivity(StarActivity.class);
                        break;
                    case 2:
                        toActivity(HotmanClassroomActivity.class);
                        break;
                    case 3:
                        toActivity(ForwardLookingInfomationActivity.class);
                        break;
                    case 4:
                        toActivity(CaseActivity.class);
                        break;
                    case 5:
                        toActivity(VideoActivity.class);
                        break;
                    case 6:
                        toActivity(ConferenceActivity.class);
                        break;
                    case 7:
                        toActivity(LibraryActivity.class);
                        break;
                }
            }
        });
    }

    private void initIndexMessage() {
        mIndexMessageAdapter = new IndexMessageAdapter(new ArrayList<>());
        mRvIndexMessage.setLayoutManager(new LinearLayoutManager(mContext));
        // Load-more calls onLoadMoreRequested on this fragment when the list is scrolled to its
        // end.
        mIndexMessageAdapter.setOnLoadMoreListener(this, mRvIndexMessage);
        mRvIndexMessage.setAdapter(mIndexMessageAdapter);

        mRvIndexMessage.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setDividerHeight(2)
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mIndexMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IndexData item = mIndexMessageAdapter.getItem(position);
                // Routes by cType: 1 opens case detail, 2 base detail, 3 one of three detail
                // screens; any other value opens nothing.
                switch (item.getListBean().getCType()) {
                    case 1:
                        CaseDetailActivity.start(getContext(), item.getListBean());
                        break;
                    case 2:
                        BaseDetailActivity.start(getContext(), item.getListBean());
                        break;
                    case 3:
                        // ownerType 7 with wkFlType 0 and wkFlTypeTwo 0 opens the book screen, the
                        // same beans data() gives view type 4; other cType 3 beans with wkFlType 1
                        // open the video screen, and the rest open the guide screen.
                        if (item.getListBean().getOwnerType() == 7 && item.getListBean().getWkFlType() == 0 && item.getListBean().getWkFlTypeTwo() == 0) {
                            LibraryBookDetailActivity.start(getContext(), item.getListBean());
                        } else if (item.getListBean().getWkFlType() == 1) {
                            LibraryVideoDetailActivity.start(getContext(), item.getListBean());
                        } else {
                            GuideDetailActivity.start(getContext(), item.getListBean());
                        }
                        break;
                }
            }
        });
    }

    private void initPop() {
        String[] categorys = new String[]{"慢创协会"};
        mPpwIndexCategory = new PpwIndexCategory(mContext, Arrays.asList(categorys));
        // Position 0 opens FilterActivity with type 2 and any other position with type 3.
        mPpwIndexCategory.setOnListItemClickListener(new PpwIndexCategory.OnListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                if (position == 0) {
                    FilterActivity.start(getContext(), "慢创协会",2);
                } else {
                    FilterActivity.start(getContext(), "显微外科",3);
                }
            }
        });
    }

    public void banner() {
        // Requests carousel entries (argument 1) with the current token. Both callbacks clear
        // isLoadingBanner so refresh() can fire again, and a null or empty list leaves the current
        // carousel as it is.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .banner(1)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<BannerData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        isLoadingBanner = false;
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BannerData bannerData) {
                        isLoadingBanner = false;
                        if (bannerData != null) {
                            if (bannerData.getList() != null && bannerData.getList().size() > 0) {
                                // Builds the image URL list in the same order as
                                // bannerData.getList(), which initBanner relies on for click
                                // lookups.
                                List list = new ArrayList();
                                for (int i = 0; i < bannerData.getList().size(); i++) {
                                    list.add(bannerData.getList().get(i).getImgUrl());
                                }
                                initBanner(list, bannerData.getList());
                            }
                        }
                    }
                });
    }

    public void data() {
        // No request without an adapter, or on page 1 when the feed already has items; so the
        // first page is loaded once and later pages come only through onLoadMoreRequested.
        if (mIndexMessageAdapter == null || (page == 1 && mIndexMessageAdapter.getData().size() > 0))
            return;
        // Sends the token, stype 1 and the current page as form parameters.
        OkHttpUtils
                .post()
                .url("https://service.example/yyh-api/home/user/data.htm")
                .addParams("token", MyApplication.token)
                .addParams("stype", "1")
                .addParams("pageNum", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Steps back so the next load-more asks for the same page again: a failed
                        // request for page 3 leaves page at 2, and onLoadMoreRequested raises it
                        // back to 3.
                        if (page > 1) page--;
                        loadOk(-1);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A parse failure, or a null model, message or result, throws into the
                            // catch below, which shows a generic toast without calling loadOk.
                            HomeDataModel model = new Gson().fromJson(response, HomeDataModel.class);
                            // On a token error, MyApplication.finishAllActivity runs and
                            // LoginActivity starts from the activity that MyActivityManager
                            // reports as current; loadOk is not called on this path.
                            if (model.getMessage().equals("token错误")) {
                                MyApplication.finishAllActivity();
                                LoginActivity.start(MyActivityManager.getInstance().getCurrentActivity());
                            } else if (model.isSuccess()) {
                                ResourceData result = model.getResult();
                                if (result.getList() != null && result.getList().size() > 0) {
                                    // Pages after the first are appended and page 1 replaces the
                                    // list; both branches map cType the same way: 1 to view type
                                    // 1, 2 to 2, 3 to 4 for book beans (ownerType 7, both wkFl
                                    // types 0) and to 3 otherwise, and any other cType is dropped.
                                    if (page > 1) {
                                        List<IndexData> indexData = new ArrayList<>();
                                        for (ListBean listBean : result.getList()) {
                                            switch (listBean.getCType()) {
                                                case 1:
                                                    indexData.add(new IndexData(1, listBean));
                                                    break;
                                                case 2:
                                                    indexData.add(new IndexData(2, listBean));
                                                    break;
                                                case 3:
                                                    if (listBean.getOwnerType() == 7 && listBean.getWkFlType() == 0 && listBean.getWkFlTypeTwo() == 0) {
                                                        indexData.add(new IndexData(4, listBean));
                                                    } else {
                                                        indexData.add(new IndexData(3, listBean));
                                                    }
                                                    break;
                                            }
                                        }
                                        mIndexMessageAdapter.addData(indexData);
                                    } else {
                                        List<IndexData> indexData = new ArrayList<>();
                                        for (ListBean listBean : result.getList()) {
                                            switch (listBean.getCType()) {
                                                case 1:
                                                    indexData.add(new IndexData(1, listBean));
                                                    break;
                                                case 2:
                                                    indexData.add(new IndexData(2, listBean));
                                                    break;
                                                case 3:
                                                    if (listBean.getOwnerType() == 7 && listBean.getWkFlType() == 0 && listBean.getWkFlTypeTwo() == 0) {
                                                        indexData.add(new IndexData(4, listBean));
                                                    } else {
                                                        indexData.add(new IndexData(3, listBean));
                                                    }
                                                    break;
                                            }
                                        }
                                        mIndexMessageAdapter.setNewData(indexData);
                                        // Turns load-more off when the first page's items do not
                                        // fill the RecyclerView, so a short first page does not
                                        // trigger onLoadMoreRequested.
                                        mIndexMessageAdapter.disableLoadMoreIfNotFullPage();
                                    }
                                    // Every outcome with a successful response reports completion;
                                    // loadMoreFail (-1) is used only by onError, which also steps
                                    // the page back.
                                    loadOk(1);
                                } else {
                                    // An empty page still completes the load-more state; the next
                                    // onLoadMoreRequested then ends load-more, because the item
                                    // count stays below page * Contact.PAGE.
                                    if (page == 1) {
                                        loadOk(1);
                                    } else {
                                        loadOk(1);
                                    }
                                }
                            } else {
                                // A response that is not successful shows the server message, and
                                // loadOk is not called.
                                ToastUtil.showShort(getActivity(), model.getMessage());
                            }
                        } catch (Exception e) {
                            ToastUtil.showShort(getActivity(), "请求出错");
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // A short page counts as the last: with a PAGE of 10, page 1 returning 10 items gives 10 <
        // 10 false, so page becomes 2 and data() runs; if page 2 adds only 4, the next call sees
        // 14 < 20 and ends load-more without a request.
        if (mIndexMessageAdapter.getData().size() < page * Contact.PAGE) {
            mIndexMessageAdapter.loadMoreEnd(false);
        } else {
            page++;
            data();
        }
    }

    /**
     * 上拉加载进度状态处理
     *
     * @param code         -1失败 1成功
     */
    private void loadOk(int code) {
        // Acts only while the adapter is in its loading state, so calls made when no load-more is
        // in progress have no effect.
        if (mIndexMessageAdapter != null && mIndexMessageAdapter.isLoading()) {
            switch (code) {
                case -1:
                    mIndexMessageAdapter.loadMoreFail();
                    break;
                case 1:
                    mIndexMessageAdapter.loadMoreComplete();
                    break;
            }
        }
    }

    @Subscribe
    public void onEventMainThread(EventModel event) {
        if (event != null) {
            if (event.getEvent() == EventModel.Event.FollowEvent) {
                HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
                int id = (int) map.get("id");
                int followType = (int) map.get("followType");
                int followCount = (int) map.get("followCount");
                List<IndexData> indexDataList = mIndexMessageAdapter.getData();
                // Updates every feed item with that id, not only the first, then redraws the whole
                // list.
                for (int i = 0; i < indexDataList.size(); i++) {
                    ListBean listBean = indexDataList.get(i).getListBean();
                    if (listBean.getId() == id) {
                        listBean.setIsGz(followType);
                        listBean.setGzSum(followCount);
                    }
                }
                mIndexMessageAdapter.notifyDataSetChanged();
            } else if (event.getEvent() == EventModel.Event.CollectEvent) {
                HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
                int id = (int) map.get("id");
                int collectType = (int) map.get("collectType");
                int collectCount = (int) map.get("collectCount");
                List<IndexData> indexDataList = mIndexMessageAdapter.getData();
                for (int i = 0; i < indexDataList.size(); i++) {
                    ListBean listBean = indexDataList.get(i).getListBean();
                    if (listBean.getId() == id) {
                        listBean.setIsSc(collectType);
                        listBean.setScSum(collectCount);
                    }
                }
                mIndexMessageAdapter.notifyDataSetChanged();
            } else if (event.getEvent() == EventModel.Event.LikeCount) {
                HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
                int id = (int) map.get("id");
                int likeType = (int) map.get("likeType");
                int likeCount = (int) map.get("likeCount");
                List<IndexData> indexDataList = mIndexMessageAdapter.getData();
                for (int i = 0; i < indexDataList.size(); i++) {
                    ListBean listBean = indexDataList.get(i).getListBean();
                    if (listBean.getId() == id) {
                        listBean.setIsDz(likeType);
                        listBean.setDzSum(likeCount);
                    }
                }
                mIndexMessageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_index;
    }
}
