/*
 * Reads a ListBean from the data extra put there by start and copies its title, author, view
 * count, date and memo text into the page. Without the extra, these fields keep their layout
 * defaults. The toolbar's share button is hidden on this screen.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.util.DateUtil;

/**
 * 简介：the full description of the video of the "data" extra.
 */
public class IntroduceActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_article_title)
    TextView mTvArticleTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_author_name)
    TextView mTvAuthorName;
    @BindView(R.id.tv_browse_num)
    TextView mTvBrowseNum;
    @BindView(R.id.tv_publish_time)
    TextView mTvPublishTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    /**
     * Null when the activity was not launched through start or the extra is missing.
     */
    ListBean data;

    public static void start(Context context, ListBean data) {
        Intent intent = new Intent(context, IntroduceActivity.class);
        // The ListBean travels as a Serializable extra, which matches the getSerializableExtra
        // cast in init.
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        mTvArticleTitle.setText("简介");
        mIvShare.setVisibility(View.GONE);
        data = (ListBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            mTvTitle.setText(data.getVTitle());
            // Example: an author name X shows as 作者/X, and a browse sum of 120 shows as 120浏览.
            mTvAuthorName.setText("作者/" + data.getZzmc());
            mTvBrowseNum.setText(data.getBrowseSum() + "浏览");
            // The creation time goes through DateUtil.getTimeNYR and gets 发布 appended.
            mTvPublishTime.setText(DateUtil.getTimeNYR(data.getCreateDateTime()) + "发布");
            mTvContent.setText(data.getVMemo());
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        // Only iv_back has a case, so a tap on iv_share does nothing; init also hides that icon.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
