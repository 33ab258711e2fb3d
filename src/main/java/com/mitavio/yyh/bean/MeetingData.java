/*
 * Holds a list of entries that each wrap one MeetingListData.ListBean, reusing that type instead
 * of repeating its fields; an entry's meeting is null until setMeeting runs.
 */
package com.mitavio.yyh.bean;

import java.util.List;

public class MeetingData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private MeetingListData.ListBean meeting;

        public MeetingListData.ListBean getMeeting() {
            return meeting;
        }

        public void setMeeting(MeetingListData.ListBean meeting) {
            this.meeting = meeting;
        }
    }
}
