/*
 * Lets the user create or edit one work-experience record and send it to the server. Opened
 * through start with a record id, the screen loads that record into the form when the id is not
 * -1, and otherwise starts with an empty form. A single time picker serves both date fields, with
 * timeType telling its callback which field to fill. Saving first runs checkInput, which copies
 * the six form values into the work* and rz* fields that addWork or updateWork then send. On
 * success the activity sets result 11003 and finishes.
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
import com.mitavio.yyh.bean.WorkData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.Contact;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.KeyboardUtil;
import com.mitavio.yyh.util.StringUtils;

import java.util.Date;

/**
 * Describe: 工作经历
 */
public class AddWorkExperienceActivity extends BaseActivity {

    /**
     * Set to 1 or 2 just before the picker is shown. The picker callback reads it to choose the
     * start (1) or finish (2) field, and any other value writes to neither.
     */
    int timeType;

    /**
     * Starts the screen for a result with request code 10003. A workId of -1 opens it in create
     * mode; any other id loads that record and later updates it.
     */
    public static void start(Activity activity, int workId) {
        Intent intent = new Intent(activity, AddWorkExperienceActivity.class);
        intent.putExtra(Contact.ID, workId);
        activity.startActivityForResult(intent, 10003);
    }

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.et_unit)
    EditText mEtUnit;
    @BindView(R.id.et_department)
    EditText mEtDepartment;
    @BindView(R.id.et_position)
    EditText mEtPosition;
    @BindView(R.id.et_time)
    TextView mEtTime;
    @BindView(R.id.et_finish_time)
    TextView mEtFinishTime;

    /**
     * Only checkInput fills these. addWork and updateWork send them as they stand, so those calls
     * must follow a checkInput that returned true.
     */
    String workAddress;
    String workUnit;
    String workDepartment;
    String workPosition;
    String rzStartTime;
    String rzEndTime;

    TimePickerView pvTime;
    /**
     * -1 when the intent carries no id, which makes a save create a new record instead of updating
     * one.
     */
    int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_work_experience;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // initLoading runs before detailWork because every request passes the loading field to its
        // scheduler transformer and observer.
        initLoading();

        id = getIntent().getIntExtra(Contact.ID, -1);
        if (id != -1) {
            detailWork(id);
        }
        initPickTime();
    }

    private void initPickTime() {
        // The picker is built once and reused for both fields; the chosen date is formatted by
        // DateUtil.getTimeNYR before it is written into the field.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (timeType == 1)
                    mEtTime.setText(DateUtil.getTimeNYR(date));
                else if (timeType == 2)
                    mEtFinishTime.setText(DateUtil.getTimeNYR(date));
            }
        }).build();
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.et_time, R.id.et_finish_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Only a form that passes every check reaches the network; id then chooses between
                // creating a record and updating record id.
                if (checkInput()) {
                    if (id == -1)
                        addWork();
                    else updateWork(id);
                }
                break;
            case R.id.et_time:
                // Hides the soft keyboard so it does not cover the picker.
                KeyboardUtil.hint(this, mEtTime);
                // The isShowing guard stops a tap on the other date field from changing timeType
                // while the picker is open, which would send the pending date to the wrong field.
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
        }
    }

    public void addWork() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addWork(workAddress, workUnit, workDepartment, workPosition, rzStartTime, rzEndTime)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        ToastUtils.showToast("添加成功！");
                        // Result code 11003 tells the activity that called start that a record was
                        // saved.
                        setResult(11003);
                        finish();
                    }
                });
    }

    public void updateWork(int id) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .updateWork(id, workAddress, workUnit, workDepartment, workPosition, rzStartTime, rzEndTime)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        ToastUtils.showToast("修改成功！");
                        setResult(11003);
                        finish();
                    }
                });
    }

    /**
     * Fills the form from the record with this id. A null response or null data leaves the form
     * unchanged. Errors only show a toast, so the user can still fill in the form and save, which
     * then updates this id.
     */
    public void detailWork(int id) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .detailWork(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<WorkData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(WorkData workData) {
                        // Both the wrapper and its inner data are checked, because either can be
                        // null and the setters below read through getData.
                        if (workData != null && workData.getData() != null) {
                            mEtAddress.setText(workData.getData().getDd());
                            mEtUnit.setText(workData.getData().getDw());
                            mEtDepartment.setText(workData.getData().getKs());
                            mEtPosition.setText(workData.getData().getZc());
                            mEtTime.setText(workData.getData().getRzStartTime());
                            mEtFinishTime.setText(workData.getData().getRzEndTime());
                        }
                    }
                });
    }

    public void delWork(int id) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .delWork(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object object) {
                    }
                });
    }

    /**
     * Reads and checks the fields from top to bottom, stopping at the first one
     * StringUtils.isEmpty rejects with a toast and false. For example, an empty department returns
     * false after the address and unit were stored, and the position and both times keep their
     * earlier values.
     */
    private boolean checkInput() {
        workAddress = mEtAddress.getText().toString();
        if (StringUtils.isEmpty(workAddress)) {
            ToastUtils.showToast("请输入地点！");
            return false;
        }
        workUnit = mEtUnit.getText().toString();
        if (StringUtils.isEmpty(workUnit)) {
            ToastUtils.showToast("请输入单位！");
            return false;
        }
        workDepartment = mEtDepartment.getText().toString();
        if (StringUtils.isEmpty(workDepartment)) {
            ToastUtils.showToast("请输入所在科室！");
            return false;
        }
        workPosition = mEtPosition.getText().toString();
        if (StringUtils.isEmpty(workPosition)) {
            ToastUtils.showToast("请输入职称！");
            return false;
        }
        rzStartTime = mEtTime.getText().toString();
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
