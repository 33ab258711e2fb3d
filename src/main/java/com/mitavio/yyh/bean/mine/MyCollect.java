/*
 * Tags one row of a multi-item list with a type code (CASE, VIDEO or LIBRARY) and an optional
 * liked-list entry. The entry stays null under the one-argument constructor. Because setItemType
 * exists, getItemType returns the last code set, not necessarily the one passed at construction.
 */
package com.mitavio.yyh.bean.mine;

import com.mitavio.yyh.bean.LikeListData;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyCollect implements MultiItemEntity {

    public static final int CASE = 1;
    public static final int VIDEO = 2;
    public static final int LIBRARY = 3;
    private LikeListData.ListBean likeListData;


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private int itemType ;

    public MyCollect(int itemType){
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public MyCollect(int itemType, LikeListData.ListBean likeListData){
        this.itemType = itemType;
        this.likeListData = likeListData;
    }

    public LikeListData.ListBean getLikeListData() {
        return likeListData;
    }

    public void setLikeListData(LikeListData.ListBean likeListData) {
        this.likeListData = likeListData;
    }
}
