/*
 * Binds three data-layer interfaces to concrete classes: ILoginRegisterReposity to
 * LoginRegisterRepImpl, ILoginRegisterDataSource to LoginRegisterRmDsImpl and IUserEditDataSource
 * to UserEditDataSourceImpl. Each method returns the instance the graph hands it. Construction and
 * lifetime of those objects are set by how the concrete classes are injected, since no scope
 * annotation appears here.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IUserEditDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.UserEditDataSourceImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class UserLoginRegisterDataModule {

    @Provides
    ILoginRegisterReposity provideLoginRegisterReposity(LoginRegisterRepImpl loginRegisterRep) {
        return loginRegisterRep;
    }

    @Provides
    ILoginRegisterDataSource provideLoginRegisterDataSource(LoginRegisterRmDsImpl loginRegisterRmDs) {
        return loginRegisterRmDs;
    }
    /**
     * Unlike the two methods above, this binding lets edit operations depend on
     * IUserEditDataSource without knowing UserEditDataSourceImpl.
     */
    @Provides
    IUserEditDataSource provideUserEditDataSource(UserEditDataSourceImpl userEditDataSource){
        return userEditDataSource;
    }
}
