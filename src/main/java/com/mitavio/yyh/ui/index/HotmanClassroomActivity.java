/*
 * Fills one list from the dataList request. init sets the title, builds the list and sends the
 * first request. Both that first call and pull-to-refresh go through getData. Each response
 * replaces the whole adapter content, so rows never pile up across refreshes. initLoading prepares
 * the loading field, and every request shares it between the scheduler transformer and the
 * observer, so initLoading must run before the first getData.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.ImageView;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.HotmanClassroomAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;

import java.util.ArrayList;

/**
 * 大咖讲堂：the videos of the classroom feed (dkjt/dataList.htm); a video opens BaseDetailActivity.
 */
public class HotmanClassroomActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_hotman_classroom)
    RecyclerView mRvHotmanClassroom;
    /**
     * Created empty in initRecyclerView. getData's callbacks swap its contents and item clicks
     * read from it, so it must exist before the first response arrives.
     */
    private HotmanClassroomAdapter mHotmanClassroomAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotman_classroom;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // Runs before getData, because the request hands the loading field to both
        // Transformer.switchSchedulers and KbObserver.
        initLoading();
        mTvTitle.setText("大咖讲堂");
        initRecyclerView();
        getData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void initRecyclerView() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        // The refresh gesture reuses getData, and each of getData's two callbacks turns the
        // spinner off, whether the call succeeds or fails.
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        mHotmanClassroomAdapter = new HotmanClassroomAdapter(new ArrayList<ListBean>());
        mRvHotmanClassroom.setLayoutManager(new LinearLayoutManager(mContext));
        mRvHotmanClassroom.setAdapter(mHotmanClassroomAdapter);
        // Draws a one-unit grayf5f5f5 divider between rows, inset 15 on the left and right.
        // Orientation 1 equals LinearLayoutManager's VERTICAL constant.
        mRvHotmanClassroom.addItemDecoration(new MyItemDecoration.Builder(mContext).setOrientation(1)
                .setDividerHeight(1).setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5)).setPaddingLeft(15).setPaddingRight(15).build());
        mHotmanClassroomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the item up by the clicked position in the adapter's current data, so a
                // click after a refresh opens the row now shown there.
                BaseDetailActivity.start(HotmanClassroomActivity.this, mHotmanClassroomAdapter.getItem(position));
            }
        });
    }

    /**
     * Sends the token held in MyApplication with each request. KbObserver delivers the result and
     * reduces a failure to a message string.
     */
    public void getData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .dataList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        mSrlRefresh.setRefreshing(false);
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        mSrlRefresh.setRefreshing(false);
                        // A null response or null list counts as empty: the else branch clears the
                        // list rather than leaving the previous rows on screen.
                        if (data != null && data.getList() != null) {
                            mHotmanClassroomAdapter.setNewData(data.getList());
                        } else {
                            mHotmanClassroomAdapter.setNewData(new ArrayList<ListBean>());
                        }
                    }
                });
    }
}
