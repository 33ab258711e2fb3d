/*
 * Collects a registrant's personal details as the first of two sign-up steps. On setup it reads
 * the activity id from its arguments and requests the current user's profile to prefill the six
 * text fields. When next is pressed, the fields are trimmed and checked in order. They are then
 * packed with the id into a string map, which is posted as a sticky EventBus event. Finally the
 * second-step fragment replaces this one in the fl_sign_up container with a back-stack entry.
 */
package com.mitavio.yyh.ui.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SignUpFirstStepFragment extends BaseFragment {
    @BindView(R.id.et_name)
    TextView mEtName;
    @BindView(R.id.et_sex)
    TextView mEtSex;
    @BindView(R.id.et_hospital)
    TextView mEtHospital;
    @BindView(R.id.et_position)
    TextView mEtPosition;
    @BindView(R.id.et_department)
    TextView mEtDepartment;
    @BindView(R.id.et_mobile)
    TextView mEtMobile;
    @BindView(R.id.btn_next)
    TextView mBtnNext;

    private SignUpSecondStepFragment mSignUpSecondStepFragment;
    /**
     * Activity id read from the "id" argument in initView, then sent as a string under key "id" so
     * the next step can parse it back to an int.
     */
    int id;

    /**
     * The id is kept in the fragment arguments so it survives re-creation; initView reads it back
     * with getInt("id").
     */
    public static SignUpFirstStepFragment newInstance(String argument, int id) {
        SignUpFirstStepFragment firstStepFragment = new SignUpFirstStepFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        bundle.putInt("id", id);
        firstStepFragment.setArguments(bundle);
        return firstStepFragment;
    }

    @Override
    protected void initView(View mRootView) {
        // Runs before any click can reach toNextStep, so mSignUpSecondStepFragment is non-null
        // when the transaction uses it.
        initFragment();
        id = getArguments().getInt("id");
        getUserData();
    }

    @Override
    protected void refresh() {

    }

    @OnClick({R.id.btn_next})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                toNextStep();
                break;
        }
    }

    private void initFragment() {
        if (mSignUpSecondStepFragment == null) {
            // Created once and reused, so pressing next again after coming back replaces with the
            // same instance.
            mSignUpSecondStepFragment = SignUpSecondStepFragment.newInstance("步骤二");
        }
    }

    /**
     * Validation stops at the first empty field, in on-screen order; e.g. name filled but sex
     * blank shows only the sex prompt, and nothing is posted or navigated.
     */
    private void toNextStep() {
        String name = mEtName.getText().toString().trim();
        String sex = mEtSex.getText().toString().trim();
        String hospital = mEtHospital.getText().toString().trim();
        String position = mEtPosition.getText().toString().trim();
        String department = mEtDepartment.getText().toString().trim();
        String mobile = mEtMobile.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.showToast("请输入性别");
            return;
        }
        if (TextUtils.isEmpty(hospital)) {
            ToastUtils.showToast("请输入所属医院");
            return;
        }
        if (TextUtils.isEmpty(position)) {
            ToastUtils.showToast("请输入职位");
            return;
        }
        if (TextUtils.isEmpty(department)) {
            ToastUtils.showToast("请输入专科");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast("请输入电话");
            return;
        }
        map.put("name", name);
        map.put("sex", sex);
        map.put("hospital", hospital);
        map.put("position", position);
        map.put("department", department);
        map.put("mobile", mobile);
        // Every value in the map is a string, including the numeric id.
        map.put("id", String.valueOf(id));

        // Posted sticky because the second fragment registers with EventBus only in its own
        // initView, after this transaction commits; a sticky event is delivered on registration,
        // and each post replaces the previous sticky event of the same class.
        EventBus.getDefault().postSticky(map);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_sign_up, mSignUpSecondStepFragment);
        // The back-stack entry lets the back key return to this step instead of leaving the
        // screen.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_sign_up_first_step;
    }

    public void getUserData() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class).getUser(MyApplication.userId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<UserData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UserData data) {
                        // Nothing is prefilled when the response or its user is null, so the
                        // fields keep their current text.
                        if (data != null) {
                            if (data.getUser() != null) {
                                mEtName.setText(data.getUser().getRealname());
                                // Sex code 1 or 2 becomes a display label; any other code leaves
                                // the field unchanged, so validation asks for it if it is empty.
                                if (data.getUser().getSex() == 1){
                                    mEtSex.setText("男");
                                }else if (data.getUser().getSex() == 2){
                                    mEtSex.setText("女");
                                }
                                mEtHospital.setText(data.getUser().getHospital());
                                // getOptions fills the position field and getMajor the department
                                // field; the second step maps position back into setOptions and
                                // department into setZk.
                                mEtPosition.setText(data.getUser().getOptions());
                                mEtDepartment.setText(data.getUser().getMajor());
                                mEtMobile.setText(data.getUser().getMobile());
                            }
                        }
                    }
                });
    }
}
