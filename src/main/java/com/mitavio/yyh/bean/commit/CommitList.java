package com.mitavio.yyh.bean.commit;

import com.mitavio.yyh.bean.CommentKb;

import java.util.List;

/**
 * list is null until it is set, so a reader can meet null before any data arrives.
 */
public class CommitList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** A comment of the article list: the fields of CommentKb, which the comment lists share. */
    public static class ListBean extends CommentKb {
    }
}
