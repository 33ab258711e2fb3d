/*
 * Pairs one Event constant with an optional payload of any type; the one-argument constructor
 * leaves data null, so receivers must null-check and cast getData to whatever type goes with the
 * event.
 */
package com.mitavio.yyh.bean;

public class EventModel {

    public enum Event {
        FollowEvent,
        CollectEvent,
        LikeCount,
        FollowPeopleEvent,
        CancelFollowPeopleEvent,
        UpdateUserDateEvent
    }

    private Event event;
    private Object data;

    public EventModel(Event event) {
        this.event = event;
    }

    public EventModel(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
