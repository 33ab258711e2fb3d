/*
 * Binds DownloadData.Download entries to swipeable item_download rows in one of two modes fixed at
 * construction: finished downloads (type 0) or downloads in progress (type 1). Each row shows a
 * cover, title, name and size. In-progress rows also show a percent bar and a play/stop icon,
 * whose clicks go to the adapter's child-click listener, as the delete button's do. Swiping any
 * row open or closed flips the public canUpdate flag, which all rows share.
 */
package com.mitavio.yyh.adapter.index;

import android.widget.ProgressBar;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.DownloadData;
import com.mitavio.yyh.customview.SwipeItemLayout;
import com.mitavio.yyh.util.FileSizeUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * @ClassName DownloadListAdapter
 * @Description 下载列表
 */
public class DownloadListAdapter extends BaseQuickAdapter<DownloadData.Download, BaseViewHolder> {

    private int type;  //type为0，说明是已下载，type为1说明是正在下载

    // 侧滑菜单打开时为false
    public boolean canUpdate = true;

    public DownloadListAdapter(List<DownloadData.Download> data, int type) {
        super(R.layout.item_download, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadData.Download item) {
        RoundedImageView videoImage = helper.getView(R.id.riv_video_image);
        GlideUtils.showImg(mContext, item.getImg(), videoImage);
        helper.setText(R.id.tv_video_name, item.getTitle());
        helper.setText(R.id.tv_name, item.getName());
        helper.addOnClickListener(R.id.sbDelete); //子条目的点击事件

        ProgressBar progressBar = helper.getView(R.id.progress);
        SwipeItemLayout mSwipeItemLayout = helper.getView(R.id.sil);
        // The listener writes the adapter-wide canUpdate, so the last row to open or close sets
        // its value.
        mSwipeItemLayout.addSwipeListener(new SwipeItemLayout.SwipeListener() {

            @Override
            public void onSwipeOpen(SwipeItemLayout layout) {
                canUpdate = false;
            }

            @Override
            public void onSwipeClose(SwipeItemLayout layout) {
                canUpdate = true;
            }
        });

        switch (type) {
            case 0: //type为0,列表显示是已下载的视频
                helper.setVisible(R.id.tv_progress_percent, false);
                helper.setVisible(R.id.progress, false);
                helper.setVisible(R.id.iv_video_icon, false);
                // The bar and label are set to full even though they are hidden, so a recycled
                // view keeps no in-progress values.
                progressBar.setProgress(100);
                helper.setText(R.id.tv_progress_percent, "100%");
                break;
            case 1: //type为1说明是正在下载,列表显示的是正在下载的视频
                helper.addOnClickListener(R.id.iv_video_icon);
                helper.setVisible(R.id.tv_progress_percent, true);
                helper.setVisible(R.id.progress, true);
                helper.setVisible(R.id.iv_video_icon, true);

                progressBar.setProgress(item.getProgress());
                helper.setText(R.id.tv_progress_percent, item.getProgress() + "%");

                // Status 0 shows the stop icon and status 1 the play icon; any other status keeps
                // whatever icon the view already had.
                if (item.getStatus() == 0) {
                    helper.setImageResource(R.id.iv_video_icon, R.drawable.icon_video_stop_white);
                } else if (item.getStatus() == 1) {
                    helper.setImageResource(R.id.iv_video_icon, R.drawable.icon_video_play_white);
                }
                break;
            default:
                break;
        }
        // With a local path, the size comes from FileSizeUtil on that path; without one, the
        // reported length is shown. Both get an "M" suffix.
        if (item.getPath() != null) helper.setText(R.id.tv_video_size, FileSizeUtil.getFileOrFilesSize(item.getPath(), 3) + "M");
        else helper.setText(R.id.tv_video_size, item.getLength() + "M");
    }
}
