/*
 * Response envelope with a success flag, a message string and a UserData result; a fresh instance
 * reads success false and result null, so it looks like a failure with no result until the setters
 * run.
 */
package com.mitavio.yyh.bean;

public class DoctorDetailModel {

    private boolean success;
    private String message;
    private UserData result;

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

    public UserData getResult() {
        return result;
    }

    public void setResult(UserData result) {
        this.result = result;
    }
}
