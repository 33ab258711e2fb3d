// Replaces the preview screen of the ZoomPreviewPicture library (not served here): a full-screen pager of the items
// GPreviewBuilder was given, each loaded through ZoomMediaLoader's loader (the app's TestImageLoader), with the
// number indicator "n/N". Holds only what GPreviewBuilder's options ask for. Declare it in the manifest.
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;

import java.util.ArrayList;

/**
 * GPreviewBuilder.setType writes the KEY_TYPE extra, but this stub never reads it, so the
 * indicator is always the number form "n/N". In the library, setType chooses which indicator the
 * preview shows.
 */
public class GPreviewActivity extends FragmentActivity {
    private ArrayList<IThumbViewInfo> items;
    private ViewPager pager;
    private TextView indicator;
    private boolean singleFling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        items = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        if (items == null) {
            items = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(GPreviewBuilder.KEY_INDEX, 0);
        if (index < 0 || index >= items.size()) {
            index = 0;
        }
        singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        final boolean enterAnimation = savedInstanceState == null;
        final int firstIndex = index;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        root.addView(indicator, lp);
        setContentView(root);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return PreviewPhotoFragment.newInstance(items.get(position), enterAnimation && position == firstIndex);
            }

            @Override
            public int getCount() {
                return items.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        pager.setCurrentItem(index, false);
        showIndicator(index);
    }

    private void showIndicator(int position) {
        indicator.setText(items.isEmpty() ? "" : (position + 1) + "/" + items.size());
        indicator.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
    }

    boolean isSingleFling() {
        return singleFling;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null && isFinishing()) {
            loader.clearMemory(this);
        }
        if (isFinishing()) {
            GPreviewBuilder.videoClickListener = null;
        }
    }
}
