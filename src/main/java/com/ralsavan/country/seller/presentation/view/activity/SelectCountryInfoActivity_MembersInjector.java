package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.SelectCountryInfoContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A Dagger MembersInjector for SelectCountryInfoActivity that keeps three providers. injectMembers
 * fills the application use case and network-state receiver through BaseActivity_MembersInjector,
 * then passes a presenter from its provider to setPresenter. create() only wraps the constructor.
 */
public final class SelectCountryInfoActivity_MembersInjector implements MembersInjector<SelectCountryInfoActivity> {
    private final Provider<ApplicationUseCase> applicationUseCaseProvider;

    private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

    private final Provider<SelectCountryInfoContract.Presenter> presenterProvider;

    public SelectCountryInfoActivity_MembersInjector(Provider<ApplicationUseCase> applicationUseCaseProvider, Provider<NetworkStateReceiver> networkStateReceiverProvider, Provider<SelectCountryInfoContract.Presenter> presenterProvider) {
        this.applicationUseCaseProvider = applicationUseCaseProvider;
        this.networkStateReceiverProvider = networkStateReceiverProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SelectCountryInfoActivity> create(Provider<ApplicationUseCase> applicationUseCaseProvider, Provider<NetworkStateReceiver> networkStateReceiverProvider, Provider<SelectCountryInfoContract.Presenter> presenterProvider) {
        return new SelectCountryInfoActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SelectCountryInfoActivity instance) {
        // A null target fails with a NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base fields are set before the presenter, so they are already in place when
        // setPresenter runs.
        BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
        BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
        // Each injection asks the provider again; whether that yields a new or shared presenter
        // depends on how the provider is scoped.
        instance.setPresenter(presenterProvider.get());
    }
}
