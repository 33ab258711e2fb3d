/*
 * Shows and edits a user's extra profile: a date, a profile text, a mailing address and eight
 * lists shown in RecyclerViews. init creates the eight adapters, then sends one request for the
 * three texts and one request per list. Each reply fills only its own views, so the replies may
 * arrive in any order. List rows become OtherDatas with a type tag from 0 to 7, which onItemClick
 * uses to choose an editor. Child screens report back with result codes 11001 to 11008, and each
 * code reloads one list. Saving sends only the three texts and closes the screen on success, and
 * both back paths first ask through a two-button dialog.
 */
package com.mitavio.yyh.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.mine.OtherPersonalDataListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.FmzlListData;
import com.mitavio.yyh.bean.JbListData;
import com.mitavio.yyh.bean.OtherDatas;
import com.mitavio.yyh.bean.OtherDeailData;
import com.mitavio.yyh.bean.OtherInfoData;
import com.mitavio.yyh.bean.RyListData;
import com.mitavio.yyh.bean.ShrzListData;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.bean.WorkListData;
import com.mitavio.yyh.bean.XlListData;
import com.mitavio.yyh.bean.XszzListData;
import com.mitavio.yyh.dialog.SimpleDialog;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.KeyboardUtil;
import com.mitavio.yyh.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own item click listener, so one onItemClick serves every list it is
 * registered on. It tells those lists apart by the type tag stored in the tapped row.
 */
