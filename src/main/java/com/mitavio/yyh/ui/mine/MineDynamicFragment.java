/*
 * Shows a paged feed from IApi.data(2, page, MyApplication.userId) and turns each ListBean into an
 * IndexData for IndexMessageAdapter. The first page loads as soon as the view is set up. Further
 * pages come from the adapter's load-more callback, which advances the shared page field before
 * calling data again. Tapping a row sends its ListBean to one of four detail activities, chosen
 * from getCType and the knowledge-base fields by the same tests the conversion uses to pick its
 * IndexData code.
 */
package com.mitavio.yyh.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.IndexMessageAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.bean.index.IndexData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.BaseDetailActivity;
import com.mitavio.yyh.ui.index.CaseDetailActivity;
import com.mitavio.yyh.ui.index.GuideDetailActivity;
import com.mitavio.yyh.ui.index.LibraryBookDetailActivity;
import com.mitavio.yyh.ui.index.LibraryVideoDetailActivity;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MineDynamicFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_dynamic)
    RecyclerView mRvDynamic;

    /**
     * Holds the IndexData rows built by data(), and getItem in the click handler returns those
     * same objects.
     */
    private IndexMessageAdapter mMineDynamicAdapter;


    public static MineDynamicFragment newInstance(){
        return new MineDynamicFragment();
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        // This is the only place the first page is requested, since refresh is empty and load-more
        // needs a list that is already shown.
        data();
    }

    @Override
    protected void refresh() {
    }

    private void initRecyclerView(){
        mMineDynamicAdapter = new IndexMessageAdapter(new ArrayList<>());
        mRvDynamic.setLayoutManager(new LinearLayoutManager(mContext));
        mMineDynamicAdapter.setOnLoadMoreListener(this, mRvDynamic);
        mMineDynamicAdapter.disableLoadMoreIfNotFullPage();
        mRvDynamic.setAdapter(mMineDynamicAdapter);
        mRvDynamic.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(6)
                .build());

        mMineDynamicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IndexData item = mMineDynamicAdapter.getItem(position);
                // Dispatch uses the same fields as the conversion in data(): cType 1 and 2 map
                // directly, while cType 3 splits by ownerType and the two wkFl types. Any other
                // cType does nothing on tap, and data() never adds such rows anyway.
                switch (item.getListBean().getCType()){
                    case 1:
                        //案例
                        CaseDetailActivity.start(getContext(),item.getListBean());
                        break;
                    case 2:
                        BaseDetailActivity.start(getContext(),item.getListBean());
                        //外科基础课程
                        break;
                    case 3:
                        //知识库
                        if(item.getListBean().getOwnerType() == 7 && item.getListBean().getWkFlType() == 0 && item.getListBean().getWkFlTypeTwo() == 0){
                            //读书
                            LibraryBookDetailActivity.start(getContext(),item.getListBean());
                        }else {
                            // Any other knowledge-base item with wkFlType 1 opens the video
                            // screen, and everything else opens the guide screen, including
                            // ownerType 7 rows with a nonzero second type.
                            if(item.getListBean().getWkFlType() == 1){
                                //视频
                                LibraryVideoDetailActivity.start(getContext(),item.getListBean());
                            }else {
                                //指南
                                GuideDetailActivity.start(getContext(),item.getListBean());
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Page counter for data(); incremented on load-more and stepped back when that load fails, starting from 1.
     */
    int page = 1;
    /**
     * Requests the current page and passes loading both to the scheduler switch and to the
     * observer; the handlers read page when the response arrives.
     */
    public void data(){
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .data(2,page,MyApplication.userId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // A failed later page steps back so the next scroll retries it; page 1 is
                        // never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // Called on every failure, but loadOk acts only while a load-more is in
                        // progress, so a failed first load leaves the footer alone.
                        loadOk(-1);
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        // Both branches build the same list and differ only in appending to or
                        // replacing the adapter data.
                        if(data.getList()!=null && data.getList().size()>0){
                            if(page>1){
                                List<IndexData> list = new ArrayList<>();
                                for (ListBean listBean : data.getList()) {
                                    switch (listBean.getCType()){
                                        case 1:
                                            list.add(new IndexData(1,listBean));
                                            break;
                                        case 2:
                                            list.add(new IndexData(2,listBean));
                                            break;
                                        case 3:
                                            // Knowledge-base rows (cType 3) get code 4 only for
                                            // ownerType 7 with both wkFl types 0, and 3 otherwise;
                                            // for example ownerType 7 with wkFlType 1 gets 3. Rows
                                            // whose cType is not 1, 2 or 3 are skipped and never
                                            // shown.
                                            if(listBean.getOwnerType() == 7 && listBean.getWkFlType() == 0 && listBean.getWkFlTypeTwo() == 0){
                                                list.add(new IndexData(4,listBean));
                                            }else {
                                                list.add(new IndexData(3,listBean));
                                            }
                                            break;
                                    }
                                }
                                mMineDynamicAdapter.addData(list);
                            }else {
                                List<IndexData> list = new ArrayList<>();
                                for (ListBean listBean : data.getList()) {
                                    switch (listBean.getCType()){
                                        case 1:
                                            list.add(new IndexData(1,listBean));
                                            break;
                                        case 2:
                                            list.add(new IndexData(2,listBean));
                                            break;
                                        case 3:
                                            if(listBean.getOwnerType() == 7 && listBean.getWkFlType() == 0 && listBean.getWkFlTypeTwo() == 0){
                                                list.add(new IndexData(4,listBean));
                                            }else {
                                                list.add(new IndexData(3,listBean));
                                            }
                                            break;
                                    }
                                }
                                mMineDynamicAdapter.setNewData(list);
                            }
                            loadOk(1);
                        }else {
                            // An empty first page changes nothing. An empty later page completes
                            // the load-more, and the next request then ends loading because the
                            // row count falls short of Contact.PAGE * page.
                            if(page!=1){
                                loadOk(1);
                            }
                        }

                    }
                });
    }


    @Override
    public void onLoadMoreRequested() {
        // A short last page means there is no more data. With Contact.PAGE at, say, 10 and page 1,
        // nine rows end loading with the footer kept visible, while ten rows advance to page 2 and
        // call data().
        if (mMineDynamicAdapter.getData().size() < Contact.PAGE * page) {
            mMineDynamicAdapter.loadMoreEnd(false);
        } else {
            page++;
            data();
        }
    }

    /**
     * -1 marks the load-more failed and 1 completes it; both act only while the adapter is
     * loading, and any other value is ignored.
     */
    private void loadOk(int type) {
        if (mMineDynamicAdapter != null && mMineDynamicAdapter.isLoading()) {
            if (type == -1) {
                mMineDynamicAdapter.loadMoreFail();
            } else if (type == 1) {
                mMineDynamicAdapter.loadMoreComplete();
            }
        }
    }

}
