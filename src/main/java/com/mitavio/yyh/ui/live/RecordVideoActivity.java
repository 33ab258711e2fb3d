/*
 * Shows a paged list of recorded items for the flId passed in the Intent, fetched through
 * recordDataList. start packs flId, xlId and title into the Intent, init reads them back and sets
 * up the adapter, and onResume asks for the first page. Later pages come from the adapter's
 * load-more hook. setData advances pageNum after each non-empty response, so the next call asks
 * for the following page. Tapping a row opens BaseDetailActivity for that item.
 */
package com.mitavio.yyh.ui.live;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import com.mitavio.yyh.adapter.live.RecordAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.index.BaseDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecordVideoActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    TextView emptyView;

    private RecordAdapter adapter;
    /**
     * Page requested by the next recordDataList call. onResume sets it to 1, and setData raises it
     * after each non-empty response.
     */
    private int pageNum = 1;
    private Integer flId;
    private Integer xlId;




    public static void start(Context context,Integer flId,Integer  xlId,String title) {
        Intent intent = new Intent(context, RecordVideoActivity.class);
        intent.putExtra("flId", flId);
        intent.putExtra("xlId", xlId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.iv_back})
    public void back() {
        finish();
    }

    @Override
    protected void init() {
        // An absent extra reads as 0.
        flId=getIntent().getIntExtra("flId", 0);
        xlId=getIntent().getIntExtra("xlId", 0);
        String  title=getIntent().getStringExtra("title");
        toolbarTitle.setText(title);
        adapter = new RecordAdapter(new ArrayList<>());
        adapter.setContext(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's rows are ListBean objects, so the clicked item is cast and handed to
        // BaseDetailActivity.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListBean item=(ListBean) adapter.getData().get(position);
                BaseDetailActivity.start(RecordVideoActivity.this,item);
            }
        });
        // Load-more reuses the current pageNum, which setData has already moved past the last page
        // shown.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                recordDataList();
            }
        });
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        // The pull gesture only clears the spinner at once. The list is reloaded by onResume and
        // load-more.
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    public void refresh() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, coming back to the screen too, loads page 1 again.
        pageNum = 1;
        recordDataList();
    }
    public  void recordDataList(){
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .recordDataList(flId,pageNum)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // A failed request on any page marks the load-more footer failed. pageNum
                        // is not advanced, so a retry asks for the same page.
                        adapter.loadMoreFail();
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        if (data!=null&&data.getList() != null && data.getList().size() > 0) {
                            // isRefresh is read before setData raises pageNum, so it reflects the
                            // page this response belongs to.
                            boolean isRefresh = pageNum == 1;
                            setData(isRefresh,data.getList());
                            emptyView.setVisibility(View.GONE);
                            mSrlRefresh.setVisibility(View.VISIBLE);
                        } else if (pageNum > 1) {
                            // An empty or null response on a later page ends loading and keeps the
                            // rows already loaded.
                            adapter.loadMoreEnd(false);
                        } else {
                            // An empty or null first page hides the list and shows the empty view.
                            mSrlRefresh.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
    private void setData(boolean isRefresh, List<ListBean> list) {
        // pageNum rises before the size check, so even a final short page moves it on. For
        // example, 20 rows on page 1 leave pageNum 2 and a complete footer. Then 7 rows on page 2
        // are appended, pageNum becomes 3 and loading ends.
        pageNum++;
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        // fewer than a full page of 20 means the last page was reached
        if (size < 20) {
            // On the first page, loadMoreEnd(true) hides the end footer entirely, so a short
            // single page shows no end marker. On later pages, false keeps it visible.
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
