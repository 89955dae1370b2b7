package com.ralsavan.country.seller.framework.utils.base;

import org.greenrobot.eventbus.EventBus;

/**
 * Single access point to the shared default EventBus.
 */
public class EventBusUtils {

    /**
     * @return the default {@link EventBus} instance
     */
    public static EventBus getDefaultBus() {
        return EventBus.getDefault();
    }

}
