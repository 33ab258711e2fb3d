// Plain stand-in for com.tencent.tauth.Tencent of the QQ open SDK (not served here, and no QQ service is rebuilt):
// holds only createInstance (for MyApplication) and shareToQQ (called by the share screens). It answers as the SDK
// does on a phone without QQ: through the listener's error path, onError with a UiError saying QQ is not installed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class Tencent {
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Log.i("Tencent", "shareToQQ (stand-in, app " + appId + "): QQ is not installed; params " + params);
        // Errors even with QQ installed; the SDK then shares via QQ.
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ未安装", "QQ is not installed on this device"));
        }
    }
}
