/*
 * Binds the square feed. Each post fills item_evaluate with avatar, like and comment counts, name,
 * position and hospital, content, time and like icon, and its comma-separated imgs become a nested
 * ImgAdapter grid sized by image count. Tapping a grid image sets squareFragment.isShowImg, wraps
 * that grid's URLs as ImageCase objects with the tapped thumbnail's bounds, and starts a
 * GPreviewBuilder preview from the fragment. Avatar and like taps go out as item-child clicks.
 */
package com.mitavio.yyh.adapter.square;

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
import com.mitavio.yyh.ui.square.SquareFragment;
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

/**
 * 广场列表
 */
public class SquareListAdapter extends BaseQuickAdapter<BbsListData.ListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener
{

	/**
	 * Serves both as the preview's launch source and as the holder of the isShowImg flag.
	 */
	private SquareFragment squareFragment;
	public SquareListAdapter(List<BbsListData.ListBean> data, SquareFragment squareFragment)
	{
		super(R.layout.item_evaluate, data);
		this.squareFragment = squareFragment;
	}

	@Override
	protected void convert(BaseViewHolder helper, BbsListData.ListBean item)
	{
		// Keeps this holder out of the recycled view pool, so the pool does not hand its views to
		// other posts.
		helper.setIsRecyclable(false);


		int oldPosition=helper.getOldPosition();
		int adapterPosition =helper.getAdapterPosition();
		int layoutPosition= helper.getLayoutPosition();


		CircleImageView headImg = helper.getView(R.id.civ_user_head_image);

		GlideUtils.showImgHead(mContext, item.getAvatarImg(), headImg);
		helper.addOnClickListener(R.id.civ_user_head_image);
		// Counts are concatenated with "" so they display as text. The like icon's child click is
		// registered here.
		helper.setText(R.id.tv_like_num, item.getDzNum() + "")
				.setText(R.id.tv_evaluate_num, item.getPlNum() + "")
				.setText(R.id.tv_username, item.getRealName())
				.setText(R.id.tv_position_and_hospital, item.getOptions() + " " + item.getHospital())
				.setText(R.id.tv_evaluate_content, item.getContent())
				.setText(R.id.tv_evaluate_time, DateUtil.getTime(item.getCreateDateTime()))
				.addOnClickListener(R.id.iv_like);
		// Only the value 1 shows the red like icon.
		if (item.getIsDz() == 1)
		{
			helper.setImageResource(R.id.iv_like, R.drawable.icon_has_like_red);
		}
		else
		{
			helper.setImageResource(R.id.iv_like, R.drawable.icon_no_like);
		}
		// The grid is filled only when imgs is non-empty. Otherwise teacher is skipped and the
		// RecyclerView keeps its layout's visibility.
		if (!StringUtils.isEmpty(item.getImgs()))
		{
			List<String> imgList = Arrays.asList(item.getImgs().split(","));
			teacher(helper, imgList);
		}
	}


	/**
	 * Picks the grid by image count: 1 gives a single column, 2 or 4 give two columns, and any
	 * other count gives three.
	 */
	private void teacher(BaseViewHolder helper, List<String> imgList)
	{

		RecyclerView rv = helper.getView(R.id.recyclerView);

		// Made visible each time it is filled.
		rv.setVisibility(View.VISIBLE);
		ImgAdapter caseImage = new ImgAdapter(imgList);
		switch (imgList.size())
		{
			case 1:
				LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
				manager1.setOrientation(LinearLayoutManager.VERTICAL);
				rv.setLayoutManager(manager1);
				break;
			case 2:
				GridLayoutManager manager2 = new GridLayoutManager(mContext, 2);
				manager2.setOrientation(GridLayoutManager.VERTICAL);
				rv.setLayoutManager(manager2);
				break;
			case 4:
				GridLayoutManager manager3 = new GridLayoutManager(mContext, 2);
				manager3.setOrientation(GridLayoutManager.VERTICAL);
				rv.setLayoutManager(manager3);
				break;
			default:
				GridLayoutManager manager = new GridLayoutManager(mContext, 3);
				manager.setOrientation(GridLayoutManager.VERTICAL);
				rv.setLayoutManager(manager);
				break;
		}

		rv.setAdapter(caseImage);
		caseImage.setOnItemClickListener(this);

	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position)
	{
		squareFragment.isShowImg = true;
		// The tapped adapter's own data is used, so the preview holds only this post's images. For
		// example, tapping the second of three thumbnails opens a three-image preview at index 1.
		List<String> datas = ((ImgAdapter) adapter).getData();
		List<ImageCase> imgList = new ArrayList<>();
		for (String img : datas)
		{
			ImageCase caverImg = new ImageCase(img);
			imgList.add(caverImg);
		}
		computeBoundsBackward(view, imgList);

		GPreviewBuilder.from(squareFragment)
				.setData(imgList)
				.setCurrentIndex(position)
				.setSingleFling(true)
				.setType(GPreviewBuilder.IndicatorType.Number)
				.start();
	}


	/**
	 * Every entry gets the tapped thumbnail's global visible rectangle. A non-null view must
	 * contain riv_imgs.
	 */
	private void computeBoundsBackward(View view, List<ImageCase> imgList)
	{
		for (int i = 0; i < imgList.size(); i++)
		{
			Rect bounds = new Rect();
			if (view != null)
			{
				RoundedImageView thumbView = (RoundedImageView) view.findViewById(R.id.riv_imgs);
				thumbView.getGlobalVisibleRect(bounds);
			}
			imgList.get(i).setBounds(bounds);
		}
	}
}
