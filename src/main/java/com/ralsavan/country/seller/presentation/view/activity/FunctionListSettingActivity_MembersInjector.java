/*
 * Fills a FunctionListSettingActivity with its dependencies. The application use case and the
 * network state receiver are set through BaseActivity_MembersInjector, which handles the base
 * class's fields. The presenter is then taken from its provider and handed over through the
 * activity's own setPresenter, not written directly into a field.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.FunctionListSettingContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunctionListSettingActivity_MembersInjector implements MembersInjector<FunctionListSettingActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<FunctionListSettingContract.Presenter> presenterProvider;

  public FunctionListSettingActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<FunctionListSettingContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that the component uses; it stores the three providers without calling them.
   */
  public static MembersInjector<FunctionListSettingActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<FunctionListSettingContract.Presenter> presenterProvider) {
    return new FunctionListSettingActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FunctionListSettingActivity instance) {
    // Fails fast on a null activity before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is looked up only at injection time, after both base-class dependencies have
    // been set.
    instance.setPresenter(presenterProvider.get());
  }
}
