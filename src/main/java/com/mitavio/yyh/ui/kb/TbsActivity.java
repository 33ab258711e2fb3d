package com.mitavio.yyh.ui.kb;

import android.content.Context;
import android.content.Intent;

/**
 * Documents that are not named .pdf: no TBS reader core can be had here, so the same page as
 * PDFActivity shows them when Android can draw them.
 */
public class TbsActivity extends PDFActivity {

    /**
     * Sends the address under the "url" extra key and nothing else.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, TbsActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
