/*
 * Holds a list of ListBean entries, each with image, link and room fields kept as plain values
 * with paired getters and setters.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class BannerData {

    /**
     * Null until setList is called. getList() hands back the caller's own list, so later changes
     * to that list show here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Fields that are never set keep Java defaults: null for the strings, and 0 for isLink and
     * both room ids.
     */
    public static class ListBean {
        private String imgName;
        private String imgUrl;
        private String linkAddress;
        private int isLink;
        /**
         * roomId and broadcastRoomId are long, so values beyond the int range fit. An unset one
         * reads 0, which looks the same as a stored 0.
         */
        private long roomId;
        private long broadcastRoomId;
        private String introduction;
        private String roomImg;

        public String getImgName() {
            return imgName;
        }

        public void setImgName(String imgName) {
            this.imgName = imgName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public void setLinkAddress(String linkAddress) {
            this.linkAddress = linkAddress;
        }

        /**
         * isLink is a plain int, and nothing in this class limits its values.
         */
        public int getIsLink() {
            return isLink;
        }

        public void setIsLink(int isLink) {
            this.isLink = isLink;
        }

        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public long getBroadcastRoomId() {
            return broadcastRoomId;
        }

        public void setBroadcastRoomId(long broadcastRoomId) {
            this.broadcastRoomId = broadcastRoomId;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getRoomImg() {
            return roomImg;
        }

        public void setRoomImg(String roomImg) {
            this.roomImg = roomImg;
        }
    }
}
