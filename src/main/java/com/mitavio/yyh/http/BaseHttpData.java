package com.mitavio.yyh.http;

/**
 * The server's answer envelope: {"success":..,"message":"..","token":"..","result":..}.
 * A non-empty token replaces the saved one (see KbObserver).
 */
public class BaseHttpData<T> {

    /**
     * When false, RxHelper turns message into an ApiException.
     */
    public boolean success;

    public String message;

    private String token;

    private T result;

    public String getToken() {
        return token;
    }

    public T getResult() {
        return result;
    }
}
