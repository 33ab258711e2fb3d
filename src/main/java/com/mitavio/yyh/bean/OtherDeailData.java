/*
 * DataBean declares no fields, so data carries nothing beyond being null or present.
 */
package com.mitavio.yyh.bean;

public class OtherDeailData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
