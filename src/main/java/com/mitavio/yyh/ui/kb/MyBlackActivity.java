/*
 * Shows the signed-in user's block list as a paged RecyclerView and lets the user open or unblock
 * an entry. init sets up the adapter before calling getData, so the first response always has an
 * adapter to fill. Later pages come from the adapter's load-more callback, which calls getData
 * again. page is the shared cursor: each successful response goes through setData, which advances
 * it, and a response for page 1 replaces the list instead of appending to it. cancelBlock removes
 * matching rows locally once the server confirms, without fetching the list again.
 */
package com.mitavio.yyh.ui.kb;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.mine.MyBlackAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.AttentionListData;
import com.mitavio.yyh.bean.BlockModel;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.index.DoctorDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyBlackActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initRecyclerView; getData's callbacks and cancelBlock all call into it, so it
     * must exist before the first request is sent.
     */
    MyBlackAdapter adapter;
    /**
     * Page index sent to blockList; only setData advances it, by one per successful response, even
     * when that response is empty.
     */
    private int page = 0;
    /**
     * Page size sent to the server; setData's end-of-list test also uses 20.
     */
    private int pageSize = 20;

    /**
     * Opens the screen with no extras; everything shown comes from the server.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyBlackActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_black;
    }

    @Override
    protected void init() {
        mTvTitle.setText("我拉黑的人");
        initLoading();
        // initRecyclerView must run before getData, because the response callbacks call methods on
        // adapter.
        initRecyclerView();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void initRecyclerView() {
        adapter = new MyBlackAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // Tapping a row opens the detail screen for that row's blocked user id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BlockModel.ListBean listBean = (BlockModel.ListBean) adapter.getItem(position);
                DoctorDetailActivity.start(MyBlackActivity.this, listBean.getPullBlackUserId());
            }
        });
        // Child-view clicks unblock the row's user. The listener's adapter parameter hides the
        // field of the same name, so the field is reached through MyBlackActivity.this to get the
        // typed item without a cast.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                cancelBlock(MyBlackActivity.this.adapter.getItem(position).getPullBlackUserId());
            }
        });
        // Fires when the list scrolls to its load-more footer; getData then requests the current
        // value of page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        });
    }

    /**
     * Loads one page of blocked users; on error a toast is shown, load-more is marked failed and
     * the page counter stays as it was.
     */
    private void getData() {
        // The token is set from MyApplication.token on every call, so a changed token applies to
        // the next request.
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class)
                .blockList(page, pageSize)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<BlockModel>(loading) {
                    @Override
                    protected void onError(String errorMsg) {

                        ToastUtils.showToast(errorMsg);
                        adapter.loadMoreFail();
                    }

                    @Override
                    protected void onSuccess(BlockModel data) {
                        Log.d("print-->", "onSuccess: " + data);
                        // True only when the page just requested was 1; setData then replaces the
                        // list instead of appending to it.
                        boolean isRefresh = (page == 1 ? true : false);
                        // A null body, a null list and an empty list are handled alike: an empty
                        // list is passed on, so setData still advances page and closes load-more.
                        if (data == null || data.getList() == null || data.getList().size() <= 0) {
                            setData(isRefresh, new ArrayList<BlockModel.ListBean>());
                        } else {
                            setData(isRefresh, data.getList());
                        }
                    }
                });
    }

    /**
     * Applies one page to the adapter and tells load-more whether more may follow.
     */
    private void setData(boolean isRefresh, List<BlockModel.ListBean> data) {
        page++;
        // getData never passes null, but if data were null, size would be 0 here.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }

        // A page shorter than 20 is taken as the last one. For example, 7 items end load-more,
        // while exactly 20 mark it complete so that scrolling can request the next page. Passing
        // isRefresh lets the end footer be hidden when the short page was a refresh.
        if (size < 20) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Asks the server to unblock the user with this id. The list changes only on success, so a
     * failure leaves the row in place and shows a toast.
     */
    private void cancelBlock(int id) {
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class)
                .cancelBlock(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {

                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("取消拉黑！");
                        //去掉该条数据，界面刷新
                        List<BlockModel.ListBean> data1 = adapter.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).getPullBlackUserId() == id) {
                                data1.remove(i);
                            }
                        }
                        // Full redraw, because every row after a removed one has moved.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
