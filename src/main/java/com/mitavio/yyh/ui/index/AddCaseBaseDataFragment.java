/*
 * Holds the editable fields of a case and helps fill two of them. initView prepares the loading
 * indicator, reads the optional saved case from the arguments, builds the sex picker and the
 * doctor list, then copies the saved case into the views. Tapping the sex field opens the picker.
 * The search button sends the name typed in the discuss field to searchDoctorList, whose results
 * fill a list; tapping a result records that doctor and hides the list. The add-video button is
 * passed to the host through OnViewClick.
 */
package com.mitavio.yyh.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.kb.DoctorsListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.SearchDoctorListData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.KeyboardUtil;
import com.mitavio.yyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本资料 tab of a new case. AddCaseActivity reads the fields straight from these views when it
 * publishes or saves a draft; the discussant chosen from the doctor search is kept in atUserId
 * and tl.
 */
public class AddCaseBaseDataFragment extends BaseFragment {

    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_sex)
    EditText mEtSex;
    @BindView(R.id.et_age)
    EditText mEtAge;
    @BindView(R.id.et_chief_complaint)
    EditText mEtChiefComplaint;
    @BindView(R.id.et_hpi)
    EditText mEtHpi;
    @BindView(R.id.et_health_checkup)
    EditText mEtHealthCheckup;
    @BindView(R.id.et_past_history)
    EditText mEtPastHistory;
    @BindView(R.id.et_family_history)
    EditText mEtFamilyHistory;
    @BindView(R.id.et_assistant_examination)
    EditText mEtAssistantExamination;
    @BindView(R.id.et_diagnose)
    EditText mEtDiagnose;
    @BindView(R.id.et_differenttial_diagnosis)
    EditText mEtDifferenttialDiagnosis;
    @BindView(R.id.et_discuss)
    EditText mEtDiscuss;
    @BindView(R.id.tv_search_doctor)
    TextView mTvSearchDoctor;
    @BindView(R.id.rv_doctor)
    RecyclerView mRvDoctor;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_add_video)
    TextView mTvAddVideo;

    /**
     * Typing in the discuss field alone does not change these; they change only in setUI or when a
     * search result is tapped.
     */
    int atUserId;       // 讨论人id
    String tl;          // 讨论人
    private ListBean listBean;
    private DoctorsListAdapter mDoctorsListAdapter;
    private OptionsPickerView<String> pvSex;
    /**
     * Set by the host through setOnViewClick; while it is null, the add-video button does nothing.
     */
    private OnViewClick mOnViewClick;

    /**
     * listBean may be null for a new case. It is stored as a Serializable and read back in
     * initView.
     */
    public static AddCaseBaseDataFragment newInstance(String argument, ListBean listBean, int isVip) {
        AddCaseBaseDataFragment fragment = new AddCaseBaseDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argument", argument);
        bundle.putSerializable("listBean", listBean);
        bundle.putInt("isVip", isVip);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_add_case_base_data_tab;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // Runs first so loading exists before searchDoctorList can use it.
        initLoading();
        listBean = (ListBean) getArguments().getSerializable("listBean");
        initPickView();
        initRecyclerView();
        // Without a saved case, the views stay empty.
        if (listBean != null) {
            setUI(listBean);
        }
    }

    @Override
    protected void refresh() {

    }

    private void initPickView() {
        final List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        pvSex = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the list: 0 gives 男 and 1 gives 女.
                mEtSex.setText(list.get(options1));
            }
        }).build();
        pvSex.setPicker(list);
    }

    private void initRecyclerView() {
        mDoctorsListAdapter = new DoctorsListAdapter(new ArrayList<>());
        mRvDoctor.setLayoutManager(new LinearLayoutManager(mContext));
        mRvDoctor.setAdapter(mDoctorsListAdapter);
        mDoctorsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchDoctorListData.ListBean doctor = mDoctorsListAdapter.getItem(position);
                // Id and name are taken from the tapped result, and the name replaces whatever was
                // typed.
                atUserId = doctor.getId();
                tl = doctor.getRealname();
                mEtDiscuss.setText(tl);
                // The results are emptied and hidden so the list closes after one choice.
                mDoctorsListAdapter.setNewData(new ArrayList<>());
                mRvDoctor.setVisibility(View.GONE);
            }
        });
    }

    private void setUI(ListBean bean) {
        mEtTitle.setText(bean.getTitle());
        // 1 and 2 map to 男 and 女; any other value leaves the sex field empty.
        if (bean.getSex() == 1) {
            mEtSex.setText("男");
        } else if (bean.getSex() == 2) {
            mEtSex.setText("女");
        }
        // An age of 0 or less is left blank rather than shown as a number.
        if (bean.getAge() > 0) {
            mEtAge.setText(String.valueOf(bean.getAge()));
        }
        mEtChiefComplaint.setText(bean.getZs());
        mEtHpi.setText(bean.getXbs());
        mEtHealthCheckup.setText(bean.getTgjc());
        mEtPastHistory.setText(bean.getJws());
        mEtFamilyHistory.setText(bean.getJzs());
        mEtAssistantExamination.setText(bean.getFzjc());
        mEtDiagnose.setText(bean.getZd());
        mEtDifferenttialDiagnosis.setText(bean.getJbzd());
        mEtRemark.setText(bean.getMemo());
        // The saved discussant is restored with its id, so saving again keeps the same doctor
        // without a new search.
        atUserId = bean.getAtUserId();
        tl = bean.getTl();
        mEtDiscuss.setText(tl);
    }

    @OnClick({R.id.et_sex, R.id.tv_search_doctor, R.id.tv_add_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The sex field acts as a button: the keyboard is hidden and the picker opens, unless
            // it is already showing.
            case R.id.et_sex:
                KeyboardUtil.hint(mContext, mEtSex);
                if (pvSex != null && !pvSex.isShowing()) {
                    pvSex.show();
                }
                break;
            case R.id.tv_search_doctor:
                // The name is trimmed; blank input only shows a toast and sends no request.
                String name = mEtDiscuss.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showToast("请输入医生姓名！");
                    return;
                }
                KeyboardUtil.hint(mContext, mEtDiscuss);
                searchDoctorList(name);
                break;
            case R.id.tv_add_video:
                if (mOnViewClick != null) {
                    mOnViewClick.onAddVideoButtonClick();
                }
                break;
        }
    }

    /**
     * 搜索医生列表
     */
    public void searchDoctorList(String reName) {
        // The same loading object goes to both the scheduler transformer and the observer of this
        // request.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .searchDoctorList(reName)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<SearchDoctorListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(SearchDoctorListData data) {
                        // No result hides the list; the previous rows stay in the adapter but out
                        // of sight.
                        if (data == null || data.getList() == null || data.getList().size() == 0) {
                            ToastUtils.showToast("未找到该医生！");
                            mRvDoctor.setVisibility(View.GONE);
                            return;
                        }
                        mDoctorsListAdapter.setNewData(data.getList());
                        mRvDoctor.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Lets the host handle the add-video button, which this fragment does not handle itself.
     */
    public interface OnViewClick {
        void onAddVideoButtonClick();
    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.mOnViewClick = onViewClick;
    }
}
