/*
 * Shows a user's chosen media in a RecyclerView grid. It reads from and deletes straight out of
 * the list given to setList, and adds one "+" cell at the end while fewer than selectMax items are
 * chosen. Every cell, of either view type, is the same FrameLayout built in code, and binding
 * decides which of its four children are visible. Taps on "+" go to the onAddPicClickListener, and
 * taps on a picture go to the OnItemClickListener with the cell's current position. A tap on a
 * delete mark edits the list and sends the matching notify calls itself.
 */
package com.mitavio.yyh.ui.forum.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen pictures and videos of a post in a grid, each with a delete mark, and a "+" cell
 * that adds more while fewer than selectMax are chosen.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * These view types only steer onBindViewHolder, because onCreateViewHolder builds the same
     * cell for both.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * This does not notify the adapter, so the new cap shows only once the grid rebinds or the
     * caller notifies it.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Shows the given list itself: a delete here removes the item from the caller's list too.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The grid has one more cell than items while below the cap: with 3 items and selectMax 9
        // it has 4 cells, and with 9 items it has 9 cells and no "+".
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The "+" cell is the slot just past the last item. When the list is full, positions run
        // only to size - 1, so no position gets TYPE_ADD.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The children are stacked in the order added, so the duration badge and then the delete
        // mark are drawn over the image.
        FrameLayout item = new FrameLayout(mContext);
        // Each cell has a fixed 100 dp height with a 4 dp margin on each side, and its width fills
        // the grid column.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(100));
        lp.setMargins(dp(4), dp(4), dp(4), dp(4));
        item.setLayoutParams(lp);

        ImageView img = new ImageView(mContext);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img.setBackgroundColor(Color.parseColor("#F5F5F5"));
        item.addView(img, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView add = new TextView(mContext);
        add.setText("+");
        add.setGravity(Gravity.CENTER);
        add.setTextColor(Color.parseColor("#999999"));
        add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        item.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView duration = new TextView(mContext);
        duration.setTextColor(Color.WHITE);
        duration.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        duration.setBackgroundColor(Color.parseColor("#66000000"));
        duration.setPadding(dp(4), 0, dp(4), 0);
        item.addView(duration, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));

        TextView del = new TextView(mContext);
        del.setText("×");
        del.setGravity(Gravity.CENTER);
        del.setTextColor(Color.WHITE);
        del.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        del.setBackgroundColor(Color.parseColor("#99000000"));
        del.setContentDescription("删除");
        item.addView(del, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));

        return new ViewHolder(item, img, add, del, duration);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Clears any picture left on this holder from a media cell it showed before being
            // recycled.
            holder.mImg.setImageDrawable(null);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvDel.setVisibility(View.GONE);
            holder.tvDuration.setVisibility(View.GONE);
            // Replaces any item click listener that an earlier media binding set on this recycled
            // view.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        holder.tvAdd.setVisibility(View.GONE);
        holder.tvDel.setVisibility(View.VISIBLE);
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, since
                // earlier deletions shift every item after them.
                int index = holder.getAdapterPosition();
                // NO_POSITION covers a cell already on its way out, and the size check stops a
                // stale cell from removing past the end.
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // With selectMax 9 and 9 items, a delete leaves 8, which equals 9 - 1, so a
                    // cell is inserted at position 8.
                    if (list.size() == selectMax - 1) {
                        // the list was full: the add cell comes back at its end
                        notifyItemInserted(list.size());
                    }
                    // Rebinds the cells from the removed slot onward, so each one shows the item
                    // now at its position.
                    notifyItemRangeChanged(index, list.size() + 1);
                }
            }
        });
        // The badge appears only for a video with a known length. Other items hide it so a
        // recycled cell doesn't keep an old time.
        if (PictureMimeType.isHasVideo(media.getMimeType()) && media.getDuration() > 0) {
            long seconds = media.getDuration() / 1000;
            // Whole seconds become mm:ss: 75000 ms gives 75 s, shown as "01:15". Minutes do not
            // wrap at an hour, so 3725 s shows "62:05".
            holder.tvDuration.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            holder.tvDuration.setVisibility(View.VISIBLE);
        } else {
            holder.tvDuration.setVisibility(View.GONE);
        }
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        Glide.with(holder.itemView.getContext()).load(path).centerCrop().into(holder.mImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (mItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(index, v);
                }
            }
        });
    }

    /**
     * Converts dp to pixels with the screen's density and drops any fraction through the int cast.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView mImg;
        final TextView tvAdd;
        final TextView tvDel;
        final TextView tvDuration;

        ViewHolder(View view, ImageView img, TextView add, TextView del, TextView duration) {
            super(view);
            mImg = img;
            tvAdd = add;
            tvDel = del;
            tvDuration = duration;
        }
    }
}
