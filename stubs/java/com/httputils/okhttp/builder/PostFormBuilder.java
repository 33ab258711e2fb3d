// Replaces com.httputils.okhttp.builder.PostFormBuilder of the app's okhttputils fork (not served here): collects
// the url, form fields and headers of a POST. Holds only what the app calls (url, addParams, addHeader, build).
package com.httputils.okhttp.builder;

import com.httputils.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public class PostFormBuilder {
    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostFormBuilder addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(url, params, headers);
    }
}
