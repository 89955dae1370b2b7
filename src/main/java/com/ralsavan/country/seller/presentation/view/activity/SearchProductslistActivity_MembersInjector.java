/*
 * Fills the injected members of a SearchProductslistActivity from three providers. The application
 * use case and the network-state receiver go through BaseActivity_MembersInjector's static
 * helpers. The presenter is then fetched and passed to the activity's setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import com.ralsavan.country.seller.constract.GoodListContact;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseActivity_MembersInjector;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchProductslistActivity_MembersInjector implements MembersInjector<SearchProductslistActivity> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<GoodListContact.Presenter> presenterProvider;

  public SearchProductslistActivity_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<GoodListContact.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchProductslistActivity> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<GoodListContact.Presenter> presenterProvider) {
    // Only stores the providers, so no provider is asked for a value until injectMembers runs.
    return new SearchProductslistActivity_MembersInjector(applicationUseCaseProvider, networkStateReceiverProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchProductslistActivity instance) {
    // A null activity fails here with this message before any provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base-class fields are filled first, and the helpers receive the providers themselves rather
    // than values.
    BaseActivity_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    BaseActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiverProvider);
    // The presenter is fetched once for each injectMembers call and handed over through the
    // setter, not through a field.
    instance.setPresenter(presenterProvider.get());
  }
}
