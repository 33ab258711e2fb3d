/*
 * Holds one row of the index list for a multi-item adapter by pairing a type code with a payload
 * bean. getItemType returns the code given at construction, and the adapter uses it to choose a
 * row layout. Each constructor fills at most one of the three payloads: a general list entry, a
 * hospital entry, or a doctor entry. The other two stay null until a setter fills them, so code
 * that renders a row must read the getter matching the constructor that built it.
 */
package com.mitavio.yyh.bean.index;

import com.mitavio.yyh.bean.DoctorData;
import com.mitavio.yyh.bean.HospitalData;
import com.mitavio.yyh.bean.ListBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IndexData implements MultiItemEntity {


    private ListBean listBean;
    private HospitalData.ListBean hospitalListBean;
    private DoctorData.ListBean userListBean;
    private int itemType;

    /**
     * Type codes start at 1, and no constant here uses 0.
     */
    public static final int CASE = 1;
    public static final int VIDEO = 2;
    public static final int LIBRARY = 3;
    public static final int BOOK = 4;
    public static final int HOSPITAL = 5;
    public static final int DOCTORS = 6;

    @Override
    public int getItemType() {
        return itemType;
    }
    public IndexData(int itemType){
        this.itemType = itemType;
    }

    public IndexData(int itemType, ListBean optionsIndexListBean){
        this.itemType = itemType;
        this.listBean = optionsIndexListBean;
    }

    /**
     * The three two-argument overloads differ only in the type of their second parameter. A bare
     * null argument is therefore ambiguous and will not compile, so pass a typed variable.
     */
    public IndexData(int itemType, HospitalData.ListBean listBean){
        this.itemType = itemType;
        this.hospitalListBean = listBean;
    }

    public IndexData(int itemType, DoctorData.ListBean userListBean){
        this.itemType = itemType;
        this.userListBean = userListBean;
    }


    public ListBean getListBean() {
        return listBean;
    }

    public void setListBean(ListBean listBean) {
        this.listBean = listBean;
    }

    public HospitalData.ListBean getHospitalListBean() {
        return hospitalListBean;
    }

    public void setHospitalListBean(HospitalData.ListBean hospitalListBean) {
        this.hospitalListBean = hospitalListBean;
    }

    public DoctorData.ListBean getUserListBean() {
        return userListBean;
    }

    public void setUserListBean(DoctorData.ListBean userListBean) {
        this.userListBean = userListBean;
    }
}
