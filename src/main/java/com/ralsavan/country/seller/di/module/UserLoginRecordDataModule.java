/*
 * Binds the login record DAO and repository interfaces to UserLoginRcordDao and
 * UserLoginRecordRepImpl. Code depending on IUserLoginRecordDao or IUserLoginRecordReposity
 * receives those instances as the graph builds them; both methods return their argument unchanged.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class UserLoginRecordDataModule {

    @Provides
    IUserLoginRecordDao provideUserLoginRecordDao(UserLoginRcordDao userLoginRcordDao) {
        return userLoginRcordDao;
    }

    @Provides
    IUserLoginRecordReposity provideUserLoginRecordReposity(UserLoginRecordRepImpl userLoginRecordRep) {
        return userLoginRecordRep;
    }
}
