/*
 * Holds a list of ListBean records whose properties are mostly plain getter/setter pairs, with two
 * spots of behaviour: getHotStatus replaces a null status with an empty string and stores it, and
 * toString builds a one-line text of most fields. Only the nested ListBean is Serializable, so a
 * single entry can go through Java serialization while the outer HotData cannot. Unset fields keep
 * Java defaults, null for strings and the list, 0 for numbers.
 */
package com.mitavio.yyh.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper with a single list field and no other logic.
 */
public class HotData {


        /**
         * null until setList; getList hands back this same reference, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Implements Serializable without declaring serialVersionUID, so the JVM derives one from
         * the class shape; adding, removing or retyping fields changes it, and instances written
         * under the old shape then fail to read back.
         */
        public static class ListBean implements Serializable {
            /**
             * cType : 0
             * cjzg :
             * createDateTime : 0
             * endTime : 0
             * endTimeStr :
             * gzsm :
             * hotStatus :
             * id : 0
             * imgUrl :
             * invalid : 0
             * jj :
             * jx1 :
             * jx2 :
             * jx3 :
             * startTime : 0
             * startTimeStr :
             * status : 0
             * title :
             * updateTime : 0
             * yq :
             */

            private int cType;
            private String cjzg;
            private long createDateTime;
            /**
             * startTime and endTime are longs kept next to the string forms startTimeStr and
             * endTimeStr; nothing here keeps a number and its string in step, so setting one never
             * refreshes the other.
             */
            private long endTime;
            private String endTimeStr;
            private String gzsm;
            private int id;
            private String imgUrl;
            private int invalid;
            private String jj;
            private String jx1;
            private String jx2;
            private String jx3;
            private long startTime;
            private String startTimeStr;
            private int status;
            private String title;
            private long updateTime;
            private String yq;
            /**
             * vMemo is absent from the sample-value block above and is also left out of toString.
             */
            private String vMemo;
            /**
             * May be null until getHotStatus is first called, which replaces null with an empty
             * string.
             */
            private String hotStatus;

            /**
             * Defaults the field lazily: when hotStatus is null it writes "" into the field and
             * returns it, so callers never get null. Because the field itself changes, toString
             * prints hotStatus='null' before the first call and hotStatus='' after it.
             */
            public String getHotStatus() {
                if(hotStatus==null){
                    hotStatus="";
                }
                return hotStatus;
            }

            /**
             * Accepts null, which the next getHotStatus call turns back into "".
             */
            public void setHotStatus(String hotStatus) {
                this.hotStatus = hotStatus;
            }

            public int getCType() {
                return cType;
            }

            public void setCType(int cType) {
                this.cType = cType;
            }

            public String getCjzg() {
                return cjzg;
            }

            public void setCjzg(String cjzg) {
                this.cjzg = cjzg;
            }

            public long getCreateDateTime() {
                return createDateTime;
            }

            public void setCreateDateTime(long createDateTime) {
                this.createDateTime = createDateTime;
            }

            /**
             * Raw long, 0 when unset; this class never compares it with startTime, so an end
             * before the start is accepted.
             */
            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getEndTimeStr() {
                return endTimeStr;
            }

            public void setEndTimeStr(String endTimeStr) {
                this.endTimeStr = endTimeStr;
            }

            public String getGzsm() {
                return gzsm;
            }

            public void setGzsm(String gzsm) {
                this.gzsm = gzsm;
            }


            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getInvalid() {
                return invalid;
            }

            public void setInvalid(int invalid) {
                this.invalid = invalid;
            }

            public String getJj() {
                return jj;
            }

            public void setJj(String jj) {
                this.jj = jj;
            }

            public String getJx1() {
                return jx1;
            }

            public void setJx1(String jx1) {
                this.jx1 = jx1;
            }

            public String getJx2() {
                return jx2;
            }

            public void setJx2(String jx2) {
                this.jx2 = jx2;
            }

            public String getJx3() {
                return jx3;
            }

            public void setJx3(String jx3) {
                this.jx3 = jx3;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public String getYq() {
                return yq;
            }

            public void setYq(String yq) {
                this.yq = yq;
            }


            /**
             * Named getvMemo, with a lowercase v after get, to match the field name vMemo rather
             * than the usual capitalised form; setvMemo follows the same pattern.
             */
            public String getvMemo() {
                return vMemo;
            }

            public void setvMemo(String vMemo) {
                this.vMemo = vMemo;
            }

            /**
             * Lists every field except vMemo, in declaration order; string values are wrapped in
             * single quotes, so a null one prints as 'null'.
             */
            @Override
            public String toString() {
                // Reads hotStatus directly rather than through getHotStatus, so calling toString
                // never changes the object. Example: with id 3, title "A" and nothing else set,
                // the text reads ListBean{cType=0, cjzg='null', ... id=3, ... title='A', ...
                // hotStatus='null'}.
                return "ListBean{" +
                        "cType=" + cType +
                        ", cjzg='" + cjzg + '\'' +
                        ", createDateTime=" + createDateTime +
                        ", endTime=" + endTime +
                        ", endTimeStr='" + endTimeStr + '\'' +
                        ", gzsm='" + gzsm + '\'' +
                        ", id=" + id +
                        ", imgUrl='" + imgUrl + '\'' +
                        ", invalid=" + invalid +
                        ", jj='" + jj + '\'' +
                        ", jx1='" + jx1 + '\'' +
                        ", jx2='" + jx2 + '\'' +
                        ", jx3='" + jx3 + '\'' +
                        ", startTime=" + startTime +
                        ", startTimeStr='" + startTimeStr + '\'' +
                        ", status=" + status +
                        ", title='" + title + '\'' +
                        ", updateTime=" + updateTime +
                        ", yq='" + yq + '\'' +
                        ", hotStatus='" + hotStatus + '\'' +
                        '}';
            }
        }



}
