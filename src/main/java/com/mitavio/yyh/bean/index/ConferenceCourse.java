/*
 * Marks one row of a multi-item list as TIME or CONTENT, and getItemType returns that code so a
 * multi-item adapter can pick the row layout. The constructor used decides what the row carries: a
 * time value, a detail list entry, or nothing. The other payload keeps its default of 0 or null.
 */
package com.mitavio.yyh.bean.index;

import com.mitavio.yyh.bean.MeetDetailData;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ConferenceCourse implements MultiItemEntity {


    private MeetDetailData.ListBean listBean;
    public static final int TIME = 0;
    public static final int CONTENT = 1;

    /**
     * There is no setter, so the row type is fixed once the object is constructed.
     */
    private int itemType;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Stays 0 unless it is set through the (int, long) constructor or through setTime.
     */
    private long time;

    @Override
    public int getItemType() {
        return itemType;
    }

    public ConferenceCourse(int itemType){
        this.itemType = itemType;
    }

    public ConferenceCourse(int itemType, MeetDetailData.ListBean listBean){
        this.listBean = listBean;
        this.itemType = itemType;
    }

    public ConferenceCourse(int itemType, long time){
        this.itemType = itemType;
        this.time = time;
    }


    public MeetDetailData.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(MeetDetailData.ListBean listBean) {
        this.listBean = listBean;
    }
}
