/*
 * Injects a WorkBenchFragment from two stored providers. The use-case provider goes to the
 * base-class helper, then the presenter provider is read once and its value is set through the
 * fragment's setter. Both providers are read only during injectMembers, not when the injector is
 * built.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import com.ralsavan.country.seller.constract.WorkBenchContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WorkBenchFragment_MembersInjector implements MembersInjector<WorkBenchFragment> {
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<WorkBenchContract.Presenter> presenterProvider;

  public WorkBenchFragment_MembersInjector(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<WorkBenchContract.Presenter> presenterProvider) {
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkBenchFragment> create(
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<WorkBenchContract.Presenter> presenterProvider) {
    return new WorkBenchFragment_MembersInjector(applicationUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WorkBenchFragment instance) {
    // Objects.requireNonNull throws NullPointerException with this message, so a null fragment
    // never reaches either provider.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base helper gets the provider, not its value.
    BaseFragment_MembersInjector.injectApplicationUseCase(
        instance, applicationUseCaseProvider);
    // Runs after the base injection, and calls presenterProvider.get() again on each injection.
    instance.setPresenter(presenterProvider.get());
  }
}
