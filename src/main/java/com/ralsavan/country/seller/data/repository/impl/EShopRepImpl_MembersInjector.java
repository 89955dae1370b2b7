/*
 * Fills an EShopRepImpl after construction. injectMembers takes one RetrofitCore, one remote data
 * source and one mapper from the providers and writes them into the instance, while the two static
 * helpers each set a single field. A value is requested from each provider on every injection, so
 * whether instances share a dependency depends on what the provider returns.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.mapper.ToCreateEshopResultMapper;
import com.ralsavan.country.seller.data.repository.datasource.IEshopRemoteDataSource;
import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EShopRepImpl_MembersInjector implements MembersInjector<EShopRepImpl> {
  private final Provider<RetrofitCore> retrofitCoreProvider;
  private final Provider<IEshopRemoteDataSource> eshopRemoteDataSourceProvider;
  private final Provider<ToCreateEshopResultMapper> toCreateEshopResultMapperProvider;

  public EShopRepImpl_MembersInjector(
      Provider<RetrofitCore> retrofitCoreProvider,
      Provider<IEshopRemoteDataSource> eshopRemoteDataSourceProvider,
      Provider<ToCreateEshopResultMapper> toCreateEshopResultMapperProvider) {
    this.retrofitCoreProvider = retrofitCoreProvider;
    this.eshopRemoteDataSourceProvider = eshopRemoteDataSourceProvider;
    this.toCreateEshopResultMapperProvider = toCreateEshopResultMapperProvider;
  }

  public static MembersInjector<EShopRepImpl> create(
      Provider<RetrofitCore> retrofitCoreProvider,
      Provider<IEshopRemoteDataSource> eshopRemoteDataSourceProvider,
      Provider<ToCreateEshopResultMapper> toCreateEshopResultMapperProvider) {
    return new EShopRepImpl_MembersInjector(
        retrofitCoreProvider, eshopRemoteDataSourceProvider, toCreateEshopResultMapperProvider);
  }

  @Override
  public void injectMembers(EShopRepImpl instance) {
    // A null instance fails here with NullPointerException before any provider is asked for a
    // value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // RetrofitCore is handed to the base class's injectDependence method rather than assigned to a
    // field. It is set before the two fields below.
    instance.injectDependence(retrofitCoreProvider.get());
    instance.eshopRemoteDataSource = eshopRemoteDataSourceProvider.get();
    instance.toCreateEshopResultMapper = toCreateEshopResultMapperProvider.get();
  }

  /**
   * Sets only this field; it neither asks for RetrofitCore nor touches the mapper.
   */
  public static void injectEshopRemoteDataSource(
      EShopRepImpl instance, Provider<IEshopRemoteDataSource> eshopRemoteDataSourceProvider) {
    instance.eshopRemoteDataSource = eshopRemoteDataSourceProvider.get();
  }

  public static void injectToCreateEshopResultMapper(
      EShopRepImpl instance, Provider<ToCreateEshopResultMapper> toCreateEshopResultMapperProvider) {
    instance.toCreateEshopResultMapper = toCreateEshopResultMapperProvider.get();
  }
}
