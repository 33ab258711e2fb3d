// Plain stand-in for com.tencent.tauth.IUiListener of the QQ open SDK (not served here): holds only the callbacks
// the app implements.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
