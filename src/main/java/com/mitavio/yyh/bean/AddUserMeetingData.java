/*
 * Holds joinId and isPay read-only, since no method here ever assigns them.
 */
package com.mitavio.yyh.bean;

public class AddUserMeetingData {

    private String joinId;
    private int isPay;

    public String getJoinId() {
        return joinId;
    }

    public int getIsPay() {
        return isPay;
    }
}
