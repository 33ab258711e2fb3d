/*
 * Shows a home screen: a header with an image carousel and a four-column grid of eight category
 * icons, above a paged feed list inside a pull-to-refresh layout. When the view is created it
 * checks whether the login session can be reused. If not, and the static tokens are missing, it
 * logs in again with the saved phone and password. Every path then ends in banner() and data(),
 * and both return early while MyApplication.token is null. Paging state is the page field: data()
 * sends it, setData() increments it, and refresh resets it to 1. Carousel taps can open a web page
 * or enter a live room through gotoRoom, gotoPushRoom, gotoChatRoom and enterCalss, while EventBus
 * events patch follow, collect and like counts in the loaded list.
 */
package com.mitavio.yyh.ui.index;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.IndexCategoryAdapter;
import com.mitavio.yyh.adapter.index.IndexMessageAdapter;
import com.mitavio.yyh.base.MyActivityManager;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BannerData;
import com.mitavio.yyh.bean.EventModel;
import com.mitavio.yyh.bean.HomeDataModel;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.bean.index.IndexData;
import com.mitavio.yyh.bean.live.LiveRoomData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.popupwindow.PpwIndexCategory;
import com.mitavio.yyh.ui.kb.FilterActivity;
import com.mitavio.yyh.ui.kb.SearchActivity;
import com.mitavio.yyh.ui.login.LoginActivity;
import com.mitavio.yyh.ui.mine.WebViewActivity;
import com.mitavio.yyh.util.SPUtils;
import com.mitavio.yyh.util.SystemUtil;
import com.mitavio.yyh.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.httputils.okhttp.OkHttpUtils;
import com.httputils.okhttp.callback.StringCallback;
import com.netease.yunxin.app.wisdom.base.network.NEResult;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduConfig;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduEntryRes;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduResource;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduRoleType;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduSceneType;
import com.netease.yunxin.app.wisdom.edu.logic.options.NEEduClassOptions;
import com.netease.yunxin.app.wisdom.edu.ui.NEEduUiKit;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment stays registered on the default EventBus from onCreate until onDestroy, so it keeps
 * receiving events while its view is torn down and rebuilt.
 */
public class IndexFragmentCopy extends Fragment {

    @BindView(R.id.switchLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.cl_toolbar)
    LinearLayout mClToolbar;
    /**
     * Not bound by ButterKnife because the carousel lives in the separately inflated header
     * layout; initView assigns it with findViewById.
     */
    Banner  mBbBanner;
    @BindView(R.id.iv_download)
    ImageView mIvDownload;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    /**
     * Also part of the header layout and assigned in initView; initCategory depends on it being
     * set first.
     */
    RecyclerView mRvIndexCategory;
    @BindView(R.id.rv_index_message)
    RecyclerView mRvIndexMessage;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the
     * bound view fields.
     */
    private Unbinder     bind;
    private IndexMessageAdapter mIndexMessageAdapter;
    /**
     * Next page number to request. It starts at 1, is reset to 1 by pull-to-refresh, and setData()
     * increments it after every successful response, including empty ones.
     */
    private int page = 1;

    @BindView(R.id.iv_manchuang)
    ImageView mIvManchuang;
    /**
     * Built in initPop and shown as a drop-down when iv_manchuang is tapped.
     */
    private PpwIndexCategory mPpwIndexCategory;
    @BindView(R.id.tv_manchuang)
    TextView tv_manchuang;

