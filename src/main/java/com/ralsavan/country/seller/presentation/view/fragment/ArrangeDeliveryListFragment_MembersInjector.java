/*
 * A Dagger MembersInjector that fills an ArrangeDeliveryListFragment from two providers.
 * injectMembers rejects null, sets the ApplicationUseCase through BaseFragment_MembersInjector and
 * then sets the presenter through setPresenter, taking a value from each provider on every call.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.ArrangeDeliveryFragmentContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArrangeDeliveryListFragment_MembersInjector implements MembersInjector<ArrangeDeliveryListFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<ArrangeDeliveryFragmentContract.Presenter> presenterProvider;

  public ArrangeDeliveryListFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ArrangeDeliveryFragmentContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  // A static factory that does the same as the constructor.
  public static MembersInjector<ArrangeDeliveryListFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ArrangeDeliveryFragmentContract.Presenter> presenterProvider) {
    return new ArrangeDeliveryListFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ArrangeDeliveryListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    // Whether each injection gets a new presenter depends on how presenterProvider is scoped.
    instance.setPresenter(presenterProvider.get());
  }
}
