/*
 * Holds a list of entries, each with id, title, content, cateName, pro and city, a start time kept
 * both as a long and as a string, an end time kept only as a string, and three ints: isGz,
 * isSignUp and gzNum. The wrapper class is not Serializable, but its entries are.
 */
package com.mitavio.yyh.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingListData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Entries implement Serializable, and every field is an int, long or String, so an entry can
     * be written whole; MeetingData reuses this type for its meeting field.
     */
    public static class ListBean implements Serializable {
        private int id;
        private String title;
        private String content;
        private String cateName;
        private String pro;
        private String city;
        /**
         * startTime and startTimeStr are separate fields with no link; setting one never updates
         * the other, so callers must keep them consistent.
         */
        private long startTime;
        private String startTimeStr;
        private String endTimeStr;
        /**
         * isGz and isSignUp are ints rather than booleans and default to 0; gzNum is likewise
         * unchecked, so negative values are stored as given.
         */
        private int isGz;
        private int isSignUp;
        private int gzNum;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public String getPro() {
            return pro;
        }

        public void setPro(String pro) {
            this.pro = pro;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public void setStartTimeStr(String startTimeStr) {
            this.startTimeStr = startTimeStr;
        }

        public String getEndTimeStr() {
            return endTimeStr;
        }

        public void setEndTimeStr(String endTimeStr) {
            this.endTimeStr = endTimeStr;
        }

        public int getIsGz() {
            return isGz;
        }

        public void setIsGz(int isGz) {
            this.isGz = isGz;
        }

        public int getIsSignUp() {
            return isSignUp;
        }

        public void setIsSignUp(int isSignUp) {
            this.isSignUp = isSignUp;
        }

        public int getGzNum() {
            return gzNum;
        }

        public void setGzNum(int gzNum) {
            this.gzNum = gzNum;
        }
    }
}
