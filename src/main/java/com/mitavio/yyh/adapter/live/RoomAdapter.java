/*
 * Lists live rooms under header rows and opens a room when its row is tapped. setContent supplies
 * a mixed list in which each RoomListHeaderBean becomes a header row and every other bean is cast
 * to RoomListBean and shown as a room row. A tap passes an app-wide permission flag, then opens
 * one fixed room in a web view, fetches push-room details from the server before entering, or
 * enters directly. Entering initialises NEEduUiKit with the app-wide account and token and joins
 * as audience. Play views in both row kinds open RecordVideoActivity with the room type and name
 * stored at bind time.
 */
package com.mitavio.yyh.adapter.live;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BaseBean4RecycleView;
import com.mitavio.yyh.bean.live.LiveRoomData;
import com.mitavio.yyh.emotion.utils.ScreenUtils;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.live.RecordVideoActivity;
import com.mitavio.yyh.ui.mine.WebViewActivity;
import com.mitavio.yyh.util.DensityUtil;
import com.netease.yunxin.app.wisdom.base.network.NEResult;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduConfig;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduEntryRes;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduResource;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduRoleType;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduSceneType;
import com.netease.yunxin.app.wisdom.edu.logic.options.NEEduClassOptions;
import com.netease.yunxin.app.wisdom.edu.ui.NEEduUiKit;

import java.util.ArrayList;
import java.util.List;

