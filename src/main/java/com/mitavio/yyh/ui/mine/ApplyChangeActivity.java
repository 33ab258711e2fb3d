/*
 * Shows an editable form of the current user's profile (name, sex, hospital, position, a committee
 * pair and speciality) and submits the changes to the server. init registers for EventBus events,
 * builds the leave dialog and the two pickers, then fetches the user; a successful fetch fills the
 * form through updateUI. The sex picker, the position picker and the category event from
 * SignUpActivityCategoryActivity write into fields that the activity shares across methods.
 * checkInput copies the remaining text inputs into those fields, so it must run before update,
 * which sends all seven values. Leaving by back goes through a confirmation dialog.
 */
package com.mitavio.yyh.ui.mine;

import android.content.Context;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CasesData;
import com.mitavio.yyh.bean.EventModel;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.dialog.DialogGiveUpApplyChange;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.index.SignUpActivityCategoryActivity;
import com.mitavio.yyh.ui.kb.MyCertifiedActivity;
import com.mitavio.yyh.util.KeyboardUtil;
import com.mitavio.yyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyChangeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_help)
    TextView mTvHelp;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_sex)
    TextView mEtSex;
    @BindView(R.id.et_age)
    EditText mEtAge;
    @BindView(R.id.et_hospital)
    EditText mEtHospital;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.et_department)
    EditText mEtDepartment;
    @BindView(R.id.et_organization)
    EditText mEtOrganization;
    @BindView(R.id.et_speciality)
    EditText mEtSpeciality;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_wsxx)
    TextView mTvWsxx;
    @BindView(R.id.tv_zywyh)
    TextView mTvZywyh;

    /**
     * No extras are attached here, so the "userData" extra read in init is null on this path until
     * getUserData returns.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ApplyChangeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_change;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; both network calls are made directly through RxHttpUtils in this
        // class.
        return null;
    }

    @Override
    protected void init() {
        userData = (UserData) getIntent().getSerializableExtra("userData");
        // Must be registered before the category screen posts its selection, and is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initDialog();
        initPickView();
        getUserData();
    }

    /**
     * Besides the visible text, this seeds major, majorHui and sex, so a user who changes nothing
     * can still pass checkInput.
     */
    public void updateUI() {
        if (userData != null) {
            if (userData.getUser() != null) {
                mEtName.setText(userData.getUser().getRealname());
                mEtHospital.setText(userData.getUser().getHospital());
                mTvPosition.setText(userData.getUser().getOptions());
                major = userData.getUser().getMajor();
                majorHui = userData.getUser().getMajorHui();
                mTvZywyh.setText(major + " " + majorHui);
                mEtSpeciality.setText(userData.getUser().getHobby());

                // Only 1 and 2 have a label; any other value leaves the sex text as laid out.
                switch (userData.getUser().getSex()) {
                    case 1:
                        mEtSex.setText("男");
                        break;
                    case 2:
                        mEtSex.setText("女");
                        break;
                }
                // Stored even when it is neither 1 nor 2, in which case checkInput asks the user
                // to pick a sex.
                sex = userData.getUser().getSex();

            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isSelect) {
            isSelect = false;
        }

    }

    /**
     * Latest user record, from the intent, getUserData or an EventModel; it is handed to
     * MyCertifiedActivity and DoctorCertifiedActivity.
     */
    private UserData userData;
    private DialogGiveUpApplyChange mDialogGiveUpApplyChange;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    OptionsPickerView pvOptionsZc;

    /**
     * Builds two single-column pickers whose selections are mapped back by index into the same
     * lists shown. Each one is only shown from onViewClicked.
     */
    private void initPickView() {
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String text = list.get(options1);
                // Index 0 shows the first entry and sets sex to 1; index 1 shows the second and
                // sets sex to 2.
                mEtSex.setText(text);
                if (text.equals("男")) {
                    sex = 1;
                } else if (text.equals("女")) {
                    sex = 2;
                }

            }
        }).build();
        pvNoLinkOptions.setPicker(list);
        // Stored so the ll_sex branch can show it; if pvOptions were null, that tap would do
        // nothing.
        pvOptions = pvNoLinkOptions;


        List<String> type1 = new ArrayList<>();
        type1.add("住院医师");
        type1.add("主治医师");
        type1.add("副主任医师");
        type1.add("主任医师");
        type1.add("医学生");
        type1.add("护士");
        type1.add("其他");

        pvOptionsZc = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String text = type1.get(options1);
                // Only the text is set, because checkInput reads the position back from
                // mTvPosition.
                mTvPosition.setText(text);
            }
        }).build();
        pvOptionsZc.setPicker(type1);
    }

    @OnClick({R.id.iv_back, R.id.tv_help, R.id.ll_sex, R.id.tv_submit, R.id.ll_wsxx, R.id.ll_zywyh, R.id.ll_zc,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mDialogGiveUpApplyChange.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_help:
                MyCertifiedActivity.start(this, userData);
                break;
            case R.id.ll_sex:
                KeyboardUtil.hint(this, mEtSex);
                // The isShowing check keeps a second tap from reopening a picker that is already
                // open.
                if (pvOptions != null && !pvOptions.isShowing()) {
                    pvOptions.show();
                }
                break;
            case R.id.ll_zc:
                KeyboardUtil.hint(this, mEtSex);
                if (pvOptionsZc != null && !pvOptionsZc.isShowing()) {
                    pvOptionsZc.show();
                }
                break;
            case R.id.tv_submit:
                // update sends the fields that checkInput fills, so it is only called after the
                // check passes.
                if (checkInput()) {
                    update();
                }
                break;
            case R.id.ll_wsxx:
                DoctorCertifiedActivity.start(this, 1, userData);
                break;
            case R.id.ll_zywyh:
                // The chosen committee pair comes back as an EventBus event handled by
                // getSelectCategory, not as an activity result.
                isSelect = true;
                toActivity(SignUpActivityCategoryActivity.class);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key to the same dialog as the toolbar arrow, so this screen
        // closes only from the dialog or after a successful submit.
        mDialogGiveUpApplyChange.show(getSupportFragmentManager(), "");
    }

    private void initDialog() {
        mDialogGiveUpApplyChange = DialogGiveUpApplyChange.newInstance("确定放弃认证变更吗?", "现在放弃将丢失已修改的内容");
        mDialogGiveUpApplyChange.setOnButtonClickListener(new DialogGiveUpApplyChange.OnButtonClickListener() {
            @Override
            public void onExitButtonClick() {
                // The activity closes only on the exit button. Dismissing the dialog any other way
                // keeps the edits.
                finish();
            }
        });
    }

    OptionsPickerView pvOptions;
    /**
     * realname, hospital, options and hobby are written only by checkInput. major and majorHui are
     * written by updateUI and getSelectCategory. sex is written by updateUI and the sex picker.
     */
    String realname, hospital, options, major, majorHui, hobby;
    int sex;

    /**
     * Sends the seven fields with the stored token. On success it shows a toast and closes. On
     * error it shows the message and leaves the form as it was, so the user can retry.
     */
    public void update() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .update(realname, sex, hospital, options, major, majorHui, hobby)
                .compose(Transformer.<UserData>switchSchedulers(loading))
                .subscribe(new KbObserver<UserData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UserData o) {
                        ToastUtils.showToast("提交成功！");
                        finish();
                    }
                });
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Because the assignments sit
     * inside the conditions, a failure leaves later fields unchanged. For example, an empty
     * hospital updates realname and sets hospital to "", but leaves options and hobby as they
     * were.
     */
    private boolean checkInput() {
        if (StringUtils.isEmpty((realname = mEtName.getText().toString()))) {
            ToastUtils.showToast("姓名不能为空！");
            return false;
        }
        // sex is 0 by default as an int field, so it fails here when no user data arrived and
        // nothing was picked.
        if (sex != 1 && sex != 2) {
            ToastUtils.showToast("请选择性别！");
            return false;

        }

        if (StringUtils.isEmpty((hospital = mEtHospital.getText().toString()))) {
            ToastUtils.showToast("请输入所属医院！");
            return false;

        }
        if (StringUtils.isEmpty((options = mTvPosition.getText().toString()))) {
            ToastUtils.showToast("请选择职位！");
            return false;

        }
        if (StringUtils.isEmpty(major)) {
            ToastUtils.showToast("请选择专业委员会！");
            return false;

        }
        // Both halves of the committee pair share one message, since they are chosen together on
        // one screen.
        if (StringUtils.isEmpty(majorHui)) {
            ToastUtils.showToast("请选择专业委员会！");
            return false;

        }
        if (StringUtils.isEmpty((hobby = mEtSpeciality.getText().toString()))) {
            ToastUtils.showToast("请输入特长！");
            return false;

        }
        return true;
    }

    boolean isSelect;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectCategory(List<CasesData.ListBean> listBeans) {
        for (int i = 0; i < listBeans.size(); i++) {
            if (i == 0) {
                major = listBeans.get(i).getName();
            } else if (i == 1) {
                majorHui = listBeans.get(i).getName();
            }
        }

        String title = major + " " + majorHui;
        mTvZywyh.setText(title);
    }

    @Subscribe
    public void onEventMainThread(EventModel eventInfo) {
        if (null != eventInfo) {
            // The payload is cast to UserData and replaces the record, but the form does not
            // change until updateUI runs again.
            userData = (UserData) eventInfo.getData();
        }
    }

    /**
     * Loads the user identified by MyApplication.userId. userData is replaced and the form
     * refilled only when both the response and its user are non-null; otherwise the current form
     * is kept.
     */
    public void getUserData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .getUser(MyApplication.userId)
                .compose(Transformer.<UserData>switchSchedulers(loading))
                .subscribe(new KbObserver<UserData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UserData o) {
                        if (o != null) {
                            if (o.getUser() != null) {
                                userData = o;
                                updateUI();
                            }
                        }
                    }
                });
    }
}
