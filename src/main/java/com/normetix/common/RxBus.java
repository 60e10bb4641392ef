package com.normetix.common;

import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.thread.ThreadEnforcer;

import java.util.Map;

/**
 * The app-wide event bus. Events are delivered to the methods annotated with
 * {@code @Subscribe(tags = @Tag(tag))} of every registered object; posts may come from any thread.
 */
public class RxBus {

    private static RxBus rxBus;
    private final Bus bus;

    private RxBus() {
        bus = new Bus(ThreadEnforcer.ANY);
    }

    public static RxBus getDefault() {
        if (rxBus == null)
            synchronized (RxBus.class) {
                if (rxBus == null)
                    rxBus = new RxBus();
            }
        return rxBus;
    }

    public void register(Object object) {
        bus.register(object);
    }

    public void unregister(Object object) {
        bus.unregister(object);
    }

    public void post(String tag, Object event) {
        bus.post(tag, event);
    }

    /**
     * Same as {@link #post(String, Object)} for a map of extras, with the tag given last.
     */
    public void post(Map<String, Object> bundle, String tag) {
        bus.post(tag, bundle);
    }
}
