package com.mitavio.yyh.ui.forum;

/**
 * Holds no members or behaviour, so nothing in this file binds or adapts images.
 */
public class GridImageAdapter extends com.mitavio.yyh.ui.forum.util.GridImageAdapter
{
    public GridImageAdapter(android.content.Context context, onAddPicClickListener listener) { super(context, listener); }
}
