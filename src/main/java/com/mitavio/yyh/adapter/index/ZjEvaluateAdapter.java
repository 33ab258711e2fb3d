/*
 * Binds one comment row: the author name, the position and hospital joined by a space, the
 * content, the formatted time, a like icon chosen by the like flag, and up to nine thumbnails
 * taken from a comma-separated URL string. Thumbnails fill a three-by-three grid of fixed slots,
 * and a whole row of slots is revealed at a time. Tapping a thumbnail builds a preview list from
 * every URL, gives each entry the tapped view's screen bounds, and starts the preview from the
 * stored activity at the tapped index.
 */
package com.mitavio.yyh.adapter.index;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ZjComment;
import com.mitavio.yyh.bean.image.ImageCase;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.ui.kb.BookDetailActivity;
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

public class ZjEvaluateAdapter extends BaseQuickAdapter<ZjComment.ListBean, BaseViewHolder> {

    /**
     * Host activity passed to the preview builder, held for as long as the adapter lives.
     */
    private BookDetailActivity activity;
    public ZjEvaluateAdapter(List<ZjComment.ListBean> data, BookDetailActivity activity) {
        super(R.layout.item_evaluate, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZjComment.ListBean data) {
        // Both counters are blanked on every bind. The three child clicks are only registered
        // here; whatever handles them is the adapter's item-child click listener.
        helper.setText(R.id.tv_username, data.getRealname())
                .setText(R.id.tv_position_and_hospital, data.getOptions() + " " + data.getHospital())
                .setText(R.id.tv_evaluate_content, data.getContent())
                .setText(R.id.tv_evaluate_time, DateUtil.getTime(data.getCreateDateTime()))
                .setText(R.id.tv_evaluate_num, "")
                .setText(R.id.tv_like_num, "")
                .addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.civ_user_head_image)
                .addOnClickListener(R.id.iv_evaluate);

        CircleImageView headImage = helper.getView(R.id.civ_user_head_image);
        GlideUtils.showImgHead(mContext, data.getAvatarImg(), headImage);
        // Only a flag of exactly 1 shows the red icon; 0 or any other value shows the empty one.
        if (data.getIsDz() == 1) {
            helper.setImageResource(R.id.iv_like, R.drawable.icon_has_like_red);
        } else {
            helper.setImageResource(R.id.iv_like, R.drawable.icon_no_like);
        }

        // Row views are recycled, so all nine slots are hidden, emptied and stripped of listeners
        // first; without this, a row with two images could still show a seventh image and click
        // handler left over from an earlier comment.
        for (int slotId : new int[]{R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5,
                R.id.img6, R.id.img7, R.id.img8, R.id.img9}) {
            ImageView slot = helper.getView(slotId);
            slot.setVisibility(View.GONE);
            slot.setImageDrawable(null);
            slot.setOnClickListener(null);
        }

        // 有图片
        if (!StringUtils.isEmpty(data.getImages())) {

            // For example "a,b,c" gives three entries, so slots img1 to img3 get bound.
            String [] images = data.getImages().split(",");

            // The list is captured by each click handler below, so every slot opens the preview
            // over all URLs, not just the ones shown.
            List<String> list = Arrays.asList(images);
            // 获取图片的显示控件

            if (list.size() > 0) {
                // Slots are shown in rows of three, so one image still makes img2 and img3
                // visible. Every slot is hidden and cleared before binding, so extra slots stay
                // empty.
                helper.setVisible(R.id.img1, true);
                helper.setVisible(R.id.img2, true);
                helper.setVisible(R.id.img3, true);
                // Index 0 maps to img1; each later block repeats this pattern, binding index k to
                // slot k+1 and passing that same index to findImg.
                ImageView imageView = helper.getView(R.id.img1);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(0, v, R.id.img1, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(0), imageView);
            }
            if (list.size() > 1) {
                ImageView imageView = helper.getView(R.id.img2);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(1, v, R.id.img2, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(1), imageView);
            }
            if (list.size() > 2) {
                ImageView imageView = helper.getView(R.id.img3);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(2, v, R.id.img3, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(2), imageView);
            }
            // A fourth URL opens the second row: with four URLs img4 shows an image, while img5
            // and img6 are visible but empty.
            if (list.size() > 3) {
                helper.setVisible(R.id.img4, true);
                helper.setVisible(R.id.img5, true);
                helper.setVisible(R.id.img6, true);
                ImageView imageView = helper.getView(R.id.img4);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(3, v, R.id.img4, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(3), imageView);
            }

            if (list.size() > 4) {
                ImageView imageView = helper.getView(R.id.img5);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(4, v, R.id.img5, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(4), imageView);
            }

            if (list.size() > 5) {
                ImageView imageView = helper.getView(R.id.img6);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(5, v, R.id.img6, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(5), imageView);
            }

            // Third row. The blocks stop at nine, so with eleven URLs only nine thumbnails appear,
            // yet the preview still holds all eleven.
            if (list.size() > 6) {
                helper.setVisible(R.id.img7, true);
                helper.setVisible(R.id.img8, true);
                helper.setVisible(R.id.img9, true);
                ImageView imageView = helper.getView(R.id.img7);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(6, v, R.id.img7, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(6), imageView);
            }

            if (list.size() > 7) {
                ImageView imageView = helper.getView(R.id.img8);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(7, v, R.id.img8, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(7), imageView);
            }

            if (list.size() > 8) {
                ImageView imageView = helper.getView(R.id.img9);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        findImg(8, v, R.id.img9, list);
                    }
                });
                GlideUtils.showImg(mContext, list.get(8), imageView);
            }
        }
    }

    /**
     * Gives every entry its own Rect, each filled with the same on-screen rectangle of the view
     * with imageId inside view; when view is null, each Rect stays empty.
     */
    private void computeBoundsBackward(View view, List<ImageCase> imageCaseList, int imageId) {
        Rect rect;
        for (int i = 0; i < imageCaseList.size(); i++) {
            rect = new Rect();
            if (view != null) {
                // Here view is the tapped slot itself, so the lookup finds that slot; the cast
                // requires the slot to be a RoundedImageView.
                RoundedImageView imageView = view.findViewById(imageId);
                imageView.getGlobalVisibleRect(rect);
            }
            imageCaseList.get(i).setBounds(rect);
        }
    }

    /* 查看大图 */
    private void findImg(int position, View v, int id, List<String> strList) {
        // Builds a fresh preview list from all URLs on each tap, in split order, so position lines
        // up with the tapped slot.
        List<ImageCase> list = new ArrayList<>();
        for (String str : strList) {
            list.add(new ImageCase(str));
        }
        computeBoundsBackward(v, list, id);
        // The bounds are set before start so the preview gets them; it opens at the tapped index
        // with a numeric indicator.
        GPreviewBuilder.from(activity)
                .setData(list)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