public class RoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    private static final int TYPE_ITEM = 0;
    /**
     * Header beans map to TYPE_FOOTER; this value only has to differ from TYPE_ITEM so
     * onCreateViewHolder can tell the two row kinds apart.
     */
    private static final int TYPE_FOOTER = 1;
    /**
     * Starts empty so counts and lookups work before setContent; setContent then stores the
     * caller's list reference itself, and a null list would make getItemCount throw.
     */
    private List<BaseBean4RecycleView> documentList = new ArrayList<>();
    /**
     * Replaced on every gotoPushRoom call and handed to the request's scheduler transformer and
     * observer.
     */
    ProgressDialog loading;

    public RoomAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setContent(List<BaseBean4RecycleView> results) {
        this.documentList = results;
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind depends only on the bean's class: a list of header, room, room yields types
        // 1, 0, 0.
        BaseBean4RecycleView objItem = documentList.get(position);
        if (objItem instanceof LiveRoomData.RoomListHeaderBean) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_ITEM) {
            LinearLayout layout = (LinearLayout) layoutInflater.inflate(R.layout.layout_room, parent, false);
            ImageView imageViewRoom = layout.findViewById(R.id.imageview_room);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageViewRoom.getLayoutParams();
            // Sized once when the row is created rather than on each bind, because every room row
            // uses the same screen width.
            layoutParams.width = ScreenUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 40);
            layoutParams.height = layoutParams.width / 2;
            imageViewRoom.setLayoutParams(layoutParams);

            TextView tvName = layout.findViewById(R.id.tv_name);
            tvName.bringToFront();
            return new RoomViewHolder(layout);
        } else if (viewType == TYPE_FOOTER) {
            return new RoomViewHeaderHolder(layoutInflater.inflate(R.layout.list_header, parent, false));
        }
        // Only the two types from getItemViewType reach here, so this null is returned for no
        // value that method produces.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseBean4RecycleView objCommonData = documentList.get(position);

        // This uses the same instanceof test as getItemViewType, so the holder cast matches the
        // holder created for this position.
        if (objCommonData instanceof LiveRoomData.RoomListHeaderBean) {
            LiveRoomData.RoomListHeaderBean headObj = (LiveRoomData.RoomListHeaderBean) objCommonData;
            RoomViewHeaderHolder roomViewHeaderHolder = (RoomViewHeaderHolder) holder;
            roomViewHeaderHolder.textViewHeader.setText(headObj.getRoomTypeName());
            roomViewHeaderHolder.roomType = headObj.getRoomType();
            roomViewHeaderHolder.roomName = headObj.getRoomTypeName();
            // The header image is chosen by room type; types 3 and 33 share one drawable, and any
            // type not listed sets no drawable here.
            if (headObj.getRoomType() == 23) {
                roomViewHeaderHolder.imageViewHeader.setImageDrawable(context.getResources().getDrawable(R.drawable.english));
            } else if (headObj.getRoomType() == 22) {
                roomViewHeaderHolder.imageViewHeader.setImageDrawable(context.getResources().getDrawable(R.drawable.sk));
            } else if (headObj.getRoomType() == 5) {
                roomViewHeaderHolder.imageViewHeader.setImageDrawable(context.getResources().getDrawable(R.drawable.jp));
            } else if (headObj.getRoomType() == 3 || headObj.getRoomType() == 33) {
                roomViewHeaderHolder.imageViewHeader.setImageDrawable(context.getResources().getDrawable(R.drawable.metting));
            }
        } else {
            // Any bean that is not a header is taken to be a RoomListBean; another subtype would
            // throw ClassCastException.
            LiveRoomData.RoomListBean objContent = (LiveRoomData.RoomListBean) objCommonData;
            RoomViewHolder roomViewHolder = (RoomViewHolder) holder;
            // Room type and name are kept on the holder because onPlay reads them later, when the
            // play view is tapped.
            roomViewHolder.roomType = objContent.getRoomtype();
            roomViewHolder.roomName = objContent.getRoomtypeName();
            roomViewHolder.textViewRoomName.setText(objContent.getBroadcastAdminName());
            roomViewHolder.textViewWatch.setText("观看: " + objContent.getWatchNum());
            roomViewHolder.tvName.setText(objContent.getRoomtypeName());
            Glide.with(context).load(objContent.getBroadcastImg()).into(roomViewHolder.imageViewRoom);
            // The tag holds the position at bind time and the click reads it back; each bind sets
            // a new listener that replaces the previous one.
            roomViewHolder.llContainer.setTag(position);
            roomViewHolder.llContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The static flag in MyApplication gates every room entry; while it is false a
                    // tap only shows a toast.
                    if (!MyApplication.s_premission_succeed) {
                        Toast.makeText(context, "房间尚未开启，敬请期待", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Integer integer = (Integer) view.getTag();
                    LiveRoomData.RoomListBean liveRoomData = (LiveRoomData.RoomListBean) documentList.get(integer);
                    // One fixed room id bypasses the class kit and opens its broadcast URL in
                    // WebViewActivity.
                    if(liveRoomData.getRoomId()==118136395){
                        WebViewActivity.start(context,liveRoomData.getRoomName(),liveRoomData.getBroadcasturl());
                        return;
                    }
                    // A push room first needs its details fetched from the server; any other room
                    // enters with the listed bean as is.
                    if(liveRoomData.isPushRoom()){
                        gotoPushRoom(liveRoomData.getRoomId()); // 进入推流直播间
                    }else {
                        gotoChatRoom(liveRoomData);
                    }
                }

            });

        }
    }

    /**
     * Requests pushRoomInfo with the app token; on success the bean returned by the server, not
     * the listed one, goes to gotoChatRoom, so its account id and push flag decide how the room is
     * entered. On failure only the error message is shown.
     */
    private void gotoPushRoom(long roomId) {
        loading = new ProgressDialog(context);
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
                    protected void onSuccess(LiveRoomData.RoomListBean data) {
                        gotoChatRoom(data);
                    }
                });
    }

    private void gotoChatRoom(LiveRoomData.RoomListBean liveRoomData){
        String mAccid = MyApplication.uuidV2;
        String mToken = MyApplication.tokenV2;
        // Both the account id and the token must be non-null and non-empty; an empty account id,
        // for example, shows a toast and stops before the kit is touched.
        if (mAccid == null || mAccid.length() <= 0 || mToken == null || mToken.length() <= 0) {
            // 用户账号未初始化
            Toast.makeText(context, "云信初始化失败 ", Toast.LENGTH_SHORT).show();
            return;
        }
        // observeForever registers an observer with no lifecycle owner on the LiveData from init;
        // each result it delivers either enters the class or shows the failure code.
        NEEduUiKit.Companion.init(mAccid, mToken).observeForever(new Observer<NEResult<NEEduUiKit>>() {
            @Override
            public void onChanged(NEResult<NEEduUiKit> result) {
                if (result.success()) {
                    NEEduUiKit uiKit = result.getData();
                    enterCalss(uiKit, liveRoomData);
                } else {
                    int code = result.getCode();
                    Toast.makeText(context, "进入房间失败 " + code, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void enterCalss(NEEduUiKit uiKit, LiveRoomData.RoomListBean liveRoomData) {
        // A push room uses the LIVE_SIMPLE scene and its accid as the room uid; every other room
        // uses BIG with the broadcast admin's UUID.
        NEEduSceneType roomType = NEEduSceneType.BIG;
        String roomUid = liveRoomData.getBroadcastAdminUUID();
        if(liveRoomData.isPushRoom()){
            roomType = NEEduSceneType.LIVE_SIMPLE;
            roomUid = liveRoomData.getAccid();
        }
        NEEduConfig eduConfig = null;
        // The two resource configs differ only in their first two flags, which are swapped between
        // the scenes.
        if(roomType==NEEduSceneType.LIVE_SIMPLE){
            eduConfig = new NEEduConfig(new NEEduResource(true, false, true, true));
        }else {
            eduConfig = new NEEduConfig(new NEEduResource(false, true, true, true));
        }
        String roomName = liveRoomData.getRoomName();
        String uName = MyApplication.userName;
        // A blank user name falls back to a fixed audience label.
        if(TextUtils.isEmpty(uName)){
            uName = "观众";
        }
        // A missing room uid or room name stops here with a toast rather than reaching enterClass.
        if(TextUtils.isEmpty(roomUid) || TextUtils.isEmpty(roomName) || TextUtils.isEmpty(uName)){
            Toast.makeText(context, "房间初始化失败 ", Toast.LENGTH_SHORT).show();
            return;
        }
        // The user always joins with the AUDIENCE role.
        NEEduClassOptions options = new NEEduClassOptions(roomUid, roomName, uName, roomType, NEEduRoleType.AUDIENCE, eduConfig);
        uiKit.enterClass(context, options).observeForever(new Observer<NEResult<NEEduEntryRes>>() {
            @Override
            public void onChanged(NEResult<NEEduEntryRes> result) {
                // Only failures are handled here, by showing the kit's message in a toast.
                if (!result.success()) {
                    String tip = result.getMsg();
                    Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return documentList.size();
    }

    /**
     * Holds the views of one room row, bound by id in the constructor, plus the room type and name
     * written by onBindViewHolder.
     */
    protected class RoomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.textview_roomname)
        TextView textViewRoomName;
        @BindView(R.id.textview_watch)
        TextView textViewWatch;
        @BindView(R.id.imageview_room)
        ImageView imageViewRoom;
        @BindView(R.id.rl_container)
        RelativeLayout rlContainer;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        public int roomType;
        public String roomName;

        public RoomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_plaly)
        public void onPlay() {
            // Passes the room type and name stored at the last bind, so the activity opens for the
            // room this row currently shows.
            RecordVideoActivity.start(context, roomType, 0, roomName);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Holds the title and image views of one header row, plus the room type and name copied from
     * its header bean at bind time.
     */
    protected class RoomViewHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_header)
        TextView textViewHeader;
        @BindView(R.id.image_header)
        ImageView imageViewHeader;
        public int roomType;
        public String roomName;

        public RoomViewHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.textview_header_play)
        public void onPlay() {
            // Uses the header's stored room type and name, so it opens the same activity as a room
            // row's play view would for that type.
            RecordVideoActivity.start(context, roomType, 0, roomName);
        }
    }
}
