package com.mitavio.yyh.ui.mine;

import android.content.Context;
import android.content.Intent;

/**
 * Banner pages of the hubs: the same web page as WebViewActivity.
 */
public class AboutUsActivity extends WebViewActivity {

    /**
     * Title and address travel as the "title" and "url" extras; these key names must match what
     * the page reads.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
