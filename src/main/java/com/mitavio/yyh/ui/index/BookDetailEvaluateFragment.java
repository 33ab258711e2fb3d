/*
 * Shows a book's evaluation entries in a pull-to-refresh list whose contents come only from
 * outside, through update. The base class calls initView, which creates the adapter and wires the
 * item-icon click, so update must not run before it. The data field is shared: update sets it, and
 * the click handler reads it to find the tapped entry's id for EvaluateInEvaluateActivity. Pulling
 * to refresh only hides the spinner again; no data is reloaded.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.BookDetailEvaluateListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.BookDetail;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookDetailEvaluateFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    /**
     * Created in initRecyclerView with an empty list; update replaces its contents, so it must
     * exist first.
     */
    private BookDetailEvaluateListAdapter mBookDetailEvaluateListAdapter;

    public static BookDetailEvaluateFragment newInstance() {
        return new BookDetailEvaluateFragment();
    }

    public BookDetailEvaluateFragment() {
    }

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
        initRecyclerView();
    }

    @Override
    protected void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        // The listener stops the refresh indicator at once, so a pull gesture never loads
        // anything.
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    private void initRecyclerView() {
        mBookDetailEvaluateListAdapter = new BookDetailEvaluateListAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mBookDetailEvaluateListAdapter);
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext).setOrientation(1).setDividerHeight(1).setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5)).build());
        mBookDetailEvaluateListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the evaluate icon reacts, and only once update has supplied a non-empty
                // list; position indexes the same list the adapter shows.
                if (view.getId() == R.id.iv_evaluate && data != null && data.size() > 0) {
                    EvaluateInEvaluateActivity.start(getContext(), data.get(position).getId());
                }
            }
        });
    }

    /**
     * Same list the adapter displays, so a click position maps straight to its entry; null until
     * update runs.
     */
    List<BookDetail.PlListBean> data;

    /**
     * Stores the list for click lookups and hands the same reference to the adapter.
     */
    public void update(List<BookDetail.PlListBean> list) {
        this.data = list;
        mBookDetailEvaluateListAdapter.setNewData(data);
    }
}
