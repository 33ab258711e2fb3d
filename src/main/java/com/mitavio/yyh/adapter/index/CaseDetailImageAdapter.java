/*
 * Renders a case's image list in which type 0 rows are section titles and type 1 rows are single
 * images. The multi-item adapter reads each CaseDetailImage's type and inflates the layout mapped
 * to it in the constructor.
 */
package com.mitavio.yyh.adapter.index;

import android.widget.ImageView;

import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.index.CaseDetailImage;
import com.mitavio.yyh.util.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CaseDetailImageAdapter  extends BaseMultiItemQuickAdapter<CaseDetailImage,BaseViewHolder> {
    // 标题0
    //带图片的1
    public CaseDetailImageAdapter(List<CaseDetailImage> data) {
        super(data);
        addItemType(0,R.layout.item_case_detail_image_title);
        addItemType(1,R.layout.item_select_localpicture);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseDetailImage item) {
        int type=helper.getItemViewType();
        switch (type){
            case 0:
                // An ImageStatus of 10 labels the section before treatment, 11 during and 12
                // after; any other value sets no text and leaves the label as it was.
                if(item.getImageStatus()==10){
                    helper.setText(R.id.tv_image_title,"影片(治疗前)");
                }else if(item.getImageStatus()==11){
                    helper.setText(R.id.tv_image_title,"影片(治疗中)");
                }else if(item.getImageStatus()==12){
                    helper.setText(R.id.tv_image_title,"影片(治疗后)");
                }
                break;
            case 1:
                // Image rows load ImageUrl into the thumbnail view; no click handling is added
                // here.
                ImageView iv=helper.getView(R.id.iv_localpicture);
                GlideUtils.showImg(mContext,item.getImageUrl(),iv);
                break;
        }
    }
}
