/*
 * Returns either the process-wide default EventBus or a new, independent one.
 */
package com.ralsavan.country.seller.framework.utils.base;

import org.greenrobot.eventbus.EventBus;

public class BusUtils {
    public static EventBus getAppBus() {
        return EventBus.getDefault();
    }

    /**
     * A new bus shares no subscribers or events with the default bus.
     */
    public static EventBus newInstance() {
        return new EventBus();
    }
}
