/*
 * Hosts a two-tab case editor, with a basic-data tab and an image tab in a ViewPager, and sends
 * their contents to the server as a new case. init reads the launch extras, builds the tabs and
 * the cancel dialog, and, when the cached certification status in MyApplication is not 2, fetches
 * the user record and may show a blocking dialog. Publishing runs checkInput and saving a draft
 * runs checkInputCz. Both copy the fragments' input into this activity's fields, which the addCase
 * methods then pass to IApi.addResource. Which request variant is used depends on currentType,
 * which becomes 2 only when activity data arrives in the intent.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.AddActivityData;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.dialog.DialogCancelAddCase;
import com.mitavio.yyh.dialog.SimpleDialog;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.StringUtils;
import com.mitavio.yyh.util.ToastUtil;
import com.mitavio.yyh.vpbaseadapter.VpBaseAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The package-private fields below act as the request payload shared between steps: checkInput or
 * checkInputCz fill them, and the addCase methods read them.
 */
public class AddCaseActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tl_add_case)
    TabLayout mTlAddCase;
    @BindView(R.id.vp_add_case)
    ViewPager mVpAddCase;

    /**
     * The order matches mTitles, with the base-data fragment at index 0 and the image fragment at
     * index 1; onAddVideoButtonClick relies on the image tab being index 1.
     */
    private List<Fragment> mFragmentList;
    private String[] mTitles = {"基本资料", "影像资料"};
    private VpBaseAdapter mVpBaseAdapter;
    private AddCaseBaseDataFragment mAddCaseBaseDataFragment;
    private AddCaseVideoDataFragment mAddCaseVideoDataFragment;
    private DialogCancelAddCase mDialogCancelAddCase;
    /**
     * sysType and cType are never reassigned, so every request sends 2 and 1 for them.
     */
    int sysType = 2;
    int ownerType = 5;  // 用户类型：默认5，专家为9
    int cType = 1;
    int isVip;          // 判断用户是否是专家：0:不是专家,1:是专家
    int actId;          // 会诊活动ID
    /**
     * zyjbid1, zyjbid2, hospital, options, zk and phone are filled only from AddActivityData in
     * initIntent; without it they stay 0 or null.
     */
    int zyjbid1;
    int zyjbid2;
    int sex;            // 性别1男2女
    String hospital;    // 就诊医院
    String options;     // 就诊科室
    String zk;
    String phone;

    String img3;        // 术后图片，多个以逗号分隔
    String img2;        // 术中图片，多个以逗号分隔
    String img1;        // 术前图片，多个以逗号分隔

    String jbzd;        // 鉴别诊断
    String zd;          // 诊断结果
    String fzjc;        // 辅助检查：
    String jzs;         // 家族史：
    String jws;         // 既往史：
    String memo;        // 备注
    int atUserId;       // 讨论人
    String tl;          // 讨论人
    /**
     * Set to 1 right before publishing and to 2 right before saving a draft; the success callbacks
     * read it to pick the toast text.
     */
    int status = 1;     // 发布状态： 1：直接发布 2:暂存草稿箱
    String tgjc;        // 体格检查
    String xbs;         // 现病史
    String zs;          // 主诉
    String title;       // 标题
    String age;
    /**
     * May be null; it is handed to both fragments when they are created.
     */
    ListBean listBean;
    int currentType;    // 为2时表示带有活动资料的病例

    /**
     * Created only in initDialogStatus, which runs only when the certification status is not 2,
     * the same condition under which getUserData, the only reader, is called.
     */
    private SimpleDialog mSimpleDialog;

    /**
     * Either addActivityData or listBean may be null; both travel as Serializable extras and are
     * read back with getSerializableExtra.
     */
    public static void start(Context context, int isVip, AddActivityData addActivityData, ListBean listBean) {
        Intent intent = new Intent(context, AddCaseActivity.class);
        intent.putExtra("isVip", isVip);
        intent.putExtra("addActivityData", addActivityData);
        intent.putExtra("listBean", listBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_case;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void init() {
        // initIntent must run before initViewPager, because the fragments are created with
        // listBean and isVip read from the intent.
        mTvTitle.setText("病例");
        initIntent();
        initViewPager();
        initDialog();
        //判断认证状态
        if (MyApplication.status != 2) {
            // initDialogStatus runs before getUserData so that mSimpleDialog exists when the user
            // response arrives.
            initDialogStatus();
            getUserData();
        }
    }

    /**
     * 获取Intent传递的参数
     */
    private void initIntent() {
        Intent intent = getIntent();
        // isVip defaults to 0 when the extra is absent; only the value 1 raises ownerType from 5
        // to 9.
        isVip = intent.getIntExtra("isVip", 0);
        if (isVip == 1) {
            ownerType = 9;
        }
        AddActivityData addActivityData = (AddActivityData) intent.getSerializableExtra("addActivityData");
        listBean = (ListBean) intent.getSerializableExtra("listBean");
        // The presence of activity data alone switches the screen to currentType 2, which later
        // selects the addResource call that carries these activity fields.
        if (addActivityData != null) {
            currentType = 2;
            hospital = addActivityData.getHospital();
            options = addActivityData.getOptions();
            zk = addActivityData.getZk();
            phone = addActivityData.getPhone();
            actId = addActivityData.getActId();
            zyjbid1 = addActivityData.getZyjbid1();
            zyjbid2 = addActivityData.getZyjbid2();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Back arrow and submit both arrive here; the submit branch sends only after checkInput
        // returns true, and checkInput has already copied all input into the fields.
        switch (view.getId()) {
            //点击返回键
            case R.id.iv_back:
                mDialogCancelAddCase.show(getSupportFragmentManager(), "");
                break;
            //点击发布按钮
            case R.id.tv_submit:
                if (checkInput()) {
                    status = 1;
                    // With currentType 2 the longer addResource call also sends zyjbid1, zyjbid2,
                    // actId, hospital, options, zk and phone; otherwise addCase1 sends only the
                    // common fields.
                    if (currentType == 2) {
                        addCase();
                    } else {
                        addCase1();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Back does not finish directly: the activity closes only through the dialog's give-up
        // button, a successful send, or the status dialog's right button.
        mDialogCancelAddCase.show(getSupportFragmentManager(), "");
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // A fragment is created only when none is held yet, so an existing instance is kept.
        if (mAddCaseBaseDataFragment == null) {
            mAddCaseBaseDataFragment = AddCaseBaseDataFragment.newInstance("基本资料", listBean, isVip);
        }
        if (mAddCaseVideoDataFragment == null) {
            mAddCaseVideoDataFragment = AddCaseVideoDataFragment.newInstance(listBean);
        }
        mAddCaseBaseDataFragment.setOnViewClick(new AddCaseBaseDataFragment.OnViewClick() {
            @Override
            public void onAddVideoButtonClick() {
                // Index 1 is the image tab, given the order in mFragmentList.
                TabLayout.Tab tab = mTlAddCase.getTabAt(1);
                tab.select();
            }
        });
        mFragmentList = new ArrayList<>();
        mFragmentList.add(mAddCaseBaseDataFragment);
        mFragmentList.add(mAddCaseVideoDataFragment);
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(), Arrays.asList(mTitles), mFragmentList);
        mVpAddCase.setAdapter(mVpBaseAdapter);
        mTlAddCase.setupWithViewPager(mVpAddCase);
        // Each tab gets a custom view whose text is styled by hand. Tab 0 is marked selected and
        // white here because the selection listener is attached only after this loop.
        for (int i = 0; i < mVpBaseAdapter.getCount(); i++) {
            TabLayout.Tab tabToken = mTlAddCase.getTabAt(i);
            tabToken.setCustomView(R.layout.layout_custom_tab_item);
            TextView textView = tabToken.getCustomView().findViewById(R.id.tv_tab_item);
            if (i == 0) {
                textView.setSelected(true);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
            // Every tab label is drawn bold, selected or not.
            textView.getPaint().setFakeBoldText(true);
            textView.setText(mTitles[i]);
        }
        mTlAddCase.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabStatus(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabStatus(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 改变Tab状态
     */
    private void changeTabStatus(TabLayout.Tab tab, boolean isSeleted) {
        // Relies on the custom view set in initViewPager. A selected tab turns white, an
        // unselected one turns gray999.
        TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_item);
        if (isSeleted) {
            textView.setSelected(true);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            textView.setSelected(false);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.gray999));
        }
    }

    /**
     * 初始化dialog
     */
    private void initDialog() {
        mDialogCancelAddCase = DialogCancelAddCase.newInstance();
        // A draft is always sent through addCase1 with status 2, even when currentType is 2, and
        // only after checkInputCz accepts the input.
        mDialogCancelAddCase.setOnItemClickListener(new DialogCancelAddCase.OnItemClickListener() {
            @Override
            public void onSaveAsDraftButtonClick() {
                if (checkInputCz()) {
                    status = 2;
                    addCase1();
                }
            }

            @Override
            public void onGiveUpEditButtonClick() {
                // Give-up closes the screen without sending anything.
                finish();
            }
        });
    }

    //添加带有活动资料的病例
    public void addCase() {
        // Uses the token cached in MyApplication and shows the loading indicator while the request
        // runs. On failure the error text is toasted and the screen stays open so the user can try
        // again; on success a toast chosen by status is shown and the activity finishes.
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addResource(title, sex, age, zs, xbs, tgjc, atUserId, tl, memo, jws, jzs, zd, jbzd, fzjc,
                        img1, img2, img3, status, zyjbid1, zyjbid2, actId,
                        sysType, ownerType, cType, isVip, hospital, options, zk, phone)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);

                    }

                    @Override
                    protected void onSuccess(Object baseBean) {
                        if (status == 1) {
                            ToastUtil.showShort(AddCaseActivity.this, "发布成功！");
                        } else {
                            ToastUtil.showShort(AddCaseActivity.this, "保存草稿成功！");
                        }
                        finish();
                    }
                });
    }

    /**
     * Same flow as addCase, but the request omits the activity ids and the hospital, department
     * and phone fields.
     */
    public void addCase1() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addResource(title, sex, age, zs, xbs, tgjc, atUserId, tl, memo, jws, jzs, zd, jbzd, fzjc,
                        img1, img2, img3, status, sysType,
                        ownerType, cType, isVip)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);

                    }

                    @Override
                    protected void onSuccess(Object baseBean) {
                        if (status == 1) {
                            ToastUtil.showShort(AddCaseActivity.this, "发布成功！");
                        } else {
                            ToastUtil.showShort(AddCaseActivity.this, "保存草稿成功！");
                        }
                        finish();
                    }
                });
    }

    /**
     * Sends the same arguments as addCase and handles the result the same way.
     */
    public void addCase2() {
        RxHttpUtils.getSInstance().setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addResource(title, sex, age, zs, xbs, tgjc, atUserId, tl, memo, jws, jzs, zd, jbzd, fzjc,
                        img1, img2, img3, status, zyjbid1, zyjbid2, actId,
                        sysType, ownerType, cType, isVip, hospital, options, zk, phone)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);

                    }

                    @Override
                    protected void onSuccess(Object baseBean) {
                        if (status == 1) {
                            ToastUtil.showShort(AddCaseActivity.this, "发布成功！");
                        } else {
                            ToastUtil.showShort(AddCaseActivity.this, "保存草稿成功！");
                        }
                        finish();
                    }
                });
    }

    //保存草稿进行判断
    private boolean checkInputCz() {
        // Draft check: it reads all input, then rejects only when title and age are both empty and
        // sex is unset. For example, an empty title, no sex and an empty age give false, while a
        // filled age alone gives true.
        title = mAddCaseBaseDataFragment.mEtTitle.getText().toString();
        String sex1 = mAddCaseBaseDataFragment.mEtSex.getText().toString();
        // Only the exact texts 男 and 女 set sex to 1 or 2; any other text leaves sex at its
        // previous value, which is 0 until one of the checks has set it.
        if (sex1.equals("男")) {
            sex = 1;
        } else if (sex1.equals("女")) {
            sex = 2;
        }
        age = mAddCaseBaseDataFragment.mEtAge.getText().toString();
        zs = mAddCaseBaseDataFragment.mEtChiefComplaint.getText().toString();
        xbs = mAddCaseBaseDataFragment.mEtHpi.getText().toString();
        tgjc = mAddCaseBaseDataFragment.mEtHealthCheckup.getText().toString();
        // atUserId and tl are read from fields on the fragment here, whereas checkInput takes tl
        // from the discussion edit text.
        atUserId = mAddCaseBaseDataFragment.atUserId;
        tl = mAddCaseBaseDataFragment.tl;
        memo = mAddCaseBaseDataFragment.mEtRemark.getText().toString();
        jws = mAddCaseBaseDataFragment.mEtPastHistory.getText().toString();
        jzs = mAddCaseBaseDataFragment.mEtFamilyHistory.getText().toString();
        fzjc = mAddCaseBaseDataFragment.mEtAssistantExamination.getText().toString();
        zd = mAddCaseBaseDataFragment.mEtDiagnose.getText().toString();
        jbzd = mAddCaseBaseDataFragment.mEtDifferenttialDiagnosis.getText().toString();
        // Each image list is built the same way: every adapter item except the string "1" is
        // joined with commas, so items "a", "1", "b" give "a,b". A null adapter or no items gives
        // an empty string.
        StringBuilder beforeImages = new StringBuilder();
        if (mAddCaseVideoDataFragment.mBeforeAdapter != null) {
            for (int i = 0; i < mAddCaseVideoDataFragment.mBeforeAdapter.getItemCount(); i++) {
                if (!mAddCaseVideoDataFragment.mBeforeAdapter.getItem(i).equals("1")) {
                    // A separator is added only once something has been written, so the result has
                    // no leading comma.
                    if (beforeImages.length() > 0) {
                        beforeImages.append(",");

                    }
                    beforeImages.append(mAddCaseVideoDataFragment.mBeforeAdapter.getItem(i));
                }
            }
        }
        img1 = beforeImages.toString();

        // Same joining rule for the second image list.
        StringBuilder ingImages = new StringBuilder();
        if (mAddCaseVideoDataFragment.mIngAdapter != null) {
            for (int i = 0; i < mAddCaseVideoDataFragment.mIngAdapter.getItemCount(); i++) {
                if (!mAddCaseVideoDataFragment.mIngAdapter.getItem(i).equals("1")) {
                    if (ingImages.length() > 0) {
                        ingImages.append(",");

                    }
                    ingImages.append(mAddCaseVideoDataFragment.mIngAdapter.getItem(i));
                }
            }
        }
        img2 = ingImages.toString();

        // Same joining rule for the third image list.
        StringBuilder afterImages = new StringBuilder();
        if (mAddCaseVideoDataFragment.mAfterAdapter != null) {
            for (int i = 0; i < mAddCaseVideoDataFragment.mAfterAdapter.getItemCount(); i++) {
                if (!mAddCaseVideoDataFragment.mAfterAdapter.getItem(i).equals("1")) {
                    if (afterImages.length() > 0) {
                        afterImages.append(",");

                    }
                    afterImages.append(mAddCaseVideoDataFragment.mAfterAdapter.getItem(i));
                }
            }
        }
        img3 = afterImages.toString();

        // All three conditions must hold for the rejection, so any one filled value lets the draft
        // through.
        if (StringUtils.isEmpty(title) && sex != 1 && sex != 2 && StringUtils.isEmpty(age)) {
            ToastUtils.showToast("请输入内容！");
            return false;
        }

        return true;
    }

    //发布的判断
    private boolean checkInput() {
        // Publish check: it stops at the first missing title, sex or age with a toast and returns
        // false; all other fields are optional, so it returns true after collecting them.
        title = mAddCaseBaseDataFragment.mEtTitle.getText().toString();
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showToast("请输入标题！");
            return false;
        }
        String sex1 = mAddCaseBaseDataFragment.mEtSex.getText().toString();
        if (sex1.equals("男")) {
            sex = 1;
        } else if (sex1.equals("女")) {
            sex = 2;
        }
        // sex may still hold a value set by an earlier check call even when the current text maps
        // to neither 1 nor 2.
        if (sex != 1 && sex != 2) {
            ToastUtils.showToast("请选择性别！");
            return false;
        }
        age = mAddCaseBaseDataFragment.mEtAge.getText().toString();
        if (StringUtils.isEmpty(age)) {
            ToastUtils.showToast("请输入年龄！");
            return false;
        }
        zs = mAddCaseBaseDataFragment.mEtChiefComplaint.getText().toString();
        xbs = mAddCaseBaseDataFragment.mEtHpi.getText().toString();
        tgjc = mAddCaseBaseDataFragment.mEtHealthCheckup.getText().toString();
        atUserId = mAddCaseBaseDataFragment.atUserId;
        // The discussion text comes from the mEtDiscuss edit text, while atUserId still comes from
        // the fragment field.
        tl = mAddCaseBaseDataFragment.mEtDiscuss.getText().toString();
        memo = mAddCaseBaseDataFragment.mEtRemark.getText().toString();
        jws = mAddCaseBaseDataFragment.mEtPastHistory.getText().toString();
        jzs = mAddCaseBaseDataFragment.mEtFamilyHistory.getText().toString();
        fzjc = mAddCaseBaseDataFragment.mEtAssistantExamination.getText().toString();
        zd = mAddCaseBaseDataFragment.mEtDiagnose.getText().toString();
        jbzd = mAddCaseBaseDataFragment.mEtDifferenttialDiagnosis.getText().toString();


        // Same comma-joining rule as in checkInputCz, skipping items equal to "1".
        StringBuilder beforeImages = new StringBuilder();
        if (mAddCaseVideoDataFragment.mBeforeAdapter != null) {
            for (int i = 0; i < mAddCaseVideoDataFragment.mBeforeAdapter.getItemCount(); i++) {
                if (!mAddCaseVideoDataFragment.mBeforeAdapter.getItem(i).equals("1")) {
                    if (beforeImages.length() > 0) {
                        beforeImages.append(",");

                    }
                    beforeImages.append(mAddCaseVideoDataFragment.mBeforeAdapter.getItem(i));
                }
            }
        }
        img1 = beforeImages.toString();

        // Same joining rule for the second image list.
        StringBuilder ingImages = new StringBuilder();
        if (mAddCaseVideoDataFragment.mIngAdapter != null) {
            for (int i = 0; i < mAddCaseVideoDataFragment.mIngAdapter.getItemCount(); i++) {
                if (!mAddCaseVideoDataFragment.mIngAdapter.getItem(i).equals("1")) {
                    if (ingImages.length() > 0) {
                        ingImages.append(",");

                    }
                    ingImages.append(mAddCaseVideoDataFragment.mIngAdapter.getItem(i));
                }
            }
        }
        img2 = ingImages.toString();

        // Same joining rule for the third image list.
        StringBuilder afterImages = new StringBuilder();
        if (mAddCaseVideoDataFragment.mAfterAdapter != null) {
            for (int i = 0; i < mAddCaseVideoDataFragment.mAfterAdapter.getItemCount(); i++) {
                if (!mAddCaseVideoDataFragment.mAfterAdapter.getItem(i).equals("1")) {
                    if (afterImages.length() > 0) {
                        afterImages.append(",");

                    }
                    afterImages.append(mAddCaseVideoDataFragment.mAfterAdapter.getItem(i));
                }
            }
        }
        img3 = afterImages.toString();

        return true;
    }


    /**
     * Fills both fragments' views from a ListBean. It needs the fragments' views and all three
     * image adapters to exist already.
     */
    private void setUI(ListBean bean) {
        mAddCaseBaseDataFragment.mEtTitle.setText(bean.getTitle());
        // Any sex value other than 1 is shown as 女.
        mAddCaseBaseDataFragment.mEtSex.setText(bean.getSex() == 1 ? "男" : "女");
        mAddCaseBaseDataFragment.mEtAge.setText(String.valueOf(bean.getAge()));
        mAddCaseBaseDataFragment.mEtChiefComplaint.setText(bean.getZs());
        mAddCaseBaseDataFragment.mEtHpi.setText(bean.getXbs());
        mAddCaseBaseDataFragment.mEtHealthCheckup.setText(bean.getTgjc());
        // The discussion field shows the numeric atUserId as text.
        mAddCaseBaseDataFragment.mEtDiscuss.setText(bean.getAtUserId() + "");
        mAddCaseBaseDataFragment.mEtRemark.setText(bean.getMemo());
        mAddCaseBaseDataFragment.mEtPastHistory.setText(bean.getJws());
        mAddCaseBaseDataFragment.mEtFamilyHistory.setText(bean.getJzs());
        mAddCaseBaseDataFragment.mEtAssistantExamination.setText(bean.getFzjc());
        mAddCaseBaseDataFragment.mEtDiagnose.setText(bean.getZd());
        mAddCaseBaseDataFragment.mEtDifferenttialDiagnosis.setText(bean.getJbzd());

        // Each image adapter receives its string at position 0.
        mAddCaseVideoDataFragment.mBeforeAdapter.setData(0,bean.getImg1());
        mAddCaseVideoDataFragment.mIngAdapter.setData(0,bean.getImg2());
        mAddCaseVideoDataFragment.mAfterAdapter.setData(0,bean.getImg2());



    }

    //获取用户认证状态
    public void getUserData() {
        // Looks up the user by MyApplication.userId and caches the returned certification status
        // globally in MyApplication.status.
        RxHttpUtils.getSInstance().setToken(MyApplication.token).
                createSApi(IApi.class).
                getUser(
                        MyApplication.userId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<UserData>(loading) {

                    @Override
                    protected void onError(String errorMsg) {

                        ToastUtils.showToast(errorMsg);

                    }

                    @Override
                    protected void onSuccess(UserData userData) {

                        // A null response or a null user leaves the cached status unchanged and
                        // shows no dialog.
                        if (userData != null && userData.getUser() != null) {
                            MyApplication.status = userData.getUser().getStatus();


                            // The blocking dialog is shown only when the fresh status is still not
                            // 2.
                            if (MyApplication.status != 2) {

                                mSimpleDialog.show(getSupportFragmentManager(), "");

                            }

                        }
                    }
                });

    }

    private void initDialogStatus() {
        // Not cancelable, so back or an outside tap cannot close it; only its two buttons dismiss
        // it.
        mSimpleDialog = SimpleDialog.newInstance("您的医师认证未通过,目前还不能发布病例哦");
        mSimpleDialog.setCancelable(false);
        mSimpleDialog.setOnButtonClick(new SimpleDialog.OnButtonClick() {
            @Override
            public void onLeftButtonClick() {

                // The left button only dismisses the dialog and leaves the editor open.
                mSimpleDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {

                // The right button dismisses the dialog and also closes the editor.
                mSimpleDialog.dismiss();
                finish();

            }
        });


    }

}
