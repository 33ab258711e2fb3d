/*
 * Has the user pick one item per category level, two levels here, and then returns the picks. A
 * list shows the category names and a content frame shows a list fragment. Each fragment posts a
 * type-1 event when an item is tapped. The handler collects the pick and advances the highlighted
 * category, and once every category has a pick it posts the collected list as a sticky event and
 * closes. init sets up the adapter, data and fragments in a fixed order, and the EventBus
 * registration lasts until onDestroy.
 */
package com.mitavio.yyh.ui.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.SignUpActivityCategoryAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.CasesData;
import com.mitavio.yyh.bean.EventBusData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignUpActivityCategoryActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;
    @BindView(R.id.fl_sign_up_category_content)
    FrameLayout mFlSignUpCategoryContent;

    private SignUpActivityCategoryAdapter    mSignUpActivityCategoryAdapter;
    private List<String>                     mCategoryList;
    private List<Fragment>                   mFragmentList         = new ArrayList<>();
    /**
     * Picks in arrival order, one per type-1 event; its size is compared with the category count
     * to decide when to finish.
     */
    private List<CasesData.ListBean> mSelectCategoryList = new ArrayList<>();
    /**
     * Fragment currently visible in the content frame; convertTab hides it before showing another.
     */
    private Fragment                         mCurrentFragment;

    /**
     * Index of the highlighted category. It starts at 0 and goes up by one for each pick that does
     * not finish the screen.
     */
    private int mCurrentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_category;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        mTvTitle.setText("选择类别");
        // Order matters here. The adapter must exist before initData fills it, and mCategoryList
        // must be filled before initFragment sizes the fragment list from it.
        initRecyclerView();
        initData();
        initFragment();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectCategory(EventBusData data) {
        if (data.getType() == 1) {
            mSelectCategoryList.add(data.getListBean());
            // Worked case with two categories: the first pick makes the size 1, so the position
            // moves to 1. The second pick makes it 2, which equals getItemCount, so the list is
            // posted and the screen closes.
            if (mSelectCategoryList.size() ==
                    mSignUpActivityCategoryAdapter.getItemCount()) {

                // A sticky post stays on the bus, so a subscriber that registers after this screen
                // has closed still receives the list.
                EventBus.getDefault().postSticky(mSelectCategoryList);
                finish();

            } else {
                mSignUpActivityCategoryAdapter.selectItem(++mCurrentPosition);
            }
        }
    }

    private void initRecyclerView() {
        mSignUpActivityCategoryAdapter = new SignUpActivityCategoryAdapter(new ArrayList<>());
        mRvCategory.setLayoutManager(new LinearLayoutManager(mContext));
        mRvCategory.setAdapter(mSignUpActivityCategoryAdapter);
        // Tapping a category row does nothing; the highlight only moves from the event handler.
        mSignUpActivityCategoryAdapter.setOnItemClickListener(null);
    }

    private void initFragment() {
        for (int i = 0; i < mCategoryList.size(); i++) {
            // mCurrentPosition is still 0 at this point, so each fragment is created with argument
            // 0.
            SignUpActivitySecondCategoryFragment fragment = SignUpActivitySecondCategoryFragment.newInstance(mCurrentPosition);
            mFragmentList.add(fragment);
        }
        mCurrentFragment = mFragmentList.get(0);
        // Only the first fragment is added here; convertTab adds the others the first time they
        // are shown.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_sign_up_category_content, mFragmentList.get(0)).commit();
    }

    private void initData() {
        mCategoryList = new ArrayList<>();
        mCategoryList.add("专业");
        mCategoryList.add("疾病分类");
        mSignUpActivityCategoryAdapter.setNewData(mCategoryList);
    }

    private void convertTab(int position) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added on its first display and only shown or hidden after that, so its
        // loaded list survives switching.
        if (!mFragmentList.get(position).isAdded()) {
            fragmentTransaction.hide(mCurrentFragment).add(R.id.fl_sign_up_category_content, mFragmentList.get(position));
        } else {
            fragmentTransaction.hide(mCurrentFragment).show(mFragmentList.get(position));
        }
        mCurrentFragment = mFragmentList.get(position);
        fragmentTransaction.commit();
    }
}
