package com.mitavio.yyh.util.payutil;

/**
 * A payment started by PayFactory; its outcome goes to the listener.
 */
public interface IPayBean {

    void setOnResultListener(OnResultListener listener);

    /**
     * Outcomes may be posted to the main thread instead of called inline.
     */
    interface OnResultListener {

        void onPaySuccess();

        void onPayFail();
    }
}
