/*
 * Shows a list of download tasks, each row with cover, names, size, percent and a state icon, and
 * keeps the rows in step with task updates. mPositions caches each task's key, a URL for single
 * downloads or a directory path for groups, against its row index. setNewData, the delete button
 * and updateState rebuild that cache after the list changes. updateState and setProgress read it
 * so that only the one changed row is redrawn.
 */
package com.mitavio.yyh.adapter;

import android.view.View;
import android.widget.ProgressBar;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.util.CommonUtil;
import com.mitavio.yyh.R;
import com.mitavio.yyh.customview.SwipeItemLayout;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadAdapter extends BaseQuickAdapter<AbsEntity, BaseViewHolder> {

    //滑动打开Item时为false，关闭后恢复为true
    public boolean canUpdate = true;

    //任务key到列表位置的缓存
    private Map<String, Integer> mPositions = new ConcurrentHashMap<>();

    public DownloadAdapter(List<AbsEntity> data) {
        super(R.layout.item_download, data);
    }

    @Override
    public void setNewData(List<AbsEntity> data) {
        super.setNewData(data);
        mPositions.clear();
        int position = 0;
        // The data must not be null, because the loop walks it. If two entities share a key, the
        // later index wins: for example, [u1, d1, u1] ends as {u1: 2, d1: 1}.
        for (AbsEntity info : data) {
            mPositions.put(getKey(info), position++);
        }
    }

    /**
     * 获取对应实体的key
     */
    private String getKey(AbsEntity data) {
        // Entities of any other type all get the empty string, so they share one cache slot and
        // only the last one's index is kept.
        if (data instanceof DownloadEntity) {
            return ((DownloadEntity) data).getUrl();
        } else if (data instanceof DownloadGroupEntity) {
            return ((DownloadGroupEntity) data).getDirPath();
        }
        return "";
    }

    @Override
    protected void convert(BaseViewHolder helper, AbsEntity item) {
        RoundedImageView ivVideo = (RoundedImageView) helper.getView(R.id.riv_video_image);
        ProgressBar progress = (ProgressBar) helper.getView(R.id.progress);

        SwipeItemLayout sil = (SwipeItemLayout) helper.getView(R.id.sil);
        helper.addOnClickListener(R.id.sbDelete);
        sil.addSwipeListener(new SwipeItemLayout.SwipeListener() {
            @Override
            public void onSwipeOpen(SwipeItemLayout mSwipeItemLayout) {
                canUpdate = false;
            }

            @Override
            public void onSwipeClose(SwipeItemLayout mSwipeItemLayout) {
                canUpdate = true;
            }
        });

        //格式：名称,视频名称,封面地址
        String[] split = item.getStr().split(",");
        // Only a string of exactly three comma-separated parts fills the row: "a,b,c" gives name
        // a, video name b and cover c. Other counts leave these views as they were.
        if (split.length == 3) {
            GlideUtils.showImg(mContext, split[2], ivVideo);//加在封面
            helper.setText(R.id.tv_video_name, split[1]);
            helper.setText(R.id.tv_name, split[0]);
        }

        //长度：字节长度
        long l = item.getFileSize();
        //加载长度
        item.getCurrentProgress();
        // formatFileSize turns the byte count into readable text for tv_video_size.
        String formatFileSize = CommonUtil.formatFileSize(l);
        int percent = item.getPercent();

        progress.setProgress(percent);
        helper.setText(R.id.tv_progress_percent, percent + "%");
        helper.setText(R.id.tv_video_size, formatFileSize);

        helper.setVisible(R.id.tv_progress_percent, true);
        helper.setVisible(R.id.progress, true);
        helper.setVisible(R.id.iv_video_icon, true);
        // State numbers pick the icon: -1, 0, 2 and 3 show the play icon, and 4 to 6 show the stop
        // icon. State 1 hides the progress views, and any other value keeps whatever icon the
        // holder last had.
        switch (item.getState()) {
            case -1:
            case 0:
            case 3:
                helper.setImageResource(R.id.iv_video_icon, R.drawable.icon_video_play_white);
                break;
            // State 1 hides these views; they are shown again above before every bind, so a
            // reused holder for an unfinished task is visible.
            case 1:
                //完成：隐藏进度和按钮
                helper.setVisible(R.id.tv_progress_percent, false);
                helper.setVisible(R.id.progress, false);
                helper.setVisible(R.id.iv_video_icon, false);
                break;
            case 2:
                helper.setImageResource(R.id.iv_video_icon, R.drawable.icon_video_play_white);
                break;
            case 4:
            case 5:
            case 6:
                helper.setImageResource(R.id.iv_video_icon, R.drawable.icon_video_stop_white);
                break;
            default:
                break;
        }
        helper.getView(R.id.sbDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This removes the item and rebuilds mPositions, because removal shifts every
                // later position.
                mData.remove(item);
                mPositions.clear();
                int pos = 0;
                for (AbsEntity data : mData) {
                    mPositions.put(getKey(data), pos++);
                }
                notifyDataSetChanged();
            }
        });

        helper.getView(R.id.iv_video_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.getState();
            }
        });
    }

    /**
     * 更新下载状态
     */
    public synchronized void updateState(AbsEntity entity) {
        // States 7 and 1 both drop the entity from mData, matched by equals, and rebuild every
        // cached index. Any other state replaces the row in place.
        int p = entity.getState();
        if (p == 7) {//取消删除
            mData.remove(entity);
            mPositions.clear();//删除缓存
            int pos = 0;
            for (AbsEntity data : mData) {//重新写入
                mPositions.put(getKey(data), pos++);
            }
            notifyDataSetChanged();
        } else if (entity.getState() == 1) {
            //完成移除所有
            mData.remove(entity);
            mPositions.clear();//删除缓存
            int pos = 0;
            for (AbsEntity data : mData) { //重新写入
                mPositions.put(getKey(data), pos++);
            }
            notifyDataSetChanged();
        } else {
            // The lookup uses getKey, so a task whose key is not in the cache, such as one never
            // passed to setNewData, is ignored.
            int position = indexItem(getKey(entity));
            if (position == -1) {
                //没找到
                return;
            }
            // The cached index is checked against the current size so that a stale entry cannot
            // make set throw.
            if (position >= mData.size()) {
                return;
            }
            mData.set(position, entity);
            notifyItemChanged(position);
        }
    }

    /**
     * 查询指定任务所在列表的位置
     *
     * @return position
     */
    private synchronized int indexItem(String key) {
        // Scans every cached key with equals and returns the stored index, or -1 when none
        // matches. The cost grows with the list length.
        for (String k : mPositions.keySet()) {//找到原来的位置
            if (k.equals(key)) {
                return mPositions.get(k);
            }
        }
        return -1;
    }


    /**
     * 更新进度，更新指定的item
     */
    public synchronized void setProgress(AbsEntity entity) {
        // Looks up the row by the entity's own getKey rather than the adapter's getKey helper,
        // then replaces the row and notifies with the entity as payload. An unknown key or an
        // out-of-range index does nothing.
        int position = indexItem(entity.getKey());
        if (position != -1 && position < mData.size()) {
            mData.set(position, entity);
            notifyItemChanged(position, entity);
        }
    }

}
