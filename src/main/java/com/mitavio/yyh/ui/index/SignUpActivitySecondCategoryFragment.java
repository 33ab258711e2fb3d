/*
 * Shows one level of selectable categories loaded from the server and reports taps to the hosting
 * screen. The position argument decides the behaviour. With 0, the fragment loads the top-level
 * list when its view is built, and on each tap it reloads itself with the children of the tapped
 * item. With any other value it neither loads nor reloads. Every tap posts a type-1 event carrying
 * the tapped item, which the category screen collects. Both loaders send the shared token and pass
 * the same loading object to the scheduler transform and to the observer.
 */
package com.mitavio.yyh.ui.index;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.SignUpActivitySecondCategoryAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CasesData;
import com.mitavio.yyh.bean.EventBusData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SignUpActivitySecondCategoryFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    private SignUpActivitySecondCategoryAdapter mSignUpActivitySecondCategoryAdapter;
    /**
     * Position argument read in onCreate; only the value 0 enables loading.
     */
    private int                                 mCurrentPosition;
    int zyjbid1;
    int zyjbid2;
    /**
     * Stores the position under "secondCategory", the key onCreate reads back.
     */
    public static SignUpActivitySecondCategoryFragment newInstance(int currentPosition) {
        SignUpActivitySecondCategoryFragment fragment = new SignUpActivitySecondCategoryFragment();
        Bundle                               bundle   = new Bundle();
        bundle.putInt("secondCategory", currentPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLoading();
        // getArguments is set only by newInstance in the code shown, so a fragment created any
        // other way would fail here.
        mCurrentPosition = getArguments().getInt("secondCategory");

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.layout_base_list_no_refresh;
    }

    @Override
    protected void initView(View view) {
        mSignUpActivitySecondCategoryAdapter = new SignUpActivitySecondCategoryAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mSignUpActivitySecondCategoryAdapter);
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                                                      .setOrientation(1)
                                                      .setPaddingLeft(14)
                                                      .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                                                      .setDividerHeight(1)
                                                      .build());
        mSignUpActivitySecondCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The event is posted before the reload, so the host records the tapped item even
                // if the request below fails.
                EventBus.getDefault().post(new EventBusData(1, (CasesData.ListBean) mSignUpActivitySecondCategoryAdapter.getItem(position)));
                // With position 0 the fragment drills down: the tapped item's id fetches its
                // children, which replace the list in place.
                if(mCurrentPosition==0){
                    zyjbList(mSignUpActivitySecondCategoryAdapter.getItem(position).getId());
                }
            }
        });
        if(mCurrentPosition==0){
            // Only position 0 fetches the first list; other positions keep the empty adapter.
            zyjbList();
        }
    }
    /**
     * Loads the top-level list. On error it only shows a toast, and any rows already shown stay.
     */
    public void zyjbList(){
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .zyjbList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CasesData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CasesData casesData) {
                        // A null or empty result leaves the adapter untouched, so the previous
                        // rows stay visible.
                        if(casesData!=null&&casesData.getList()!=null&&casesData.getList().size()>0){
                            mSignUpActivitySecondCategoryAdapter.setNewData(casesData.getList());
                        }
                    }
                });
    }

    /**
     * Loads the children of the given id. Unlike the no-argument version, it empties the list on
     * error and on an empty result, so rows from the parent level do not stay on screen.
     */
    public void zyjbList(int id){
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .zyjbList(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<CasesData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        mSignUpActivitySecondCategoryAdapter.setNewData(new ArrayList<>());
                    }

                    @Override
                    protected void onSuccess(CasesData casesData) {
                        if(casesData!=null&&casesData.getList()!=null&&casesData.getList().size()>0){
                            mSignUpActivitySecondCategoryAdapter.setNewData(casesData.getList());
                        }else{
                            mSignUpActivitySecondCategoryAdapter.setNewData(new ArrayList<>());
                        }
                    }
                });
    }

    @Override
    protected void refresh() {

    }
}
