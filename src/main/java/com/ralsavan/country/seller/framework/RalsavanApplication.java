/*
 * Holds app-wide state that other classes read through getters: the static self-reference, the
 * application component that BaseActivity uses to build each screen's component, and one RxBus for
 * the whole process.
 */
package com.ralsavan.country.seller.framework;

import com.garterex.oa.OaApplication;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.qualifier.base.Global;
import com.ralsavan.country.seller.framework.rx.RxBus;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The seller app's Application. It is set as the instance before anything else runs, because the
 * network and database classes reach the context through getInstance() when they load; then it
 * builds the application graph and injects itself.
 */
public class RalsavanApplication extends OaApplication {

    /**
     * Null until onCreate runs; getInstance() returns it with no check.
     */
    private static RalsavanApplication instance;

    @Inject
    ICountrySiteInfoDao countrySiteInfoDao;

    @Inject
    @Global
    EventBus globalBus;

    /**
     * Null until onCreate builds it; getApplicationComponent() returns it as is.
     */
    private ApplicationComponent applicationComponent;

    /**
     * App-wide RxBus, shared by screens that pass results to each other (bank and cheque accounts
     * added for a withdrawal).
     */
    private final RxBus appRxBus = new RxBus();

    public static RalsavanApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        // The device utilities (device id sent with a registration) read the app through Utils.
        com.blankj.utilcode.util.Utils.init(this);

        applicationComponent = ApplicationComponent.Initializer.init(this);
        // Sets countrySiteInfoDao and globalBus; both are null before this line.
        applicationComponent.inject(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Returns the same RxBus for the whole process, created together with the application object.
     */
    public RxBus getAppRxBus() {
        return appRxBus;
    }
}
