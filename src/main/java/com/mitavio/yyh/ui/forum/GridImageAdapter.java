package com.mitavio.yyh.ui.forum;

/**
 * The image grid of ui.forum.util under this package's name, where the code calls it by that one.
 */
public class GridImageAdapter extends com.mitavio.yyh.ui.forum.util.GridImageAdapter
{
    public GridImageAdapter(android.content.Context context, onAddPicClickListener listener) {
        super(context, listener);
    }
}
