/*
 * Downloads a document, writes it to a cache file and draws every page as an image in a vertical
 * list. init checks the "url" extra and calls load, which maps the response body to a file through
 * cacheFile and writeFile. On the main thread it then hands the file to showPages, whose result
 * decides whether the status text hides or shows an error. mTvState reports each stage: loading,
 * download failure or a file that cannot be opened.
 */
package com.mitavio.yyh.ui.kb;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.util.StringUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * 文档：downloads the document at the "url" extra into the cache and shows its pages, drawn by
 * Android's PdfRenderer.
 */
public class PDFActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.ll_pages)
    LinearLayout mLlPages;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        mTvTitle.setText("文档");
        String url = getIntent().getStringExtra("url");
        // A missing or empty address stops here with the error in the status text, and nothing is
        // requested.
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
        // The request goes to MyApplication.url(url), while the cache file name below is derived
        // from the unconverted url.
        RxHttpUtils.downloadFile(MyApplication.url(url))
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody body) throws Exception {
                        // The body is closed in finally whether or not writing succeeds; an
                        // exception thrown here reaches onError as a download failure.
                        File file = cacheFile(mContext, url);
                        try {
                            writeFile(body.byteStream(), file);
                        } finally {
                            body.close();
                        }
                        return file;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<File>bindToLife(ActivityEvent.DESTROY))
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        // The status text hides only when showPages returns true; on false it
                        // stays visible and shows the error.
                        if (showPages(mContext, file, mLlPages)) {
                            mTvState.setVisibility(View.GONE);
                        } else {
                            mTvState.setText("无法打开此文档");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mTvState.setText("文档下载失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * One cache file per document address.
     */
    public static File cacheFile(Context context, String url) {
        File dir = new File(context.getCacheDir(), "documents");
        dir.mkdirs();
        // The same url always gives the same file, so a repeat download overwrites it.
        // Integer.toHexString prints the hash as unsigned, e.g. a hash of -1 becomes ffffffff.pdf.
        return new File(dir, Integer.toHexString(url.hashCode()) + ".pdf");
    }

    public static void writeFile(InputStream in, File file) throws IOException {
        // Opening the stream truncates any earlier copy of the file.
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, and each pass writes only the n bytes
            // actually read.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Only the output stream is closed here; the caller closes the input, as load does
            // with the response body.
            out.close();
        }
    }

    /**
     * Adds one screen-wide image per page of the PDF file to the given list; false when the file
     * is not a PDF that Android can draw.
     */
    public static boolean showPages(Context context, File file, LinearLayout pages) {
        // Every page is drawn at the full screen width in pixels, whatever the page's own size.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        try {
            ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer renderer = new PdfRenderer(fd);
            try {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    PdfRenderer.Page page = renderer.openPage(i);
                    // Keeps the page's aspect ratio with integer division, e.g. width 1080 and a
                    // 612 by 792 page give 1080 * 792 / 612 = 1397. Both Math.max calls keep a
                    // zero-sized page from dividing by zero or asking for a zero-height bitmap.
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // render draws onto the bitmap as it is, so areas the page leaves transparent
                    // would show through; filling with white first gives each page a paper
                    // background.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    // PdfRenderer allows only one open page at a time, so each page is closed
                    // before the next openPage.
                    page.close();
                    ImageView imageView = new ImageView(context);
                    imageView.setAdjustViewBounds(true);
                    imageView.setImageBitmap(bitmap);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The gap between pages is 8 raw pixels, not density-independent units.
                    params.bottomMargin = 8;
                    pages.addView(imageView, params);
                }
            } finally {
                // The renderer is closed before the file descriptor it reads from.
                renderer.close();
                fd.close();
            }
            return true;
        } catch (IOException | RuntimeException | LinkageError e) {
            // Not a PDF, one Android cannot draw (e.g. password protected), or no PDF renderer
            // in this Android.
            return false;
        }
    }
}
