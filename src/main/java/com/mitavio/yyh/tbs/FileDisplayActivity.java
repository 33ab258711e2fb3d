/*
 * Downloads a document from the URL in its start intent and shows it as pages. init rejects an
 * empty URL and calls load. load fetches and caches the file on an io thread, then passes it on
 * the main thread to PDFActivity.showPages, while a status text reports loading, failure or an
 * unreadable file.
 */
package com.mitavio.yyh.tbs;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.ui.kb.PDFActivity;
import com.mitavio.yyh.util.StringUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * 课件：fetches the courseware of a live room through LoadFileApi and shows its pages as
 * PDFActivity does (no TBS reader core can be had here).
 */
public class FileDisplayActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private TextView mTvState;
    private LinearLayout mLlPages;

    public static void show(Context context, CharSequence url) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        // Any CharSequence is turned into a String because init reads it back with getStringExtra;
        // null is passed on as null.
        intent.putExtra("url", url == null ? null : url.toString());
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_display;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        mTvState = findViewById(R.id.tv_file_state);
        mLlPages = findViewById(R.id.ll_file_pages);
        mTvTitle.setText("课件");
        String url = getIntent().getStringExtra("url");
        // An empty URL stops here with an error text, and no request is made.
        if (StringUtils.isEmpty(url)) {
            mTvState.setText("文档地址错误！");
            return;
        }
        load(url);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void load(final String url) {
        mTvState.setText("加载中...");
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                // execute() blocks; this is only workable because subscribeOn moves the callable
                // onto an io thread.
                Response<ResponseBody> response = RxHttpUtils.createApi(LoadFileApi.class)
                        .loadPdfFile(MyApplication.url(url)).execute();
                ResponseBody body = response.body();
                // A non-2xx status or a missing body becomes an exception, which the observer
                // shows as the download-failed text.
                if (!response.isSuccessful() || body == null) {
                    throw new IllegalStateException("HTTP " + response.code());
                }
                File file = PDFActivity.cacheFile(mContext, url);
                try {
                    PDFActivity.writeFile(body.byteStream(), file);
                } finally {
                    body.close();
                }
                return file;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<File>bindToLife(ActivityEvent.DESTROY))
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        // showPages reports whether it could render; false keeps the state text
                        // visible with a can't-open message.
                        if (PDFActivity.showPages(mContext, file, mLlPages)) {
                            mTvState.setVisibility(View.GONE);
                        } else {
                            mTvState.setText("无法打开此文档");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure ends here with the same message, whether it came from the
                        // request, the status check or writing the cache file.
                        mTvState.setText("文档下载失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
