/*
 * Completes dependency injection for an OccupiedDetailFragment. It holds a provider for the
 * application use case and one for the fragment's presenter. injectMembers uses them in a fixed
 * order: first the base-class field, set through BaseFragment_MembersInjector, then the presenter,
 * set through setPresenter.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.OccupiedDetailContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fields of OccupiedDetailFragment, then its presenter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OccupiedDetailFragment_MembersInjector implements MembersInjector<OccupiedDetailFragment> {
  // Passed as the provider itself, not a value, to the base-class injector, which asks it for the
  // use case.
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  // Typed to the fragment's own contract, so only an OccupiedDetailContract.Presenter can be set
  // on the fragment.
  private final Provider<OccupiedDetailContract.Presenter> presenterProvider;

  public OccupiedDetailFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<OccupiedDetailContract.Presenter> presenterProvider) {
    // Both providers are stored without a null check; a null provider only fails when
    // injectMembers uses it.
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static factory that forwards to the constructor unchanged.
  public static MembersInjector<OccupiedDetailFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<OccupiedDetailContract.Presenter> presenterProvider) {
    return new OccupiedDetailFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OccupiedDetailFragment instance) {
    // An explicit null check, so the failure carries a clear message instead of failing later
    // inside the base-class injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, then the presenter; a new Presenter instance is taken
    // from the provider on every call.
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    instance.setPresenter(presenterProvider.get());
  }
}
