/*
 * Lists a book's chapters in a fragment whose data comes from outside through update(), which
 * replaces the adapter's items. initView() creates the adapter before the filter popup, and
 * update() depends on that adapter, so it must not run before the view is set up. Choosing an
 * entry in the filter popup only writes its text into the filter label. Tapping a row opens
 * BookDetailActivity with that row's item.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.ArticleListAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.BookDetail;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.popupwindow.PpwBookFilter;
import com.mitavio.yyh.ui.kb.BookDetailActivity;
import com.mitavio.yyh.util.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookArticleListFragment extends BaseFragment {

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.rv_article)
    RecyclerView mRvArticle;

    /**
     * Null until initView() runs, and update() dereferences it.
     */
    private ArticleListAdapter mArticleListAdapter;
    private PpwBookFilter mPpwBookFilter;

    /**
     * Takes no arguments, so the fragment holds no data until update() is called.
     */
    public static BookArticleListFragment newInstance() {
        BookArticleListFragment fragment = new BookArticleListFragment();
        return fragment;
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        initPop();
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_book_article_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh gesture only hides the spinner; the list changes only through
                // update().
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    @OnClick(R.id.tv_filter)
    public void onViewClicked() {
        // Anchors the popup under the filter label, shifted 20 dp left and 10 dp down, converted
        // to pixels for the current screen density.
        mPpwBookFilter.showAsDropDown(mTvFilter, -DensityUtil.dip2px(mContext, 20), DensityUtil.dip2px(mContext, 10));
    }

    private void initRecyclerView() {
        mArticleListAdapter = new ArticleListAdapter(new ArrayList<>());
        mRvArticle.setLayoutManager(new LinearLayoutManager(mContext));
        mRvArticle.setAdapter(mArticleListAdapter);
        mRvArticle.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(2)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mArticleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to ZjListBean, the type that update() puts into the adapter.
                BookDetailActivity.start(getContext(), (BookDetail.ZjListBean) mArticleListAdapter.getItem(position));
            }
        });
    }

    /**
     * 初始化筛选弹框
     */
    private void initPop() {
        mPpwBookFilter = new PpwBookFilter(mContext);
        mPpwBookFilter.setOnListItemClickListener(new PpwBookFilter.OnListItemClickListener() {
            @Override
            public void onListItemClick(String text) {
                // Only the label changes; the list itself is not filtered here.
                mTvFilter.setText(text);
            }
        });
    }

    /**
     * Replaces rather than appends, so each call shows exactly the given list.
     */
    public void update(List<BookDetail.ZjListBean> list) {
        mArticleListAdapter.setNewData(list);
    }
}
