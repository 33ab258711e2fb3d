/*
 * Collects a sign-up for one conference, identified by hyId, and sends it to the server. init
 * prefills name and phone from MyApplication, sets up a two-column grid of session times and loads
 * them with meetingDataList, and a tap on a time stores it in the time field. Submit runs
 * checkInput, which copies the form into the name, phone, area, company and other fields; only
 * when it passes does addUserMeetingJoin send them with the member flag. The reply either closes
 * the screen or opens PayMethodActivity with the join id, and onActivityResult handles what comes
 * back.
 */
package com.mitavio.yyh.ui.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.ConferenceSelectTimeAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.AddUserMeetingData;
import com.mitavio.yyh.bean.MeetDetailData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名信息：the sign-up form of a conference. The chosen session time goes with "other"; a
 * sign-up that is not paid yet goes on to the payment (PayMethodActivity, result 24).
 */
public class ConferenceSignUpDataActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_area)
    EditText mEtArea;
    @BindView(R.id.et_company)
    EditText mEtCompany;
    @BindView(R.id.rb_member_yes)
    RadioButton mRbMemberYes;
    @BindView(R.id.rb_member_no)
    RadioButton mRbMemberNo;
    @BindView(R.id.tv_selected_time)
    TextView mTvSelectedTime;
    @BindView(R.id.rv_select_time)
    RecyclerView mRvSelectTime;
    @BindView(R.id.et_other)
    EditText mEtOther;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Starts empty; meetingDataList replaces its whole list once the times arrive.
     */
    private ConferenceSelectTimeAdapter mConferenceSelectTimeAdapter;
    /**
     * Read once in init; it is -1 when the extra is missing, and that value is sent as is in both
     * requests.
     */
    int hyId;
    /**
     * checkInput fills these just before addUserMeetingJoin reads them, except time, which only
     * the grid sets on a tap and which stays null until one is tapped.
     */
    String name, phone, area, company, other, time;

    /**
     * Callers pass the conference id here, and init reads it back under the same "hyId" key, so
     * the two keys must stay equal.
     */
    public static void start(Context context, int hyId) {
        Intent intent = new Intent(context, ConferenceSignUpDataActivity.class);
        intent.putExtra("hyId", hyId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conference_sign_up_data;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // Runs before meetingDataList, because that request hands the loading field to both the
        // scheduler transformer and the observer.
        initLoading();
        mTvTitle.setText("报名信息");
        hyId = getIntent().getIntExtra("hyId", -1);
        // These only prefill the form: the user can edit both, and checkInput reads whatever the
        // fields hold at submit.
        mEtName.setText(MyApplication.userName);
        mEtPhone.setText(MyApplication.phone);
        mConferenceSelectTimeAdapter = new ConferenceSelectTimeAdapter(new ArrayList<String>());
        mRvSelectTime.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvSelectTime.setAdapter(mConferenceSelectTimeAdapter);
        mConferenceSelectTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A later tap replaces the earlier choice; nothing clears it back to no time.
                time = mConferenceSelectTimeAdapter.getItem(position);
                mTvSelectedTime.setText("已选：" + time);
            }
        });
        meetingDataList();
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Nothing is sent unless every required field passes; checkInput shows its own
                // toast for the first field that fails.
                if (checkInput()) {
                    addUserMeetingJoin();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and the result code must be 24; any other pair, such as backing out
        // with RESULT_CANCELED, leaves the form open with its entries.
        if (requestCode == 24 && resultCode == 24) {
            ToastUtils.showToast("报名成功！");
            finish();
        }
    }

    /**
     * The session times of the conference, each once, in the server's order.
     */
    public void meetingDataList() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .meetingDataList(hyId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<MeetDetailData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(MeetDetailData data) {
                        // Example: jdTime values A, B, A and an empty one give [A, B]; null data
                        // or a null list gives an empty list, which clears the grid.
                        List<String> times = new ArrayList<>();
                        if (data != null && data.getList() != null) {
                            for (MeetDetailData.ListBean bean : data.getList()) {
                                if (!StringUtils.isEmpty(bean.getJdTime()) && !times.contains(bean.getJdTime())) {
                                    times.add(bean.getJdTime());
                                }
                            }
                        }
                        mConferenceSelectTimeAdapter.setNewData(times);
                    }
                });
    }

    public void addUserMeetingJoin() {
        // Example: time T and other X give "参会时间：T；X"; time T with an empty other gives "参会时间：T";
        // with no time chosen, other is sent as typed, even if empty.
        String others = StringUtils.isEmpty(time) ? other : "参会时间：" + time + (StringUtils.isEmpty(other) ? "" : "；" + other);
        // The member flag is 1 for the yes button and 0 otherwise; checkInput has already made
        // sure one of the two is checked.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addUserMeetingJoin(hyId, name, phone, area, company, mRbMemberYes.isChecked() ? 1 : 0, others)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<AddUserMeetingData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(AddUserMeetingData data) {
                        // A null reply counts as failure and keeps the form open, so the user can
                        // submit again.
                        if (data == null) {
                            ToastUtils.showToast("报名失败！");
                            return;
                        }
                        // A free conference is paid already; the others go on to the payment.
                        if (data.getIsPay() == 1) {
                            ToastUtils.showToast("报名成功！");
                            finish();
                            return;
                        }
                        // Passes hyId and this sign-up's join id. This screen is not finished
                        // here, so it is still open when onActivityResult runs.
                        PayMethodActivity.start((Activity) mContext, hyId, data.getJoinId());
                    }
                });
    }

    /**
     * Checks name, phone, area, company and the member choice in that order, and stops at the
     * first gap with its prompt and false. Each field is stored only after the ones before it have
     * passed. Other is optional and read last, so it is refreshed only on a fully valid form.
     */
    private boolean checkInput() {
        name = mEtName.getText().toString();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入姓名！");
            return false;
        }
        phone = mEtPhone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号码！");
            return false;
        }
        area = mEtArea.getText().toString();
        if (StringUtils.isEmpty(area)) {
            ToastUtils.showToast("请输入所在区域！");
            return false;
        }
        company = mEtCompany.getText().toString();
        if (StringUtils.isEmpty(company)) {
            ToastUtils.showToast("请输入单位！");
            return false;
        }
        // Neither button checked means no choice was made, which lets addUserMeetingJoin test only
        // the yes button.
        if (!mRbMemberYes.isChecked() && !mRbMemberNo.isChecked()) {
            ToastUtils.showToast("请选择是否会员！");
            return false;
        }
        other = mEtOther.getText().toString();
        return true;
    }
}
