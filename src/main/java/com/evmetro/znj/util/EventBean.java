package com.evmetro.znj.util;

/**
 * An event on the app's bus: a code saying what happened, with optional data.
 */
public class EventBean<T> {

    private final int eventCode;
    private T data;

    public EventBean(int eventCode) {
        this.eventCode = eventCode;
    }

    public EventBean(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
