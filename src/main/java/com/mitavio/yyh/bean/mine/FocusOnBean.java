/*
 * Carries a follow status as an int: NO_FOCUS_ON (0), FOCUS_ON (1) or FOCUS_ON_EACH_OTHER (2).
 * Neither the constructor nor the setter checks that the value is one of these.
 */
package com.mitavio.yyh.bean.mine;

public class FocusOnBean {

    public static final int NO_FOCUS_ON = 0;
    public static final int FOCUS_ON = 1;
    public static final int FOCUS_ON_EACH_OTHER = 2;

    private int focusOnStatus;

    public FocusOnBean(int focusStatus){
        this.focusOnStatus = focusStatus;
    }

    public int getFocusOnStatus() {
        return focusOnStatus;
    }

    public void setFocusOnStatus(int focusOnStatus) {
        this.focusOnStatus = focusOnStatus;
    }
}
