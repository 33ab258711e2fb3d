/*
 * Shows one department tab of a hospital. newInstance packs a hospital record and a department
 * type into the fragment arguments, and initView reads them back to fill the hospital and
 * department texts. It then sets up an empty list and asks the server for that department's
 * entries. When the response has items they replace the list contents, and tapping an item opens
 * CaseDetailActivity with it.
 */
package com.mitavio.yyh.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.HospitalDepartmentContentAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.HospitalData;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HospitalDepartmentFragment extends BaseFragment {

    @BindView(R.id.tv_hospital_name)
    TextView mTvHospitalName;
    @BindView(R.id.tv_hospital_introduce)
    TextView mTvHospitalIntroduce;
    @BindView(R.id.tv_department_name)
    TextView mTvDepartmentName;
    @BindView(R.id.rv_department_content)
    RecyclerView mRvDepartmentContent;

    private HospitalDepartmentContentAdapter mHospitalDepartmentContentAdapter;
    HospitalData.ListBean data;
    int type;

    /**
     * The record goes in as a Serializable, so both values are kept in the arguments and are read
     * back from there in initView.
     */
    public static HospitalDepartmentFragment newInstance(HospitalData.ListBean data,int type){
        HospitalDepartmentFragment hospitalDepartmentFragment = new HospitalDepartmentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",data);
        bundle.putInt("type",type);
        hospitalDepartmentFragment.setArguments(bundle);
        return hospitalDepartmentFragment;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_hospital_department;
    }

    @Override
    protected void initView(View view) {
        // Called first so the loading object exists before mxyyDataList passes it to the request.
        initLoading();
        data = (HospitalData.ListBean)getArguments().getSerializable("data");
        // A missing type reads as 0, which matches no case below and leaves both texts as laid
        // out.
        type = getArguments().getInt("type",0);
        if(data!=null) {
            mTvHospitalName.setText(data.getTitle());
            // Type 1, 2 or 3 takes the department name from getFl1, getFl2 or getFl3, and each of
            // these cases fills the introduction from getFl1ms.
            switch (type){
                case 1:
                    mTvHospitalIntroduce.setText(data.getFl1ms());
                    mTvDepartmentName.setText(data.getFl1());
                    break;
                case 2:
                    mTvHospitalIntroduce.setText(data.getFl1ms());
                    mTvDepartmentName.setText(data.getFl2());
                    break;
                case 3:
                    mTvHospitalIntroduce.setText(data.getFl1ms());
                    mTvDepartmentName.setText(data.getFl3());
                    break;
            }
        }
        // The adapter must exist before the request starts, since onSuccess writes into it.
        initRecyclerView();
        mxyyDataList();
    }
    private void initRecyclerView() {
        List<ListBean>list = new ArrayList<>();
        mHospitalDepartmentContentAdapter = new HospitalDepartmentContentAdapter(list);
        mRvDepartmentContent.setLayoutManager(new LinearLayoutManager(mContext));
        mRvDepartmentContent.setAdapter(mHospitalDepartmentContentAdapter);
        mHospitalDepartmentContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter at the tapped position, so it reflects the
                // latest setNewData.
                ListBean data = (ListBean) mHospitalDepartmentContentAdapter.getItem(position);
                CaseDetailActivity.start(getContext(),data);
            }
        });
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void refresh() {

    }


    /**
     * Queries with the record's id and this fragment's type, so the three tabs of one hospital
     * send the same id and differ only in type 1, 2 or 3.
     */
    public void mxyyDataList() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .mxyyDataList(data.getId(),type)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                               @Override
                               protected void onError(String errorMsg) {
                                   // Errors only show a toast, and the list keeps what it showed
                                   // before.
                                   ToastUtils.showToast(errorMsg);
                               }

                               @Override
                               protected void onSuccess(ResourceData data) {
                                   // A null or empty list leaves the current items unchanged
                                   // instead of clearing them.
                                   if(data!=null&&data.getList()!=null&&data.getList().size()>0) {
                                       mHospitalDepartmentContentAdapter.setNewData(data.getList());
                                   }
                               }
                           }
                );
    }






}
