/*
 * Collects a title and a reason from two text boxes and sends them with the reported doctor's id,
 * closing the screen once the server accepts. init reads the doctor from the intent. A submit
 * click first runs checkInput, which validates the texts and stores them in title and content;
 * only then does report run, reading those fields. The loading indicator made by initLoading is
 * handed to the request so it can show while the call runs.
 */
package com.mitavio.yyh.ui.kb;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.StringUtils;

/**
 * 举报：reports the doctor of the "userData" extra with a title and a reason.
 */
public class ReportActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_report_user)
    TextView mTvReportUser;
    @BindView(R.id.et_report_title)
    EditText mEtReportTitle;
    @BindView(R.id.et_report_content)
    EditText mEtReportContent;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    UserData.UserBean userData;
    String title, content;

    public static void start(Context context, UserData.UserBean userData) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("userData", userData);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // Must run before any request, since report passes loading to the scheduler switch and to
        // the observer.
        initLoading();
        mTvTitle.setText("举报");
        userData = (UserData.UserBean) getIntent().getSerializableExtra("userData");
        // Without a UserBean the target line stays unset, and submit below does nothing.
        if (userData != null) {
            mTvReportUser.setText("举报对象：" + userData.getRealname());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // && short-circuits, so without a doctor the input is neither checked nor stored.
                // checkInput must precede report because report sends the title and content that
                // checkInput stores.
                if (userData != null && checkInput()) {
                    report();
                }
                break;
            default:
                break;
        }
    }

    public void report() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .report(userData.getId(), title, content)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("举报成功！");
                        finish();
                    }
                });
    }

    private boolean checkInput() {
        // The title is checked before the content is read, so an empty title stops here with its
        // own message and leaves content as it was.
        title = mEtReportTitle.getText().toString();
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showToast("请输入举报标题！");
            return false;
        }
        content = mEtReportContent.getText().toString();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入举报内容！");
            return false;
        }
        return true;
    }
}
