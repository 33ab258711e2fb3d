// Plain stand-in for NEEduRoleType of the NetEase live-class kit (not served here, not rebuilt): the role the app
// joins a class with; holds only the one the app uses.
package com.netease.yunxin.app.wisdom.edu.logic.model;

public enum NEEduRoleType {
    AUDIENCE
}