    /**
     * Stores s under the "argument" key of the fragment's arguments bundle; nothing in this class
     * reads that key back.
     */
    public static IndexFragmentCopy newInstance(String s) {
        IndexFragmentCopy fragment = new IndexFragmentCopy();
        Bundle bundle = new Bundle();
        bundle.putString("argument", s);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Registering here pairs with the unregister in onDestroy, so the subscription spans the whole
     * fragment lifetime rather than a single view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //EventBus注册
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against
        // the container; binding must happen here because initView uses swipeRefreshLayout right
        // after.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_index, null);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initView creates mIndexMessageAdapter and mRvIndexCategory, which
        // initIndexMessage and initCategory use, and initPop must run before the manchuang icon
        // can be tapped.
        initView();
        initIndexMessage();
        initCategory();
        initPop();
        long now = System.currentTimeMillis();
        long lastTimeStamp = SPUtils.getInstance().getLong("logintimestamp");
        // 2 * 60 * 1000 = 120000 ms, two minutes. For example, a login stored 90 seconds ago gives
        // now - lastTimeStamp = 90000, which is below 120000, so the data loads without logging in
        // again.
        long durationMinutes = 2 * 60 * 1000;   // valid login timespan
        // Either the flag set by a successful login in this process or a fresh timestamp is enough
        // to skip the login step.
        if ((MyApplication.alreadyLogged) || (now - lastTimeStamp < durationMinutes)) {
            banner();
            data();
        } else {
            // Logging in again is needed only when token or tokenV2 is null or tokenV2 is empty;
            // otherwise the tokens already held in MyApplication are reused even though the
            // timestamp is stale.
            if ((MyApplication.token == null) || (MyApplication.tokenV2 == null) || (MyApplication.tokenV2.length() == 0)) {
                // Created on the main thread in onViewCreated, so the delayed login runs on the
                // main looper 300 ms later.
                Handler h = new Handler();
                Runnable r = new Runnable() {
                    public void run() {
                        login();
                    }
                };
                int delay = 300;   // milliseconds
                h.postDelayed(r, delay);
            } else {
                banner();
                data();
            }
        }
    }

