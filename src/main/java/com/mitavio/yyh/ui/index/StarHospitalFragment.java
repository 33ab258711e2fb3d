/*
 * Shows a list of hospitals that is loaded once when the view is created. initView sets up the
 * loading indicator and the adapter, then mxyyList requests the data with the token and hands a
 * non-empty reply to the adapter. Failures appear as a toast. Tapping a row opens
 * HospitalDetailActivity with that row's item, and the top button jumps back to the first row.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.StarHospitalListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.HospitalData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class StarHospitalFragment extends BaseFragment {

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    private StarHospitalListAdapter mStarHospitalListAdapter;

    public static StarHospitalFragment newInstance() {
        return new StarHospitalFragment();
    }

    @Override
    protected int getViewLayoutId() {
        // Uses a shared list-with-refresh layout, which must contain srl_refresh, rv_list and
        // iv_top for the binding to succeed.
        return R.layout.layout_base_list_with_refresh;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // loading must exist before mxyyList composes it, and the adapter must exist before the
        // reply arrives.
        initLoading();
        initRecyclerView();
        mxyyList();
    }

    @Override
    protected void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only hides the spinner again; the list is not reloaded.
                mSrlRefresh.setRefreshing(false);
            }
        });
    }
    @OnClick(R.id.iv_top)
    public void top(){
        mRvList.scrollToPosition(0);
    }
    private void initRecyclerView() {
        mStarHospitalListAdapter = new StarHospitalListAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mStarHospitalListAdapter);
        mStarHospitalListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the whole item rather than an id. getItem returns null for a position
                // outside the current data.
                HospitalDetailActivity.start(getContext(),  mStarHospitalListAdapter.getItem(position));
            }
        });
    }

    public void mxyyList() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .mxyyList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<HospitalData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HospitalData s) {
                        // An empty or null reply leaves the adapter at its initial empty list.
                        if (s!=null&&s.getList()!=null&&s.getList().size()>0){
                            mStarHospitalListAdapter.setNewData(s.getList());
                        }
                    }
                });
    }
}
