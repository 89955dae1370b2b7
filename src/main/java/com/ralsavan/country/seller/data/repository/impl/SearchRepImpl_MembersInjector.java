/*
 * Completes a SearchRepImpl after construction by passing a RetrofitCore to its injectDependence
 * method and setting its searchInfoDataSource field. Each value is taken from its provider at the
 * time of the call.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.repository.datasource.ISearchInfoDataSource;
import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRepImpl_MembersInjector implements MembersInjector<SearchRepImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;

  private final Provider<ISearchInfoDataSource> searchInfoDataSourceProvider;

  public SearchRepImpl_MembersInjector(
      Provider<RetrofitCore> retrofitCoreProvider,
      Provider<ISearchInfoDataSource> searchInfoDataSourceProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
    this.searchInfoDataSourceProvider = searchInfoDataSourceProvider;
  }

  public static MembersInjector<SearchRepImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider,
      Provider<ISearchInfoDataSource> searchInfoDataSourceProvider) {
    return new SearchRepImpl_MembersInjector(retrofitCoreProvider, searchInfoDataSourceProvider);
  }

  @Override
  public void injectMembers(SearchRepImpl instance) {
    // A null instance fails fast with a NullPointerException, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The RetrofitCore goes through injectDependence, a method on the base data-source class,
    // rather than a field. It runs before the data source field is set.
    instance.injectDependence(retrofitCoreProvider.get());
    instance.searchInfoDataSource = searchInfoDataSourceProvider.get();
  }

  /**
   * Sets only the data source field; no static method here supplies the RetrofitCore.
   */
  public static void injectSearchInfoDataSource(
      SearchRepImpl instance, Provider<ISearchInfoDataSource> searchInfoDataSourceProvider) {
    instance.searchInfoDataSource = searchInfoDataSourceProvider.get();
  }
}
