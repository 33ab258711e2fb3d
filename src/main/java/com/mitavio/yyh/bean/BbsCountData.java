/*
 * Stores two int counts and returns them as decimal strings.
 */
package com.mitavio.yyh.bean;

//计数
public class BbsCountData {

    private int allCount;
    private int currCount;

    /**
     * Converts on every call, so 12 gives "12" and an unset count gives "0". This return type
     * differs from the int setter.
     */
    public String getAllCount() {
        return String.valueOf(allCount);

    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public String getCurrCount() {
        return String.valueOf(currCount);
    }

    public void setCurrCount(int currCount) {
        this.currCount = currCount;
    }
}
