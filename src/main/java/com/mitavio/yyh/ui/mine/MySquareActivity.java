/*
 * Shows the signed-in user's own square posts in a paged list, where each row can be opened,
 * deleted or liked. Each resume sets page to 1 and calls getData. getData requests bbsList(1,
 * page) with the app token. A first page replaces the adapter's rows and later pages are appended.
 * When the list scrolls to its end, onLoadMoreRequested either ends loading or increments page and
 * fetches again, and loadOk then settles the adapter's load-more footer. A successful delBbs or
 * addLike changes only the adapter row at the clicked position, without fetching the list again.
 */
package com.mitavio.yyh.ui.mine;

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
import com.mitavio.yyh.adapter.mine.MyPublishListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BbsListData;
import com.mitavio.yyh.bean.image.TestImageLoader;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.ui.square.ArticleDetailActivity;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;

/**
 * 我的广场列表
 */
public class MySquareActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * MySquareActivity_ViewBinding fills these view fields from the layout returned by getLayoutId
     * and sets them back to null in unbind.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.rv_my_publish)
    RecyclerView mRvMyPublish;

    /**
     * Created in initRecyclerView and used by every request callback (getData, delBbs, addLike)
     * and by loadOk, so it has to exist before the first response arrives.
     */
    private MyPublishListAdapter mMyPublishListAdapter;
    /**
     * Number of the last page requested, starting at 1. onLoadMoreRequested raises it before a
     * fetch, onResume resets it, and a failed later page steps it back by one.
     */
    int page = 1;
    /**
     * Read only in onResume; while it is false, every resume reloads the first page.
     */
    public boolean isShowImg;


    /**
     * No presenter is used: the activity makes its network calls itself through RxHttpUtils.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_square;
    }

    @Override
    protected void init() {
        mTvTitle.setText("我的广场");

        //预览图片
        ZoomMediaLoader.getInstance().init(new TestImageLoader());

        initRecyclerView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isShowImg) {
            isShowImg = false;
            // The list is fetched on every resume rather than in init, so it reloads after
            // returning from an article; page is reset to 1 here, so a reload always replaces the
            // list with the first page.
            page = 1;
            getData();
        }

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    //设置列表
    private void initRecyclerView() {
        // Starts with an empty list; rows arrive only through setNewData or addData in getData.
        mMyPublishListAdapter = new MyPublishListAdapter(new ArrayList<>(),this);
        mRvMyPublish.setLayoutManager(new LinearLayoutManager(mContext));

        // Ties load-more to this RecyclerView, so reaching the end of the list calls
        // onLoadMoreRequested on this activity.
        mMyPublishListAdapter.setOnLoadMoreListener(this, mRvMyPublish);
        //如果不足一页就不显示没有更多数据布局
        mMyPublishListAdapter.disableLoadMoreIfNotFullPage();
        mRvMyPublish.setAdapter(mMyPublishListAdapter);
        // Draws a divider of height 1 in colour grayf5f5f5 between rows.
        mRvMyPublish.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(1)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .build());

        mMyPublishListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hands the tapped row's data object to ArticleDetailActivity; when the user comes
                // back, onResume reloads page 1.
                ArticleDetailActivity.start(MySquareActivity.this,mMyPublishListAdapter.getItem(position));

            }
        });

        mMyPublishListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id; ids other than iv_delete and iv_like are
                // ignored.
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // The position is passed along so that a successful delete removes exactly
                        // this adapter row.
                        delBbs(mMyPublishListAdapter.getData().get(position).getId(),position);
                        break;
                    case R.id.iv_like:
                        // A like is sent only when getIsDz() is 0, so tapping an already liked
                        // post does nothing.
                        if(mMyPublishListAdapter.getItem(position).getIsDz() == 0){
                            addLike(mMyPublishListAdapter.getItem(position).getId(),position);
                        }
                        break;
                }
            }
        });
    }

    //网络请求查询数据
    private void getData() {
        // A fresh API instance carrying the current MyApplication.token is built on each call, and
        // the base class's loading object is handed to the scheduler transformer and the observer.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .bbsList(1,page)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<BbsListData>(loading) {
                    @Override
                    protected void onError(String message) {
                        ToastUtils.showToast(message);
                        if(page != 1){
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(BbsListData data) {
                        // A non-empty page 1 replaces all rows, while a non-empty later page is
                        // appended to them.
                        if(data.getList() != null && data.getList().size() > 0){
                            if (page > 1) {
                                mMyPublishListAdapter.addData(data.getList());
                            } else {
                                mMyPublishListAdapter.setNewData(data.getList());
                            }
                            loadOk(1);
                        } else {
                            // An empty page 1 leaves the current rows in place; an empty later
                            // page just completes the load.
                            if(page != 1){
                                loadOk(1);
                            }
                        }
                    }
                });

    }

    @Override
    public void onLoadMoreRequested() {
        // Fewer rows than Contact.PAGE * page means the last page came back short, so nothing more
        // is requested. For example, if Contact.PAGE were 10 and page were 2, 17 rows would end
        // loading, while 20 rows would fetch page 3.
        if (mMyPublishListAdapter.getData().size() < Contact.PAGE * page) {
            mMyPublishListAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }


    //重置状态
    private void loadOk(int size) {
        // Acts only while the adapter is in its load-more state, so a page-1 reload leaves the
        // footer alone. The value -1 marks a failure, 1 marks completion, and any other value is
        // ignored.
        if (mMyPublishListAdapter != null && mMyPublishListAdapter.isLoading()) {
            switch (size) {
                case -1:
                    mMyPublishListAdapter.loadMoreFail();
                    break;
                case 1:
                    mMyPublishListAdapter.loadMoreComplete();
                    break;
            }
        }
    }


    //删除图文信息
    public void delBbs(int ids,int position){
        // Deletes post ids on the server. On failure only a toast is shown and the list is left
        // unchanged.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .delBbs(ids)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String message) {
                        ToastUtils.showToast(message);

                    }

                    @Override
                    protected void onSuccess(Object result) {
                        mMyPublishListAdapter.remove(position);
                    }
                });
    }


    //点赞
    public void addLike(int ids,int position){
        // Likes post ids on the server. On success the row's like flag and count are updated
        // locally instead of reloading the list.
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addBbsDz(ids)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String message) {
                        ToastUtils.showToast(message);

                    }

                    @Override
                    protected void onSuccess(Object result) {
                        ToastUtils.showToast("点赞成功！");
                        mMyPublishListAdapter.getItem(position).setIsDz(1);
                        // Adds one to the row's current like count; for example, a post with 4
                        // likes now shows 5.
                        mMyPublishListAdapter.getItem(position).setDzNum(mMyPublishListAdapter.getItem(position).getDzNum() + 1);

                        // Redraws every row so the changed like flag and count become visible.
                        mMyPublishListAdapter.notifyDataSetChanged();
                    }
                });
    }


}
