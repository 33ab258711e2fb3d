/*
 * Models one row of a multi-item list that mixes four layouts, TOP, IMAGE, MID and EVALUATE, and
 * getItemType returns the chosen code. Each constructor fills at most one payload: an image
 * string, a board list entry or a comment list entry. The rest stay null. Rendering code must call
 * the getter that matches the constructor used, because the other getters return null.
 */
package com.mitavio.yyh.bean.square;

import com.mitavio.yyh.bean.BbsListData;
import com.mitavio.yyh.bean.commit.CommitList;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SquareMultiItem implements MultiItemEntity {

    private BbsListData.ListBean bListBean;
    private CommitList.ListBean cListBean;
    private String img;

    public static final int TOP = 0;
    public static final int IMAGE = 1;
    public static final int MID = 2;
    public static final int EVALUATE = 3;

    private int itemType;


    @Override
    public int getItemType() {
        return itemType;
    }

    public SquareMultiItem(int itemType){
        this.itemType = itemType;
    }

    /**
     * The String and bean overloads differ only in the type of their second parameter. A literal
     * null argument is ambiguous and will not compile.
     */
    public SquareMultiItem(int itemType, String img){
        this.itemType = itemType;
        this.img = img;
    }

    public SquareMultiItem(int itemType, BbsListData.ListBean listBean){
        this.itemType = itemType;
        this.bListBean = listBean;
    }
    public SquareMultiItem(int itemType, CommitList.ListBean cListBean){
        this.itemType = itemType;
        this.cListBean = cListBean;
    }

    public BbsListData.ListBean getbListBean() {
        return bListBean;
    }

    public void setbListBean(BbsListData.ListBean bListBean) {
        this.bListBean = bListBean;
    }

    public CommitList.ListBean getcListBean() {
        return cListBean;
    }

    public void setcListBean(CommitList.ListBean cListBean) {
        this.cListBean = cListBean;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
