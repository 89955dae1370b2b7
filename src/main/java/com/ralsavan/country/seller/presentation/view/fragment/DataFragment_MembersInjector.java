/*
 * Fills a DataFragment's injected members: the application use case through the base fragment's
 * static helper, then the presenter from its provider.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.DataFragmentContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DataFragment_MembersInjector implements MembersInjector<DataFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<DataFragmentContract.Presenter> presenterProvider;

  public DataFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<DataFragmentContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DataFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<DataFragmentContract.Presenter> presenterProvider) {
    return new DataFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DataFragment instance) {
    // A null fragment fails at once with a message instead of failing later on a field write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base-class members are set first, so the presenter is assigned after the shared use case is
    // in place.
    BaseFragment_MembersInjector.injectApplicationUseCase(instance, applicationUseCaseProvider);
    // get() is called once per injection; whether the same presenter comes back each time depends
    // on the provider's scope.
    instance.setPresenter(presenterProvider.get());
  }
}
