/*
 * Shows a selectable list of either common diseases or common surgeries and saves the user's
 * choices. init reads the selectType extra, builds the list, then requests whichever list matches
 * the type. Tapping a row flips that item's selected flag. Save first runs checkSelect, which
 * joins the selected names into scjb, and only then posts scjb. A successful save sets a result
 * code and closes the screen. Every request passes the inherited loading to both the scheduler
 * transformer and the KbObserver.
 */
package com.mitavio.yyh.ui.mine;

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
import com.mitavio.yyh.adapter.mine.GoodsDiseaseListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.JbListData;
import com.mitavio.yyh.bean.mine.GoodsDisease;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoodsDiseaseActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView            mIvBack;
    @BindView(R.id.tv_save)
    TextView             mTvSave;
    @BindView(R.id.tv_title)
    TextView             mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout     mClToolbar;
    @BindView(R.id.rv_goods_disease)
    RecyclerView         mRvGoodsDisease;
    /**
     * Comma-joined names of the selected rows. checkSelect fills it, and addSzjb and addScsj send
     * it, so it must be rebuilt before each save.
     */
    private String scjb;
    private GoodsDiseaseListAdapter mGoodsDiseaseListAdapter;
    private Map<Integer, GoodsDisease> mSelelctPositionMap = new LinkedHashMap<>();
    /*10001为常见疾病，其他为常见手术*/
    private int                        mSelectType;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_disease;
    }

    @Override
    protected void init() {
        // Runs before any request, because every request below hands loading to Transformer and
        // KbObserver.
        initLoading();
        Intent intent = getIntent();
        mSelectType = intent.getIntExtra("selectType", 10001);
        // The adapter has to exist before the list request, because its onSuccess calls setNewData
        // on it.
        initRecycerView();
        //常见疾病的请求
        if (mSelectType == 10001) {
            jbList();
        }
        //常见手术的请求
        else {
            ssList();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // 检查是否有选中项
                if (checkSelect()) {
                    // 常见疾病的保存
                    if (mSelectType == 10001) {
                        addSzjb();
                    }
                    // 常见手术的保存
                    else {
                        addScsj();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 校验是否选择了常见疾病或手术
     */
    private boolean checkSelect() {
        // Walks the adapter's current rows in order. For example, if rows A, B and C have only A
        // and C selected, the result is "A,C".
        StringBuilder sb = new StringBuilder();
        List<JbListData.ListBean> data = mGoodsDiseaseListAdapter.getData();
        for (JbListData.ListBean listData : data) {
            if (listData.isSelected()) {
                // A comma goes in only before the second and later names, so there is no leading
                // or trailing separator.
                if (sb.length() != 0) {
                    sb.append(",");
                }
                // Disease rows take their name from jbmc and surgery rows from ssmc, so the field
                // must match mSelectType.
                if (mSelectType == 10001) {
                    sb.append(listData.getJbmc());
                } else {
                    sb.append(listData.getSsmc());
                }
            }
        }
        scjb = sb.toString();
        // With nothing selected, or an empty list, scjb is empty. A type-specific toast appears
        // and no request is sent.
        if (StringUtils.isEmpty(scjb)) {
            if (mSelectType == 10001) {
                ToastUtils.showToast("请至少选择一种擅长疾病！");
            } else {
                ToastUtils.showToast("请至少选择一种擅长手术！");
            }
            return false;
        } else {
            return true;
        }
    }

    private void initRecycerView() {
        mGoodsDiseaseListAdapter = new GoodsDiseaseListAdapter(new ArrayList<>());
        mRvGoodsDisease.setLayoutManager(new LinearLayoutManager(mContext));
        mRvGoodsDisease.setAdapter(mGoodsDiseaseListAdapter);
        mRvGoodsDisease.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mGoodsDiseaseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection lives in each item's own flag, which checkSelect later reads. Because
                // of that, a setNewData call replaces the rows and drops any earlier choices.
                // notifyDataSetChanged redraws every row so the toggled state shows.
                mGoodsDiseaseListAdapter.getItem(position).setSelected(!mGoodsDiseaseListAdapter.getItem(position).isSelected());
                mGoodsDiseaseListAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 常见疾病
     */
    public void jbList() {
        // Fetches the common-disease list with the app-wide token.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .jbList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<JbListData>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(JbListData data) {
                        // A null or empty reply leaves the adapter untouched, so the list stays at
                        // what it showed before, which is empty on first load.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            mGoodsDiseaseListAdapter.setNewData(data.getList());
                        }
                    }
                });

    }

    /**
     * 添加擅长疾病
     */
    public void addSzjb() {
        // Posts the joined disease names in scjb, which checkSelect must have just built.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addSzjb(scjb)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("添加成功！");
                        // On success the caller gets 11001 for the disease screen and 11002
                        // otherwise, then the screen closes.
                        if (mSelectType == 10001) {
                            setResult(11001);
                        } else {
                            setResult(11002);
                        }
                        finish();
                    }
                });
    }

    /**
     * 删除擅长疾病
     */
    public void delSzjb(int id) {
        // Sends a single id for removal. On success it only shows a toast and leaves the adapter's
        // rows unchanged.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .delSzjb(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("删除成功！");
                    }
                });
    }

    // ------------------------- 常见手术的请求和保存 ------------------------------------
    /**
     * 常见手术
     */
    public void ssList() {
        // Fetches the surgery list. The reply uses the same JbListData shape as the disease list,
        // and rows are named through ssmc.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .ssList()
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<JbListData>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(JbListData data) {
                        // As with the disease list, a null or empty reply keeps the current rows.
                        if (data != null && data.getList() != null && data.getList().size() > 0) {
                            mGoodsDiseaseListAdapter.setNewData(data.getList());
                        }
                    }
                });

    }

    // ------------------------- 常见手术的请求和保存 ------------------------------------
    /**
     * 添加擅长手术
     */
    public void addScsj() {
        // Posts the joined surgery names in scjb, which checkSelect must have filled first.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addScsj(scjb)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("添加成功！");
                        // Uses the same result codes as addSzjb, so the caller can tell the two
                        // screens apart by 11001 or 11002.
                        if (mSelectType == 10001) {
                            setResult(11001);
                        } else {
                            setResult(11002);
                        }
                        finish();
                    }
                });
    }

    /**
     * 删除擅长手术
     */
    public void delScsj(int id) {
        // Removes one surgery by id and only shows a toast on success. The displayed list is not
        // reloaded.
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .delScsj(id)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("删除成功！");
                    }
                });
    }


}
