/*
 * Renders an article detail page as a multi-type list: type 0 is the author header, 1 the article
 * image grid, 2 the time, comment and like bar, and 3 one comment row with up to nine image slots.
 * Article image URLs are split from a comma list into the shared imgList field, which onItemClick
 * later hands to a GPreviewBuilder preview started from the activity. A comment image click
 * instead builds a fresh ImageCase list in findImg. Avatar, like and comment taps are registered
 * as item-child clicks for the caller to handle.
 */
package com.mitavio.yyh.adapter.square;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.ImgAdapter;
import com.mitavio.yyh.bean.BbsListData;
import com.mitavio.yyh.bean.commit.CommitList;
import com.mitavio.yyh.bean.image.ImageCase;
import com.mitavio.yyh.bean.square.SquareMultiItem;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.ui.square.ArticleDetailActivity;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文章详情&评论列表
 */
public class ArticleEvaluateListAdapter extends BaseMultiItemQuickAdapter<SquareMultiItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener
{

	/**
	 * ImageCase entries for the article's images. They are rebuilt on each bind of a type-1 item
	 * and read by onItemClick, so with several type-1 items the last one bound wins.
	 */
	private List<ImageCase> imgList=new ArrayList<>();
	private ArticleDetailActivity activity;
	public ArticleEvaluateListAdapter(List<SquareMultiItem> data, ArticleDetailActivity articleDetailActivity)
	{
		super(data);
		activity=articleDetailActivity;
		// Item types 0–3 map to these layouts. Any other type reaches the default branch in
		// convert and binds nothing.
		addItemType(0, R.layout.spuare_top);
		addItemType(1, R.layout.recycleview);
		addItemType(2, R.layout.spuare_center);
		addItemType(3, R.layout.item_evaluate);
	}


