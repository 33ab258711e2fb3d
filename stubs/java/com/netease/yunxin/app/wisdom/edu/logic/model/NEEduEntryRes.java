// Plain stand-in for NEEduEntryRes of the NetEase live-class kit (not served here, not rebuilt): what the stand-in
// NEEduUiKit.enterClass answers with; the app uses it as a type only. It names the class that was entered.
package com.netease.yunxin.app.wisdom.edu.logic.model;

public class NEEduEntryRes {
    private final String roomUuid;

    public NEEduEntryRes(String roomUuid) {
        this.roomUuid = roomUuid;
    }

    @Override
    public String toString() {
        return "NEEduEntryRes(" + roomUuid + ")";
    }
}
