/*
 * Holds a list of rooms and defines two row types that both extend BaseBean4RecycleView:
 * RoomListBean for a room and RoomListHeaderBean for a header. A room carries two ids, name and
 * type, broadcaster name and UUID, image, broadcast and courseware URLs, watch count, the pushRoom
 * flag and accid. A header carries only a name, a type number and a type name. The header spells
 * its fields roomType and roomTypeName while the room uses roomtype and roomtypeName, so JSON keys
 * and getter names differ in case between the two.
 */
package com.mitavio.yyh.bean.live;

import com.mitavio.yyh.bean.BaseBean4RecycleView;
import java.util.List;

public class LiveRoomData {

    /**
     * Typed to RoomListBean, so header rows can't be stored in this list.
     */
    private List<RoomListBean> roomList;

    public List<RoomListBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<RoomListBean> roomList) {
        this.roomList = roomList;
    }

    public static class RoomListBean extends BaseBean4RecycleView {
        /**
         * id is an int and roomId a long; they are two separate identifiers, and neither is
         * derived from the other.
         */
        private int id;
        private long roomId;
        private String roomName;
        private int roomtype;
        private String roomtypeName;
        private String broadcastAdminName;
        private String broadcastAdminUUID;
        private String broadcastImg;
        private String broadcasturl;
        private String coursewareUrl;
        private int watchNum;
        /**
         * A primitive boolean read through isPushRoom; it is false when the data leaves it out.
         */
        private boolean pushRoom;
        private String accid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public int getRoomtype() {
            return roomtype;
        }

        public void setRoomtype(int roomtype) {
            this.roomtype = roomtype;
        }

        public String getRoomtypeName() {
            return roomtypeName;
        }

        public void setRoomtypeName(String roomtypeName) {
            this.roomtypeName = roomtypeName;
        }

        public String getBroadcastAdminName() {
            return broadcastAdminName;
        }

        public void setBroadcastAdminName(String broadcastAdminName) {
            this.broadcastAdminName = broadcastAdminName;
        }

        public String getBroadcastAdminUUID() {
            return broadcastAdminUUID;
        }

        public void setBroadcastAdminUUID(String broadcastAdminUUID) {
            this.broadcastAdminUUID = broadcastAdminUUID;
        }

        public String getBroadcastImg() {
            return broadcastImg;
        }

        public void setBroadcastImg(String broadcastImg) {
            this.broadcastImg = broadcastImg;
        }

        public String getBroadcasturl() {
            return broadcasturl;
        }

        public void setBroadcasturl(String broadcasturl) {
            this.broadcasturl = broadcasturl;
        }

        public String getCoursewareUrl() {
            return coursewareUrl;
        }

        public void setCoursewareUrl(String coursewareUrl) {
            this.coursewareUrl = coursewareUrl;
        }

        public int getWatchNum() {
            return watchNum;
        }

        public void setWatchNum(int watchNum) {
            this.watchNum = watchNum;
        }

        public boolean isPushRoom() {
            return pushRoom;
        }

        public void setPushRoom(boolean pushRoom) {
            this.pushRoom = pushRoom;
        }

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }
    }

    /**
     * A header row shares the base class with RoomListBean but none of its fields, so its name and
     * type values must be filled in separately.
     */
    public static class RoomListHeaderBean extends BaseBean4RecycleView {
        private String roomName;
        /**
         * This is roomType here but roomtype in RoomListBean; code copying between them has to map
         * the names by hand.
         */
        private int roomType;
        private String roomTypeName;

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public int getRoomType() {
            return roomType;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }
    }
}