	@Override
	protected void convert(final BaseViewHolder helper, final SquareMultiItem item)
	{

		switch (item.getItemType())
		{
			case 0:          //文章标题区域

				// Type 0 and type 2 items must carry a non-null getbListBean(); type 3 items need
				// getcListBean().
				BbsListData.ListBean bbList = item.getbListBean();
				CircleImageView civHead = helper.getView(R.id.civ_article_head_img);
				GlideUtils.showImgHead(mContext, bbList.getAvatarImg(), civHead);
				helper.setText(R.id.tv_article_name, bbList.getRealName());
				// With string concatenation, a null options or hospital shows as the text "null".
				helper.setText(R.id.tv_position_and_hospital, bbList.getOptions() + " " + bbList.getHospital());
				helper.setText(R.id.tv_article_content, bbList.getContent());
				helper.addOnClickListener(R.id.civ_article_head_img);

				break;

			case 1:        //文章图片区域

				if (item.getImg() != null)
				{
					// Splitting on commas turns "u1,u2" into two URLs, both kept in this order.
					List<String> imgList = Arrays.asList(item.getImg().split(","));
					// Cleared before refilling so repeated binds do not pile up duplicates. Its
					// indices match the grid's, because both come from the same split.
					this.imgList.clear();
					for (String imgUrl:imgList)
					{
						this.imgList.add(new ImageCase(imgUrl));
					}
					teacher(helper, imgList);

				}
				break;

			case 2:        //分割

				BbsListData.ListBean bbListBean = item.getbListBean();
				helper.setText(R.id.tv_time, DateUtil.getTime(bbListBean.getCreateDateTime()));
				// The count is wrapped in the label, so a getPlNum() of 5 shows 评论(5).
				helper.setText(R.id.tv_evaluate_num, "评论(" + bbListBean.getPlNum() + ")");              //评论数量
				helper.setText(R.id.tv_like_num, bbListBean.getDzNum() + "");
				// Only the value 1 selects the red icon. This bar sets a background, while comment
				// rows below set the image resource.
				if (bbListBean.getIsDz() == 1)
				{
					helper.setBackgroundRes(R.id.iv_like, R.drawable.icon_has_like_red);
				}
				else
				{
					helper.setBackgroundRes(R.id.iv_like, R.drawable.icon_no_like);
				}
				helper.addOnClickListener(R.id.iv_like);

				break;

			case 3:             //评论列表


				// Each addOnClickListener id is delivered to the adapter's item-child click
				// callback, not to onItemClick.
				CommitList.ListBean listBean = item.getcListBean();
				helper.setText(R.id.tv_username, listBean.getRealname())
						.setText(R.id.tv_position_and_hospital, listBean.getOptions() + " " + listBean.getHospital())
						.setText(R.id.tv_evaluate_content, listBean.getMemo())
						.setText(R.id.tv_evaluate_time, DateUtil.getTime(listBean.getCreateDateTime()))
						.addOnClickListener(R.id.iv_like)                      //点赞
						.addOnClickListener(R.id.civ_user_head_image)          //点击头像
						.addOnClickListener(R.id.iv_evaluate);                 //点击评论
				CircleImageView headImg = helper.getView(R.id.civ_user_head_image);
				GlideUtils.showImg(mContext, listBean.getAvatarImg(), headImg);
				if (listBean.getIsDz() == 1)
				{
					helper.setImageResource(R.id.iv_like, R.drawable.icon_has_like_red);
				}
				else
				{
					helper.setImageResource(R.id.iv_like, R.drawable.icon_no_like);
				}
				helper.setText(R.id.tv_evaluate_num, listBean.getPlSum() + "");


				helper.setText(R.id.tv_like_num, listBean.getDzSum() + "");
				// This must run before the slots are filled. Slots are only made visible for
				// images that exist, so a recycled row would otherwise keep the earlier comment's
				// pictures and click handlers.
				resetCommentImages(helper);
				if (!StringUtils.isEmpty(item.getcListBean().getImages()))
				{
					final List<String> imgs = Arrays.asList(item.getcListBean().getImages().split(","));
					// Slots are shown in rows of three: more than 0 images shows slots 1–3, more
					// than 3 shows 4–6, and more than 6 shows 7–9. For example, 4 images make
					// slots 1–6 visible, with 5 and 6 left empty because reset cleared their
					// drawables.
					if (imgs.size() > 0)
					{
						helper.setVisible(R.id.img1, true);
						helper.setVisible(R.id.img2, true);
						helper.setVisible(R.id.img3, true);
						ImageView img1 = helper.getView(R.id.img1);
						img1.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								// Each listener captures the whole imgs list, so the preview
								// covers all of the comment's images and starts at this slot's
								// index.
								findImg(0, v, R.id.img1, imgs);
							}
						});
						GlideUtils.showImg(mContext, imgs.get(0), img1);
					}
					if (imgs.size() > 1)
					{

						ImageView img2 = helper.getView(R.id.img2);
						img2.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								findImg(1, v, R.id.img2, imgs);
							}
						});
						GlideUtils.showImg(mContext, imgs.get(1), img2);
					}
					if (imgs.size() > 2)
					{
						ImageView img3 = helper.getView(R.id.img3);
						img3.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								findImg(2, v, R.id.img3, imgs);
							}
						});

						GlideUtils.showImg(mContext, imgs.get(2), img3);
					}
					if (imgs.size() > 3)
					{
						helper.setVisible(R.id.img4, true);
						helper.setVisible(R.id.img5, true);
						helper.setVisible(R.id.img6, true);

						ImageView img4 = helper.getView(R.id.img4);
						img4.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								findImg(3, v, R.id.img4, imgs);
							}
						});


						GlideUtils.showImg(mContext, imgs.get(3), img4);
					}
					if (imgs.size() > 4)
					{
						ImageView img5 = helper.getView(R.id.img5);

						img5.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								findImg(4, v, R.id.img5, imgs);
							}
						});
						GlideUtils.showImg(mContext, imgs.get(4), img5);
					}
					if (imgs.size() > 5)
					{
						ImageView img6 = helper.getView(R.id.img6);
						img6.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								findImg(5, v, R.id.img6, imgs);
							}
						});
						GlideUtils.showImg(mContext, imgs.get(5), img6);
					}
					if (imgs.size() > 6)
					{
						helper.setVisible(R.id.img7, true);
						helper.setVisible(R.id.img8, true);
						helper.setVisible(R.id.img9, true);
						ImageView img7 = helper.getView(R.id.img7);
						img7.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								findImg(6, v, R.id.img7, imgs);
							}
						});
						GlideUtils.showImg(mContext, imgs.get(6), img7);
					}
					if (imgs.size() > 7)
					{
						ImageView img8 = helper.getView(R.id.img8);
						img8.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								findImg(7, v, R.id.img8, imgs);
							}
						});


						GlideUtils.showImg(mContext, imgs.get(7), img8);
					}
					// Images past the ninth get no slot, but findImg still puts them in the
					// preview list.
					if (imgs.size() > 8)
					{
						ImageView img9 = helper.getView(R.id.img9);
						img9.setOnClickListener(new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								findImg(8, v, R.id.img9, imgs);
							}
						});

						GlideUtils.showImg(mContext, imgs.get(8), img9);
					}
				}
				break;

			default:
				break;
		}
	}

	/**
	 * Picks the grid by image count: 1 gives a single column, 2 or 4 give two columns, and any
	 * other count gives three. For example, 4 images make a 2×2 grid and 5 make rows of 3 and 2.
	 */
	private void teacher(BaseViewHolder helper, List<String> imgList)
	{
		RecyclerView rv = helper.getView(R.id.recyclerView_rv);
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
		// This adapter's onItemClick handles the taps, so previews use the shared imgList filled
		// in convert.
		caseImage.setOnItemClickListener(this);

	}
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position)
	{

		// The view is the tapped grid cell. It must contain riv_imgs, because findViewById is
		// dereferenced whenever the view is non-null.
		computeBoundsBackward(view);

		// The preview opens at the tapped index with a numeric indicator.
		GPreviewBuilder.from(activity)
				.setData(imgList)
				.setCurrentIndex(position)
				.setSingleFling(true)
				.setType(GPreviewBuilder.IndicatorType.Number)
				.start();
	}
	private void computeBoundsBackward(View view)
	{
		// Every entry gets the same rectangle: the tapped thumbnail's global visible area, or an
		// empty Rect when view is null.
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
	/**
	 * Always uses a three-column grid on R.id.recyclerView. On a tap it builds a fresh ImageCase
	 * list from the tapped adapter's own data instead of the shared field.
	 */
	private void teacher2(BaseViewHolder helper, List<String> imgList)
	{
		RecyclerView rv = helper.getView(R.id.recyclerView);
		ImgAdapter caseImage = new ImgAdapter(imgList);
		GridLayoutManager manager = new GridLayoutManager(mContext, 3);
		manager.setOrientation(GridLayoutManager.VERTICAL);
		rv.setLayoutManager(manager);
		rv.setAdapter(caseImage);
		caseImage.setOnItemClickListener(new OnItemClickListener()
		{

			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position)
			{
				List<String> datas = ((ImgAdapter) adapter).getData();
				List<ImageCase> imgList = new ArrayList<>();
				for (String img : datas)
				{
					ImageCase caverImg = new ImageCase(img);
					imgList.add(caverImg);
				}
				computeBoundsBackward(view, imgList);

				GPreviewBuilder.from(activity)
						.setData(imgList)
						.setCurrentIndex(position)
						.setSingleFling(true)
						.setType(GPreviewBuilder.IndicatorType.Number)
						.start();
			}
		});

	}

	/**
	 * The bounds come from the view with the given id inside view. View.findViewById also matches
	 * the view itself, so when findImg passes a slot and its own id, the slot's rectangle is used.
	 * That view must be a RoundedImageView for the cast.
	 */
	private void computeBoundsBackward(View view, List<ImageCase> imgList, int img)
	{
		for (int i = 0; i < imgList.size(); i++)
		{
			Rect bounds = new Rect();
			if (view != null)
			{
				RoundedImageView thumbView = (RoundedImageView) view.findViewById(img);
				thumbView.getGlobalVisibleRect(bounds);
			}
			imgList.get(i).setBounds(bounds);
		}
	}

	/**
	 * Wraps every URL in imgs, not just the nine shown. Each entry gets the tapped slot's bounds,
	 * and the preview opens at position.
	 */
	private void findImg(int position, View v, int id, List<String> imgs)
	{
		List<ImageCase> imgList=new ArrayList<>();
		for (String img : imgs)
		{
			ImageCase caverImg = new ImageCase(img);
			imgList.add(caverImg);
		}
		computeBoundsBackward(v, imgList, id);

		GPreviewBuilder.from(activity)
				.setData(imgList)
				.setCurrentIndex(position)
				.setSingleFling(true)
				.setType(GPreviewBuilder.IndicatorType.Number)
				.start();
	}

	/**
	 * Hides all nine slots and clears their drawables and click listeners. The item layout must
	 * contain all nine ids.
	 */
	private void resetCommentImages(BaseViewHolder helper)
	{
		int[] ids = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8, R.id.img9};
		for (int id : ids)
		{
			ImageView slot = helper.getView(id);
			slot.setVisibility(View.GONE);
			slot.setImageDrawable(null);
			slot.setOnClickListener(null);
		}
	}

	/**
	 * Same as the single-argument version, but fills a list the caller built, as teacher2 does.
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
