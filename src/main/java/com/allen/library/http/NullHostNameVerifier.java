/*
 * Checks HTTPS host names by handing each hostname and session to the platform's default verifier,
 * read once at class load, and returning its answer.
 */
package com.allen.library.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 主机名验证，交由系统默认的验证器处理
 */
class NullHostNameVerifier implements HostnameVerifier {
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();
    private int test_t = 1;
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
