/*
 * Fills the field-injected dependencies of an existing SelectCountrySitePresenter: a view via
 * setView, plus an ApplicationUseCase, an IGreenDaoDBManager and an IEShopReposity assigned
 * straight to package-visible fields. injectMembers sets all four in that order, while each of the
 * three static methods sets a single field and leaves the rest untouched. Since these fields are
 * assigned after the constructor returns, they are still null while it runs; only the repository
 * the factory passes to the constructor is available there.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.SelectCountrySiteContract;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCountrySitePresenter_MembersInjector
    implements MembersInjector<SelectCountrySitePresenter> {
  private final Provider<SelectCountrySiteContract.View> viewProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private final Provider<IEShopReposity> eShopReposityProvider;

  public SelectCountrySitePresenter_MembersInjector(
      Provider<SelectCountrySiteContract.View> viewProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider,
      Provider<IEShopReposity> eShopReposityProvider) {
    this.viewProvider = viewProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.greenDaoDBManagerProvider = greenDaoDBManagerProvider;
    this.eShopReposityProvider = eShopReposityProvider;
  }

  public static MembersInjector<SelectCountrySitePresenter> create(
      Provider<SelectCountrySiteContract.View> viewProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider,
      Provider<IEShopReposity> eShopReposityProvider) {
    return new SelectCountrySitePresenter_MembersInjector(
        viewProvider, applicationUseCaseProvider, greenDaoDBManagerProvider, eShopReposityProvider);
  }

  @Override
  public void injectMembers(SelectCountrySitePresenter instance) {
    // A null instance fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is set through setView rather than a field, so any logic in that setter runs. The
    // factory already passed a view to the constructor, and this sets it again from a new provider
    // call.
    instance.setView(viewProvider.get());
    instance.applicationUseCase = applicationUseCaseProvider.get();
    instance.greenDaoDBManager = greenDaoDBManagerProvider.get();
    instance.eShopReposity = eShopReposityProvider.get();
  }

  /**
   * Each static setter fetches one value from its provider per call and writes only that field.
   */
  public static void injectApplicationUseCase(
      SelectCountrySitePresenter instance,
      Provider<ApplicationUseCase> applicationUseCaseProvider) {
    instance.applicationUseCase = applicationUseCaseProvider.get();
  }

  public static void injectGreenDaoDBManager(
      SelectCountrySitePresenter instance,
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    instance.greenDaoDBManager = greenDaoDBManagerProvider.get();
  }

  public static void injectEShopReposity(
      SelectCountrySitePresenter instance, Provider<IEShopReposity> eShopReposityProvider) {
    instance.eShopReposity = eShopReposityProvider.get();
  }
}
