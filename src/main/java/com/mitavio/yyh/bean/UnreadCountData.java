/*
 * Holds a single int count that getUnreadCount and getUnreadCountInt both return unchanged; it is
 * 0 until set.
 */
package com.mitavio.yyh.bean;

public class UnreadCountData {

    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCountInt() {
        return unreadCount;
    }
}
