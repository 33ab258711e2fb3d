// Plain stand-in for NEEduResource of the NetEase live-class kit (not served here, not rebuilt): the four resource
// switches the app passes (kept as given, shown in the stand-in's log); holds only the constructor the app calls.
package com.netease.yunxin.app.wisdom.edu.logic.model;

public class NEEduResource {
    private final boolean[] flags;

    public NEEduResource(boolean first, boolean second, boolean third, boolean fourth) {
        this.flags = new boolean[]{first, second, third, fourth};
    }

    @Override
    public String toString() {
        return "NEEduResource(" + flags[0] + ", " + flags[1] + ", " + flags[2] + ", " + flags[3] + ")";
    }
}
