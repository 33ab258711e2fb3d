/*
 * Wraps a single WXPayData under data, null until set.
 */
package com.mitavio.yyh.bean;

public class ZFBData {

    private WXPayData data;

    public WXPayData getData() {
        return data;
    }

    public void setData(WXPayData data) {
        this.data = data;
    }
}
