/*
 * Fills a DataPresenter after construction: injectMembers checks for null, sets the view through
 * setView, and writes the application use case into its field from the provider.
 * injectApplicationUseCase sets just that field and skips the null check.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.DataFragmentContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPresenter_MembersInjector implements MembersInjector<DataPresenter> {
  private final Provider<DataFragmentContract.View> viewProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  public DataPresenter_MembersInjector(
      Provider<DataFragmentContract.View> viewProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
  }

  public static MembersInjector<DataPresenter> create(
      Provider<DataFragmentContract.View> viewProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider) {
    return new DataPresenter_MembersInjector(viewProvider, applicationUseCaseProvider);
  }

  @Override
  public void injectMembers(DataPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
    // The direct assignment requires applicationUseCase to stay visible within this package;
    // making the field private would break this line.
    instance.applicationUseCase = applicationUseCaseProvider.get();
  }

  public static void injectApplicationUseCase(DataPresenter instance,
      Provider<ApplicationUseCase> applicationUseCaseProvider) {
    // A null instance throws a NullPointerException here, since nothing checks it first.
    instance.applicationUseCase = applicationUseCaseProvider.get();
  }
}
