/*
 * Fills the injectable members of a presenter that has already been constructed: the view through
 * setView and the dataSource field, each from its own provider.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.SelectProductsAllFragmentContract;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProductsAllFragmentPresenter_MembersInjector implements MembersInjector<SelectProductsAllFragmentPresenter> {
  private final Provider<SelectProductsAllFragmentContract.View> viewProvider;

  private final Provider<IProductDataSource> dataSourceProvider;

  public SelectProductsAllFragmentPresenter_MembersInjector(
      Provider<SelectProductsAllFragmentContract.View> viewProvider,
      Provider<IProductDataSource> dataSourceProvider) {
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<SelectProductsAllFragmentPresenter> create(
      Provider<SelectProductsAllFragmentContract.View> viewProvider,
      Provider<IProductDataSource> dataSourceProvider) {
    return new SelectProductsAllFragmentPresenter_MembersInjector(viewProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(SelectProductsAllFragmentPresenter instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view passed to the constructor is replaced by the one from this provider.
    instance.setView(viewProvider.get());
    instance.dataSource = dataSourceProvider.get();
  }

  /**
   * Sets only dataSource from the provider, leaving the view untouched.
   */
  public static void injectDataSource(
      SelectProductsAllFragmentPresenter instance,
      Provider<IProductDataSource> dataSourceProvider) {
    instance.dataSource = dataSourceProvider.get();
  }
}
