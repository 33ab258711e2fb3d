/*
 * Shows a live-stream web page inside the fragment, under a title bar with the back arrow hidden.
 * initView sets up the title and creates the web container, which loads a fixed page address. The
 * fragment's pause and resume are forwarded to that container's web lifecycle, so initView must
 * have run before either one.
 */
package com.mitavio.yyh.ui.live;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.just.agentweb.AgentWeb;

/**
 * 直播
 */
public class LiveFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_about_us)
    LinearLayout mLlAboutUs;
    private AgentWeb mAgentWeb;

    /**
     * The parameter is stored in the arguments bundle under the key "argument".
     */
    public static LiveFragment newInstance(String param) {
        LiveFragment fragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argument", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The page loaded into the web container when the fragment is set up.
     */
    String url = "http://mudu.tv/watch/2060149";

    @Override
    protected void initView(View v) {

        mIvBack.setVisibility(View.GONE);
        // The left padding, given in pixels, keeps the title off the edge now that the back arrow
        // no longer takes that space.
        mTvTitle.setPadding(45,0,0,0);
        mTvTitle.setText("云医慧直播间");
        initWeb();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void refresh() {

    }
    @Override
    public void onPause() {
        // Web content is paused before the fragment's own pause handling, and on resume it is
        // resumed before the fragment's own resume.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    private void initWeb() {



        // The web view fills mLlAboutUs. The two -1 values are MATCH_PARENT for both width and
        // height.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mLlAboutUs, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()//使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);
    }
}
