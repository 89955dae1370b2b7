package com.garterex.oa;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The application object as the office/IM module sees it. The app has one Application, and the
 * seller's RalsavanApplication extends this class, so both modules' casts hold.
 */
public class OaApplication extends Application {

    private static OaApplication instance;

    /**
     * Set once the IM connection has logged on.
     */
    public AtomicBoolean wasLoggedOn = new AtomicBoolean(false);

    public static OaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set first, so that code running from a subclass's onCreate can already reach it.
        instance = this;
        super.onCreate();
    }
}
