/*
 * Binds a user's collected items to one of three row layouts, picked by each item's view type: 1
 * for cases, 2 for videos and 3 for library entries. The constructor registers the type-to-layout
 * pairs. `convert` switches on the holder's view type and fills the row from the item's nested
 * resource. When the like-list data or its resource is null, the row's views are left as they
 * were. Case rows get a nested three-column grid that uses the private image adapter, which pads
 * images apart.
 */
package com.mitavio.yyh.adapter.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.mine.MyCollect;
import com.mitavio.yyh.util.DensityUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectListAdapter extends BaseMultiItemQuickAdapter<MyCollect, BaseViewHolder> {

    /**
     * Each addItemType call maps a view-type number to a layout. BaseMultiItemQuickAdapter then
     * inflates that layout for every item reporting that type.
     */
    public MyCollectListAdapter(List<MyCollect> data) {
        super(data);
        addItemType(2, R.layout.item_collect_video);
        addItemType(3, R.layout.item_library);
        addItemType(1, R.layout.item_case);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollect item) {
        // This is the type registered in the constructor, so each case reads only the view ids
        // present in its own layout.
        switch (helper.getItemViewType()) {
            case 1:
                if (item.getLikeListData() != null&& item.getLikeListData().getResource() != null) {
                    final RecyclerView recyclerview = helper.getView(R.id.rv_image);
                    // The list always has three entries, in the order img1, img2, img3. They fill
                    // exactly one row of the three-column grid.
                    final List<String> listImg = new ArrayList<>();
                    listImg.add(item.getLikeListData().getResource().getImg1());
                    listImg.add(item.getLikeListData().getResource().getImg2());
                    listImg.add(item.getLikeListData().getResource().getImg3());
                    // A new nested adapter and layout manager are created on every bind, so a
                    // recycled row never keeps the images of its previous item.
                    CaseImageAdapter adapter = new CaseImageAdapter(listImg);
                    recyclerview.setLayoutManager(new GridLayoutManager(mContext,3));
                    recyclerview.setAdapter(adapter);
                    helper.setText(R.id.tv_title, item.getLikeListData().getResource().getTitle());
                    helper.setText(R.id.tv_author, item.getLikeListData().getResource().getRealname());
                    // The browse count is turned into a String so `setText` shows it as text
                    // rather than reading it as a string resource id.
                    helper.setText(R.id.tv_see_count, String.valueOf(item.getLikeListData().getResource().getBrowseSum()));

                }
                break;
            case 3:
                if (item.getLikeListData() != null&& item.getLikeListData().getResource() != null) {
                    helper.setText(R.id.tv_title, item.getLikeListData().getResource().getWkTitle());
                    helper.setText(R.id.tv_author, item.getLikeListData().getResource().getRealname());
                    helper.setText(R.id.tv_see_count, String.valueOf(item.getLikeListData().getResource().getBrowseSum()));
                    final RoundedImageView imageView = helper.getView(R.id.iv_image);
                    // Only a type value of 1 shows and loads the image. Any other value sets it to
                    // GONE so the row collapses. Both branches set visibility because rows are
                    // recycled.
                    if (item.getLikeListData().getResource().getWkFlType() == 1) {
                        imageView.setVisibility(View.VISIBLE);
                        GlideUtils.showImg(mContext, item.getLikeListData().getResource().getWkImg(), imageView);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                if (item.getLikeListData() != null && item.getLikeListData().getResource() != null) {
                    final RoundedImageView imageView = helper.getView(R.id.riv_video_image);
                    // Video rows load their cover image and fill the title, author name, browse
                    // count and comment count.
                    GlideUtils.showImg(mContext, item.getLikeListData().getResource().getVImg(), imageView);
                    helper.setText(R.id.tv_video_image, item.getLikeListData().getResource().getVTitle());
                    helper.setText(R.id.tv_author_name, item.getLikeListData().getResource().getZzmc());
                    helper.setText(R.id.tv_browse_num, String.valueOf(item.getLikeListData().getResource().getBrowseSum()));
                    helper.setText(R.id.tv_evaluate_num, String.valueOf(item.getLikeListData().getResource().getPlSum()));
                }
                break;
        }
    }

    /**
     * Adapter for the nested case image grid, with one image URL per cell.
     */
    private class CaseImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public CaseImageAdapter(List<String> data) {
            super(R.layout.item_case_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.iv_image);
            // Position 0 yields 1 and position 1 yields 2. The first two images in the row
            // therefore get a right-side gap before the next image.
            switch ((helper.getLayoutPosition() + 1) % 3) {
                case 1:
                    imageView.setPadding(0, 0, DensityUtil.dip2px(mContext, 8), 0);
                    break;
                case 2:
                    imageView.setPadding(0, 0, DensityUtil.dip2px(mContext, 8), 0);
                    break;
                case 3:
                    imageView.setPadding(0, 0, 0, 0);
                    break;
            }
            // The image is loaded after the padding is set, so it is drawn inside the padded area.
            GlideUtils.showImg(mContext, item, imageView);
        }
    }
}
