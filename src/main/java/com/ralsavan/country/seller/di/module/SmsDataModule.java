/*
 * Binds the SMS repository and remote data source interfaces to SMSInfoRepImpl and SMSRmDsImpl,
 * which the graph builds and passes in. Both methods return their argument unchanged, and the
 * module holds no state.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.data.repository.datasource.ISMSRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.SMSInfoRepImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class SmsDataModule {
    @Provides
    ISMSRemoteReposity provideRep(SMSInfoRepImpl reposity) {
        return reposity;
    }

    @Provides
    ISMSRemoteDataSource provideRmDs(SMSRmDsImpl orderMGRmDs) {
        return orderMGRmDs;
    }
}