    /**
     * Needs both a saved phone and a saved password; if either is empty it falls straight through
     * to banner() and data(), which do nothing while token is null. Every outcome of the request,
     * whether error, success or a parse failure, also ends in banner() and data().
     */
    public void login() {
        String savePhone = SPUtils.getInstance().getString("phone");
        String savePwd = SPUtils.getInstance().getString("pwd");
        if ( (TextUtils.isEmpty(savePhone)) || (TextUtils.isEmpty(savePwd))) {
            banner();
            data();
            return;
        }

        String loginIp = SystemUtil.getIP();
        String mobilePhoneModel = SystemUtil.getSystemModel();
        String mobilePhoneVersion = SystemUtil.getSystemVersion();
        OkHttpUtils
            .post()
            .url(MyApplication.url("https://api.example/yyh-api/user/login.htm"))
            .addParams("mobile", savePhone)
            .addParams("pwd", savePwd)
            .addParams("loginIp", loginIp)
            .addParams("mobilePhoneModel", mobilePhoneModel)
            .addParams("mobilePhoneVersion", mobilePhoneVersion)
            .build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed request still triggers loading, using whatever token was already in
                    // MyApplication.
                    ToastUtil.showShort(getActivity(), "请求出错");
                    banner();
                    data();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d("debug", "success login response");
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Expects result.user to be an object and token to be a top-level string.
                        // A missing key throws JSONException, and any fields assigned before the
                        // throw stay set.
                        JSONObject userObj = jsonObject.getJSONObject("result").getJSONObject("user");
                        UserData.UserBean userBean = new Gson().fromJson(userObj.toString(),
                                new TypeToken<UserData.UserBean>() {
                        }.getType());
                        MyApplication.userId = userBean.getId();
                        MyApplication.phone = userBean.getMobile();
                        MyApplication.status = userBean.getStatus();
                        MyApplication.tokenV2 = userBean.getTokenV2();
                        MyApplication.uuidV2 = userBean.getUuidV2();
                        MyApplication.userName = userBean.getRealname();
                        // The session token comes from the top level of the response, not from the
                        // user object.
                        MyApplication.token = jsonObject.getString("token");

                        SPUtils.getInstance().put("token", MyApplication.token);
                        SPUtils.getInstance().put("tokenV2", MyApplication.tokenV2);
                        SPUtils.getInstance().put("uuidV2", MyApplication.uuidV2);
                        SPUtils.getInstance().put("userName", MyApplication.userName);
                        SPUtils.getInstance().put("userid", userBean.getId());
                        // Together with the timestamp below, this lets the next onViewCreated
                        // within two minutes skip logging in.
                        MyApplication.alreadyLogged = true;
                        SPUtils.getInstance().put("logintimestamp", System.currentTimeMillis());
                    }catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Runs whether or not parsing succeeded, so the screen always tries to load
                    // after a login attempt.
                    banner();
                    data();
                }
            });
    }

    /**
     * The header view is inflated on its own and attached as the adapter's header, so the carousel
     * and category grid scroll with the feed. The adapter starts with an empty list and is
     * attached to the RecyclerView later in initIndexMessage.
     */
    private void initView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_header_index, null);
        mBbBanner = view.findViewById(R.id.bb_banner);
        mRvIndexCategory = view.findViewById(R.id.rv_index_category);

        mIndexMessageAdapter = new IndexMessageAdapter(new ArrayList<>());
        mIndexMessageAdapter.addHeaderView(view);

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.green36C9CF));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes data() fetch the first page and makes setData() replace the
                // list instead of appending to it.
                page = 1;
                data();
            }
        });
    }

    /**
     * 轮播图
     */

    Handler handler = new Handler();
    /**
     * Waits 1000 ms on the handler field, which onDestroyView clears, so a request still pending
     * when the view is destroyed is never sent. The token check runs when the delay ends, so a
     * token set by login() in the meantime is used.
     */
    public void banner() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MyApplication.token == null){
                    return;
                }
                OkHttpUtils
                        .post()
                        .addHeader("token", MyApplication.token)
                        .url(MyApplication.url("https://api.example/yyh-api/base/home/banner.htm"))
                        .addParams("type", "1")
                        .build()
                        .execute(new StringCallback() {
                            // Errors are ignored, and the carousel keeps whatever it showed
                            // before.
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The response can arrive after the fragment has lost its activity
                                // or view, and both are needed to build the carousel.
                                if (getActivity() == null || getView() == null) {
                                    return;
                                }
                                try {
                                    // Malformed JSON or a missing "result" or "list" key throws
                                    // JSONException and ends in the catch below, leaving the
                                    // carousel unchanged.
                                    JSONObject jsonObject = new JSONObject(response);
                                    JSONObject resultObj = jsonObject.getJSONObject("result");
                                    if (resultObj == null) {
                                        return;
                                    }
                                    JSONArray listArray = resultObj.getJSONArray("list");
                                    if(listArray == null) {
                                        return;
                                    }
                                    List<BannerData.ListBean> list = new Gson().fromJson(listArray.toString(),
                                            new TypeToken<List<BannerData.ListBean>>() {
                                            }.getType());
                                    // An empty or missing list leaves the carousel untouched
                                    // instead of clearing it.
                                    if (list != null && list.size() > 0) {
                                        List<String> rlist = new ArrayList<>();
                                        for (int i = 0; i < list.size(); i++) {
                                            rlist.add(list.get(i).getImgUrl());
                                        }
                                        initBanner(rlist, list);
                                    }
                                }  catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }, 1000);
    }

    /**
     * Each page loads its bean's imgUrl through Glide with a 30 px rounded-corner transform. The
     * click handler indexes the same beans list by position, so the adapter data and the click
     * lookup stay aligned.
     */
    private void initBanner(List<String> list, List<BannerData.ListBean> beans) {
        mBbBanner.setAdapter(new BannerImageAdapter<BannerData.ListBean>(beans) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.ListBean data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(data.getImgUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // An isLink of 1 opens the link address in a web view titled with the image name.
                // Otherwise a non-zero broadcast room id enters that room, and 0 shows a "room not
                // open yet" toast.
                if (beans.get(position).getIsLink()==1) {
                    WebViewActivity.start(getContext(),
                            beans.get(position).getImgName(),
                            beans.get(position).getLinkAddress());
                } else {
                    long roomId = beans.get(position).getBroadcastRoomId();
                    if (roomId != 0) {
                        gotoRoom(roomId);
                    } else {
                        Toast.makeText(getContext(), "房间尚未开启，敬请期待", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
        mBbBanner.start();
    }

    /**
     * Replaces the shared loading dialog and passes it to both the scheduler transformer and the
     * observer. On success one fixed room id opens its broadcast URL in a web view, push rooms
     * need a second lookup through gotoPushRoom, and all other rooms go straight to gotoChatRoom.
     */
    private void gotoRoom(Long roomId) {
        loading = new ProgressDialog(getActivity());
        loading.setMessage("正在加载..");
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .getRoom(roomId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<LiveRoomData.RoomListBean>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(LiveRoomData.RoomListBean bean) {
                        if (bean.getRoomId() == 118136395) {
                            WebViewActivity.start(getActivity(), bean.getRoomName(), bean.getBroadcasturl());
                        } else {
                            if (bean.isPushRoom()) {
                                gotoPushRoom(bean.getRoomId());
                            } else {
                                gotoChatRoom(bean);
                            }
                        }
                    }
                });
    }

    /**
     * Second lookup for push rooms: fetches pushRoomInfo for the id, using its own new loading
     * dialog, and hands the returned room to gotoChatRoom.
     */
    private void gotoPushRoom(long roomId) {
        loading = new ProgressDialog(getActivity());
        loading.setMessage("正在加载..");
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .pushRoomInfo(roomId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<LiveRoomData.RoomListBean>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(LiveRoomData.RoomListBean bean) {
                        gotoChatRoom(bean);
                    }
                });
    }

    /**
     * Depends on uuidV2 and tokenV2, which login() fills in; if either is null or empty it shows
     * an initialisation-failure toast and stops. Otherwise it initialises NEEduUiKit with them and
     * observes the result.
     */
    private void gotoChatRoom(LiveRoomData.RoomListBean bean) {
        String userUuid = MyApplication.uuidV2;
        String userToken = MyApplication.tokenV2;
        if (userUuid == null || userUuid.length() <= 0 || userToken == null || userToken.length() <= 0 ) {
            Toast.makeText(getActivity(), "云信初始化失败 ", Toast.LENGTH_SHORT).show();
            return;
        }

        LiveData ld = NEEduUiKit.Companion.init(userUuid, userToken);
        ld.observeForever(new Observer<NEResult<? extends NEEduUiKit>>() {
            @Override
            public void onChanged(NEResult<? extends NEEduUiKit> neChatRoomLiveKitNEResult) {
                // On success the kit instance is passed on to enter the room; on failure the
                // result code is shown in a toast.
                if (neChatRoomLiveKitNEResult.success()) {
                    NEEduUiKit iNEEduUiKit = neChatRoomLiveKitNEResult.getData();
                    enterCalss(iNEEduUiKit, bean);
                } else {
                    int code = neChatRoomLiveKitNEResult.getCode();
                    Toast.makeText(getActivity(), "进入房间失败 " + code, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Defaults to the BIG scene with broadcastAdminUUID as the room id. One fixed room id switches
     * to LIVE_SIMPLE and uses accid instead. The NEEduResource flags differ per scene in the first
     * two arguments only. The user always joins as AUDIENCE.
     */
    private void enterCalss(NEEduUiKit kit, LiveRoomData.RoomListBean bean) {
        NEEduSceneType roomType = NEEduSceneType.BIG;
        String roomUuid = bean.getBroadcastAdminUUID();
        if (bean.getRoomId() == 1644655) {
            roomType = NEEduSceneType.LIVE_SIMPLE;
            roomUuid = bean.getAccid();
        }
        NEEduConfig config = roomType.equals(NEEduSceneType.LIVE_SIMPLE)
                ? new NEEduConfig(new NEEduResource(true, false, true, true)) : new NEEduConfig(new NEEduResource(false, true, true, true));
        String title = bean.getRoomName();
        String myName = MyApplication.userName;
        if (TextUtils.isEmpty(myName)) {
            // With this fallback myName is never empty, so only roomUuid or title can fail the
            // check below.
            myName = "观众";
        }

        // 校验参数
        if (TextUtils.isEmpty(roomUuid) || TextUtils.isEmpty(title) || TextUtils.isEmpty(myName)) {
            Toast.makeText(getActivity(), "房间初始化失败 ", Toast.LENGTH_SHORT).show();
            return;
        }

        // The title shown in the class is the room name, and the display name is the user's real
        // name from login or the fallback.
        NEEduClassOptions params = new NEEduClassOptions(roomUuid, title, myName, roomType, NEEduRoleType.AUDIENCE, config);


        // 进入房间
        LiveData live = kit.enterClass(getActivity(), params);
        live.observeForever(new Observer<NEResult<? extends NEEduEntryRes>>() {
            @Override
            public void onChanged(NEResult<? extends NEEduEntryRes> neEduEntryResNEResult) {
                // Only failures are handled here; success needs no action in this fragment.
                if (!neEduEntryResNEResult.success()) {
                    String msg = neEduEntryResNEResult.getMsg();
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 获取首页数据
     */
    protected ProgressDialog loading;
    /**
     * Returns at once without a token. Otherwise it posts the token, stype 1 and the current page.
     * Both callbacks stop the refresh spinner. A "token错误" message sends the user to the login
     * screen, a success maps the items into view types, and any other message is shown and marks
     * load-more as failed.
     */
    public void data() {
        if (MyApplication.token == null) {
            return;
        }
        OkHttpUtils
                .post()
                .url(MyApplication.url("https://api.example/yyh-api/home/user/data.htm"))
                .addParams("token", MyApplication.token)
                .addParams("stype", 1 + "")
                .addParams("pageNum", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The null check covers a response arriving after onDestroyView has
                        // unbound the views.
                        if (swipeRefreshLayout != null) {
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }
                        // Marks the load-more footer as failed so scrolling can trigger a retry of
                        // the same page, because page is not advanced here.
                        mIndexMessageAdapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        if (swipeRefreshLayout != null) {
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }

                        try {
                            HomeDataModel homeDataModel = new Gson().fromJson(response, HomeDataModel.class);
                            // A null message throws here and lands in the catch below, which shows
                            // the generic error toast.
                            if (homeDataModel.getMessage().equals("token错误")) {
                                //token不对，弹重新登录
                                Log.d("debug", "index homeDataModel");
                                // Finishes every activity and opens login from whatever activity
                                // is current, so the user must sign in again.
                                MyApplication.finishAllActivity();
                                LoginActivity.start(MyActivityManager.getInstance().getCurrentActivity());
                            } else {
                                if (homeDataModel.isSuccess()) {
                                    ResourceData resourceData = homeDataModel.getResult();
                                    //将是否加载完清除数据标识传回
                                    boolean clearDatas = false;
                                    // Page 1 covers both the first load and a refresh, and both
                                    // replace the list.
                                    if (page == 1) {
                                        clearDatas = true;
                                    }
                                    //从resopnse中得到list数据解析成list
                                    if (resourceData != null
                                            && resourceData.getList() != null
                                            && resourceData.getList().size() > 0) {

                                        List<IndexData> datas = new ArrayList<>();
                                        for (ListBean data : resourceData.getList()) {
                                            // View types mirror cType, except that some cType 3
                                            // items become type 4. cType values other than 1, 2
                                            // and 3 are dropped from the page.
                                            switch (data.getCType()) {
                                                case 1:
                                                    datas.add(new IndexData(1, data));
                                                    break;
                                                case 2:
                                                    datas.add(new IndexData(2, data));
                                                    break;
                                                case 3:
                                                    // Example: cType 3 with ownerType 7, wkFlType 0 and
                                                    // wkFlTypeTwo 0 becomes type 4; the same item with
                                                    // wkFlType 1 stays type 3.
                                                    if ((data.getOwnerType() == 7) && (data.getWkFlType() == 0) && (data.getWkFlTypeTwo() == 0)) {
                                                        datas.add(new IndexData(4, data));
                                                    } else {
                                                        datas.add(new IndexData(3, data));
                                                    }
                                                    break;
                                            }

                                        }
                                        setData(clearDatas, datas);
                                    } else {
                                        // An empty page still goes through setData, so page
                                        // advances, load-more ends, and on page 1 the old list is
                                        // cleared.
                                        setData(clearDatas, new ArrayList<IndexData>());
                                    }
                                } else {
                                    ToastUtil.showShort(getActivity(), homeDataModel.getMessage());
                                    // Marks the load as failed; page stays the same, so the next
                                    // load-more retries it.
                                    mIndexMessageAdapter.loadMoreFail();
                                }
                            }

                        } catch (Exception e) {
                            // Catches Gson and runtime errors too, showing a generic error and
                            // failing the load.
                            ToastUtil.showShort(getActivity(), "请求出错");
                            mIndexMessageAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * 设置数据
     */
    private void setData(boolean clearDatas, List<IndexData> listBeans) {
        // Incremented before anything else, so the next load-more request asks for the following
        // page even when this one was empty.
        page++;
        int len;
        if (listBeans == null) {
            len = 0;
        } else {
            len = listBeans.size();
        }
        // On the first page the list is replaced, even with an empty list; on later pages only
        // non-empty results are appended.
        if (clearDatas) {
            mIndexMessageAdapter.setNewData(listBeans);
        } else if (len > 0) {
            mIndexMessageAdapter.addData(listBeans);
        }
        // A page of fewer than 20 items is taken as the last one. Example: page 1 returns 20
        // items, so loading continues and page becomes 2; page 2 returns 7, which are appended and
        // load-more ends. clearDatas is passed on, so a short first page is reported differently
        // from a short later page.
        if (len < 20) {
            //加载完
            mIndexMessageAdapter.loadMoreEnd(clearDatas);
        } else {
            mIndexMessageAdapter.loadMoreComplete();
        }

    }

    /**
     * The popup list holds one title at index 0, which opens the filter screen with type 2; any
     * other position opens it with a different title and type 3.
     */
    private void initPop() {
        String[] categoryTitle = {"慢创协会"};
        mPpwIndexCategory = new PpwIndexCategory(getActivity(), Arrays.asList(categoryTitle));
        mPpwIndexCategory.setOnListItemClickListener(new PpwIndexCategory.OnListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                if (position == 0) {
                    FilterActivity.start(getContext(),
                            "慢创协会",
                            2);
                } else {
                    FilterActivity.start(getContext(),
                            "显微外科",
                            3);
                }
            }
        });

    }

    /**
     * Eight icons in a four-column grid form two rows. The order of the drawables must match the
     * cases in the click switch below, or a tap opens the wrong screen.
     */
    private void initCategory() {
        Integer[] res = {
                R.drawable.icon_index_category_hot_activity,
                R.drawable.icon_index_category_star,
                R.drawable.icon_index_category_hotman_classroom,
                R.drawable.icon_index_category_message,
                R.drawable.icon_index_category_case,
                R.drawable.icon_index_category_video,
                R.drawable.icon_index_category_conference,
                R.drawable.icon_index_category_library};
        List<Integer> list = Arrays.asList(res);
        IndexCategoryAdapter indexCategoryAdapter = new IndexCategoryAdapter(list);
        mRvIndexCategory.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvIndexCategory.setAdapter(indexCategoryAdapter);

        indexCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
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

    /**
     * Attaches the adapter created in initView, adds a grey divider padded 15 on each side, and
     * routes item taps by cType. cType 3 is split into more targets than the view types chosen in
     * data().
     */
    private void initIndexMessage() {
        mRvIndexMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvIndexMessage.setAdapter(mIndexMessageAdapter);
        // 滑到底加载下一页（data() 用 setData 递增后的 page）
        mIndexMessageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                data();
            }
        }, mRvIndexMessage);
        mRvIndexMessage.addItemDecoration(new MyItemDecoration.Builder(getActivity())
                .setOrientation(1)
                .setDividerColor(ContextCompat.getColor(getActivity(), R.color.grayf5f5f5))
                .setDividerHeight(2)
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());

        mIndexMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each item is an IndexData wrapper, and routing uses the wrapped ListBean rather
                // than the view type.
                IndexData listBean = (IndexData) mIndexMessageAdapter.getItem(position);

                switch (listBean.getListBean().getCType()) {
                    case 1:
                        //出现详情Activity
                        CaseDetailActivity.start(getContext(), listBean.getListBean());
                        break;
                    case 2:
                        BaseDetailActivity.start(getContext(), listBean.getListBean());
                        break;
                    case 3:
                        // The book condition matches the one that gives view type 4; other cType 3
                        // items go to the video detail when wkFlType is 1, and to the guide detail
                        // otherwise.
                        if ((listBean.getListBean().getOwnerType() == 7) && (listBean.getListBean().getWkFlType() == 0) && (listBean.getListBean().getWkFlTypeTwo() == 0)) {
                            LibraryBookDetailActivity.start(getContext(), listBean.getListBean());
                        } else if (listBean.getListBean().getWkFlType() == 1) {
                            LibraryVideoDetailActivity.start(getContext(), listBean.getListBean());
                        } else {
                            GuideDetailActivity.start(getContext(), listBean.getListBean());
                        }
                        //出现详情Activity
                        break;
                }
            }
        });
    }

    /**
     * ButterKnife routes taps on these four bound views here; the ids must match the annotation
     * list.
     */
    @OnClick({R.id.tv_search, R.id.iv_download, R.id.iv_manchuang, R.id.tv_manchuang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                SearchActivity.start(getContext());
                break;
            case R.id.iv_download:
                DownloadActivity.start(getContext(), 0);
                break;
            case R.id.iv_manchuang:
                // Drops the category popup down from the toolbar, aligned to its end edge.
                mPpwIndexCategory.showAsDropDown(mClToolbar, 0, 0, Gravity.END);
                break;
            case R.id.tv_manchuang:
                FilterActivity.start(getContext(),
                        "慢创诊疗专区",
                        2);
                break;
            default:
                break;
        }
    }

    /**
     * 页面跳转
     */
    private void toActivity(Class<?> toActivity) {
        // The intent carries no extras, so each category screen starts with its own defaults.
        Intent intent = new Intent(getContext(), toActivity);

        startActivity(intent);
    }


    /**
     * event事件处理
     */
    @Subscribe
    public void onEventMainThread(EventModel event) {
        //判断event事件不能为空
        if (event != null) {

            // Each event kind carries a map with the item id, a state and a count. Every loaded
            // item with that id is updated, including duplicates, and then the whole list is
            // redrawn. Example: a follow event {id: 42, followType: 1, followCount: 10} sets isGz
            // 1 and gzSum 10 on each item whose id is 42. A missing key fails when the value is
            // unboxed.
            if (event.getEvent() == EventModel.Event.FollowEvent) {
                Map<String, Integer> map = (HashMap) event.getData();
                int idTemp = (int) map.get("id");
                int isGzTemp = (int) map.get("followType");
                int gzSumTemp = (int) map.get("followCount");

                List<IndexData> listBeanList = mIndexMessageAdapter.getData();
                for (int i = 0; i < listBeanList.size(); i++) {
                    ListBean listBean = listBeanList.get(i).getListBean();
                    if (listBean.getId() == idTemp) {
                        listBean.setIsGz(isGzTemp);
                        listBean.setGzSum(gzSumTemp);
                    }
                }
                mIndexMessageAdapter.notifyDataSetChanged();
            }else if (event.getEvent() == EventModel.Event.CollectEvent) {
                // Same pattern for collect events: the collect state and count go into isSc and
                // scSum.
                Map<String, Integer> map = (HashMap) event.getData();
                int idTemp = (int) map.get("id");
                int isScTemp = (int) map.get("collectType");
                int scSumTemp = (int) map.get("collectCount");
                List<IndexData> listBeanList = mIndexMessageAdapter.getData();
                for (int i = 0; i < listBeanList.size(); i++) {
                    ListBean listBean = listBeanList.get(i).getListBean();
                    if (listBean.getId() == idTemp) {
                        listBean.setIsSc(isScTemp);
                        listBean.setScSum(scSumTemp);
                    }
                }
                mIndexMessageAdapter.notifyDataSetChanged();

            }
            else if (event.getEvent() == EventModel.Event.LikeCount) {
                // Same pattern for like events: the like state and count go into isDz and dzSum.
                Map<String, Integer> map = (HashMap) event.getData();
                int idTemp = (int) map.get("id");
                int isDzTemp = (int) map.get("likeType");
                int dzSumtemp = (int) map.get("likeCount");
                List<IndexData> listBeanList = mIndexMessageAdapter.getData();
                for (int i = 0; i < listBeanList.size(); i++) {
                    ListBean listBean = listBeanList.get(i).getListBean();
                    if (listBean.getId() == idTemp) {
                        listBean.setIsDz(isDzTemp);
                        listBean.setDzSum(dzSumtemp);
                    }
                }
                mIndexMessageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The null check covers calls made before the view is bound or after onDestroyView, when
     * ButterKnife has nulled the field.
     */
    public void toTop() {
        if (mRvIndexMessage != null) {
            mRvIndexMessage.scrollToPosition(0);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Pending banner requests on the handler field are removed before unbinding, so none runs
     * against unbound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        bind.unbind();
    }

    /**
     * Pairs with the register call in onCreate, so no events reach the fragment after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除EventBus
        EventBus.getDefault().unregister(this);
    }

}
