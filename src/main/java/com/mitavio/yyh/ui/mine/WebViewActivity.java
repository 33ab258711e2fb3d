/*
 * Shows a web page whose title and address arrive as the "title" and "url" intent extras written
 * by start. init enables JavaScript and DOM storage and loads the address only when it is
 * non-empty. System back first steps back through the page history, while the toolbar back icon
 * closes the screen at once. onDestroy destroys the WebView before the activity's own teardown.
 */
package com.mitavio.yyh.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.util.StringUtils;

/**
 * 网页：shows the page at the "url" extra under the "title" extra.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.wv_content)
    WebView mWvContent;

    /**
     * Both values travel as string extras, which init reads back with the same keys.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        mTvTitle.setText(getIntent().getStringExtra("title"));
        WebSettings settings = mWvContent.getSettings();
        // JavaScript and DOM storage are switched on before loadUrl, so the first page already
        // runs with them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page instead of an outside browser.
        mWvContent.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With a missing or empty url the title still shows, over an empty WebView.
        if (!StringUtils.isEmpty(url)) {
            mWvContent.loadUrl(url);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Each back press pops one page; only when there is no history left does the activity
        // close.
        if (mWvContent.canGoBack()) {
            mWvContent.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and after this it must not be used.
        mWvContent.destroy();
        super.onDestroy();
    }
}
