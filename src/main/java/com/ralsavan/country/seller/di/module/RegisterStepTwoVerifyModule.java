/*
 * Dagger module for the verification step. It exposes the view supplied at construction and binds
 * three interfaces to concrete classes: the presenter contract to RegisterStepTwoVerifyPresenter,
 * the SMS repository to SMSInfoRepImpl, and the SMS data source to SMSRmDsImpl.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.RegisterStepTwoVerifyContract;
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.data.repository.datasource.ISMSRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl;
import com.ralsavan.country.seller.data.repository.impl.SMSInfoRepImpl;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepTwoVerifyPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterStepTwoVerifyModule {

    private RegisterStepTwoVerifyContract.View view;


    public RegisterStepTwoVerifyModule(RegisterStepTwoVerifyContract.View view) {
        this.view = view;
    }

    @Provides
    RegisterStepTwoVerifyContract.View provideView() {
        return view;
    }

    @Provides
    RegisterStepTwoVerifyContract.Presenter providePresenter(RegisterStepTwoVerifyPresenter presenter) {
        return presenter;
    }

    /**
     * These two SMS bindings repeat the ones in RegisterStepOneModule. Each provides method just
     * returns the instance Dagger built for its concrete parameter, and this module adds no scope.
     */
    @Provides
    ISMSRemoteReposity provideSMSRepo(SMSInfoRepImpl smsInfoRep) {
        return smsInfoRep;
    }

    @Provides
    ISMSRemoteDataSource provideSMSRmds(SMSRmDsImpl smsInfoRmDs) {
        return smsInfoRmDs;
    }
}
