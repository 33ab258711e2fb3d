/*
 * Shows a paged, pull-to-refresh list of comments fetched from the mcPlList endpoint. From the
 * list the user can open a comment's replies, open the author's page, or like and unlike a
 * comment. initView builds the adapter and starts the first load, refresh installs the swipe
 * listener that resets to page 1, and the adapter's load-more callback advances the page. The
 * shared page field decides whether a response replaces or appends list data, and loadOk reports
 * the outcome to the adapter's load-more footer. Like changes are applied to the cached item only
 * after the server accepts them.
 */
package com.mitavio.yyh.ui.mine;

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
import com.mitavio.yyh.adapter.mine.MyQueAndAnsAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.CommentKb;
import com.mitavio.yyh.bean.CommentListData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.mitavio.yyh.ui.index.EvaluateInEvaluateActivity;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class MyQueAndAnsFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;

    private MyQueAndAnsAdapter mMyQueAndAnsAdapter;
    /**
     * One-based page currently requested; shared by refresh, load-more and the response handlers,
     * and rolled back when a later page fails.
     */
    int page = 1;

    public static MyQueAndAnsFragment newInstance() {
        return new MyQueAndAnsFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: requests are issued directly from this fragment.
        return null;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.layout_base_list_with_refresh;
    }

    @Override
    protected void initView(View view) {
        initLoading();
        initRecyclerView();
        // Shows the spinner for the initial load; the response handlers turn it off.
        if (mSrlRefresh != null){
            mSrlRefresh.setRefreshing(true);
        }
        mcPlList();
    }


    @Override
    protected void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from the first page, so the response replaces
                // the list rather than appending to it.
                page = 1;
                mcPlList();
            }
        });
    }

    private void initRecyclerView() {
        mMyQueAndAnsAdapter = new MyQueAndAnsAdapter(new ArrayList<CommentKb>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the
        // list is scrolled to its end; disableLoadMoreIfNotFullPage stops that call when the
        // results don't fill the screen.
        mMyQueAndAnsAdapter.setOnLoadMoreListener(this,mRvList);
        mMyQueAndAnsAdapter.disableLoadMoreIfNotFullPage();
        mRvList.setAdapter(mMyQueAndAnsAdapter);
        mRvList.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setDividerHeight(1)
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mMyQueAndAnsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()){
                    case R.id.iv_evaluate:
                        //跳转二级评价页面
                        EvaluateInEvaluateActivity.start(getContext(),mMyQueAndAnsAdapter.getItem(i).getId());
                        break;
                    case R.id.iv_like:
                        // The action depends on the item's isDz: 0 sends type 3 to like, and any
                        // other value sends 9 to unlike.
                        if (mMyQueAndAnsAdapter.getItem(i).getIsDz() == 0){
                            //0没有点赞  3点赞 9取消点赞
                            operate(3,i,mMyQueAndAnsAdapter.getItem(i).getId());
                        }else {
                            operate(9,i,mMyQueAndAnsAdapter.getItem(i).getId());
                        }
                        break;

                    case R.id.civ_user_head_image:
                        //跳转到个人主页
                        DoctorDetailActivity.start(getContext(),mMyQueAndAnsAdapter.getItem(i).getUserId());
                        break;
                }
            }
        });
    }

    public void mcPlList(){
        // Requests the page held in page with the saved token, and switchSchedulers sets the
        // threads the call runs and reports on.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .mcPlList(page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<CommentListData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        // A failed later page undoes the increment made in onLoadMoreRequested, so
                        // a retry asks for the same page, and marks the footer failed. A failed
                        // first page only stops the spinner.
                        if (page != 1){
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(CommentListData data) {
                        if (mSrlRefresh != null && mSrlRefresh.isRefreshing()) {
                            mSrlRefresh.setRefreshing(false);
                        }
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            // Page 1 replaces the list and later pages append to it. For example,
                            // a refresh after three pages were read discards all of them.
                            if (page > 1){
                                mMyQueAndAnsAdapter.addData(data.getList());
                            }else {
                                mMyQueAndAnsAdapter.setNewData(data.getList());
                            }
                            loadOk(1);
                        }else {
                            // An empty later page only completes the footer, and page stays
                            // advanced. If the earlier pages were full, the next
                            // onLoadMoreRequested then finds too few items and ends loading. An
                            // empty first page leaves the old data shown.
                            if (page != 1){
                                loadOk(1);
                            }
                        }
                    }
                });
    }

    /**
     * 点赞
     * @param type
     * type=3 点赞
     * type=9 取消点赞
     * @param position 列表位置
     * @param id 评论id
     */
    public void operate(final int type, final int position, int id){
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .operate1(type,id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // The cached item is updated to match the server. A like sets isDz to 1
                        // and adds one to dzSum, and an unlike sets 0 and subtracts one. position
                        // is the index captured at click time, and notifyDataSetChanged redraws
                        // the whole list.
                        switch (type){
                            case 3:
                                ToastUtils.showToast("点赞成功！");
                                mMyQueAndAnsAdapter.getItem(position).setIsDz(1);
                                mMyQueAndAnsAdapter.getItem(position).setDzSum(mMyQueAndAnsAdapter.getItem(position).getDzSum() + 1);
                                mMyQueAndAnsAdapter.notifyDataSetChanged();
                                break;
                            case 9:
                                ToastUtils.showToast("取消成功！");
                                mMyQueAndAnsAdapter.getItem(position).setIsDz(0);
                                mMyQueAndAnsAdapter.getItem(position).setDzSum(mMyQueAndAnsAdapter.getItem(position).getDzSum() - 1);
                                mMyQueAndAnsAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Fewer items than page × Contact.PAGE means the last fetched page was short, so there is
        // nothing more to load. For example, on page 2 another request goes out only when at least
        // 2 × Contact.PAGE items are held.
        if (mMyQueAndAnsAdapter.getData().size() < Contact.PAGE * page) {
            mMyQueAndAnsAdapter.loadMoreEnd(false);
        } else {
            page++;
            mcPlList();
        }
    }

    private void loadOk(int msg){
        // Acts only while the adapter is in its load-more state, so calls after a refresh or the
        // first load change nothing.
        if (mMyQueAndAnsAdapter != null && mMyQueAndAnsAdapter.isLoading()) {
            switch (msg) {
                // 1 marks the footer complete; -1 marks it failed.
                case 1:
                    //操作成功
                    mMyQueAndAnsAdapter.loadMoreComplete();
                    break;
                case -1:
                    mMyQueAndAnsAdapter.loadMoreFail();
                    break;
            }
        }
    }
}
