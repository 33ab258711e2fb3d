/*
 * Holds one url string, null until setUrl is called.
 */
package com.mitavio.yyh.bean;

public class ImgData {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
