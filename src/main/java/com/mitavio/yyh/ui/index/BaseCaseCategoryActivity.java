/*
 * Lists the cases of one category and opens a case when its row is tapped. start passes a category
 * id and a page type as int extras, and init reads them back. init then picks the title from the
 * page type, builds the list and calls blDataList. That request sends the shared token and the id,
 * runs with the loading indicator, and puts a non-empty result into the adapter. The back button
 * finishes the activity, and the top button jumps to the first row.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.BaseCaseCategoryListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class BaseCaseCategoryActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Page types 1 to 4 each select a title; any other value, including the default 0, leaves the
     * layout's title text as it is.
     */
    private int mPageType;
    /**
     * Category id sent in the request; it is 0 when the extra is missing.
     */
    int id;
    private BaseCaseCategoryListAdapter mBaseCaseCategoryListAdapter;

    /**
     * The extras are stored under "id" and "pageType", the same keys init reads.
     */
    public static void start(Context context, int id, int pageType) {
        Intent starter = new Intent(context, BaseCaseCategoryActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("pageType", pageType);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        // Runs before blDataList, which passes the loading field to both the scheduler transformer
        // and the observer.
        initLoading();
        mPageType = getIntent().getIntExtra("pageType", 0);
         id = getIntent().getIntExtra("id", 0);
        // For example, pageType 3 shows "常见病例", and pageType 5 keeps the default title.
        if (mPageType == 1) {
            mTvTitle.setText("每周最新");
        } else if (mPageType == 2) {
            mTvTitle.setText("今日热门");
        } else if (mPageType == 3) {
            mTvTitle.setText("常见病例");
        } else if (mPageType == 4) {
            mTvTitle.setText("病例推荐");
        }
        // The adapter must exist before the request starts, because onSuccess writes into it.
        initRecyclerView();
        blDataList();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_case_category;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.iv_top)
    public void top() {
        // Jumps straight to the first row, without animation.
        mRvList.scrollToPosition(0);
    }

    private void initRecyclerView() {
        // Empty until blDataList succeeds with at least one item.
        mBaseCaseCategoryListAdapter = new BaseCaseCategoryListAdapter(new ArrayList<ListBean>());
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mBaseCaseCategoryListAdapter);
        mRvList.addItemDecoration(new MyItemDecoration
                .Builder(mContext).setOrientation(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setDividerHeight(2)
                .setPaddingLeft(15).setPaddingRight(15).build());

        mBaseCaseCategoryListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the ListBean shown in the tapped row to the detail screen.
                CaseDetailActivity.start(BaseCaseCategoryActivity.this,mBaseCaseCategoryListAdapter.getItem(position));
            }
        });
    }


    /**
     * Builds the API client with MyApplication.token, asks for blDataList1(id), and runs the call
     * through switchSchedulers with the loading indicator; KbObserver then routes the outcome to
     * onError or onSuccess.
     */
    public void blDataList(){
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class)
                .blDataList1(id)
                .compose(Transformer.<ResourceData>switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        // On failure the message is toasted and the list keeps whatever it showed.
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        // A null or empty result leaves the current rows in place instead of
                        // clearing them.
                        if (data!=null&&data.getList()!=null&&data.getList().size()>0){
                            mBaseCaseCategoryListAdapter.setNewData(data.getList());
                        }
                    }
                });
    }
}
