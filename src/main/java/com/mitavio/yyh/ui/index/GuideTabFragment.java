/*
 * Shows one category of resources as a paged list that loads further pages as the user scrolls.
 * The arguments set by newInstance supply the resource type and id; initView reads them, prepares
 * the list and requests page 1. A page-1 result replaces the list and later pages are appended,
 * with loadOk reporting the outcome to the adapter's load-more state. page is shared state:
 * onLoadMoreRequested advances it and the error handler steps it back. Tapping an item opens a
 * video or a document detail screen depending on its type.
 */
package com.mitavio.yyh.ui.index;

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
import com.mitavio.yyh.adapter.index.GuideTabAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class GuideTabFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private GuideTabAdapter mGuideTabAdapter;
    /**
     * Number of the page most recently requested; starts at 1 and goes up by one per load-more.
     */
    private int page = 1;
    /**
     * Resource type sent with every request, read from the "type" argument.
     */
    private int mType;
    private int id;

    /**
     * Stores both values in the argument bundle under the keys initView reads back, so they are
     * kept when the framework recreates the fragment.
     */
    public static GuideTabFragment newInstance(int resourceType,int id) {
        GuideTabFragment fragment = new GuideTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", resourceType);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.layout_base_list_with_refresh;
    }

    @Override
    protected void initView(View view) {
        // initLoading must come before getData, which hands loading to both the scheduler
        // transformer and the observer. The arguments and the adapter must likewise be ready
        // before the request's callbacks use them.
        initLoading();
        mType = getArguments().getInt("type");
        id = getArguments().getInt("id");
        initRecyclerView();

        getData();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        // A pull gesture only hides the spinner again; it sends no request and leaves page
        // unchanged.
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSrlRefresh.setRefreshing(false);
            }
        });
    }

    private void initRecyclerView() {
        mGuideTabAdapter = new GuideTabAdapter(new ArrayList<>());

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Registering against mRvList lets the adapter call onLoadMoreRequested when this list is
        // scrolled to its end.
        mGuideTabAdapter.setOnLoadMoreListener(this, mRvList);
        mGuideTabAdapter.disableLoadMoreIfNotFullPage();
        mRvList.setAdapter(mGuideTabAdapter);
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(2)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());

        mGuideTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items whose getWkFlType() is 1 open the video detail screen; every other value
                // opens the guide detail screen.
                if (mGuideTabAdapter.getItem(position).getWkFlType() == 1) {
                    LibraryVideoDetailActivity.start(getContext(), mGuideTabAdapter.getItem(position));
                } else {
                    GuideDetailActivity.start(getContext(), mGuideTabAdapter.getItem(position));
                }
            }
        });


    }

    private void getData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .wkDataList(id,mType, page)
                .compose(Transformer.<ResourceData>switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);

                        // A failed first page leaves page at 1 and the adapter untouched. A failed
                        // later page steps page back (for example from 3 to 2), so the next
                        // load-more asks for page 3 again, and marks the load as failed.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        // A null or empty list changes no data. On later pages the load is still
                        // marked complete, and the next onLoadMoreRequested then finds fewer than
                        // PAGE * page items and ends loading.
                        if (data.getList() != null && data.getList().size() > 0) {
                            if (page > 1) {
                                mGuideTabAdapter.addData(data.getList());
                            } else {
                                mGuideTabAdapter.setNewData(data.getList());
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
        // Asks for another page only when every page so far came back full. With a page size of 10
        // at page 2, 20 items request page 3, while 19 items mean the last page was short and
        // load-more ends.
        if (mGuideTabAdapter.getData().size() < Contact.PAGE * page) {
            mGuideTabAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }

    private void loadOk(int code) {
        // Acts only while the adapter is in a load-more, so the first page, which is not fetched
        // through load-more, changes nothing here; codes other than -1 and 1 are ignored.
        if (mGuideTabAdapter != null && mGuideTabAdapter.isLoading()) {
            switch (code) {
                case -1:
                    mGuideTabAdapter.loadMoreFail();
                    break;
                case 1:
                    mGuideTabAdapter.loadMoreComplete();
                    break;
            }
        }
    }

}
