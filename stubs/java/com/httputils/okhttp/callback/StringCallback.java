// Replaces com.httputils.okhttp.callback.StringCallback of the app's okhttputils fork (not served here): the answer
// of a request as a String, delivered on the main thread. Holds only the callbacks the app implements.
package com.httputils.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
