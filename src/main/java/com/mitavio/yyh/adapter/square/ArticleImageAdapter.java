/*
 * Shows each URL string as one rounded image in item_article_detail_image, loading it through
 * GlideUtils.showImg. There is no click handling.
 */
package com.mitavio.yyh.adapter.square;

import com.mitavio.yyh.R;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 文章图片适配器
 */
public class ArticleImageAdapter extends BaseQuickAdapter<String, BaseViewHolder>
{

	public ArticleImageAdapter(List<String> data)
	{
		super(R.layout.item_article_detail_image, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, String item)
	{
		RoundedImageView riv = helper.getView(R.id.riv_aritcle_image);
		GlideUtils.showImg(mContext,item,riv);
	}


}
