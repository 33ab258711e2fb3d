/*
 * Backs one row of a multi-type list adapter. getItemType returns imageType as is, so the
 * adapter's registered view types must use those same numbers. Besides the type, each item keeps a
 * stage in imageStatus, a title and an image URL, all given at construction.
 */
package com.mitavio.yyh.bean.index;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * imageType 0 标题，1 图片；imageStatus 10 治疗前，11 治疗中，12 治疗后
 */
public class CaseDetailImage implements MultiItemEntity {

    private int imageType;
    private int imageStatus;
    private String imageTitle;
    private String imageUrl;

    public CaseDetailImage(int imageType, int imageStatus, String imageTitle, String imageUrl) {
        this.imageType = imageType;
        this.imageStatus = imageStatus;
        this.imageTitle = imageTitle;
        this.imageUrl = imageUrl;
    }

    @Override
    public int getItemType() {
        return imageType;
    }

    public int getImageType() {
        return imageType;
    }

    /**
     * This also changes what getItemType reports, because both read this one field.
     */
    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public int getImageStatus() {
        return imageStatus;
    }

    public void setImageStatus(int imageStatus) {
        this.imageStatus = imageStatus;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
