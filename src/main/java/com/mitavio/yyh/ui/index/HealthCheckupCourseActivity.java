/*
 * Shows a fixed title and introduction above a paged list of course resources for one id, fetching
 * further pages as the list reaches its end. start() passes the id as an intent extra, which init
 * reads before setting up the list and requesting page 1. Depending on page, results either
 * replace or extend the adapter's data, and loadOk reports the outcome of each later page to the
 * adapter. page is advanced in onLoadMoreRequested and stepped back when a later page fails.
 * Tapping an item opens a video or a document detail screen depending on its type.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.HealthCheckupCourseListAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.itemdecoration.MyItemDecoration;
import com.mitavio.yyh.util.Contact;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class HealthCheckupCourseActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.iv_health_checkup_image)
    ImageView mIvHealthCheckupImage;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.rv_health_checkup_course)
    RecyclerView mRvHealthCheckupCourse;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    private HealthCheckupCourseListAdapter mHealthCheckupCourseListAdapter;
    /**
     * Last page requested, starting at 1; the request callbacks read it to choose between
     * replacing and appending.
     */
    int page = 1;
    /**
     * Id sent with every list request; it is 0 when the intent has no "id" extra.
     */
    int id;

    /**
     * The id is read back in init under the same "id" key.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, HealthCheckupCourseActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        // initLoading runs first because getData passes loading to the scheduler transformer and
        // the observer. The list is built before the request so that its callbacks find the
        // adapter.
        initLoading();
        id = getIntent().getIntExtra("id", 0);
        // The title and introduction are fixed strings and do not depend on id.
        mTvTitle.setText("体格检查");
        mTvIntroduce.setText("体格检查是每个骨科医师的必备技能，标准、科学是我们的极致追求！");

        initRecyclerView();

        getData();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_checkup_course;
    }

    /**
     * Closing the activity returns to whichever screen started it.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.tv_top)
    public void top() {
        // Resets the outer NestedScrollView to its top-left origin; the list is not scrolled
        // separately.
        nsv.scrollTo(0, 0);
    }

    private void initRecyclerView() {
        mRvHealthCheckupCourse.addItemDecoration(new MyItemDecoration.Builder(mContext)
                .setOrientation(1)
                .setDividerHeight(2)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.grayf5f5f5))
                .setPaddingLeft(15)
                .setPaddingRight(15)
                .build());
        mHealthCheckupCourseListAdapter = new HealthCheckupCourseListAdapter(new ArrayList<>());
        mRvHealthCheckupCourse.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter calls onLoadMoreRequested when this list is scrolled to its end.
        // disableLoadMoreIfNotFullPage keeps that from firing while the items do not fill the
        // view.
        mHealthCheckupCourseListAdapter.setOnLoadMoreListener(this, mRvHealthCheckupCourse);
        mHealthCheckupCourseListAdapter.disableLoadMoreIfNotFullPage();
        mRvHealthCheckupCourse.setAdapter(mHealthCheckupCourseListAdapter);

        mHealthCheckupCourseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items whose getWkFlType() is 1 open the video detail screen; all other values
                // open the guide detail screen, with this activity as the context.
                if (mHealthCheckupCourseListAdapter.getItem(position).getWkFlType() == 1) {
                    LibraryVideoDetailActivity.start(HealthCheckupCourseActivity.this, mHealthCheckupCourseListAdapter.getItem(position));
                } else {
                    GuideDetailActivity.start(HealthCheckupCourseActivity.this, mHealthCheckupCourseListAdapter.getItem(position));
                }
            }
        });
    }

    private void getData1() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .vDataList(id, page)
                .compose(Transformer.<ResourceData>switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);

                        if (page != 1) {
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        if (data.getList() != null && data.getList().size() > 0) {
                            if (page > 1) {
                                mHealthCheckupCourseListAdapter.addData(data.getList());
                            } else {
                                mHealthCheckupCourseListAdapter.setNewData(data.getList());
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

    /**
     * Fetches page number page for id; unlike the list fragment's request, it sends no resource
     * type.
     */
    private void getData() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .wkDataList(id, page)
                .compose(Transformer.<ResourceData>switchSchedulers(loading))
                .subscribe(new KbObserver<ResourceData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);

                        // A failed first page changes nothing else. A failed later page rolls page
                        // back by one (for example from 2 to 1), so the next scroll to the end
                        // asks for page 2 again, and the load is marked failed.
                        if (page != 1) {
                            page--;
                            loadOk(-1);
                        }
                    }

                    @Override
                    protected void onSuccess(ResourceData data) {
                        // A non-empty page 1 replaces the list and later pages are appended. An
                        // empty or null later page still completes the load, so the next load-more
                        // request ends instead of asking again.
                        if (data.getList() != null && data.getList().size() > 0) {
                            if (page > 1) {
                                mHealthCheckupCourseListAdapter.addData(data.getList());
                            } else {
                                mHealthCheckupCourseListAdapter.setNewData(data.getList());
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
        // With a page size of 10 at page 3, 30 loaded items request page 4. Any fewer means some
        // page came back short, so load-more ends for good.
        if (mHealthCheckupCourseListAdapter.getData().size() < Contact.PAGE * page) {
            mHealthCheckupCourseListAdapter.loadMoreEnd(false);
        } else {
            page++;
            getData();
        }
    }

    private void loadOk(int code) {
        // Changes state only during a load-more, so first-page results leave the adapter alone;
        // any code other than -1 or 1 is ignored.
        if (mHealthCheckupCourseListAdapter != null && mHealthCheckupCourseListAdapter.isLoading()) {
            switch (code) {
                case -1:
                    mHealthCheckupCourseListAdapter.loadMoreFail();
                    break;
                case 1:
                    mHealthCheckupCourseListAdapter.loadMoreComplete();
                    break;
            }
        }
    }
}
