/*
 * Second sign-up step: gathers a competition category and submits the combined registration. On
 * setup it creates an empty AddActivityData and registers on EventBus. Registering delivers the
 * sticky detail map from the first step, which getBaseSignUpActivityMessage copies into that
 * object. Category choices arrive later as a List event that fills two category ids and the label.
 * Submit requires a non-empty label, then posts an event, opens the case screen with the collected
 * data and finishes the host activity.
 */
package com.mitavio.yyh.ui.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.AddActivityData;
import com.mitavio.yyh.bean.CasesData;
import com.mitavio.yyh.bean.EventBusData;
import com.mitavio.yyh.util.ToastUtil;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignUpSecondStepFragment extends BaseFragment {
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    private Map<String, String> mMessage;
    AddActivityData addActivityData;

    public static SignUpSecondStepFragment newInstance(String argument) {
        SignUpSecondStepFragment firstStepFragment = new SignUpSecondStepFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        firstStepFragment.setArguments(bundle);
        return firstStepFragment;
    }

    @Override
    protected void initView(View mRootView) {
        addActivityData = new AddActivityData();
        // addActivityData must exist before register, because registering can deliver the sticky
        // map at once and its handler writes into this object.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void refresh() {

    }

    @OnClick({R.id.tv_category, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_category:
                toActivity(SignUpActivityCategoryActivity.class);
                break;
            case R.id.btn_submit:
                // The label stays empty until getSelectCategory has run, so this checks that a
                // category was chosen.
                if (TextUtils.isEmpty(mTvCategory.getText().toString())) {
                    ToastUtil.showShort(this.mContext, "请选择参赛类别");
                } else {
                    EventBus.getDefault().post(new EventBusData(-24));
                    AddCaseActivity.start(getContext(), 0, addActivityData,null);
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_sign_up_second_step;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getBaseSignUpActivityMessage(Map<String, String> map) {
        mMessage = map;
        // The first step stored the id as a string, so it is parsed back to an int here.
        addActivityData.setActId(Integer.valueOf(mMessage.get("id")));
        addActivityData.setName(mMessage.get("name"));
        // Only the label 男 maps to 1; every other value, including 女, becomes 2.
        addActivityData.setSex(mMessage.get("sex").equals("男") ? 1 : 2);
        addActivityData.setHospital(mMessage.get("hospital"));
        addActivityData.setOptions(mMessage.get("position"));
        addActivityData.setZk(mMessage.get("department"));
        addActivityData.setPhone(mMessage.get("mobile"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectCategory(List<CasesData.ListBean> categoryList) {
        StringBuffer categorys = new StringBuffer();
        // Both ids are reset to 0 first, so a one-item list leaves the second id at 0 and an empty
        // list clears both.
        addActivityData.setZyjbid1(0);
        addActivityData.setZyjbid2(0);
        for (int i = 0; i < categoryList.size(); i++) {
            categorys.append(categoryList.get(i).getName() + " ");
            // Only the first two selections get ids; e.g. items A, B, C set ids from A and B,
            // while the label reads "A B C " with a trailing space.
            if (i == 0) {
                addActivityData.setZyjbid1(categoryList.get(i).getId());
            } else if (i == 1) {
                addActivityData.setZyjbid2(categoryList.get(i).getId());
            }
        }
        mTvCategory.setText(categorys.toString());
    }
}
