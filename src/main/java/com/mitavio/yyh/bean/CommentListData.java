/*
 * Wraps a List of CommentKb. The getter returns the stored reference, which is null until setList
 * runs, and the setter keeps the caller's list without copying it.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class CommentListData {

    private List<CommentKb> list;

    public List<CommentKb> getList() {
        return list;
    }

    public void setList(List<CommentKb> list) {
        this.list = list;
    }
}
