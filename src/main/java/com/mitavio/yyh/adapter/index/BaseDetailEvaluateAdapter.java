/*
 * Binds each comment row: name, position and hospital, text, time, reply and like counts, avatar,
 * and a like icon picked from getIsDz(). Comma-separated URLs from getImages() fill views img1 to
 * img9 in order. A row of three becomes visible once its first slot has a URL, and each filled
 * slot gets a listener that calls findImg with its index. findImg wraps every URL in an ImageCase,
 * gives all of them the tapped view's screen bounds, and opens a GPreviewBuilder preview at that
 * index. onItemClick does the same for the ImgAdapter grid that teacher sets up.
 */
package com.mitavio.yyh.adapter.index;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.ImgAdapter;
import com.mitavio.yyh.bean.CommentKb;
import com.mitavio.yyh.bean.image.ImageCase;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.ui.index.BaseDetailActivity;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseDetailEvaluateAdapter extends BaseQuickAdapter<CommentKb, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Host activity that each preview is started from through GPreviewBuilder.from.
     */
    private BaseDetailActivity activity;

    public BaseDetailEvaluateAdapter(List<CommentKb> data, BaseDetailActivity activity) {
        super(R.layout.item_evaluate, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentKb item) {
        // Recycling is turned off because convert only ever shows the img views and attaches
        // listeners, never hiding or clearing them, so a reused holder would carry a previous
        // comment's images.
        helper.setIsRecyclable(false);
        // The like, avatar and reply taps reach whatever OnItemChildClickListener is set on this
        // adapter.
        helper.setText(R.id.tv_username, item.getRealname())
                .setText(R.id.tv_position_and_hospital, item.getOptions() + " " + item.getHospital())
                .setText(R.id.tv_evaluate_content, item.getMemo())
                .setText(R.id.tv_evaluate_time, DateUtil.getTime(item.getCreateDateTime()))
                .setText(R.id.tv_evaluate_num, item.getPlSum() + "")
                .setText(R.id.tv_like_num, item.getDzSum() + "")
                .addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.civ_user_head_image)
                .addOnClickListener(R.id.iv_evaluate);
        CircleImageView imageView = helper.getView(R.id.civ_user_head_image);
        GlideUtils.showImgHead(mContext, item.getAvatarImg(), imageView);
        // Only a value of exactly 1 shows the red icon; any other value shows the empty one.
        if (item.getIsDz() == 1) {
            helper.setImageResource(R.id.iv_like, R.drawable.icon_has_like_red);
        } else {
            helper.setImageResource(R.id.iv_like, R.drawable.icon_no_like);
        }

        if (!StringUtils.isEmpty(item.getImages())) {
            // split drops trailing empty parts, so "a,b," gives two URLs; a string of only commas
            // gives an empty list, which the size check below turns into no images at all.
            List<String> list = Arrays.asList(item.getImages().split(","));
            if (list.size() > 0) {
                // All three slots of the first row turn visible even with one URL; slots past the
                // list's end get no image loaded and no listener.
                helper.setVisible(R.id.img1, true);
                helper.setVisible(R.id.img2, true);
                helper.setVisible(R.id.img3, true);
                ImageView imageView1 = helper.getView(R.id.img1);
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // list is the whole split list, so the preview can page through every URL,
                        // including any beyond the nine slots.
                        findImg(0, v, R.id.img1, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(0), imageView1);
            }
            if (list.size() > 1) {
                ImageView imageView2 = helper.getView(R.id.img2);
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(1, v, R.id.img2, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(1), imageView2);
            }
            if (list.size() > 2) {
                ImageView imageView3 = helper.getView(R.id.img3);
                imageView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(2, v, R.id.img3, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(2), imageView3);
            }

            // The second row opens only for four or more URLs, the third below for seven or more.
            if (list.size() > 3) {
                helper.setVisible(R.id.img4, true);
                helper.setVisible(R.id.img5, true);
                helper.setVisible(R.id.img6, true);
                ImageView imageView4 = helper.getView(R.id.img4);
                imageView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(3, v, R.id.img4, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(3), imageView4);
            }

            if (list.size() > 4) {
                ImageView imageView5 = helper.getView(R.id.img5);
                imageView5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(4, v, R.id.img5, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(4), imageView5);
            }
            if (list.size() > 5) {
                ImageView imageView6 = helper.getView(R.id.img6);
                imageView6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(5, v, R.id.img6, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(5), imageView6);
            }
            if (list.size() > 6) {
                helper.setVisible(R.id.img7, true);
                helper.setVisible(R.id.img8, true);
                helper.setVisible(R.id.img9, true);
                ImageView imageView7 = helper.getView(R.id.img7);
                imageView7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(6, v, R.id.img7, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(6), imageView7);
            }
            if (list.size() > 7) {
                ImageView imageView8 = helper.getView(R.id.img8);
                imageView8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(7, v, R.id.img8, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(7), imageView8);
            }
            // Any URLs after the ninth get no view here.
            if (list.size() > 8) {
                ImageView imageView9 = helper.getView(R.id.img9);
                imageView9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(8, v, R.id.img9, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(8), imageView9);
            }
        }

    }

    /**
     * Puts an ImgAdapter into a vertical three-column grid that sizes itself to its content, and
     * routes that grid's item taps to onItemClick.
     */
    private void teacher(RecyclerView recyclerView, List<String> data) {
        ImgAdapter imgAdapter = new ImgAdapter(data);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast means this listener handles only ImgAdapter sources; their data list supplies
        // the URLs.
        List<String> imgeList = ((ImgAdapter) adapter).getData();
        List<ImageCase> previewInfoList = new ArrayList<>();
        for (String imageUrl : imgeList) {
            ImageCase imageCase = new ImageCase(imageUrl);
            previewInfoList.add(imageCase);
        }
        // The tapped item view is the search root, so each page starts from that cell's screen
        // area.
        computeBoundsBackward(view, previewInfoList, 1);
        GPreviewBuilder.from(activity)
                .setData(previewInfoList)
                .setCurrentIndex(position)
                .setSingleFling(true) //是否在黑屏区域点击返回
                .setType(GPreviewBuilder.IndicatorType.Number) //指示器样式
                .start();//启动
    }

    /**
     * 获取图片的 Bounds
     **/
    private void computeBoundsBackward(View view, List<ImageCase> previewInfoList, int imgid) {
        // Every ImageCase receives an equal rectangle, the visible screen area of the single view
        // matching imgid, so each preview page starts from the tapped image's spot.
        for (int i = 0; i < previewInfoList.size(); i++) {
            Rect bounds = new Rect();
            // With a null view the new Rect keeps its default zero coordinates.
            if (view != null) {
                // findViewById also returns the view itself when its own id is imgid, which is how
                // findImg's call finds the tapped img slot; the cast needs that view to be a
                // RoundedImageView.
                RoundedImageView itemImage = view.findViewById(imgid);
                itemImage.getGlobalVisibleRect(bounds);
            }

            previewInfoList.get(i).setBounds(bounds);
        }
    }

    /**
     * Builds the preview for a tapped img slot: index is the slot's position in list and becomes
     * the starting page, and imgId is the slot's own id, so the bounds lookup finds the tapped
     * view itself.
     */
    private void findImg(int index, View view, int imgId, List<String> list) {
        List<ImageCase> previewInfoList = new ArrayList<>();
        for (String imageUrl : list) {
            ImageCase imageCase = new ImageCase(imageUrl);
            previewInfoList.add(imageCase);
        }
        computeBoundsBackward(view, previewInfoList, imgId);
        GPreviewBuilder.from(activity)
                .setData(previewInfoList)
                .setCurrentIndex(index)
                .setSingleFling(true) //是否在黑屏区域点击返回
                .setType(GPreviewBuilder.IndicatorType.Number) //指示器样式
                .start();//启动
    }
}
