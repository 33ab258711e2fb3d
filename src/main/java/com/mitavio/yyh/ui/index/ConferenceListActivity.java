/*
 * Shows one meeting passed in through the Intent: its title, introduction, follow state and a list
 * of its courses; tapping a course loads its resource and opens a detail screen. init reads the
 * meeting extra and fills the header. It then builds the list with a title row, prepares the share
 * dialog and requests the meeting's course entries, adding one row per entry. The follow button
 * chooses between an add request and a delete request based on the meeting's isGz flag. Each
 * success updates both the flag and the button, so the next tap sends the opposite request. Every
 * request uses the application token and the shared loading indicator, and failures show the error
 * message as a toast.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.ConferenceCourseListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.MeetDetailData;
import com.mitavio.yyh.bean.MeetingListData;
import com.mitavio.yyh.bean.SuResource;
import com.mitavio.yyh.bean.index.ConferenceCourse;
import com.mitavio.yyh.customview.MySpannableTextView;
import com.mitavio.yyh.dialog.DialogShare;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class ConferenceListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_conference_title)
    TextView mTvConferenceTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_focus_on)
    Button mBtnFocusOn;
    @BindView(R.id.tv_introduce)
    MySpannableTextView mTvIntroduce;
    @BindView(R.id.tv_classroom_name)
    TextView mTvClassroomName;
    @BindView(R.id.rv_classroom)
    RecyclerView mRvClassroom;

    private ConferenceCourseListAdapter mConferenceCourseListAdapter;
    private DialogShare mDialogShare;
    private boolean mIsFocusOn = false;
    /**
     * Read from the Intent in init and used by nearly every method here, so the activity must be
     * started with the "meetingData" extra, as start does.
     */
    MeetingListData.ListBean meetingData;

    /**
     * Puts the meeting under the key "meetingData", which init reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, MeetingListData.ListBean meetingData) {
        Intent starter = new Intent(context, ConferenceListActivity.class);
        starter.putExtra("meetingData", meetingData);
        context.startActivity(starter);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; this activity makes its network calls directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conference_list;
    }

    @Override
    protected void init() {
        // Order matters: meetingData must be read before upDataUI and initRecyclerView use it. The
        // adapter must exist before meetingDataList's success handler adds rows to it, and
        // initLoading runs before any request that passes loading.
        meetingData = (MeetingListData.ListBean) getIntent().getSerializableExtra("meetingData");
        mTvTitle.setText("会议列表");
        mIvShare.setVisibility(View.VISIBLE);
        initLoading();
        upDataUI();
        initRecyclerView();
        initDialog();
        meetingDataList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * isGz equal to 1 shows the followed label and background; any other value shows the follow
     * label and the other background.
     */
    private void upDataUI() {
        mTvConferenceTitle.setText(meetingData.getTitle());
        mTvIntroduce.setText(meetingData.getContent());
        mTvClassroomName.setText("");
        if (meetingData.getIsGz() == 1) {
            mBtnFocusOn.setText("已关注");
            mBtnFocusOn.setBackgroundResource(R.drawable.shape_focus_on_people_button_bg);
        } else {
            mBtnFocusOn.setText("关注");
            mBtnFocusOn.setBackgroundResource(R.drawable.shape_conference_focus_on_button_bg);
        }
    }



    /**
     * Requests the meeting by its id; on success the screen is left unchanged, and only a failure
     * is visible, as a toast.
     */
    public void detailMeeting() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .detailMeeting(meetingData.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<MeetingListData.ListBean>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(MeetingListData.ListBean listBeans) {
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.btn_focus_on})
    public void onViewClicked(View view) {
        // Back closes the screen, share shows the dialog built in initDialog, and the follow
        // button picks a request from the current flag.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                mDialogShare.show(getSupportFragmentManager(), "");
                break;
            case R.id.btn_focus_on:
                // For example, isGz 1 sends the delete request, whose success sets it to 0, so the
                // next tap sends the add request instead.
                if (meetingData.getIsGz() == 1) {
                    delUserMeetingByHyId();
                } else {
                    addUserMeeting();
                }
                break;
        }
    }

    private void initRecyclerView() {

        // Starts empty; rows come only from the addData calls that follow.
        mConferenceCourseListAdapter = new ConferenceCourseListAdapter(new ArrayList<>());
        mRvClassroom.setLayoutManager(new LinearLayoutManager(mContext));
        mRvClassroom.setAdapter(mConferenceCourseListAdapter);

        mConferenceCourseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConferenceCourse conferenceCourse = (ConferenceCourse)
                        mConferenceCourseListAdapter.getItem(position);
                // the title row added in initRecyclerView (position 0) holds no course
                if (conferenceCourse.getListBean() == null) {
                    return;
                }
                // The tapped row's resource id is passed on; the detail screen opens only once
                // that request returns.
                getResourceById(conferenceCourse.getListBean().getResourceId());
            }
        });

        // item type 0: title row with the start time
        mConferenceCourseListAdapter.addData(new ConferenceCourse(0, meetingData.getStartTime()));
    }


    /**
     * The dialog is created once here and reused by every share tap; all three share callbacks
     * have empty bodies.
     */
    private void initDialog() {
        mDialogShare = DialogShare.newInstance();

        mDialogShare.setOnButtonClickListener(new DialogShare.OnButtonClickListener() {
            @Override
            public void shareToWechatFriend() {

            }

            @Override
            public void shareToFriendCircle() {

            }

            @Override
            public void shareToQQFriend() {

            }
        });

    }


    /**
     * Adds course rows after the title row without clearing the list first, so each call appends
     * its entries again.
     */
    public void meetingDataList() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .meetingDataList(meetingData.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<MeetDetailData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(MeetDetailData listBeans) {
                        // A null response, null list or empty list leaves only the title row
                        // shown.
                        if (listBeans == null || listBeans.getList() == null || listBeans.getList().size() <= 0)
                            return;
                        MeetDetailData.ListBean data;
                        // For example, three entries become rows at positions 1 to 3, after the
                        // title row at position 0.
                        for (int i = 0; i < listBeans.getList().size(); i++) {
                            data = listBeans.getList().get(i);
                            // item type 1: course row
                            mConferenceCourseListAdapter.addData(new ConferenceCourse(1, data));
                        }
                    }
                });
    }

    /**
     * Opens BaseDetailActivity only when both the response and its inner resource are non-null;
     * otherwise nothing happens and no message is shown.
     */
    public void getResourceById(int id) {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .getResourceById(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<SuResource>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(SuResource resource) {
                       if (resource!=null&&resource.getSuResource()!=null){
                           BaseDetailActivity.start(ConferenceListActivity.this,resource.getSuResource());
                       }
                    }
                });
    }


    /**
     * On success, sets isGz to 1 and gives the button the same text and background that upDataUI
     * uses for a followed meeting, keeping the flag and the button in step. On failure, both stay
     * unchanged.
     */
    public void addUserMeeting() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addUserMeeting(meetingData.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("关注成功！");
                        meetingData.setIsGz(1);
                        mBtnFocusOn.setText("已关注");
                        mBtnFocusOn.setBackgroundResource(R.drawable.shape_focus_on_people_button_bg);


                    }
                });
    }
    /**
     * Mirror of addUserMeeting: on success, isGz becomes 0 and the button returns to its follow
     * look; on failure, only a toast is shown.
     */
    public void delUserMeetingByHyId() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .delUserMeetingByHyId(meetingData.getId())
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("取消成功！");
                        meetingData.setIsGz(0);
                        mBtnFocusOn.setText("关注");
                        mBtnFocusOn.setBackgroundResource(R.drawable.shape_conference_focus_on_button_bg);
                    }
                });
    }
}
