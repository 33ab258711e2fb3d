/*
 * Shows a list of chapter entries (BookDetail.MlListBean) in a RecyclerView with pull-to-refresh.
 * initView builds the list around an empty adapter. The host later supplies entries through
 * update, which keeps the list and hands it to the adapter. Tapping a row opens
 * ArticleDirectoryActivity with that entry's getMlmc and getId values. Pulling to refresh only
 * stops the spinner and reloads nothing.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.ArticleChapterListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.BookDetail;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ArticleDirectoryFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    private ArticleChapterListAdapter mArticleChapterListAdapter;
    /**
     * The same list given to the adapter in update, so a click position indexes it directly; it
     * stays null until update runs.
     */
    List<BookDetail.MlListBean> data;

    public static ArticleDirectoryFragment newInstance() {
        return new ArticleDirectoryFragment();
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This fragment uses no presenter.
        return null;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.layout_base_list_with_refresh;
    }

    @Override
    protected void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared as soon as it appears, and nothing is fetched again.
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    private void initRecyclerView(){
        // The adapter starts empty so it exists before any data arrives; update relies on it, so
        // update must not run before initView.
        mArticleChapterListAdapter =new ArticleChapterListAdapter(new ArrayList<BookDetail.MlListBean>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mArticleChapterListAdapter);
        // Orientation 1, with a gray divider of height 1 inset by 15 on both sides.
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext,R.color.grayf5f5f5))
                .setPaddingRight(15)
                .setPaddingLeft(15)
                .build());
        mArticleChapterListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps until update has supplied a non-empty list.
                if (data!=null&&data.size()>0){
                    ArticleDirectoryActivity.start(getContext(),data.get(position).getMlmc(),data.get(position).getId());
                }
            }
        });
    }

    public void update( List<BookDetail.MlListBean> data){
        // Keeping the reference lets the click handler resolve positions against the list the
        // adapter shows.
        this.data=data;
        mArticleChapterListAdapter.setNewData(data);
    }
}
