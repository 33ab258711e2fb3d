// Replaces BaseQuickAdapter of BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base); holds only what the app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items: subclasses fill each row in convert(holder, item).
 * Rows, in order: the header row (all header views), the items, the load-more row. With an empty
 * view set and no items, the empty view is the only row. Positions given to listeners and taken
 * by getItem/remove/setData are positions in the item list.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * These values differ from the library's (0x00000111, 0x00000222 and 0x00000555), so only
     * these constants match what getItemViewType returns here, not the library's numbers.
     */
    public static final int HEADER_VIEW = 0x10000111;
    public static final int LOADING_VIEW = 0x10000222;
    public static final int EMPTY_VIEW = 0x10000555;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private SpanSizeLookup mSpanSizeLookup;

    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;

    private RecyclerView mRecyclerView;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mNextLoadEnable = true;
    private boolean mEndGone;
    private boolean mLoading;
    private int mLoadMoreStatus = LOAD_IDLE;
    private boolean mCheckFullPage;
    private int mLoadGeneration;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    /** The item at a position of the item list, or null outside it. */
    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mEndGone = false;
            mLoading = false;
            mLoadMoreStatus = LOAD_IDLE;
            mLoadGeneration++;
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        boolean wasEmpty = mData.isEmpty();
        mData.add(data);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getHeaderLayoutCount() + mData.size() - 1);
        }
    }

    public void addData(int position, T data) {
        boolean wasEmpty = mData.isEmpty();
        mData.add(position, data);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getHeaderLayoutCount() + position);
        }
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        boolean wasEmpty = mData.isEmpty();
        mData.addAll(newData);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderLayoutCount() + mData.size() - newData.size(), newData.size());
        }
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(getHeaderLayoutCount() + index);
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        int adapterPosition = getHeaderLayoutCount() + position;
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    // ---- header and empty view ----

    public int addHeaderView(View header) {
        boolean first = mHeaderLayout == null;
        if (first) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int index = mHeaderLayout.getChildCount();
        mHeaderLayout.addView(header, index);
        if (first && !isEmptyViewShown()) {
            notifyItemInserted(0);
        }
        return index;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** Shown as the only row while the item list is empty. */
    public void setEmptyView(View emptyView) {
        boolean insert = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            insert = true;
        }
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        if (insert && mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    private boolean isEmptyViewShown() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    // ---- listeners ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    void dispatchChildClick(BaseViewHolder holder, View view) {
        if (mOnItemChildClickListener == null) {
            return;
        }
        int position = holder.getLayoutPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        mOnItemChildClickListener.onItemChildClick(this, view, position - getHeaderLayoutCount());
    }

    /** Column spans of the item rows in a GridLayoutManager; other rows take the full width. */
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
        mRecyclerView = recyclerView;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mRequestLoadMoreListener = listener;
        mNextLoadEnable = true;
        mEndGone = false;
        mLoading = false;
        mLoadMoreStatus = LOAD_IDLE;
    }

    /** True from the load-more request until loadMoreComplete/End/Fail or setNewData. */
    public boolean isLoading() {
        return mLoading;
    }

    /** The page loaded: the load-more row waits for the next scroll to the end. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreStatus = LOAD_IDLE;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** No more pages: the row says so, or goes away when gone is true. */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        int position = getLoadMoreViewPosition();
        mLoading = false;
        mNextLoadEnable = false;
        mEndGone = gone;
        if (gone) {
            notifyItemRemoved(position);
        } else {
            mLoadMoreStatus = LOAD_END;
            notifyItemChanged(position);
        }
    }

    /** The page failed: the row offers a retry on tap. */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mLoadMoreStatus = LOAD_FAIL;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /**
     * From now on, when the rows do not fill the list (nothing to scroll), the load-more row is
     * dropped instead of asking for the next page, until setNewData.
     */
    public void disableLoadMoreIfNotFullPage() {
        // The library works differently here: it needs a bound RecyclerView and throws without
        // one, turns load-more off at once, and turns it back on after a short delay if the list
        // is full. This stub only sets a flag. requestLoadMore then checks at each request whether
        // the list can scroll and drops the row if it cannot. With no RecyclerView known, that
        // check is skipped.
        mCheckFullPage = true;
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || mData.isEmpty()) {
            return 0;
        }
        if (!mNextLoadEnable && mEndGone) {
            return 0;
        }
        return 1;
    }

    private int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + mData.size();
    }

    private void bindLoadMoreView(K holder) {
        TextView view = (TextView) holder.itemView;
        switch (mLoadMoreStatus) {
            case LOAD_FAIL:
                view.setText("加载失败，点击重试");
                break;
            case LOAD_END:
                view.setText("没有更多数据了");
                break;
            default:
                view.setText("加载中...");
                break;
        }
        if (mLoadMoreStatus == LOAD_IDLE && mNextLoadEnable && !mLoading) {
            mLoadMoreStatus = LOAD_LOADING;
            // The generation lets requestLoadMore ignore a request that was posted before
            // setNewData; the library has no such guard.
            final int generation = mLoadGeneration;
            Runnable request = new Runnable() {
                @Override
                public void run() {
                    requestLoadMore(generation);
                }
            };
            if (mRecyclerView != null) {
                mRecyclerView.post(request);
            } else {
                view.post(request);
            }
        }
    }

    private void requestLoadMore(int generation) {
        if (generation != mLoadGeneration || mLoadMoreStatus != LOAD_LOADING || getLoadMoreViewCount() == 0) {
            return;
        }
        if (mCheckFullPage && mRecyclerView != null && !canScroll(mRecyclerView)) {
            int position = getLoadMoreViewPosition();
            mLoadMoreStatus = LOAD_IDLE;
            mNextLoadEnable = false;
            mEndGone = true;
            notifyItemRemoved(position);
            return;
        }
        mLoading = true;
        mRequestLoadMoreListener.onLoadMoreRequested();
    }

    private static boolean canScroll(RecyclerView rv) {
        return rv.canScrollVertically(1) || rv.canScrollVertically(-1)
                || rv.canScrollHorizontally(1) || rv.canScrollHorizontally(-1);
    }

    private K createLoadMoreViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // The load-more row is a plain 44dp TextView whose fixed Chinese texts are set in
        // bindLoadMoreView, instead of the library's LoadMoreView inflated from a layout. As in
        // the library, only a failed row reacts to a tap.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, parent.getResources().getDisplayMetrics());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setTextColor(Color.parseColor("#999999"));
        final K holder = createBaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoadMoreStatus == LOAD_FAIL) {
                    mLoadMoreStatus = LOAD_IDLE;
                    notifyItemChanged(getLoadMoreViewPosition());
                }
            }
        });
        return holder;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (isEmptyViewShown()) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyViewShown()) {
            return EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int index = position - headers;
        if (index == mData.size() && getLoadMoreViewCount() == 1) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(index);
    }

    /** The view type of the item at a position of the item list. */
    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private static boolean isSpecialType(int viewType) {
        return viewType == HEADER_VIEW || viewType == LOADING_VIEW || viewType == EMPTY_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case LOADING_VIEW:
                holder = createLoadMoreViewHolder(parent);
                break;
            case HEADER_VIEW:
                detach(mHeaderLayout);
                holder = createBaseViewHolder(mHeaderLayout);
                break;
            case EMPTY_VIEW:
                detach(mEmptyLayout);
                holder = createBaseViewHolder(mEmptyLayout);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindItemClick(holder);
                break;
        }
        holder.setAdapter(this);
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(getItemView(mLayoutResId, parent));
    }

    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // This always builds a plain BaseViewHolder, whereas the library creates the adapter's
        // declared K subclass by reflection. The cast here is unchecked, so an adapter with a
        // subclass as K fails later, where the holder is used as K, unless this method is
        // overridden.
        return (K) new BaseViewHolder(view);
    }

    private void bindItemClick(final K holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener == null) {
                    return;
                }
                int position = holder.getLayoutPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
            }
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case LOADING_VIEW:
                bindLoadMoreView(holder);
                break;
            case HEADER_VIEW:
            case EMPTY_VIEW:
                break;
            default:
                convert(holder, getItem(position - getHeaderLayoutCount()));
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isSpecialType(getItemViewType(position))) {
                        return gridManager.getSpanCount();
                    }
                    return mSpanSizeLookup != null ? mSpanSizeLookup.getSpanSize(gridManager, position) : 1;
                }
            });
        }
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }
}
