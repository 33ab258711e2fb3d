/*
 * Response envelope with a success flag, a message and a ResourceData result; a fresh instance
 * reads success false and result null, so checking success before getResult avoids handling a null
 * result.
 */
package com.mitavio.yyh.bean;

public class HomeDataModel {

    private boolean success;
    private String message;
    private ResourceData result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResourceData getResult() {
        return result;
    }

    public void setResult(ResourceData result) {
        this.result = result;
    }
}
