/*
 * Static pass-throughs to the default EventBus instance for registering and unregistering
 * subscribers and for posting EventMessage objects normally or as sticky events.
 */
package com.solrito.commons.base.eventBus;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus util
 */
public class EventBusUtils {
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void post(EventMessage event) {
        EventBus.getDefault().post(event);
    }

    /**
     * EventBus keeps the event, so subscribers that register later still receive it.
     */
    public static void postSticky(EventMessage event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
