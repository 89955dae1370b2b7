/*
 * Fills the injected members of NewPartnerActivity from four providers stored at construction.
 * injectMembers rejects a null target, sets the application use case and network receiver through
 * the BaseActivity helpers, passes a NewPartnerContract presenter to setPresenter, and finally
 * sets the config cache through the BasePickerActivity helper. These steps run in that order on
 * each call.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.NewPartnerContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.base.BasePickerActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPartnerActivity_MembersInjector implements MembersInjector<NewPartnerActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<NewPartnerContract.Presenter> presenterProvider;

  /**
   * Unique to this injector among those shown: the config cache comes from the BasePickerActivity
   * injection helper.
   */
  private final Provider<ConfigCache> configCacheProvider;

  public NewPartnerActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<NewPartnerContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.configCacheProvider = configCacheProvider;
  }

  public static MembersInjector<NewPartnerActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<NewPartnerContract.Presenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider) {
    // Static factory equal to the constructor; argument order must match the field order above.
    return new NewPartnerActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider, configCacheProvider);
  }

  @Override
  public void injectMembers(NewPartnerActivity instance) {
    // Throws before any provider is read, so nothing is injected into a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is set before the config cache, so setPresenter runs while the config cache
    // field has not yet been filled by this call.
    instance.setPresenter(presenterProvider.get());
    // Uses the picker-activity helper, which requires NewPartnerActivity to be usable as a
    // BasePickerActivity target.
    BasePickerActivity_MembersInjector.injectConfigCache(instance, configCacheProvider);
  }
}
