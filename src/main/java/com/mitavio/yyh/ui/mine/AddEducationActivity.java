/*
 * Lets the user create a new education entry or edit an existing one, depending on the integer id
 * passed through start. init reads that id and, when one is given, fetches the existing entry to
 * prefill the form. It also builds a single date picker that both time fields share. On save,
 * checkInput copies the form values into the six String fields and stops at the first empty one.
 * addXl or updateXl then sends those fields to the server and, on success, finishes with result
 * code 11004, while every failed request toasts the server's error message.
 */
package com.mitavio.yyh.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.XlData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.Contact;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.KeyboardUtil;
import com.mitavio.yyh.util.StringUtils;

import java.util.Date;

public class AddEducationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.et_city)
    EditText mEtCity;
    @BindView(R.id.et_school_name)
    EditText mEtSchoolName;
    @BindView(R.id.et_professional)
    EditText mEtProfessional;
    @BindView(R.id.et_education)
    EditText mEtEducation;
    @BindView(R.id.et_start_time)
    TextView mEtStartTime;
    @BindView(R.id.et_finish_time)
    TextView mEtFinishTime;

    /**
     * One picker serves both date fields; timeType tells its callback which field to fill.
     */
    TimePickerView pvTime;//时间选择器
    /**
     * Stays 0 until the first date tap, and the picker can only be opened by a tap that has just
     * set it.
     */
    int timeType;   //1 -- 起始时间 2-- 结束时间

    /**
     * -1, the default read in init, means add mode; any other value is sent to the server as the
     * record id.
     */
    int id;         //传id就是修改，否则新增
    /**
     * These six fields are filled only by checkInput and read by addXl and updateXl, so they hold
     * the form text from the last validation.
     */
    String jdcs;
    String xxmc;
    String sxzy;
    String hdxl;
    String rzStartTime;
    String rzEndTime;


    /**
     * Opens this screen for a result with request code 10004, and the caller gets result code
     * 11004 when a save succeeds. Example: start(activity, 5) loads entry 5 and a later save calls
     * updateXl(5); start(activity, -1) opens an empty form for a new entry.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, AddEducationActivity.class);
        intent.putExtra(Contact.ID, id);
        activity.startActivityForResult(intent, 10004);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_education;
    }

    @Override
    protected void init() {
          // Must run before any request, because every request passes the loading field to its
          // transformer and observer.
          initLoading();
        // getIntExtra returns -1 when no extra was put, which also selects add mode.
        id = getIntent().getIntExtra(Contact.ID, -1);
        if (id != -1) {
            // The request is asynchronous, so the form fills in only when the response arrives,
            // after initPickTime has already run.
            detailXl(id);       //查询要修改的id的详情
        }
        initPickTime();
    }

    private void initPickTime() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Any other timeType value, including the initial 0, leaves both fields unchanged.
                if (timeType == 1) {
                    mEtStartTime.setText(DateUtil.getTimeNYR(date));
                } else if (timeType == 2) {
                    mEtFinishTime.setText(DateUtil.getTimeNYR(date));
                }
            }
        }).build();
    }

    @OnClick({R.id.iv_back, R.id.et_finish_time, R.id.et_start_time, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_start_time:
                KeyboardUtil.hint(this, mEtStartTime);
                // While the picker is open, another tap does nothing, so timeType cannot switch
                // underneath an open picker.
                if (!pvTime.isShowing()) {
                    timeType = 1;
                    pvTime.show();
                }
                break;
            case R.id.et_finish_time:
                KeyboardUtil.hint(this, mEtFinishTime);
                if (!pvTime.isShowing()) {
                    timeType = 2;
                    pvTime.show();
                }
                break;
            case R.id.tv_save:
                // checkInput must run first, because it copies the form text into the fields that
                // addXl and updateXl send.
                if (checkInput()) {
                    if (id == -1) {
                        addXl();
                    } else {
                        updateXl(id);
                    }
                }
                break;
        }
    }

    //新增学历
    public void addXl() {
        // Sends the six fields as a new entry; on success the activity closes with 11004 so the
        // caller can react.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addXl(jdcs, xxmc, sxzy, hdxl, rzStartTime, rzEndTime)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showToast("添加成功！");
                        setResult(11004);
                        finish();
                    }
                });
    }

    //修改某条学历
    public void updateXl(int id) {
        // Works like addXl but sends the id first, so the server updates that entry instead of
        // creating one.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .updateXl(id, jdcs, xxmc, sxzy, hdxl, rzStartTime, rzEndTime)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showToast("修改成功！");
                        setResult(11004);
                        finish();
                    }
                });
    }

    //查询某条学历详细
    public void detailXl(int id) {
        // Prefills the six views from the response; a null body or null inner data leaves the form
        // empty without an error toast.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .detailXl(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<XlData>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(XlData data) {
                        if (data != null && data.getData() != null) {
                            mEtCity.setText(data.getData().getJdcs());
                            mEtSchoolName.setText(data.getData().getXxmc());
                            mEtProfessional.setText(data.getData().getSxzy());
                            mEtEducation.setText(data.getData().getHdxl());
                            mEtStartTime.setText(data.getData().getRzStartTime());
                            mEtFinishTime.setText(data.getData().getRzEndTime());
                        }
                    }
                });
    }

    //删除某条学历
    public void delWork(int id) {
        // Asks the server to delete the entry with the given id; only a failure produces a visible
        // toast.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .delXl(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object o) {

                    }
                });

    }

    private boolean checkInput() {
        // Fields are checked in screen order and each one is assigned before its check, so on a
        // failure the fields after the empty one keep their older values. Example: with an empty
        // school name, jdcs is assigned, a toast shows and the method returns false without
        // touching sxzy.
        jdcs = mEtCity.getText().toString();
        if (StringUtils.isEmpty(jdcs)) {
            ToastUtils.showToast("请输入就读城市！");
            return false;
        }

        xxmc = mEtSchoolName.getText().toString();
        if (StringUtils.isEmpty(xxmc)) {
            ToastUtils.showToast("请输入学校名称！");
            return false;
        }

        sxzy =mEtProfessional.getText().toString();
        if (StringUtils.isEmpty(sxzy)) {
            ToastUtils.showToast("请输入所选专业！");
            return false;
        }

        hdxl = mEtEducation.getText().toString();
        if (StringUtils.isEmpty(hdxl)) {
            ToastUtils.showToast("请输入所获得学历！");
            return false;
        }

        // Both dates are read back as plain text: either the DateUtil.getTimeNYR output from the
        // picker or the strings the server returned when prefilling.
        rzStartTime = mEtStartTime.getText().toString();
        if (StringUtils.isEmpty(rzStartTime)) {
            ToastUtils.showToast("请输入任职时间！");
            return false;
        }

        rzEndTime = mEtFinishTime.getText().toString();
        if (StringUtils.isEmpty(rzEndTime)) {
            ToastUtils.showToast("请输入结束时间！");
            return false;
        }

        return true;
    }
}
