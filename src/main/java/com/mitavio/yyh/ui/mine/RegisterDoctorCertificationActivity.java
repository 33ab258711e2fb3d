/*
 * Collects a doctor's certification details, checks them and sends them to the server in one
 * request. init registers for EventBus, builds the dialogs and the sex picker, then opens the
 * rights dialog after a delay. The picker sets sex, a category list arriving over EventBus fills
 * major and majorHui, and checkInput copies the text fields into realname, hospital and options
 * before register sends all six values. Leaving by the back arrow or the back key goes through a
 * give-up dialog. That dialog and the success dialog both restart MainActivity in a fresh task.
 */
package com.mitavio.yyh.ui.mine;

import android.content.Intent;
import android.os.Handler;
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
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.dialog.DialogCertificaitonRights;
import com.mitavio.yyh.dialog.DialogCertificationConfirm;
import com.mitavio.yyh.dialog.DialogGiveUpApplyChange;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.index.MainActivity;
import com.mitavio.yyh.ui.index.SignUpActivityCategoryActivity;
import com.mitavio.yyh.util.KeyboardUtil;
import com.mitavio.yyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterDoctorCertificationActivity extends BaseActivity{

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
    @BindView(R.id.et_hospital)
    EditText mEtHospital;
    @BindView(R.id.et_position)
    EditText mEtPosition;
    @BindView(R.id.et_department)
    EditText mEtDepartment;
    @BindView(R.id.et_professional_committee)
    EditText mEtProfessionalCommittee;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_zywyh)
    TextView mTvZywyh;

    private DialogGiveUpApplyChange mDialogGiveUpApplyChange;
    private DialogCertificaitonRights mDialogCertificaitonRights;
    private DialogCertificationConfirm mDialogCertificationConfirm;

    /**
     * The fields below hold the values register sends: checkInput fills realname, hospital and
     * options; the picker sets sex; getSelectCategory sets major and majorHui.
     */
    String realname;
    /**
     * Stays 0 until a choice is made, and checkInput accepts only 1 or 2.
     */
    int sex;
    String hospital;
    String options;
    //专业委员会
    String major;
    /**
     * Second selected committee name; it stays null when every event list has had fewer than two
     * entries, and checkInput then rejects the form.
     */
    String majorHui;
    OptionsPickerView pvOptions;
    /**
     * Created with the activity on the main thread, so the delayed Runnable posted in init runs
     * there too.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_doctor_certification;
    }

    @Override
    protected void init() {
        initLoading();
        EventBus.getDefault().register(this);
        initDialog();
        initPickView();
        // The rights dialog opens 500 ms after init; the Runnable keeps a reference to the
        // activity until it runs or onDestroy removes it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once state is saved, show() would throw, so the dialog is added through a
                // transaction committed with commitAllowingStateLoss instead.
                if (getSupportFragmentManager().isStateSaved()) {
                    getSupportFragmentManager().beginTransaction().add(mDialogCertificaitonRights, "").commitAllowingStateLoss();
                } else {
                    mDialogCertificaitonRights.show(getSupportFragmentManager(),"");
                }
            }
        },500);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending dialog Runnable so it cannot run against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Pairs with the register call in init, so category events stop reaching this instance.
        EventBus.getDefault().unregister(this);
    }

    private void initPickView() {
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        // options1 indexes list, so 0 gives "男" and sex 1, and 1 gives "女" and sex 2; the shown
        // text and the code sent are set together.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s = list.get(options1);
                mEtSex.setText(s);
                if (s.equals("男")) {
                    sex = 1;
                } else if (s.equals("女")) {
                    sex = 2;
                }
            }
        }).build();
        pvOptions.setPicker(list);
    }

    /**
     * One handler serves all five clickable ids and dispatches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_help, R.id.ll_sex,R.id.tv_submit,R.id.ll_zywyh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mDialogGiveUpApplyChange.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_help:
                toActivity(HelpActivity.class);
                break;
            case R.id.ll_sex:
                KeyboardUtil.hint(this,mEtSex);
                // The isShowing check keeps a second tap from opening the picker again while it is
                // already open.
                if(pvOptions!=null&&!pvOptions.isShowing()){
                    pvOptions.show();
                }
                break;
            case R.id.tv_submit:
                // register runs only when checkInput returns true, and that check also refreshes
                // the text fields that register sends.
                if(checkInput()){
                    register();
                }

                break;
            case R.id.ll_zywyh:
                toActivity(SignUpActivityCategoryActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never finishes the activity directly; the give-up
        // dialog decides what happens.
        mDialogGiveUpApplyChange.show(getSupportFragmentManager(), "");
    }

    private void initDialog() {
        mDialogCertificaitonRights = DialogCertificaitonRights.newInstance();
        mDialogGiveUpApplyChange = DialogGiveUpApplyChange.newInstance("确认放弃认证吗?","放弃认证将无法正常使用云医慧");
        mDialogGiveUpApplyChange.setOnButtonClickListener(new DialogGiveUpApplyChange.OnButtonClickListener() {
            @Override
            public void onExitButtonClick() {
                Intent intentMain = new Intent(mContext, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the whole task, this screen included,
                // and starts MainActivity as its only activity.
                intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentMain);
            }
        });
        mDialogCertificationConfirm = DialogCertificationConfirm.newInstance();
        mDialogCertificationConfirm.setOnButtonClick(new DialogCertificationConfirm.OnButtonClick() {
            @Override
            public void onSubmitClick() {
                // Same restart as the give-up path, reached once the user confirms after a
                // successful submission.
                Intent intentMain = new Intent(mContext, MainActivity.class);
                intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentMain);
            }
        });
    }

    public void register() {
        // Sends the six fields with the stored token. On success the confirm dialog opens, and on
        // failure the server message is shown as a toast.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .perfectInfo(realname,sex,hospital,options,major,majorHui)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<UserData>(loading) {
                    @Override
                    protected void onSuccess(UserData data) {
                        mDialogCertificationConfirm.show(getSupportFragmentManager(),"");
                    }

                    @Override
                    protected void onError(String error_msg) {
                        ToastUtils.showToast(error_msg);
                    }
                });
    }


    /**
     * Checks fields in screen order and stops at the first gap with a toast, so each tap shows at
     * most one message. Example: a filled name with sex still 0 fails at the sex check, before
     * hospital is read.
     */
    private boolean checkInput() {
        realname = mEtName.getText().toString();
        boolean isRealName = !StringUtils.isEmpty(realname);
        if (!isRealName) {
            ToastUtils.showToast("姓名不能为空！");
            return false;
        }
        if (sex!=1&&sex!=2) {
            ToastUtils.showToast("请选择性别！");
            return false;
        }

        hospital = mEtHospital.getText().toString();
        boolean isHospital = !StringUtils.isEmpty(hospital);
        if (!isHospital) {
            ToastUtils.showToast("请输入所属医院！");
            return false;
        }

        options = mEtPosition.getText().toString();
        boolean isPosition = !StringUtils.isEmpty(options);
        if (!isPosition) {
            ToastUtils.showToast("请输入职位！");
            return false;
        }

        // major and majorHui come only from getSelectCategory, not from views, so both checks show
        // the same prompt.
        boolean isMajor=!StringUtils.isEmpty(major);
        if(!isMajor){
            ToastUtils.showToast("请选择专业委员会！");
            return false;
        }
        boolean isMajorHui=!StringUtils.isEmpty(majorHui);
        if(!isMajorHui){
            ToastUtils.showToast("请选择专业委员会！");
            return false;
        }

        return true;
    }

    /**
     * Takes any posted List on the main thread: index 0 becomes major, index 1 becomes majorHui,
     * and every name is joined with a trailing space. Example: [A, B, C] shows "A B C " and sets
     * major A and majorHui B. An empty list blanks the label but keeps the earlier values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectCategory(List<CasesData.ListBean> selectCategory) {
        StringBuilder stringBuilder=new StringBuilder();
        for (int i=0;i<selectCategory.size();i++){
            stringBuilder.append(selectCategory.get(i).getName()+" ");
            if(i==0) {
                major = selectCategory.get(i).getName();
            }else if(i==1){
                majorHui=selectCategory.get(i).getName();
            }
        }
        mTvZywyh.setText(stringBuilder.toString());
    }
}
