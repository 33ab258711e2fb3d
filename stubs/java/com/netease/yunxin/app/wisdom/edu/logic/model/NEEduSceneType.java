// Plain stand-in for NEEduSceneType of the NetEase live-class kit (not served here, not rebuilt): the class scenes
// the app chooses between; holds only the two the app uses.
package com.netease.yunxin.app.wisdom.edu.logic.model;

public enum NEEduSceneType {
    BIG, LIVE_SIMPLE
}
