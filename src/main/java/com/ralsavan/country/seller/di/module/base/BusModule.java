/*
 * Binds two EventBus instances told apart by qualifiers. @Global returns the bus from
 * BusUtils.getAppBus(), while @Local builds a bus through BusUtils.newInstance() and carries the
 * @PerActivity scope.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.di.qualifier.base.Global;
import com.ralsavan.country.seller.di.qualifier.base.Local;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

@dagger.Module
public class BusModule {

    @Global
    @Provides
    EventBus provideGlobalBus() {
        return BusUtils.getAppBus();
    }

    @Local
    @PerActivity
    @Provides
    EventBus provideLocalBus() {
        return BusUtils.newInstance();
    }
}
