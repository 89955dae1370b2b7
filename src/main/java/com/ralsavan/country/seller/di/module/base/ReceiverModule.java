/*
 * Supplies NetworkStateReceiver instances. The binding is unscoped, so every injection constructs
 * a new receiver.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceiverModule {

    @Provides
    public NetworkStateReceiver provideNetworkStateReceiver(){
        return new NetworkStateReceiver();
    }


}
