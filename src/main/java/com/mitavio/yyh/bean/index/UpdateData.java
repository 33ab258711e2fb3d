/*
 * Holds a download URL, a max and a min version name, and an int minVersion. Only the minimum has
 * a numeric form, so any number comparison can use minVersion alone; the two names are plain
 * strings.
 */
package com.mitavio.yyh.bean.index;

public class UpdateData {

    private String downLoadUrl;
    private String maxVersionName;
    private String minVersionName;
    private int minVersion;

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public String getMaxVersionName() {
        return maxVersionName;
    }

    public void setMaxVersionName(String maxVersionName) {
        this.maxVersionName = maxVersionName;
    }

    public String getMinVersionName() {
        return minVersionName;
    }

    public void setMinVersionName(String minVersionName) {
        this.minVersionName = minVersionName;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }
}
