/*
 * Shows one doctor's profile screen: a header with avatar and four text fields, and below it a
 * two-tab pager. launch puts the user id into the intent; init reads it back, builds both tab
 * fragments with that id, wires them into the ViewPager and tab strip, then posts a request for
 * the user and fills the header from the parsed reply. initFragment must run before initViewPager,
 * because the adapter is built from mFragmentList.
 */
package com.mitavio.yyh.ui.forum;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.DoctorDetailModel;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.ui.index.DoctorPersonalDataFragment;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.vpbaseadapter.VpBaseAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.httputils.okhttp.OkHttpUtils;
import com.httputils.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class DoctorInfoActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.civ_user_head_image)
    ImageView civ_user_head_image;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_doctorname)
    TextView tv_doctorname;
    @BindView(R.id.tv_position_and_hospital)
    TextView tv_position_and_hospital;
    @BindView(R.id.tv_keshi)
    TextView tv_keshi;

    @BindView(R.id.stl_doctor_detail)
    SlidingTabLayout mStlDoctorDetail;
    @BindView(R.id.vp_doctor_detail)
    ViewPager mVpDoctorDetail;
    private String[] mTabTitle = new String[]{"问答", "个人资料"};

    private List<Fragment> mFragmentList = new ArrayList<>();

    private VpBaseAdapter mVpBaseAdapter;

    private DoctorPersonalDataFragment mDoctorPersonalDataFragment;
    private AskAndAnswerFragment askAndAnswerFragment;
    private VideoFragment videoFragment;

    private String type = "1";

    private int userId;


    /**
     * Starts this screen for one user id, which is the only input init reads.
     */
    public static void launch(Context context, int userId) {
        Intent intent = new Intent(context, DoctorInfoActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctorinfo;
    }

    @Override
    protected void init() {
        // A missing extra yields 0, and that 0 is still passed to both fragments and to the
        // request.
        userId = getIntent().getIntExtra("userId", 0);

        iv_back.setOnClickListener(this);
        initFragment();
        initViewPager();

        getUserData(userId);
    }


    /**
     * 创建fragment
     */
    private void initFragment() {
        // The null checks reuse a fragment already created, so each tab keeps a single instance
        // per field.
        if (askAndAnswerFragment == null) {
            askAndAnswerFragment = AskAndAnswerFragment.newInstance(userId);
        }
        if (mDoctorPersonalDataFragment == null) {
            mDoctorPersonalDataFragment = DoctorPersonalDataFragment.newInstance(userId);
        }

        // The add order must match mTabTitle, since the adapter pairs title i with fragment i:
        // index 0 is the first title, index 1 the second.
        mFragmentList.add(askAndAnswerFragment);
        mFragmentList.add(mDoctorPersonalDataFragment);
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // Titles and fragments go in as two parallel lists of two entries each.
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), Arrays.asList(mTabTitle), mFragmentList);
        mVpDoctorDetail.setAdapter(mVpBaseAdapter);
        // The tab strip reads page count and titles from the adapter, so setAdapter has to come
        // first.
        mStlDoctorDetail.setViewPager(mVpDoctorDetail);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected BasePresenter createPresenter() {
        // With no presenter, this screen makes its network call itself in getUserData.
        return null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow registers this listener, so other ids fall through.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }


    /**
     * Sends the session token and the id as form parameters; the reply is handled asynchronously
     * in onResponse.
     */
    public void getUserData(int doctorId) {

        OkHttpUtils
                .post()
                .url(MyApplication.url("https://medical-app.example/yyh-api/user/getUser.htm"))
                .addParams("token", MyApplication.token)
                .addParams("userId", "" + doctorId)
                .build()
                .execute(new StringCallback() {
                    // On a network failure nothing happens, and the header keeps its layout
                    // defaults.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Malformed JSON, or a null result or user, throws inside this try (in
                            // updateUI for a null user), so every such case ends in the generic
                            // toast below.
                            DoctorDetailModel model = new Gson().fromJson(response, DoctorDetailModel.class);
                            if (model.isSuccess()) {
                                UserData result = model.getResult();
                                updateUI(result.getUser());
                            } else {
                                // When the success flag is false, the server's own message is
                                // shown instead.
                                ToastUtils.showToast(model.getMessage());
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast("数据有误");
                        }
                    }
                });
    }

    /**
     * 更新UI
     */
    private void updateUI(UserData.UserBean user) {
        // Each view takes one user field as written; TextView.setText treats a null value as empty
        // text.
        GlideUtils.showImgHead(mContext, user.getAvatarImg(), civ_user_head_image);
        tv_name.setText(user.getRealname());
        tv_doctorname.setText(user.getOptions());
        tv_position_and_hospital.setText(user.getHospital());
        tv_keshi.setText(user.getMajor());


    }
}
