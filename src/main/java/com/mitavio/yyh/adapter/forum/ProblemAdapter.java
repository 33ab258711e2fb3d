/*
 * Binds each reply in a topic's detail view: author header, follow button, reply text, like count
 * and state, and a three-column media grid. As in ForumListAdapter, the images string becomes
 * plain URLs for ForumListImgAdapter and ImageCase entries in the same order for GPreviewBuilder.
 * Tapping a thumbnail fills the entries' bounds and opens the preview at that index, and a video
 * there opens VideoPlayerDetailedActivity. This adapter never changes the follow button's
 * visibility and builds no nested reply list. The Context must be an Activity.
 */
package com.mitavio.yyh.adapter.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.forum.TopicDetail;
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

public class ProblemAdapter extends BaseQuickAdapter<TopicDetail.ContentBean.ChListBean, BaseViewHolder> {

    private Context mContext;
    private List<TopicDetail.ContentBean.ChListBean> mList;

    public ProblemAdapter(Context context, List<TopicDetail.ContentBean.ChListBean> list) {
        super(R.layout.item_problem, list);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicDetail.ContentBean.ChListBean item) {
        // isGz == 1 gives the followed text, background and white text; other values give the
        // unfollowed look. The like count comes from dzSum and the text from memo. Like, follow
        // and avatar taps are only registered here and reach the caller through the adapter's
        // child-click listener.
        helper.setText(R.id.tv_username, item.realname)
                .setText(R.id.tv_position_and_hospital, item.hospital)
                .setText(R.id.tv_attention, item.isGz == 1 ? "已关注" : "关注")
                .setBackgroundRes(R.id.tv_attention, item.isGz == 1 ? R.drawable.shape_corner_attention : R.drawable.shape_corner_not_attention)
                .setTextColor(R.id.tv_attention, item.isGz == 1 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.main))
                .setText(R.id.tv_evaluate_content, item.memo)
                .setText(R.id.tv_like_num, item.dzSum + "")
                .setImageResource(R.id.iv_like, item.isDz == 1 ? R.drawable.icon_has_like_red : R.drawable.icon_no_like)
                .addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.tv_attention)
                .addOnClickListener(R.id.civ_user_head_image);
        CircleImageView riv_head = helper.getView(R.id.civ_user_head_image);
        GlideUtils.showImgHead(mContext, item.avatarImg, riv_head);
        // imgCaseList and imgLt are filled in the same order, so grid position n and preview index
        // n refer to the same URL; final because the click listener reads it.
        final List<ImageCase> imgCaseList = new ArrayList<>();
        List<String> imgLt = new ArrayList<>();
        // A null or empty images string leads to the else branch, which clears the grid adapter so
        // a recycled row drops the previous item's thumbnails.
        if (!TextUtils.isEmpty(item.images)) {
            if (item.images.contains(",")) {
                String imgs[] = item.images.split(",");
                for (int i = 0; i < imgs.length; i++) {
                    imgLt.add(imgs[i]);
                    // A URL containing "mp4" anywhere uses the two-argument ImageCase constructor
                    // with the URL passed twice. For example, "a.jpg,b.mp4" gives one image case
                    // and one video case.
                    if (imgs[i].contains("mp4")) {
                        imgCaseList.add(new ImageCase(imgs[i], imgs[i]));
                    } else {
                        imgCaseList.add(new ImageCase(imgs[i]));
                    }
                }
            } else {
                imgLt.add(item.images);
                if (item.images.contains("mp4")) {
                    imgCaseList.add(new ImageCase(item.images, item.images));
                } else {
                    imgCaseList.add(new ImageCase(item.images));
                }
            }
            RecyclerView rc_img = helper.getView(R.id.rc_img);
            // Each bind creates a new ForumListImgAdapter and a three-column vertical
            // GridLayoutManager.
            ForumListImgAdapter adapter = new ForumListImgAdapter(mContext, imgLt);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            rc_img.setLayoutManager(layoutManager);
            rc_img.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Every entry receives the rectangle of the tapped cell's thumbnail, because
                    // the same view is read for all indexes.
                    computeBoundsBackward(view, imgCaseList);
                    // The cast requires an Activity Context; the tapped grid position becomes the
                    // preview's starting index.
                    GPreviewBuilder.from((Activity) mContext)
                            .setData(imgCaseList)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setOnVideoPlayerListener(new VideoClickListener() {
                                @Override
                                public void onPlayerVideo(String url) {
                                    // The video URL from the preview is passed to
                                    // VideoPlayerDetailedActivity under the "url" extra.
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
            RecyclerView rc_img = helper.getView(R.id.rc_img);
            rc_img.setAdapter(null);
        }
    }

    /**
     * Stores the global visible rectangle of the riv_imgs view inside itemView in each ImageCase,
     * or an empty Rect when itemView is null; with three entries, all three get the same
     * rectangle.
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
