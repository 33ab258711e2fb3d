/*
 * Carries a type code plus optional position, progress, length, user and case-record values, with
 * one constructor for each common combination of them.
 */
package com.mitavio.yyh.bean;

public class EventBusData {
    /**
     * Type codes for the type field; this class only stores type and never compares it with these
     * constants.
     */
    public static final int ONE = 1;
    public static final int FINISH = -24;
    public static final int DOWNLOAD = 4;
    public static final int DOWNLOADED = 5;
    public static final int PAUSE = 6;
    public static final int RESTART = 7;
    public static final int DELETE = 8;
    private int type;
    private int position;
    /**
     * Starts at 0, so only the four-argument constructor or setProgress gives it another value.
     */
    private int progress = 0;
    private String length;
    private UserData userData;
    private CasesData.ListBean listBean;

    public CasesData.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(CasesData.ListBean listBean) {
        this.listBean = listBean;
    }

    public EventBusData(int type) {
        this.type = type;
    }

    /**
     * The third argument, named property, is what sets progress.
     */
    public EventBusData(int type, int position, int property, String length) {
        this.type = type;
        this.position = position;
        this.progress = property;
        this.length = length;
    }

    /**
     * position and progress stay 0 here; userData can be set only through setUserData.
     */
    public EventBusData(int type, CasesData.ListBean listBean) {
        this.type = type;
        this.listBean = listBean;
    }


    public EventBusData(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }
}
