/*
 * Implements Dagger's MembersInjector for BaseActivity. The constructor or the static create
 * factory stores three providers. injectMembers takes one value from each provider and assigns the
 * use case and the network receiver straight into fields; the presenter goes in through
 * setPresenter. The two static inject helpers each set one field from a provider, for callers that
 * fill members one at a time. Each injection asks its provider again, so whether the same instance
 * comes back depends on that provider's scope.
 */
package com.ralsavan.country.seller.framework.base;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector<P extends IBaseStatePresenter, C extends BaseComponent> implements MembersInjector<BaseActivity<P, C>> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<P> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  // The C type parameter is not used by any provider; it only fixes the activity type that the
  // returned injector accepts.
  public static <P extends IBaseStatePresenter, C extends BaseComponent> MembersInjector<BaseActivity<P, C>> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<P, C>(
        applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P, C> instance) {
    // The null check runs before any provider is touched, so a null activity fails without
    // creating any dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.applicationUseCase = applicationUseCaseProvider.get();
    instance.networkStateReceiver = networkStateReceiverProvider.get();
    // The presenter goes through the setter instead of a field assignment, so any logic in
    // BaseActivity.setPresenter runs. It is done last, after the use case and receiver fields are
    // already set.
    instance.setPresenter(presenterProvider.get());
  }

  public static <P extends IBaseStatePresenter, C extends BaseComponent> void injectApplicationUseCase(
      BaseActivity<P, C> instance, Provider<ApplicationUseCase> applicationUseCaseProvider) {
    instance.applicationUseCase = applicationUseCaseProvider.get();
  }

  public static <P extends IBaseStatePresenter, C extends BaseComponent> void injectNetworkStateReceiver(
      BaseActivity<P, C> instance, Provider<NetworkStateReceiver> networkStateReceiverProvider) {
    instance.networkStateReceiver = networkStateReceiverProvider.get();
  }
}
