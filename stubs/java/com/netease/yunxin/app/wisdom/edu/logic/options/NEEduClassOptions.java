// Plain stand-in for NEEduClassOptions of the NetEase live-class kit (not served here, not rebuilt): the options the
// app enters a class with, kept as given; the stand-in NEEduUiKit logs them and answers from them. Holds only the
// constructor the app calls and what the stand-in reads.
package com.netease.yunxin.app.wisdom.edu.logic.options;

import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduConfig;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduRoleType;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduSceneType;

public class NEEduClassOptions {
    private final String roomUuid;
    private final String roomName;
    private final String nickName;
    private final NEEduSceneType sceneType;
    private final NEEduRoleType roleType;
    private final NEEduConfig config;

    public NEEduClassOptions(String roomUuid, String roomName, String nickName, NEEduSceneType sceneType,
                             NEEduRoleType roleType, NEEduConfig config) {
        this.roomUuid = roomUuid;
        this.roomName = roomName;
        this.nickName = nickName;
        this.sceneType = sceneType;
        this.roleType = roleType;
        this.config = config;
    }

    public String getRoomUuid() {
        return roomUuid;
    }

    @Override
    public String toString() {
        return "NEEduClassOptions(roomUuid=" + roomUuid + ", roomName=" + roomName + ", nickName=" + nickName
                + ", sceneType=" + sceneType + ", roleType=" + roleType + ", config=" + config + ")";
    }
}
