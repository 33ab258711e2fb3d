/*
 * Shows a list of live rooms in a RecyclerView, fetched from the liveRoomList API. initView builds
 * the adapter once, and data() fills it. data() runs again on refresh() and each time the fragment
 * is shown through onHiddenChanged, and both reset page to 1 first. The adapter's load-more hook
 * calls onLoadMoreRequested, which either ends loading or raises page and calls data() again.
 * Every response path, success or error, settles the load-more footer through loadOk.
 */
package com.mitavio.yyh.ui.live;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.live.LiveRoomData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.presenter.index.IndexDataPresenterImpl;
import com.mitavio.yyh.tbs.FileDisplayActivity;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import pub.devrel.easypermissions.EasyPermissions;

public class LiveRoomFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_index_message)
    RecyclerView mRvIndexMessage;

    private BaseQuickAdapter adapter;
    /**
     * Current page. At 1 the next response replaces the list, and above 1 it is appended. Only
     * onLoadMoreRequested raises it.
     */
    int page=1;
    /**
     * Builds the fragment with the given value stored in its arguments under the key "type".
     */
    public static LiveRoomFragment newInstance(String type) {
        LiveRoomFragment myOrderFragment = new LiveRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        myOrderFragment.setArguments(bundle);
        return myOrderFragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list reloads only when the fragment becomes visible. Hiding it sends no request.
        if (!hidden) {
            page = 1;
            data();
        }
    }
    @Override
    protected IndexDataPresenterImpl createPresenter() {
        return new IndexDataPresenterImpl();
    }


    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_live_room_list;
    }

    @Override
    protected void initView(View view) {
        initIndexMessage();
    }

    @Override
    protected void refresh() {
        page = 1;
        data();
    }
    private void initIndexMessage() {
        // Each row shows the broadcaster name, room name and watch count. The count gets +"" so
        // setText receives text; a bare numeric value could select the overload that takes a
        // string resource id.
        adapter=new BaseQuickAdapter<LiveRoomData.RoomListBean, BaseViewHolder>(R.layout.item_live_room) {
            @Override
            protected void convert(BaseViewHolder helper, final LiveRoomData.RoomListBean item) {
                helper.setText(R.id.tv_name,item.getBroadcastAdminName());
                helper.setText(R.id.tv_spec,item.getRoomName());
                helper.setText(R.id.tv_count,item.getWatchNum()+"");
                Glide.with(getActivity()).load(item.getBroadcastImg()).into((RoundedImageView) helper.getView(R.id.iv_bg));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                helper.getView(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The room id is passed as text, so an id of 42 arrives as "42".
                        LiveCommentActivity.start(getActivity(),item.getId()+"",item.getRoomName());
                    }
                });
                // The courseware button is only shown and wired when the item has a URL. It is
                // hidden for rows that have none.
                if(!TextUtils.isEmpty(item.getCoursewareUrl())) {
                    helper.setVisible(R.id.tv_ppt,true);
                    helper.getView(R.id.tv_ppt).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            // Without both storage permissions, this tap only asks for them under
                            // request code 10086 and opens nothing. Once they are granted, a later
                            // tap opens the courseware URL in FileDisplayActivity.
                            if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
                                EasyPermissions.requestPermissions(getActivity(), "需要访问手机存储权限！", 10086, perms);
                            } else {
                                FileDisplayActivity.show(getActivity(), item.getCoursewareUrl());
                            }
                        }
                    });
                } else {
                    // Row views are recycled, so the button must be hidden again here. Otherwise a
                    // row without a URL could keep a visible button from a row bound earlier.
                    helper.setVisible(R.id.tv_ppt,false);
                }
            }
        };
        mRvIndexMessage.setLayoutManager(new LinearLayoutManager(mContext));
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this, mRvIndexMessage);
        mRvIndexMessage.setAdapter(adapter);
        mRvIndexMessage.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setDividerHeight(2)
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }
    public  void data(){
        // The request carries MyApplication.token and no page number, so every call asks for the
        // same list whatever page holds.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .liveRoomList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<LiveRoomData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // On the first page a failure only closes a running load. On later pages
                        // it marks the load-more footer failed so the user can retry.
                        if (page == 1) {
                            loadOk(1);
                        } else {
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(LiveRoomData data) {

                        if (data.getRoomList() != null && data.getRoomList().size() > 0) {
                            if (page > 1) {
                                adapter.addData(data.getRoomList());
                            } else {
                                adapter.setNewData(data.getRoomList());
                                // Turns off load-more when the rows do not fill the screen, so a
                                // short list does not start a request by itself.
                                adapter.disableLoadMoreIfNotFullPage();
                                // liveRoomList takes no page argument and answers the whole list
                                // (the live tab groups that same answer), so none is left to load.
                                adapter.loadMoreEnd(true);
                            }
                            loadOk(1);
                        } else {
                            // An empty or null list changes no rows in either branch. It only
                            // settles a running load, so earlier rooms stay on screen.
                            if (page == 1) {
                                loadOk(1);

                            } else {
                                loadOk(1);
                            }
                        }
                    }
                });
    }
    @Override
    public void onLoadMoreRequested() {
        // A load continues only while the adapter holds full pages. With page 2 it needs at least
        // twice Contact.PAGE rows; with fewer, loading ends and the footer shows the end.
        if (adapter.getData().size() < Contact.PAGE * page) {
            adapter.loadMoreEnd(false);
        } else {
            page++;
            data();
        }
    }
    /**
     * 刷新完成
     */
    private void loadOk(int type) {
        // Acts only while a load-more is running, so calls after a first fetch or a refresh change
        // nothing. -1 marks the load failed, 1 marks it complete, and other values are ignored.
        if (adapter != null && adapter.isLoading()) {
            switch (type) {
                case -1:
                    adapter.loadMoreFail();
                    break;
                case 1:
                    adapter.loadMoreComplete();
                    break;
            }
        }
    }
}
