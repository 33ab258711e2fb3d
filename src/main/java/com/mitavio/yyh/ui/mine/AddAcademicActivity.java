/*
 * Edits one 学术著作 entry through a five-field form: title, author identity, publisher and two dates.
 * init reads the id extra, starts loading the entry when there is one, and builds a single date
 * picker shared by both date fields. Save runs checkInput, which copies the inputs into the xsbt,
 * zzsf, cbjg, cbsj and yysj strings in that order, then calls addXszz or updateXszz. All three
 * requests go through RxHttpUtils.getSInstance() with MyApplication.token set as the token.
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
import com.mitavio.yyh.bean.XszzData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.Contact;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.KeyboardUtil;
import com.mitavio.yyh.util.StringUtils;

import java.util.Date;

/**
 * 学术著作：with no id it adds an entry, with an id it loads that entry and updates it. A save
 * reports result code 11007, which makes OtherPersonalDataActivity reload the list.
 */
public class AddAcademicActivity extends BaseActivity {

    /**
     * Opens the form with request code 10007. Pass -1 as id to add a new entry, since init treats
     * -1 as no entry.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, AddAcademicActivity.class);
        intent.putExtra(Contact.ID, id);
        activity.startActivityForResult(intent, 10007);
    }

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_author_identity)
    EditText mEtAuthorIdentity;
    @BindView(R.id.et_publisher)
    EditText mEtPublisher;
    @BindView(R.id.et_publish_time)
    TextView mEtPublishTime;
    @BindView(R.id.et_use_time)
    TextView mEtUseTime;
    /**
     * -1 when the extra is missing or -1 was passed; -1 selects add over update.
     */
    int id;
    TimePickerView pvTime;
    /**
     * The date field the open picker writes to.
     */
    TextView mTimeTarget;
    /**
     * Filled only by checkInput and read by addXszz and updateXszz.
     */
    String xsbt, zzsf, cbjg, cbsj, yysj;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_academic;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        initLoading();
        mTvTitle.setText("学术著作");
        id = getIntent().getIntExtra(Contact.ID, -1);
        // The detail request is asynchronous; its callback fills the form after init returns.
        if (id != -1) {
            detailXszz(id);
        }
        // The picker must exist before any date field is tapped, because onViewClicked calls
        // pvTime.isShowing.
        initPickTime();
    }

    private void initPickTime() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes to whichever field was tapped last. DateUtil.getTimeNYR decides the text
                // format, and checkInput later reads that text back unchanged.
                mTimeTarget.setText(DateUtil.getTimeNYR(date));
            }
        }).build();
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.et_publish_time, R.id.et_use_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_publish_time:
            case R.id.et_use_time:
                // Both date ids are bound as TextView, so the cast holds. The target is set before
                // show so the selection lands in the tapped field.
                mTimeTarget = (TextView) view;
                KeyboardUtil.hint(this, mTimeTarget);
                // Skips show when the picker is already open, for example after a second tap.
                if (!pvTime.isShowing()) {
                    pvTime.show();
                }
                break;
            case R.id.tv_save:
                if (checkInput()) {
                    // With id -1 a new entry is created; otherwise the loaded one is updated with
                    // all five values.
                    if (id == -1) {
                        addXszz();
                    } else {
                        updateXszz(id);
                    }
                }
                break;
        }
    }

    public void addXszz() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addXszz(xsbt, zzsf, cbjg, cbsj, yysj)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {

                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("添加成功！");
                        // Add and update both set 11007, so the caller handles the two alike.
                        setResult(11007);
                        finish();
                    }
                });
    }

    public void updateXszz(int id) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .updateXszz(id, xsbt, zzsf, cbjg, cbsj, yysj)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {

                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("修改成功！");
                        setResult(11007);
                        finish();
                    }
                });
    }

    public void detailXszz(int id) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .detailXszz(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<XszzData>(loading) {

                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(XszzData data) {
                        // A reply without data leaves the form empty. Saving then sends whatever
                        // the user typed, still as an update of id.
                        if (data != null && data.getData() != null) {
                            mEtTitle.setText(data.getData().getXsbt());
                            mEtAuthorIdentity.setText(data.getData().getZzsf());
                            mEtPublisher.setText(data.getData().getCbjg());
                            // Date strings go into the TextViews exactly as the server sent them
                            // and are sent back unchanged on save.
                            mEtPublishTime.setText(data.getData().getCbsj());
                            mEtUseTime.setText(data.getData().getYysj());
                        }
                    }
                });
    }

    /**
     * Stops at the first empty field with a toast naming it; later fields are not re-read. The
     * date fields are read as plain text too, so whatever format they hold is what is saved.
     */
    private boolean checkInput() {
        xsbt = mEtTitle.getText().toString();
        if (StringUtils.isEmpty(xsbt)) {
            ToastUtils.showToast("请输入著作名称！");
            return false;
        }
        zzsf = mEtAuthorIdentity.getText().toString();
        if (StringUtils.isEmpty(zzsf)) {
            ToastUtils.showToast("请输入作者身份！");
            return false;
        }
        cbjg = mEtPublisher.getText().toString();
        if (StringUtils.isEmpty(cbjg)) {
            ToastUtils.showToast("请输入出版机构！");
            return false;
        }
        cbsj = mEtPublishTime.getText().toString();
        if (StringUtils.isEmpty(cbsj)) {
            ToastUtils.showToast("请输入出版时间！");
            return false;
        }
        yysj = mEtUseTime.getText().toString();
        if (StringUtils.isEmpty(yysj)) {
            ToastUtils.showToast("请输入引用时间！");
            return false;
        }
        return true;
    }
}
