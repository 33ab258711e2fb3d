// Plain stand-in for com.tencent.connect.share.QQShare of the QQ open SDK (not served here): holds only the share
// parameter keys the app puts into its Bundle. No QQ service is rebuilt (see com.tencent.tauth.Tencent).
package com.tencent.connect.share;

public class QQShare {
    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;
    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
}
