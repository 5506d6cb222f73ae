/*
 * Mutable event that carries a string tag and a payload of type T; each single-argument
 * constructor leaves the other field null.
 */
package com.solrito.commons.base.eventBus;

public class EventMessage<T> {
    private String tag;
    private T data;

    public EventMessage(String tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public T getData() {
        return data;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setData(T data) {
        this.data = data;
    }

    public EventMessage(String tag) {
        this.tag = tag;
    }

    public EventMessage(T data) {
        this.data = data;
    }
}
