/*
 * Completes a constructed MePresenter by setting its view from the view provider and assigning its
 * applicationUseCase field from the use case provider. injectApplicationUseCase does only the
 * second step, for a given instance and provider.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.MeContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MePresenter_MembersInjector implements MembersInjector<MePresenter> {
  private final Provider<MeContract.View> viewProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  public MePresenter_MembersInjector(
      Provider<MeContract.View> viewProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
  }

  public static MembersInjector<MePresenter> create(
      Provider<MeContract.View> viewProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider) {
    return new MePresenter_MembersInjector(viewProvider, applicationUseCaseProvider);
  }

  @Override
  public void injectMembers(MePresenter instance) {
    // A null instance is rejected with this message before either provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setView(viewProvider.get());
    // Direct assignment works because the field has no access modifier and this class is in the
    // same package; each call asks the provider again.
    instance.applicationUseCase = applicationUseCaseProvider.get();
  }

  public static void injectApplicationUseCase(
      MePresenter instance, Provider<ApplicationUseCase> applicationUseCaseProvider) {
    instance.applicationUseCase = applicationUseCaseProvider.get();
  }
}
