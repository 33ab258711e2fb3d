/*
 * Binds the user's own square posts to item_evaluate rows and opens a full-screen image preview
 * when a post image is tapped. `convert` fills author details, counts, content and time. It
 * registers child clicks for like, delete, comment and the head image. It then builds a nested
 * ImgAdapter from the post's comma-separated image URLs. The row adapter is the item-click
 * listener of every nested adapter. On a tap, `onItemClick` wraps the URLs in ImageCase objects
 * with screen bounds and starts GPreviewBuilder from the host activity.
 */
package com.mitavio.yyh.adapter.mine;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.ImgAdapter;
import com.mitavio.yyh.bean.BbsListData;
import com.mitavio.yyh.bean.image.ImageCase;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.ui.mine.MySquareActivity;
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

public class MyPublishListAdapter extends BaseQuickAdapter<BbsListData.ListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The host activity is used as the preview's launch context, and `onItemClick` sets its
     * isShowImg flag.
     */
    MySquareActivity mySquareActivity;

    public MyPublishListAdapter(List<BbsListData.ListBean> data, MySquareActivity mySquareActivity) {
        super(R.layout.item_evaluate, data);
        this.mySquareActivity = mySquareActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BbsListData.ListBean item) {
        CircleImageView circleImageView = helper.getView(R.id.civ_user_head_image);
        GlideUtils.showImgHead(mContext, item.getAvatarImg(), circleImageView);
        helper.addOnClickListener(R.id.civ_user_head_image);
        // Like and comment counts get "" appended so they are set as text rather than resource
        // ids. The chained addOnClickListener calls route like, delete and comment taps to the
        // child-click listener.
        helper.setText(R.id.tv_like_num, item.getDzNum() + "").setText(R.id.tv_evaluate_num, item.getPlNum() + "")
                .setText(R.id.tv_username, item.getRealName()).setText(R.id.tv_position_and_hospital, item.getOptions() + " " + item.getHospital())
                .setText(R.id.tv_evaluate_content, item.getContent()).setText(R.id.tv_evaluate_time, DateUtil.getTime(item.getCreateDateTime()))
                .addOnClickListener(R.id.iv_like)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.iv_evaluate);
        // Both branches set the icon, so a recycled row always reflects this post's like state.
        if (item.getIsDz() == 1) {
            helper.setImageResource(R.id.iv_like, R.drawable.icon_has_like_red);
        } else {
            helper.setImageResource(R.id.iv_like, R.drawable.icon_no_like);
        }
        // When getImgs is empty, the image list is bound to an empty list so a recycled row
        // shows no images.
        if (!StringUtils.isEmpty(item.getImgs())) {
            // For "a.jpg,b.jpg,c.jpg" the split gives three URLs. Arrays.asList wraps the split
            // array as a fixed-size list.
            setupImageList(helper, Arrays.asList(item.getImgs().split(",")));
        } else {
            setupImageList(helper, new ArrayList<String>());
        }
        helper.setVisible(R.id.iv_delete, true);//我的广场分类都是我自己的 个人中心需要进行判断那些是我自己的，能进行删除操作
    }


    /**
     * The layout depends on image count. One image gets a single vertical column. Two or four get
     * two columns, so four form a 2x2 block. Any other count, including 0, 3 and 5 or more, gets
     * three columns.
     */
    private void setupImageList(BaseViewHolder helper, List<String> list) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        ImgAdapter adapter = new ImgAdapter(list);
        switch (list.size()) {
            case 1:
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                break;
            case 2:
                GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 2);
                layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager2);
                break;
            case 4:
                GridLayoutManager layoutManager3 = new GridLayoutManager(mContext, 2);
                layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager3);
                break;
            default:
                GridLayoutManager layoutManager4 = new GridLayoutManager(mContext, 3);
                layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager4);
                break;
        }
        // Each bind attaches a fresh ImgAdapter and registers this row adapter as its item
        // listener. A tap in any row then calls `onItemClick` with that row's own nested adapter.
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mySquareActivity.isShowImg = true;
        List<String> data = ((ImgAdapter) adapter).getData();
        List<ImageCase> listImg = new ArrayList<>();
        // Each URL becomes one ImageCase in the same order, so the preview index matches the
        // tapped position.
        for (String s : data) {
            listImg.add(new ImageCase(s));
        }
        computeBoundsBackward(view, listImg);
        // The preview opens at the tapped image and shows a numeric page indicator.
        GPreviewBuilder.from(mySquareActivity)
                .setData(listImg)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * Every ImageCase gets the same rectangle: the global visible bounds of the riv_imgs view
     * inside the tapped item view. When the view is null, each ImageCase gets an empty Rect
     * instead.
     */
    private void computeBoundsBackward(View view, List<ImageCase> listImg) {
        for (int i = 0; i < listImg.size(); i++) {
            Rect bounds = new Rect();
            if (view != null) {
                RoundedImageView imageView = (RoundedImageView) view.findViewById(R.id.riv_imgs);
                imageView.getGlobalVisibleRect(bounds);
            }
            listImg.get(i).setBounds(bounds);
        }
    }
}
