// Plain stand-in for NEEduConfig of the NetEase live-class kit (not served here, not rebuilt): wraps the
// NEEduResource the app passes (kept as given, shown in the stand-in's log); holds only the constructor the app calls.
package com.netease.yunxin.app.wisdom.edu.logic.model;

public class NEEduConfig {
    private final NEEduResource resource;

    public NEEduConfig(NEEduResource resource) {
        this.resource = resource;
    }

    @Override
    public String toString() {
        return "NEEduConfig(" + resource + ")";
    }
}
