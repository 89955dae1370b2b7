package com.ralsavan.country.seller.di.module.base;

import android.content.Context;

import com.ralsavan.country.seller.di.scope.base.ApplicationContext;
import com.ralsavan.country.seller.framework.RalsavanApplication;

import dagger.Provides;

@dagger.Module
public class ApplicationModule {
    protected RalsavanApplication mApplication;

    public ApplicationModule(RalsavanApplication mApplication) {
        this.mApplication = mApplication;
    }

    @Provides
    RalsavanApplication provideRalsavanApplication() {
        return mApplication;
    }

    /**
     * Returns the same object as provideRalsavanApplication; the qualifier keeps it apart from any
     * other Context binding.
     */
    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

}
