package com.mitavio.yyh.ui.forum;

/**
 * The image grid of ui.forum.util (what the screens use), under this package's older name.
 */
public class GridImageAdapter extends com.mitavio.yyh.ui.forum.util.GridImageAdapter
{
    public GridImageAdapter(android.content.Context context, onAddPicClickListener listener) {
        super(context, listener);
    }
}
