// Replaces com.just.agentweb.AgentWeb (not served here): holds only the chain the app calls
// (with(Fragment).setAgentWebParent(parent, lp).useDefaultIndicator().createAgentWeb().ready().go(url),
// getWebLifeCycle().onPause()/onResume()). It puts Android's WebView, with a thin progress bar on top, into the
// given parent and loads the url in it.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class AgentWeb {
    private final WebView webView;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.webLifeCycle = new WebLifeCycle(webView);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public static class AgentBuilder {
        private final Context context;

        AgentBuilder(Context context) {
            this.context = context;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(context, parent, lp);
        }
    }

    public static class IndicatorBuilder {
        private final Context context;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams lp;

        IndicatorBuilder(Context context, ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.context = context;
            this.parent = parent;
            this.lp = lp;
        }

        /** A thin horizontal progress bar over the top of the page while it loads. */
        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(this);
        }
    }

    public static class CommonBuilder {
        private final IndicatorBuilder target;

        CommonBuilder(IndicatorBuilder target) {
            this.target = target;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            Context context = target.context;
            FrameLayout frame = new FrameLayout(context);
            WebView webView = new WebView(context);
            frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progress.setMax(100);
            int height = (int) (3 * context.getResources().getDisplayMetrics().density);
            frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            webView.setBackgroundColor(Color.WHITE);
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progress.setProgress(newProgress);
                    progress.setVisibility(newProgress >= 100 ? ProgressBar.GONE : ProgressBar.VISIBLE);
                }
            });
            return new PreAgentWeb(target.parent, target.lp, frame, webView);
        }
    }

    public static class PreAgentWeb {
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams lp;
        private final FrameLayout frame;
        private final WebView webView;
        private boolean ready;

        PreAgentWeb(ViewGroup parent, ViewGroup.LayoutParams lp, FrameLayout frame, WebView webView) {
            this.parent = parent;
            this.lp = lp;
            this.frame = frame;
            this.webView = webView;
        }

        /** Puts the web view into its parent. */
        public PreAgentWeb ready() {
            if (!ready) {
                parent.addView(frame, lp);
                ready = true;
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            AgentWeb agentWeb = new AgentWeb(webView);
            webView.loadUrl(url);
            return agentWeb;
        }
    }

    /** Pauses and resumes the page with its screen. */
    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }
    }
}
