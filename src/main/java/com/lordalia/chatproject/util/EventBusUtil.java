package com.lordalia.chatproject.util;

import com.lordalia.chatproject.entity.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Wrapper over the default EventBus. register may be called on every onStart, so it skips
 * subscribers that are already registered; unregister ignores ones that are not.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendEvent(int code) {
        MessageEvent<Object> event = new MessageEvent<>();
        event.setCode(code);
        sendEvent(event);
    }

    public static <T> void sendEvent(MessageEvent<T> event) {
        EventBus.getDefault().post(event);
    }
}
