// Plain stand-in for NEResult of the NetEase live-class kit (not served here, not rebuilt): the answer the stand-in
// NEEduUiKit puts on its LiveData. Holds only what the app calls (success, getData, getCode, getMsg).
package com.netease.yunxin.app.wisdom.base.network;

public class NEResult<T> {
    public static final int CODE_SUCCESS = 0;
    private final int code;
    private final String msg;
    private final T data;

    public NEResult(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean success() {
        return code == CODE_SUCCESS;
    }

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
