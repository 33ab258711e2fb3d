/*
 * A full-width filter popup for choosing one professional category and any number of the last
 * seven years. Categories arrive through setProfessionalData, while the year chips are built from
 * the current calendar year. Taps update mSelectProfessionalPosition and mSelectYearMap, which
 * both adapters read in convert to pick selected or plain styling, so each change is followed by
 * notifyDataSetChanged. The tv_cancel view hands the current choices to OnSureListener and
 * dismisses, tv_reset clears them, and setBackgroundAlpha records the activity so that dismissing
 * restores full opacity.
 */
package com.mitavio.yyh.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.MeetingCategoryListData;
import com.mitavio.yyh.util.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 会议筛选ppw
 */
public class PpwConferenceFilter extends PopupWindow {

    private Context mContext;
    private Activity mActivity;
    private LayoutInflater mInflater;
    private View mView;
    private RecyclerView mRvProfessional;
    private RecyclerView mRvYear;

    private ProfessionalListAdapter mProfessionalListAdapter;
    private YearListAdapter mYearListAdapter;

    /**
     * -1 means no category is chosen; any other value is a position in the professional adapter.
     */
    private int mSelectProfessionalPosition = -1;
    /**
     * Keys are year positions and values are the years at them, kept in tap order: with current
     * year Y, tapping positions 2 then 0 gives {2=Y-2, 0=Y}.
     */
    private Map<Integer, Integer> mSelectYearMap = new LinkedHashMap<>();

    private TextView mTvCancel;
    private TextView mTvReset;

    public interface OnSureListener {
        /**
         * A part that was not chosen arrives as null, never as an empty map; the map passed is the
         * live field that reset clears later.
         */
        void onSure(MeetingCategoryListData.ListBean professionalBean, Map<Integer, Integer> selectYearMap);
    }

    OnSureListener onSureListener;

    /**
     * onSureListener must not be null, because the tv_cancel handler calls it without a check.
     */
    public PpwConferenceFilter(Context mContext, OnSureListener onSureListener) {
        this.mContext = mContext;
        this.onSureListener = onSureListener;

        // The inflater must exist before initView inflates the layout.
        mInflater = LayoutInflater.from(mContext);

        initView();
        setPop();
    }

    private void initView() {
        mView = mInflater.inflate(R.layout.ppw_conference_filter, null);

        mRvProfessional = mView.findViewById(R.id.rv_professional);
        mRvYear = mView.findViewById(R.id.rv_year);

        mTvCancel = mView.findViewById(R.id.tv_cancel);
        mTvReset = mView.findViewById(R.id.tv_reset);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Four cases pass each unchosen part as null, then the popup always dismisses.
                if (mSelectProfessionalPosition != -1 && mSelectYearMap.keySet().size() > 0) {
                    onSureListener.onSure(mProfessionalListAdapter.getItem(mSelectProfessionalPosition), mSelectYearMap);
                } else if (mSelectProfessionalPosition != -1) {
                    onSureListener.onSure(mProfessionalListAdapter.getItem(mSelectProfessionalPosition), null);
                } else if (mSelectYearMap.keySet().size() > 0) {
                    onSureListener.onSure(null, mSelectYearMap);
                } else {
                    onSureListener.onSure(null, null);
                }
                dismiss();
            }
        });
        mTvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData();
            }
        });

        // Adapters are created in initRecyclerView, so it must run before initYearData fills
        // mYearListAdapter.
        initRecyclerView();
        initYearData();
    }

    private void setPop() {
        setContentView(mView);
        // Uses the full screen width from ScreenUtil; the height follows the content.
        setWidth(ScreenUtil.getScreenWidth(mContext));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.style_fade_anim);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mActivity != null) {
                    setBackgroundAlpha(mActivity, 1f);
                }
            }
        });
    }

    public void setBackgroundAlpha(Activity activity, float alpha) {
        mActivity = activity;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    private void initRecyclerView() {
        mProfessionalListAdapter = new ProfessionalListAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Both lists scroll sideways, one row of chips each.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvProfessional.setLayoutManager(layoutManager);
        mRvProfessional.setAdapter(mProfessionalListAdapter);

        mProfessionalListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: tapping another item replaces the position, and tapping the same
                // item keeps it selected; the full refresh restyles both the old and the new chip.
                mSelectProfessionalPosition = position;
                mProfessionalListAdapter.notifyDataSetChanged();
            }
        });

        mYearListAdapter = new YearListAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvYear.setLayoutManager(layoutManager2);
        mRvYear.setAdapter(mYearListAdapter);

        mYearListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a year toggles it, adding it on the first tap and removing it on the
                // second.
                if (!mSelectYearMap.keySet().contains(position)) {
                    mSelectYearMap.put(position, mYearListAdapter.getItem(position));
                } else {
                    mSelectYearMap.remove(position);
                }
                mYearListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces the category list but leaves mSelectProfessionalPosition as it is.
     */
    public void setProfessionalData(List<MeetingCategoryListData.ListBean> data) {
        mProfessionalListAdapter.setNewData(data);
    }

    private void initYearData() {
        Calendar c = Calendar.getInstance();

        int currentYear = c.get(Calendar.YEAR);
        List<Integer> yearDatas = new ArrayList<>();
        // Seven years counting down from the current one: Y, Y-1, and so on to Y-6.
        for (int i = 0; i < 7; i++) {
            yearDatas.add(currentYear);
            currentYear--;
        }
        mYearListAdapter.setNewData(yearDatas);
    }

    /**
     * Clears both selections and restyles the chips without notifying the listener or closing the
     * popup.
     */
    private void resetData() {
        mSelectProfessionalPosition = -1;
        mSelectYearMap.clear();
        mProfessionalListAdapter.notifyDataSetChanged();
        mYearListAdapter.notifyDataSetChanged();
    }

    private class ProfessionalListAdapter extends BaseQuickAdapter<MeetingCategoryListData.ListBean, BaseViewHolder> {

        public ProfessionalListAdapter(List<MeetingCategoryListData.ListBean> data) {
            super(R.layout.item_conference_filter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MeetingCategoryListData.ListBean item) {
            helper.setText(R.id.tv_content, item.getTitle());

            // The chip is selected when its layout position equals the stored position, giving the
            // selected background and white text.
            if (mSelectProfessionalPosition == helper.getLayoutPosition()) {
                helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_tab_item_select_bg)
                        .setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.white));
            } else {
                helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_conference_filter_item_bg)
                        .setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.gray666));
            }
        }
    }

    private class YearListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        public YearListAdapter(List<Integer> data) {
            super(R.layout.item_conference_filter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            // Concatenating with an empty string turns the Integer year into display text.
            helper.setText(R.id.tv_content, item + "");
            // A year chip counts as selected while its position is a key in mSelectYearMap.
            if (mSelectYearMap.keySet().contains(helper.getLayoutPosition())) {
                helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_tab_item_select_bg)
                        .setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.white));
            } else {
                helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_conference_filter_item_bg)
                        .setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.gray666));
            }
        }
    }
}
