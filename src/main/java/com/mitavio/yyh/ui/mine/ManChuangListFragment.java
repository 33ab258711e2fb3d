/*
 * Shows a paged list of ResourceData items from one of two IApi.resourceMcList overloads, chosen
 * by the integer type passed to newInstance. Loads start from onResume, from a pull on the
 * SwipeRefreshLayout or from the adapter's load-more callback. Each of these sets the shared page
 * field first and then calls resourceMcList or resourceMcList1. Both response handlers stop the
 * spinner, replace the rows for page 1 or append them for later pages, and report load-more
 * success or failure through loadOk.
 */
package com.mitavio.yyh.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.mine.ManChuangListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.CaseDetailActivity;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class ManChuangListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The type goes into the arguments Bundle under the key "type", which initView reads back; a
     * fragment made without this factory has no arguments to read.
     */
    public static ManChuangListFragment newInstance(int type) {
        ManChuangListFragment fragment = new ManChuangListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    private ManChuangListAdapter mManChuangListAdapter;

    /**
     * 1-based number of the page last requested; onLoadMoreRequested raises it, a failed
     * later-page load lowers it again, and refresh or resume set it back to 1.
     */
    int page = 1;

    /**
     * Chooses the request: 1 calls resourceMcList, 2 calls resourceMcList1, and any other value
     * makes every load path a no-op.
     */
    int type;

    @Override
    protected int getViewLayoutId() {
        return R.layout.layout_base_list_with_refresh;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        type = getArguments().getInt("type");
        initRecyclerView();
    }

    @Override
    protected void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        // Pulling down goes back to the first page, so the response replaces the whole list
        // through setNewData instead of appending to it.
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (type == 1) {
                    resourceMcList();
                } else if (type == 2) {
                    resourceMcList1();
                }
            }
        });
    }


    private void initRecyclerView() {
        mManChuangListAdapter = new ManChuangListAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Registers this fragment's onLoadMoreRequested as the callback fired when the list is
        // scrolled to its end.
        mManChuangListAdapter.setOnLoadMoreListener(this, mRvList);
        mManChuangListAdapter.disableLoadMoreIfNotFullPage();
        mRvList.setAdapter(mManChuangListAdapter);
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerColor(ContextCompat.getColor(mContext,R.color.grayf5f5f5))
                .setDividerHeight(2)
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());

        mManChuangListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CaseDetailActivity.start(getContext(),mManChuangListAdapter.getItem(position));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the spinner for the reload below; each response handler turns it off when the
        // response arrives.
        if(mSrlRefresh!=null){
            mSrlRefresh.setRefreshing(true);
        }

        // page is reset to 1 here, so a resume reloads the first page and replaces the list.
        page = 1;
        if(type == 1){
            resourceMcList();
        }else  if(type == 2){
            resourceMcList1();
        }
    }

    /**
     * Requests resourceMcList(1, page) with the app token; the handlers read the page field when
     * the response arrives, not a copy taken when the request was made.
     */
    public void resourceMcList1() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .resourceMcList(1, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<ResourceData>() {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        // Only a failed load-more (page above 1) steps page back, so the next
                        // scroll retries the same page; for example page 3 failing leaves page at
                        // 2 and marks the footer failed. A failed first page keeps whatever rows
                        // were already shown.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            if (page > 1) {
                                mManChuangListAdapter.addData(data.getList());
                            } else {
                                mManChuangListAdapter.setNewData(data.getList());
                            }
                            loadOk(1);
                        } else {
                            // An empty page 1 leaves the old rows on screen. An empty later page
                            // only completes the load-more; page stays raised, so the next request
                            // finds fewer rows than Contact.PAGE * page and ends loading.
                            if (page != 1) {
                                loadOk(1);
                            }
                        }

                    }
                });
    }

    /**
     * Same flow as resourceMcList1, except that the request is the single-argument
     * resourceMcList(page), used when type is 1.
     */
    public void resourceMcList() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .resourceMcList(page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<ResourceData>() {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            if (page > 1) {
                                mManChuangListAdapter.addData(data.getList());
                            } else {
                                mManChuangListAdapter.setNewData(data.getList());
                            }
                            loadOk(1);
                        } else {
                            if (page != 1) {
                                loadOk(1);
                            }
                        }

                    }
                });
    }


    @Override
    public void onLoadMoreRequested() {
        // Fewer rows than Contact.PAGE * page means the last page came back short, so there is
        // nothing more to fetch. For example, if Contact.PAGE were 10, page 2 with 15 rows gives
        // 15 < 20 and ends, while 20 rows advance to page 3. The false argument keeps the end
        // footer visible.
        if (mManChuangListAdapter.getData().size() < Contact.PAGE * page) {
            mManChuangListAdapter.loadMoreEnd(false);
        } else {
            page++;
            if(type == 1){
                resourceMcList();
            }else  if(type == 2){
                resourceMcList1();
            }
        }
    }

    /**
     * The parameter shadows the type field: -1 marks the load-more failed, 1 completes it, and
     * other values do nothing. Both calls happen only while the adapter reports a load-more in
     * progress, so results of refresh or resume loads pass through untouched.
     */
    private void loadOk(int type) {
        if (mManChuangListAdapter != null && mManChuangListAdapter.isLoading()) {
            if (type == -1) {
                mManChuangListAdapter.loadMoreFail();
            } else if (type == 1) {
                mManChuangListAdapter.loadMoreComplete();
            }
        }
    }
}
