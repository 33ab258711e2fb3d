/*
 * Lets the user add an honor record or edit an existing one, depending on the id given to start.
 * init fetches the existing record to prefill the form when an id is present, and it builds a date
 * picker for the single date field. Saving runs checkInput, which copies the three inputs into
 * fields and rejects the first empty one. addRy or updateRy then sends them and, on success,
 * finishes with result code 11005, while failed requests toast the message from the server.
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
import com.mitavio.yyh.bean.RyData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.Contact;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.KeyboardUtil;
import com.mitavio.yyh.util.StringUtils;

import java.util.Date;

public class AddGetHonorActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.et_honor_name)
    EditText mEtHonorName;
    @BindView(R.id.et_issuing_authority)
    EditText mEtIssuingAuthority;
    @BindView(R.id.et_get_time)
    TextView mEtGetTime;

    /**
     * There is only one date field, so the picker callback needs no selector.
     */
    TimePickerView pvTime;

    /**
     * -1 means a new record; any other value is the record to edit.
     */
    int id;         //传id就是修改，否则新增
    /**
     * Set by checkInput, then sent by addRy or updateRy.
     */
    String ryjg;
    String bfjg;
    String bfsj;


    /**
     * Starts with request code 10005, and a successful save returns result code 11005. Passing -1
     * opens a blank form.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, AddGetHonorActivity.class);
        intent.putExtra(Contact.ID, id);
        activity.startActivityForResult(intent, 10005);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_get_honor;
    }

    @Override
    protected void init() {
          // Creates the loading indicator that every request below passes to its transformer and
          // observer.
          initLoading();
        // With no extra, the default -1 also selects the add case.
        id = getIntent().getIntExtra(Contact.ID, -1);
        if (id != -1) {
            detailRy(id);       //查询某个id的获奖情况
        }
        initPickTime();
    }

    private void initPickTime() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Overwrites any date prefilled by detailRy with the picked date.
                mEtGetTime.setText(DateUtil.getTimeNYR(date));
            }
        }).build();
    }

    @OnClick({R.id.iv_back, R.id.et_get_time, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_get_time:
                KeyboardUtil.hint(this, mEtGetTime);
                // Ignores taps while the picker is already open.
                if (!pvTime.isShowing()) {
                    pvTime.show();
                }
                break;
            case R.id.tv_save:
                // The save goes out only when all three fields pass; otherwise the toast from
                // checkInput is all the user sees.
                if (checkInput()) {
                    if (id == -1) {
                        addRy();
                    } else {
                        updateRy(id);
                    }
                }
                break;
        }
    }

    //添加荣誉
    public void addRy() {
        // Posts ryjg, bfjg and bfsj as a new record; success closes the screen with 11005.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addRy(ryjg, bfjg, bfsj)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showToast("添加成功！");
                        setResult(11005);
                        finish();
                    }
                });
    }

    //修改某条荣誉
    public void updateRy(int id) {
        // Sends the id first, so the server edits that record instead of creating one.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .updateRy(id, ryjg, bfjg, bfsj)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showToast("修改成功！");
                        setResult(11005);
                        finish();
                    }
                });
    }

    //查询某条获奖情况
    public void detailRy(int id) {
        // Fills the three views on success; a null body or null inner data is ignored without a
        // toast.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .detailRy(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<RyData>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(RyData data) {
                        if (data != null && data.getData() != null) {
                            mEtHonorName.setText(data.getData().getRyjg());
                            mEtIssuingAuthority.setText(data.getData().getBfjg());
                            mEtGetTime.setText(data.getData().getBfsj());
                        }
                    }
                });
    }

    //删除某条荣誉
    public void delRy(int id) {
        // Deletes the record with the given id; only a failure produces feedback.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .delRy(id)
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

        // Checks run in screen order and stop at the first empty value, so earlier fields get the
        // new text and later ones keep what they held before. Example: with a filled honor name
        // and an empty authority, ryjg gets the new text, bfjg and bfsj are left unchanged, and
        // the method returns false.
        ryjg = mEtHonorName.getText().toString();
        if (StringUtils.isEmpty(ryjg)) {
            ToastUtils.showToast("请输入荣誉名称！");
            return false;
        }

        bfjg =  mEtIssuingAuthority.getText().toString();
        if (StringUtils.isEmpty(bfjg)) {
            ToastUtils.showToast("请输入颁发机构！");
            return false;
        }

        bfsj = mEtGetTime.getText().toString();
        if (StringUtils.isEmpty(bfsj)) {
            ToastUtils.showToast("请输入获得时间！");
            return false;
        }
        // All three fields now hold non-empty values read on this call.
        return true;
    }
}
