/*
 * Builds each forum feed row: author header, follow button, text, comment and like counts, a
 * three-column grid of image and video thumbnails, and a nested list of replies. The
 * comma-separated imgs string is turned into plain URLs for ForumListImgAdapter and, in the same
 * order, into ImageCase entries for the preview screen. Tapping a thumbnail first stores the
 * on-screen bounds of the visible thumbnails in those entries, then opens GPreviewBuilder at the
 * tapped index. A video in the preview starts VideoPlayerDetailedActivity. The Context must be an
 * Activity.
 */
package com.mitavio.yyh.adapter.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.forum.TopicListData;
import com.mitavio.yyh.bean.image.ImageCase;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.ui.forum.VideoPlayerDetailedActivity;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.loader.VideoClickListener;

import java.util.ArrayList;
import java.util.List;

public class ForumListAdapter extends BaseQuickAdapter<TopicListData.ListBean, BaseViewHolder> {

    private Context mContext;
    private List<TopicListData.ListBean> mList;

    /**
     * Id of the viewing user; a post whose userId matches it has its follow button hidden.
     */
    private int userId;

    public ForumListAdapter(Context context, List<TopicListData.ListBean> list, int userId) {
        super(R.layout.item_forum, list);
        this.mContext = context;
        this.mList = list;
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TopicListData.ListBean item) {
        // isGz == 1 gives the followed text, background and white text; any other value gives the
        // unfollowed look in the main color. Avatar, like and follow taps are only registered here
        // and reach the caller through the adapter's child-click listener.
        helper.setText(R.id.tv_evaluate_title, item.title)
                .setText(R.id.tv_username, item.realName)
                .setText(R.id.tv_position_and_hospital, item.hospital)
                .setText(R.id.tv_attention, item.isGz == 1 ? "已关注" : "关注")
                .setBackgroundRes(R.id.tv_attention, item.isGz == 1 ? R.drawable.shape_corner_attention : R.drawable.shape_corner_not_attention)
                .setTextColor(R.id.tv_attention, item.isGz == 1 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.main))
                .setVisible(R.id.tv_attention, this.userId != item.userId)
                .setText(R.id.tv_evaluate_content, item.content)
                .setText(R.id.tv_evaluate_num, item.plNum + "")
                .setText(R.id.tv_like_num, item.dzNum + "")
                .setImageResource(R.id.iv_like, item.isDz == 1 ? R.drawable.icon_has_like_red : R.drawable.icon_no_like)
                .addOnClickListener(R.id.civ_user_head_image)
                .addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.tv_attention);
        CircleImageView riv_head = helper.getView(R.id.civ_user_head_image);
        GlideUtils.showImgHead(mContext, item.avatarImg, riv_head);

        // Filled in step with imgLt, so grid position n and preview index n refer to the same URL.
        final List<ImageCase> imgCaseList = new ArrayList<>();
        List<String> imgLt = new ArrayList<>();
        // A null or empty imgs string clears the grid's adapter instead, so a recycled row does
        // not keep the previous post's thumbnails.
        if (!TextUtils.isEmpty(item.imgs)) {
            if (item.imgs.contains(",")) {
                // For "a.jpg,b.mp4" this gives imgLt [a.jpg, b.mp4] and two ImageCase entries, the
                // second built as a video.
                String imgs[] = item.imgs.split(",");
                for (int i = 0; i < imgs.length; i++) {
                    imgLt.add(imgs[i]);
                    // Any URL containing "mp4" anywhere uses the two-argument ImageCase
                    // constructor with the URL passed twice; other URLs use the one-argument form.
                    if (imgs[i].contains("mp4")) {
                        imgCaseList.add(new ImageCase(imgs[i], imgs[i]));
                    } else {
                        imgCaseList.add(new ImageCase(imgs[i]));
                    }
                }
            } else {
                imgLt.add(item.imgs);
                if (item.imgs.contains("mp4")) {
                    imgCaseList.add(new ImageCase(item.imgs, item.imgs));
                } else {
                    imgCaseList.add(new ImageCase(item.imgs));
                }
            }
            // A new adapter and a three-column vertical GridLayoutManager are created on every
            // bind; the manager is final so the click listener can query it.
            RecyclerView rc_img = helper.getView(R.id.rc_img);
            ForumListImgAdapter adapter = new ForumListImgAdapter(mContext, imgLt);
            final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            rc_img.setLayoutManager(layoutManager);
            rc_img.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //获取第一个可见的ItemPosition,为了动态改变缩放图的起始坐标
                    int firstCompletelyVisiblePos = layoutManager.findFirstVisibleItemPosition();
                    // Bounds must be stored before the preview starts so each entry carries its
                    // thumbnail's screen rectangle.
                    computeBoundsBackward(firstCompletelyVisiblePos, layoutManager, imgCaseList);
                    // The grid position is used directly as the preview index, which holds because
                    // both lists share order and length. The cast throws ClassCastException for a
                    // non-Activity Context.
                    GPreviewBuilder.from((Activity) mContext)
                            .setData(imgCaseList)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setOnVideoPlayerListener(new VideoClickListener() {
                                @Override
                                public void onPlayerVideo(String url) {
                                    Intent intent = new Intent(mContext, VideoPlayerDetailedActivity.class);
                                    intent.putExtra("url",url);
                                    mContext.startActivity(intent);
                                }
                            })
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });
        } else {
            ((RecyclerView) helper.getView(R.id.rc_img)).setAdapter(null);
        }

        // chList must be non-null; an empty list clears the adapter so a recycled row drops old
        // replies.
        if (item.chList.size() > 0) {
            RecyclerView rc_comment = helper.getView(R.id.rc_comment);
            ForumListCommentAdapter adapter = new ForumListCommentAdapter(mContext, item.chList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            rc_comment.setLayoutManager(layoutManager);
            rc_comment.setAdapter(adapter);
        } else {
            ((RecyclerView) helper.getView(R.id.rc_comment)).setAdapter(null);
        }

    }

    /**
     * Asks the layout manager for each position from the first visible one to the end of the list.
     * A position without a laid-out view gets an empty Rect; otherwise the global visible
     * rectangle of its riv_imgs thumbnail is stored. Entries before the start position keep their
     * previous bounds. With 5 images and position 0 visible, entries 0 to 4 are updated.
     */
    private void computeBoundsBackward(int firstCompletelyVisiblePos, GridLayoutManager layoutManager, List<ImageCase> imageList) {
        for (int i = firstCompletelyVisiblePos; i < imageList.size(); i++) {
            View itemView = layoutManager.findViewByPosition(i);

            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = itemView.findViewById(R.id.riv_imgs);
                thumbView.getGlobalVisibleRect(bounds);
            }
            imageList.get(i).setBounds(bounds);
        }
    }

    /**
     * Gives every entry the same rectangle, taken from the riv_imgs view inside itemView, or an
     * empty Rect when itemView is null.
     */
    private void computeBoundsBackward(View itemView, List<ImageCase> imageList) {
        for (int i = 0; i < imageList.size(); i++) {
            Rect bounds = new Rect();
            if (itemView != null) {
                RoundedImageView thumbView = itemView.findViewById(R.id.riv_imgs);
                thumbView.getGlobalVisibleRect(bounds);
            }
            imageList.get(i).setBounds(bounds);
        }
    }
}
