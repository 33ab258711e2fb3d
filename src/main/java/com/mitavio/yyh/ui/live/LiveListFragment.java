/*
 * Fetches all live rooms and shows them grouped by room type, with each group opened by a header
 * row. getData runs on creation and on refresh. It groups rooms by type, orders the groups from
 * highest type number to lowest, and hands one flat list of headers and rooms to the adapter. The
 * loading dialog is shown and dismissed here directly instead of by the request helpers.
 */
package com.mitavio.yyh.ui.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.live.RoomAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BaseBean4RecycleView;
import com.mitavio.yyh.bean.live.LiveRoomData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LiveListFragment extends BaseFragment {


    @BindView(R.id.recycler_room)
    RecyclerView recyclerView;
    private RoomAdapter adapter;

    public static LiveListFragment newInstance(String param) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argument", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View v) {
        initLoading();
        adapter = new RoomAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        getData();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Override
    public void refresh() {
        // Each refresh requests the whole list again and replaces what the adapter shows.
        getData();
    }


    // 获取直播室列表
    public void getData() {
        // The request helpers below receive null in place of a dialog, so the dialog is shown here
        // and dismissed in both callbacks.
        loading.show();

        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class).liveRoomList()
                .compose(Transformer.<LiveRoomData>switchSchedulers(null))
                .subscribe(new KbObserver<LiveRoomData>(null) {
                    @Override
                    protected void onError(String msg) {

                        ToastUtils.showToast(msg);
                        loading.dismiss();
                    }

                    @Override
                    protected void onSuccess(LiveRoomData roomData) {

                        loading.dismiss();

                        if(roomData.getRoomList()!=null&&roomData.getRoomList().size()>0){

                            List<LiveRoomData.RoomListBean> data = roomData.getRoomList();

                            // Groups rooms by type number and keeps, for each type, one header
                            // built from the first room of that type.
                            Map<Integer, ArrayList<LiveRoomData.RoomListBean>> map = new HashMap<>();

                            Map<Integer, LiveRoomData.RoomListHeaderBean> headerBeanMap = new HashMap<>();

                            for (LiveRoomData.RoomListBean room :
                                    data) {
                                Integer type = room.getRoomtype();

                                String roomtypeName = room.getRoomtypeName();

                                // Rooms without a type name are dropped, so they never appear in
                                // the list and never provide a header.
                                if(roomtypeName==null||TextUtils.isEmpty(roomtypeName))continue;

                                if (map.containsKey(type)) {
                                    map.get(type).add(room);
                                } else {
                                    ArrayList<LiveRoomData.RoomListBean> rooms = new ArrayList<>();
                                    rooms.add(room);
                                    map.put(type, rooms);
                                    // The header copies the first room's name, type and type name.
                                    // Later rooms of the same type only join that type's list.
                                    LiveRoomData.RoomListHeaderBean headerBean = new LiveRoomData.RoomListHeaderBean();
                                    headerBean.setRoomName(room.getRoomName());
                                    headerBean.setRoomType(room.getRoomtype());
                                    headerBean.setRoomTypeName(room.getRoomtypeName());
                                    headerBeanMap.put(type, headerBean);
                                }
                            }

                            Set<Integer> keys = map.keySet();
                            List<Integer> keyList = new ArrayList<>(keys);
                            // Groups are shown with the highest type number first. Within a group,
                            // rooms keep the order of the response.
                            Collections.sort(keyList, Collections.reverseOrder());


                            ArrayList<BaseBean4RecycleView> beans = new ArrayList<>();

                            // Flattens the groups into header, then rooms, for each group. For
                            // example, rooms a (type 1), b (type 2) and c (type 1) become: header
                            // 2, b, header 1, a, c.
                            for (int value : keyList) {
                                Integer key = value;

                                ArrayList<LiveRoomData.RoomListBean> rooms = map.get(key);
                                LiveRoomData.RoomListHeaderBean headerBean = headerBeanMap.get(key);

                                beans.add(headerBean);

                                for (LiveRoomData.RoomListBean room : rooms) {
                                    beans.add(room);
                                }

                            }

                            adapter.setContent(beans);


                        }else {
                            // A null or empty room list only shows a toast. The adapter keeps
                            // whatever it showed before.
                            ToastUtils.showToast("没有数据");
                        }
                    }
                });
    }
}
