/*
 * Holds app-wide IM state: a static handle to itself, the bound ConnectionService, and shared
 * helpers built on demand. onCreate publishes the instance, then starts and binds the connection
 * service. The binder callback fills connectionService, which getConnectionService hands to
 * callers, and a disconnect clears it again. CompanyAccountMgr and JobPool are each created on
 * first request and reused after that.
 */
package com.garterex.oa;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.garterex.oa.im.imactivity.ImFragmentActivity;
import com.garterex.oa.im.imconnectionservice.CompanyAccountMgr;
import com.garterex.oa.im.imconnectionservice.ConnectionService;
import com.garterex.platform.job.JobPool;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The application object as the office/IM module sees it. The app has one Application, and the
 * seller's RalsavanApplication extends this class, so both modules' casts hold.
 */
public class OaApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    private static OaApplication instance;

    /**
     * Set once the IM connection has logged on.
     */
    public AtomicBoolean wasLoggedOn = new AtomicBoolean(false);

    /**
     * The IM main screen while it exists.
     */
    public ImFragmentActivity mainActivity;

    /**
     * Volatile because the binding callbacks write it on the main thread while other threads may
     * read it through getConnectionService.
     */
    private volatile ConnectionService connectionService;

    private CompanyAccountMgr companyAccountMgr;

    private JobPool jobPool;

    /**
     * Keeps the IM ConnectionService the app starts and binds at its start.
     */
    private final ServiceConnection connectionServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only a binder of ConnectionService's own type is unwrapped; any other binder leaves
            // the field as it was.
            if (service instanceof ConnectionService.ConnectionServiceBinder) {
                connectionService = ((ConnectionService.ConnectionServiceBinder) service).getConnectionService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            connectionService = null;
        }
    };

    public static OaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set first, so that code running from a subclass's onCreate can already reach it.
        instance = this;
        super.onCreate();
        Intent intent = new Intent(this, ConnectionService.class);
        // The service is started as well as bound, so its life is not tied only to this binding;
        // BIND_AUTO_CREATE creates it if it is not running yet.
        startService(intent);
        bindService(intent, connectionServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The IM connection service, null until it is bound.
     */
    public ConnectionService getConnectionService() {
        return connectionService;
    }

    /**
     * Synchronized so that two threads asking at the same time get the same manager.
     */
    public synchronized CompanyAccountMgr getCompanyAccountMgr() {
        if (companyAccountMgr == null) {
            companyAccountMgr = new CompanyAccountMgr(this);
        }
        return companyAccountMgr;
    }

    /**
     * The background jobs that wait for the IM connection.
     */
    public synchronized JobPool getJobPool() {
        if (jobPool == null) {
            jobPool = new JobPool(this);
        }
        return jobPool;
    }
}