public class OtherPersonalDataActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    /**
     * Holds the profile text: otherInfo fills it from the server, and checkInput copies it into
     * memo for saving.
     */
    @BindView(R.id.et_personal_profile)
    EditText mEtPersonalProfile;
    /**
     * 擅长疾病
     */
    private OtherPersonalDataListAdapter mGoodsCureDiseaseAdapter;
    /**
     * Each list on this screen has three parts: a RecyclerView, an add button handled in
     * onViewClicked, and an adapter that the matching list request refills.
     */
    @BindView(R.id.rv_goods_cure_disease)
    RecyclerView mRvGoodsCureDisease;
    @BindView(R.id.iv_add_goods_cure_disease)
    ImageView mIvAddGoodsCureDisease;
    /**
     * 擅长手术
     */
    private OtherPersonalDataListAdapter mGoodSurgeryAdapter;
    @BindView(R.id.rv_good_surgery)
    RecyclerView mRvGoodSurgery;
    @BindView(R.id.iv_add_good_surgery)
    ImageView mIvAddGoodSurgery;
    /**
     * 工作经历
     */
    private OtherPersonalDataListAdapter mWorkExperienceAdapter;
    @BindView(R.id.rv_work_experience)
    RecyclerView mRvWorkExperience;
    @BindView(R.id.iv_add_work_experience)
    ImageView mIvAddWorkExperience;
    /**
     * 教育经历
     */
    private OtherPersonalDataListAdapter mEducationAdapter;
    @BindView(R.id.rv_education)
    RecyclerView mRvEducation;
    @BindView(R.id.iv_add_education)
    ImageView mIvAddEducation;
    /**
     * 获得荣誉
     */
    private OtherPersonalDataListAdapter mHonorAdapter;
    @BindView(R.id.rv_honor)
    RecyclerView mRvHonor;
    @BindView(R.id.iv_add_honor)
    ImageView mIvAddHonor;
    /**
     * 社会任职
     */
    private OtherPersonalDataListAdapter mPositionAdapter;
    @BindView(R.id.rv_position)
    RecyclerView mRvPosition;
    @BindView(R.id.iv_add_position)
    ImageView mIvAddPosition;
    /**
     * 学术著作
     */
    private OtherPersonalDataListAdapter mAcademicAdpter;
    @BindView(R.id.rv_academic)
    RecyclerView mRvAcademic;
    @BindView(R.id.iv_add_academic)
    ImageView mIvAddAcademic;
    /**
     * 发明专利
     */
    private OtherPersonalDataListAdapter mInventionAdapter;
    @BindView(R.id.rv_invention)
    RecyclerView mRvInvention;
    @BindView(R.id.iv_add_invention)
    ImageView mIvAddInvention;
    /**
     * Holds the date text, set either by the picker or by otherInfo; checkInput sends this text as
     * lcTime.
     */
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * Holds the mailing address; otherInfo writes it only when the server value is non-empty.
     */
    @BindView(R.id.et_mailing_address)
    EditText mEtMailingAddress;

    /**
     * Confirmation dialog, shown by both the back arrow and the back key and created once in init.
     */
    private SimpleDialog mSimpleDialog;

    /**
     * Opens this screen and passes the given UserData as the "userData" extra.
     */
    public static void start(Context context,UserData userData){
        Intent intent = new Intent(context,OtherPersonalDataActivity.class);
        intent.putExtra("userData",userData);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_personal_data;
    }

    /**
     * There is no presenter: every request below goes straight through RxHttpUtils from this
     * class.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Order matters here. initRecyclerView must create the adapters before the list requests go
     * out, because each reply calls setNewData on its adapter. initLoading runs first because all
     * nine requests pass loading to their scheduler transform and observer. The requests do not
     * wait for each other.
     */
    @Override
    protected void init() {
        initLoading();
        mTvTitle.setText("其他个人信息");
        initRecyclerView();
        initPickTime();
        otherInfo();
        szjbList();
        scsjList();
        workList();
        xlList();
        ryList();
        shrzList();
        xszzList();
        fmzlList();
        // The left button only closes the dialog. The right button closes it and then calls
        // onBackPressed directly; that call skips onKeyDown, so the dialog does not open again.
        mSimpleDialog = SimpleDialog.newInstance("是否退出当前页面?(若已编辑，请点击右上角保存按钮)","取消","我要离开");
        mSimpleDialog.setOnButtonClick(new SimpleDialog.OnButtonClick() {
            @Override
            public void onLeftButtonClick() {
                mSimpleDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                mSimpleDialog.dismiss();
                onBackPressed();
            }
        });
    }

    /**
     * Date picker, built once in initPickTime and reused; the ll_time click shows it.
     */
    TimePickerView pvTime;
    private void initPickTime(){
        // A chosen date is kept only as text, formatted by DateUtil.getTimeNYR, so checkInput
        // later reads the date back from mTvTime.
        pvTime=new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTvTime.setText(DateUtil.getTimeNYR(date));
            }
        }).build();
    }

    /**
     * One handler serves every clickable control. The disease and surgery add buttons open
     * GoodsDiseaseActivity for a result. The other six add buttons call their editor's start
     * method with -1, the same method onItemClick calls with a row id.
     */
    @OnClick({R.id.iv_back, R.id.ll_time, R.id.iv_add_goods_cure_disease, R.id.iv_add_good_surgery, R.id.iv_add_work_experience
            , R.id.iv_add_education, R.id.iv_add_honor, R.id.iv_add_position, R.id.iv_add_academic,R.id.iv_add_invention,R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mSimpleDialog.show(getSupportFragmentManager(),"");
                break;
            case R.id.tv_save:
                // checkInput must run before the upload, because it both validates the input and
                // copies the three texts into the fields that perfectOtherInfo sends.
                if(checkInput()){
                    perfectOtherInfo();
                }
                break;
            case R.id.iv_add_goods_cure_disease:
                // No selectType extra is set here. The request code has no effect, because
                // onActivityResult switches only on the result code.
                startActivityForResult(new Intent(mContext,(GoodsDiseaseActivity.class)),10001);
                break;
            case R.id.iv_add_good_surgery:
                Intent intent = new Intent(mContext,GoodsDiseaseActivity.class);
                // Opens the same GoodsDiseaseActivity as the disease button, but adds the
                // selectType extra 10002, which the disease case does not set.
                intent.putExtra("selectType",10002);
                startActivityForResult(intent,10002);
                break;
            case R.id.iv_add_work_experience:
                // Passes -1 in place of a row id; tapping an existing row instead passes that
                // row's id to the same method.
                AddWorkExperienceActivity.start(this, -1);
                break;
            case R.id.iv_add_education:
                AddEducationActivity.start(this, -1);
                break;
            case R.id.iv_add_honor:
                AddGetHonorActivity.start(this, -1);
                break;
            case R.id.iv_add_position:
                AddPositionActivity.start(this, -1);
                break;
            case R.id.iv_add_academic:
                AddAcademicActivity.start(this, -1);
                break;
            case R.id.iv_add_invention:
                AddInventionActivity.start(this, -1);
                break;
            case R.id.ll_time:
                // KeyboardUtil.hint runs on mTvTime before the picker opens. The isShowing check
                // stops repeated taps from showing the picker a second time.
                KeyboardUtil.hint(this,mTvTime);
                if (!pvTime.isShowing())
                    pvTime.show();
                break;
        }
    }



    /**
     * The switch is on resultCode, not requestCode, so any child that ends with a code from 11001
     * to 11008 reloads the matching list, whatever started it. For example, a child that returns
     * 11004 triggers xlList, which replaces the rows of mEducationAdapter. A child left with
     * RESULT_CANCELED (0) reloads nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode){
            case 11001:// 擅长疾病的添加
                szjbList();
                break;
            case 11002:
                scsjList();
                break;
            case 11003:
                workList();
                break;
            case 11004:
                xlList();
                break;
            case 11005:
                ryList();
                break;
            case 11006:
                shrzList();
                break;
            case 11007:
                xszzList();
                break;
            case 11008:
                fmzlList();
                break;
        }


    }

    /**
     * Builds the eight adapters, each starting with an empty list that later replies replace. The
     * disease and surgery adapters get no item click listener, so tapping their rows does nothing.
     * The other six adapters send taps to onItemClick.
     */
    private void initRecyclerView(){

        mGoodsCureDiseaseAdapter = new OtherPersonalDataListAdapter(new ArrayList<OtherDatas>());
        mRvGoodsCureDisease.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGoodsCureDisease.setAdapter(mGoodsCureDiseaseAdapter);

        mGoodSurgeryAdapter = new OtherPersonalDataListAdapter(new ArrayList<OtherDatas>());
        mRvGoodSurgery.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGoodSurgery.setAdapter(mGoodSurgeryAdapter);

        mWorkExperienceAdapter = new OtherPersonalDataListAdapter(new ArrayList<OtherDatas>());
        mRvWorkExperience.setLayoutManager(new LinearLayoutManager(mContext));
        mRvWorkExperience.setAdapter(mWorkExperienceAdapter);
        // Every adapter registered from here on sends taps to onItemClick. That method relies on
        // all rows in one adapter carrying the same type tag.
        mWorkExperienceAdapter.setOnItemClickListener(this);

        mEducationAdapter = new OtherPersonalDataListAdapter(new ArrayList<OtherDatas>());
        mRvEducation.setLayoutManager(new LinearLayoutManager(mContext));
        mRvEducation.setAdapter(mEducationAdapter);
        mEducationAdapter.setOnItemClickListener(this);

        mHonorAdapter = new OtherPersonalDataListAdapter(new ArrayList<OtherDatas>());
        mRvHonor.setLayoutManager(new LinearLayoutManager(mContext));
        mRvHonor.setAdapter(mHonorAdapter);
        mHonorAdapter.setOnItemClickListener(this);

        mPositionAdapter = new OtherPersonalDataListAdapter(new ArrayList<OtherDatas>());
        mRvPosition.setLayoutManager(new LinearLayoutManager(mContext));
        mRvPosition.setAdapter(mPositionAdapter);
        mPositionAdapter.setOnItemClickListener(this);

        mAcademicAdpter = new OtherPersonalDataListAdapter(new ArrayList<OtherDatas>());
        mRvAcademic.setLayoutManager(new LinearLayoutManager(mContext));
        mRvAcademic.setAdapter(mAcademicAdpter);
        mAcademicAdpter.setOnItemClickListener(this);

        mInventionAdapter = new OtherPersonalDataListAdapter(new ArrayList<OtherDatas>());
        mRvInvention.setLayoutManager(new LinearLayoutManager(mContext));
        mRvInvention.setAdapter(mInventionAdapter);
        mInventionAdapter.setOnItemClickListener(this);
    }

    /**
     * checkInput writes these three fields and perfectOtherInfo reads them, so a save sends what
     * the views held when validation ran.
     */
    String lcTime;
    String memo;
    String addressStr;
    /**
     * Returns false and shows a toast only when all three texts are empty; one filled field is
     * enough. For example, an address "X" with an empty time and profile passes the check, and the
     * empty time and profile are sent as empty strings.
     */
    public boolean checkInput(){
        lcTime = mTvTime.getText().toString();
        memo = mEtPersonalProfile.getText().toString();
        addressStr = mEtMailingAddress.getText().toString();
        if(StringUtils.isEmpty(addressStr) && StringUtils.isEmpty(lcTime) && StringUtils.isEmpty(memo)){
            ToastUtils.showToast("请输入内容！");
            return false;
        }
        return true;
    }

    // 保存其他个人信息
    public void perfectOtherInfo(){
        // Uploads the three captured texts with the stored token; the eight lists are not part of
        // this request. On success it shows a toast and finishes the screen. On failure it shows
        // the error and stays open, so the typed text is kept.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .perfectOtherInfo(lcTime,memo,addressStr)

                .compose(Transformer.<Object>switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object s) {
                        ToastUtils.showToast("修改成功！");
                        finish();
                    }
                });
    }

    // 他人信息详情
    public void otherDeail(){
        // Requests the detail record for MyApplication.userId and shows any error as a toast.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .otherDeail(MyApplication.userId)

                .compose(Transformer.<OtherDeailData>switchSchedulers(loading))
                .subscribe(new KbObserver<OtherDeailData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(OtherDeailData data) {
                        if(data!=null){
                            data.getData();
                        }
                    }
                });
    }
    // 其他个人信息
    public void otherInfo(){
        // Fills the three text fields from the reply's SuUserOther object. A null reply or a null
        // SuUserOther leaves the fields unchanged.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .otherInfo(MyApplication.userId)

                .compose(Transformer.<OtherInfoData>switchSchedulers(loading))
                .subscribe(new KbObserver<OtherInfoData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(OtherInfoData data) {
                        if(data!=null && data.getSuUserOther()!=null){
                            // The time and profile are set even when the server values are empty,
                            // which replaces anything typed before the reply arrived. The address
                            // is set only when non-empty, so an empty server value keeps the
                            // current field.
                            mTvTime.setText(data.getSuUserOther().getLcTime());
                            mEtPersonalProfile.setText(data.getSuUserOther().getMemo());
                            if(!StringUtils.isEmpty(data.getSuUserOther().getAddressStr()))
                                mEtMailingAddress.setText(data.getSuUserOther().getAddressStr());

                        }
                    }
                });
    }
    // 擅长手术 列表
    public void scsjList(){
        // Uses the same JbListData reply type as szjbList, but labels each row with getSsmc.
        // Result code 11002 reloads this list.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .scsjList()

                .compose(Transformer.<JbListData>switchSchedulers(loading))
                .subscribe(new KbObserver<JbListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(JbListData data) {
                        // Any reply with a list replaces the adapter data, so deleting the last
                        // item empties it. The last argument, 0, is the type tag for surgeries.
                        if(data!=null && data.getList()!=null){
                            List<OtherDatas> list = new ArrayList<>();
                            for(JbListData.ListBean jb : data.getList()){
                                list.add(new OtherDatas(jb.getId(),jb.getStatus(),jb.getUserId(),jb.getSsmc(),0));
                            }
                            mGoodSurgeryAdapter.setNewData(list);
                        }
                    }
                });
    }
    // 擅长疾病 列表
    public void szjbList(){
        // Labels each row with getJbmc; result code 11001 reloads this list. If the request fails,
        // only a toast appears and the old rows stay.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .szjbList()

                .compose(Transformer.<JbListData>switchSchedulers(loading))
                .subscribe(new KbObserver<JbListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(JbListData data) {
                        // Type tag 1 marks diseases; an empty list clears the rows and a null list
                        // leaves them untouched.
                        if(data!=null && data.getList()!=null){
                            List<OtherDatas> list = new ArrayList<>();
                            for(JbListData.ListBean jb : data.getList()){
                                list.add(new OtherDatas(jb.getId(),jb.getStatus(),jb.getUserId(),jb.getJbmc(),1));
                            }
                            mGoodsCureDiseaseAdapter.setNewData(list);
                        }
                    }
                });
    }
    // 工作经历详情 列表
    public void workList(){
        // Rows are tagged 2. The label joins getDw and getZc with no separator, so "A" and "B"
        // show as "AB". Result code 11003 reloads this list.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .workList()

                .compose(Transformer.<WorkListData>switchSchedulers(loading))
                .subscribe(new KbObserver<WorkListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(WorkListData data) {
                        if(data!=null && data.getList()!=null){
                            List<OtherDatas> list = new ArrayList<>();
                            for(WorkListData.ListBean jb : data.getList()){
                                // The row keeps the server id, and onItemClick later passes that
                                // id to AddWorkExperienceActivity.
                                list.add(new OtherDatas(jb.getId(),jb.getStatus(),jb.getUserId(),jb.getDw()+jb.getZc(),2));
                            }
                            mWorkExperienceAdapter.setNewData(list);
                        }
                    }
                });
    }
    // 学历列表
    public void xlList(){
        // Rows are tagged 3, and each label is getXxmc followed directly by getSxzy. Result code
        // 11004 reloads this list.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .xlList()

                .compose(Transformer.<XlListData>switchSchedulers(loading))
                .subscribe(new KbObserver<XlListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(XlListData data) {
                        if(data!=null && data.getList()!=null){
                            List<OtherDatas> list = new ArrayList<>();
                            for(XlListData.ListBean jb : data.getList()){
                                list.add(new OtherDatas(jb.getId(),jb.getStatus(),jb.getUserId(),jb.getXxmc()+jb.getSxzy(),3));
                            }
                            mEducationAdapter.setNewData(list);
                        }
                    }
                });
    }
    // 荣誉列表
    public void ryList(){
        // Rows are tagged 4, and each label is getBfsj followed directly by getRyjg. Result code
        // 11005 reloads this list.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .ryList()

                .compose(Transformer.<RyListData>switchSchedulers(loading))
                .subscribe(new KbObserver<RyListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(RyListData data) {
                        if(data!=null && data.getList()!=null){
                            List<OtherDatas> list = new ArrayList<>();
                            for(RyListData.ListBean jb : data.getList()){
                                list.add(new OtherDatas(jb.getId(),jb.getStatus(),jb.getUserId(),jb.getBfsj()+jb.getRyjg(),4));
                            }
                            mHonorAdapter.setNewData(list);
                        }
                    }
                });
    }
    // 社会任职列表
    public void shrzList(){
        // Rows are tagged 5, and each label is getJgmc followed directly by getZwmc. Result code
        // 11006 reloads this list.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .shrzList()

                .compose(Transformer.<ShrzListData>switchSchedulers(loading))
                .subscribe(new KbObserver<ShrzListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ShrzListData data) {
                        if(data!=null && data.getList()!=null){
                            List<OtherDatas> list = new ArrayList<>();
                            for(ShrzListData.ListBean jb : data.getList()){
                                list.add(new OtherDatas(jb.getId(),jb.getStatus(),jb.getUserId(),jb.getJgmc()+jb.getZwmc(),5));
                            }
                            mPositionAdapter.setNewData(list);
                        }
                    }
                });
    }
    // 学术著作列表
    public void xszzList(){
        // Rows are tagged 6, and each label is getXsbt alone. Result code 11007 reloads this list.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .xszzList()

                .compose(Transformer.<XszzListData>switchSchedulers(loading))
                .subscribe(new KbObserver<XszzListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(XszzListData data) {
                        if(data!=null && data.getList()!=null){
                            List<OtherDatas> list = new ArrayList<>();
                            for(XszzListData.ListBean jb : data.getList()){
                                list.add(new OtherDatas(jb.getId(),jb.getStatus(),jb.getUserId(),jb.getXsbt(),6));
                            }
                            mAcademicAdpter.setNewData(list);
                        }
                    }
                });
    }
    // 发明专利列表
    public void fmzlList(){
        // Rows are tagged 7, and each label is getZlmc alone. Result code 11008 reloads this list.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .fmzlList()

                .compose(Transformer.<FmzlListData>switchSchedulers(loading))
                .subscribe(new KbObserver<FmzlListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(FmzlListData data) {
                        if(data!=null && data.getList()!=null){
                            List<OtherDatas> list = new ArrayList<>();
                            for(FmzlListData.ListBean jb : data.getList()){
                                list.add(new OtherDatas(jb.getId(),jb.getStatus(),jb.getUserId(),jb.getZlmc(),7));
                            }
                            mInventionAdapter.setNewData(list);
                        }
                    }
                });
    }

    /**
     * Reads the type tag from the tapped adapter's row, then takes the id from the adapter that
     * owns that tag, at the same position. This works because each adapter only ever receives one
     * tag. For example, tapping row 2 of the education list gives tag 3, so AddEducationActivity
     * opens with that row's id. Tags 0 and 1 have no case, which matches the two adapters that
     * have no listener.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (((OtherDatas)adapter.getData().get(position)).getType()) {
            case 2:
                AddWorkExperienceActivity.start(this, ((OtherDatas) mWorkExperienceAdapter.getData().get(position)).getId());
                break;
            case 3:
                AddEducationActivity.start(this, ((OtherDatas) mEducationAdapter.getData().get(position)).getId());
                break;
            case 4:
                AddGetHonorActivity.start(this, ((OtherDatas) mHonorAdapter.getData().get(position)).getId());
                break;
            case 5:
                AddPositionActivity.start(this, ((OtherDatas) mPositionAdapter.getData().get(position)).getId());
                break;
            case 6:
                AddAcademicActivity.start(this, ((OtherDatas) mAcademicAdpter.getData().get(position)).getId());
                break;
            case 7:
                AddInventionActivity.start(this, ((OtherDatas) mInventionAdapter.getData().get(position)).getId());
                break;
        }
    }

    /**
     * Works together with the back arrow. Returning true for the back key consumes the event, so
     * the screen closes only through the dialog's right button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key only shows the dialog; other keys go on to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            mSimpleDialog.show(getSupportFragmentManager(),"");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only delegates to the default back handling. The dialog's right button calls it directly,
     * which closes the screen without passing through onKeyDown.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
