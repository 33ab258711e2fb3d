// Replaces com.xiaoluo.updatelib.UpdateManager (not served here): holds only the chain the app calls (getInstance,
// init, compare, downloadUrl, downloadTitle, lastestVerName, minVerName, minVerCode, update). update() compares the
// app's version number given to compare(...) (e.g. 110 for 1.1.0) with the server's numbers: below minVerCode the
// update is forced, below lastestVerName (its digits, "1.2.0" -> 120) it is offered; an AlertDialog offers it, and
// the APK is downloaded with Android's DownloadManager, then handed to the installer.
package com.xiaoluo.updatelib;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();
    private static final String APK_NAME = "update.apk";

    private Context context;
    private int localVersion;
    private String downloadUrl;
    private String downloadTitle;
    private String latestVerName;
    private String minVerName;
    private int minVerCode;

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public UpdateManager init(Context context) {
        this.context = context;
        return this;
    }

    /** The app's own version as a number (the digits of its version name, 110 for 1.1.0). */
    public UpdateManager compare(int localVersion) {
        this.localVersion = localVersion;
        return this;
    }

    public UpdateManager downloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UpdateManager downloadTitle(String downloadTitle) {
        this.downloadTitle = downloadTitle;
        return this;
    }

    public UpdateManager lastestVerName(String latestVerName) {
        this.latestVerName = latestVerName;
        return this;
    }

    public UpdateManager minVerName(String minVerName) {
        this.minVerName = minVerName;
        return this;
    }

    public UpdateManager minVerCode(int minVerCode) {
        this.minVerCode = minVerCode;
        return this;
    }

    /** "1.2.0" -> 120; no digits -> 0. */
    private static int number(String versionName) {
        if (versionName == null) {
            return 0;
        }
        String digits = versionName.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void update() {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        boolean forced = localVersion < minVerCode;
        boolean newer = localVersion < number(latestVerName);
        if (!forced && !newer) {
            return;
        }
        String target = !TextUtils.isEmpty(latestVerName) ? latestVerName : minVerName;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(forced ? "当前版本过低，请更新到 " + target + " 后继续使用" : "新版本 " + target + " 已发布，是否下载更新？")
                .setCancelable(!forced)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                });
        if (!forced) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private void download() {
        final Context app = context.getApplicationContext();
        final File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
        if (apk.exists()) {
            apk.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl))
                .setTitle(downloadTitle)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, APK_NAME);
        final DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        final long id = manager.enqueue(request);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                app.unregisterReceiver(this);
                if (apk.exists()) {
                    install(app, apk);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
    }

    private static void install(Context app, File apk) {
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        app.startActivity(intent);
    }
}
