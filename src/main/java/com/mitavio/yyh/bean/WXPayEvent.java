/*
 * Carries one int errCode, given at construction and changeable later through setErrCode.
 */
package com.mitavio.yyh.bean;

//微信支付结果
public class WXPayEvent {

    private int errCode;

    public WXPayEvent(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
