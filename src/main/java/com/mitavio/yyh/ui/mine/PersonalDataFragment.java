/*
 * Fills six text rows from the user inside a UserData handed in through setData, and opens the
 * change-request screen or the other-details screen with that same object. refresh is reached from
 * both setData and initView and does nothing until the bound views and a non-null user are both
 * present. No presenter is used; all work happens in this class.
 */
package com.mitavio.yyh.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.UserData;

/**
 * 个人资料 tab of the mine page: the user's profile as MineFragment last loaded it, with the
 * entries to 申请变更 and 其他个人信息.
 */
public class PersonalDataFragment extends BaseFragment {

    @BindView(R.id.tv_personal_name)
    TextView mTvPersonalName;
    @BindView(R.id.tv_personal_sex)
    TextView mTvPersonalSex;
    @BindView(R.id.tv_personal_hospital)
    TextView mTvPersonalHospital;
    @BindView(R.id.tv_personal_options)
    TextView mTvPersonalOptions;
    @BindView(R.id.tv_personal_major)
    TextView mTvPersonalMajor;
    @BindView(R.id.tv_personal_hobby)
    TextView mTvPersonalHobby;
    @BindView(R.id.ll_apply_change)
    LinearLayout mLlApplyChange;
    @BindView(R.id.ll_other_personal_data)
    LinearLayout mLlOtherPersonalData;

    /**
     * Null until setData runs; it is passed unchanged to both follow-on screens, so they may
     * receive null if a row is tapped first.
     */
    private UserData userData;

    public static PersonalDataFragment newInstance() {
        return new PersonalDataFragment();
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_personal_data_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // Covers the case where setData ran before the views were bound, so data stored earlier is
        // shown now.
        refresh();
    }

    /**
     * Keeps the user data; it is shown now if the views exist, or when they are created.
     */
    public void setData(UserData data) {
        this.userData = data;
        refresh();
    }

    @Override
    protected void refresh() {
        // One bound field stands in for all six, since they are bound together; a UserData whose
        // user is null also leaves the rows as they were.
        if (mTvPersonalName == null || userData == null || userData.getUser() == null) {
            return;
        }
        UserData.UserBean user = userData.getUser();
        mTvPersonalName.setText(user.getRealname());
        // The sex code maps 1 to 男 and 2 to 女; any other value, such as 0, shows an empty row.
        mTvPersonalSex.setText(user.getSex() == 1 ? "男" : user.getSex() == 2 ? "女" : "");
        mTvPersonalHospital.setText(user.getHospital());
        mTvPersonalOptions.setText(user.getOptions());
        mTvPersonalMajor.setText(user.getMajor());
        mTvPersonalHobby.setText(user.getHobby());
    }

    @OnClick({R.id.ll_apply_change, R.id.ll_other_personal_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_apply_change:
                Intent intent = new Intent(mContext, ApplyChangeActivity.class);
                // The same UserData object goes out as the "userData" extra, while the other row
                // hands it to OtherPersonalDataActivity.start instead.
                intent.putExtra("userData", userData);
                startActivity(intent);
                break;
            case R.id.ll_other_personal_data:
                OtherPersonalDataActivity.start(mContext, userData);
                break;
        }
    }
}
