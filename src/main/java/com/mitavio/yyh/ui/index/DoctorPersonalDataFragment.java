/*
 * Fills a read-only profile screen for one userId from two independent requests. initView reads
 * the id from the arguments and calls refresh, which starts getUser and otherInfo together. Each
 * reply fills only its own text views, so the order in which they arrive does not matter. A reply
 * for a screen whose views were already cleared is dropped.
 */
package com.mitavio.yyh.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.OtherInfoData;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;

/**
 * 个人资料 tab of a doctor: the profile of the user with the given id and the other personal
 * information (从医时间, 个人简介).
 */
public class DoctorPersonalDataFragment extends BaseFragment {

    @BindView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.tv_doctor_sex)
    TextView mTvDoctorSex;
    @BindView(R.id.tv_doctor_hospital)
    TextView mTvDoctorHospital;
    @BindView(R.id.tv_doctor_options)
    TextView mTvDoctorOptions;
    @BindView(R.id.tv_doctor_major)
    TextView mTvDoctorMajor;
    @BindView(R.id.tv_doctor_zywyh)
    TextView mTvDoctorZywyh;
    @BindView(R.id.tv_doctor_hobby)
    TextView mTvDoctorHobby;
    @BindView(R.id.tv_doctor_lc_time)
    TextView mTvDoctorLcTime;
    @BindView(R.id.tv_doctor_memo)
    TextView mTvDoctorMemo;

    /**
     * Read once from the arguments set by newInstance and used by both requests.
     */
    int userId;

    public static DoctorPersonalDataFragment newInstance(int userId) {
        DoctorPersonalDataFragment fragment = new DoctorPersonalDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_doctor_personal_data_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        userId = getArguments().getInt("userId");
        refresh();
    }

    @Override
    protected void refresh() {
        // Neither request waits on the other; a failure in one shows its toast and leaves the
        // other's views filled.
        getUser();
        otherInfo();
    }

    private void getUser() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .getUser(userId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<UserData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UserData data) {
                        // mTvDoctorName stands for all the views of this reply: the binding's
                        // unbind nulls them together, so a null name view means the screen is
                        // gone.
                        if (data == null || data.getUser() == null || mTvDoctorName == null) {
                            return;
                        }
                        UserData.UserBean user = data.getUser();
                        mTvDoctorName.setText(user.getRealname());
                        // Example: sex 1 shows 男, 2 shows 女, and 0 or any other value leaves the
                        // field blank.
                        mTvDoctorSex.setText(user.getSex() == 1 ? "男" : user.getSex() == 2 ? "女" : "");
                        mTvDoctorHospital.setText(user.getHospital());
                        mTvDoctorOptions.setText(user.getOptions());
                        mTvDoctorMajor.setText(user.getMajor());
                        mTvDoctorZywyh.setText(user.getMajorHui());
                        mTvDoctorHobby.setText(user.getHobby());
                    }
                });
    }

    private void otherInfo() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .otherInfo(userId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<OtherInfoData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(OtherInfoData data) {
                        // Same guard as getUser, with mTvDoctorLcTime standing for both views; a
                        // null getSuUserOther leaves both fields unchanged.
                        if (data != null && data.getSuUserOther() != null && mTvDoctorLcTime != null) {
                            mTvDoctorLcTime.setText(data.getSuUserOther().getLcTime());
                            mTvDoctorMemo.setText(data.getSuUserOther().getMemo());
                        }
                    }
                });
    }
}
