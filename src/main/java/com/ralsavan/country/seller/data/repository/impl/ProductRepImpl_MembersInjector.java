/*
 * Fills the three injectable fields of a ProductRepImpl from providers. injectMembers sets all
 * three at once, while each static inject method sets a single field from the provider it is
 * given. Every assignment calls the provider's get at that moment, so the instance holds whatever
 * the provider yields then. The factory uses injectMembers right after construction.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.mapper.ProductListResultMapper;
import com.ralsavan.country.seller.data.mapper.ProductPublishInfoResultMapper;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRepImpl_MembersInjector implements MembersInjector<ProductRepImpl> {
  /**
   * Provider for the data source; it is asked again on every injection rather than once at
   * creation.
   */
  private final Provider<IProductDataSource> productDataSourceProvider;

  private final Provider<ProductListResultMapper> productListResultMapperProvider;

  private final Provider<ProductPublishInfoResultMapper> productPublishInfoResultMapperProvider;

  /**
   * Only stores the providers. Nothing is fetched from them until injectMembers or a static inject
   * method runs.
   */
  public ProductRepImpl_MembersInjector(
      Provider<IProductDataSource> productDataSourceProvider,
      Provider<ProductListResultMapper> productListResultMapperProvider,
      Provider<ProductPublishInfoResultMapper> productPublishInfoResultMapperProvider) {
    this.productDataSourceProvider = productDataSourceProvider;
    this.productListResultMapperProvider = productListResultMapperProvider;
    this.productPublishInfoResultMapperProvider = productPublishInfoResultMapperProvider;
  }

  /**
   * Static entry point that builds an injector from the three providers, in the same order as the
   * constructor.
   */
  public static MembersInjector<ProductRepImpl> create(
      Provider<IProductDataSource> productDataSourceProvider,
      Provider<ProductListResultMapper> productListResultMapperProvider,
      Provider<ProductPublishInfoResultMapper> productPublishInfoResultMapperProvider) {
    return new ProductRepImpl_MembersInjector(
        productDataSourceProvider,
        productListResultMapperProvider,
        productPublishInfoResultMapperProvider);
  }

  @Override
  public void injectMembers(ProductRepImpl instance) {
    // A null instance fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct field writes work because the target fields have package access and this class
    // is in the same package.
    instance.productDataSource = productDataSourceProvider.get();
    instance.productListResultMapper = productListResultMapperProvider.get();
    instance.productPublishInfoResultMapper = productPublishInfoResultMapperProvider.get();
  }

  /**
   * Sets only the data source and leaves both mapper fields as they were.
   */
  public static void injectProductDataSource(
      ProductRepImpl instance, Provider<IProductDataSource> productDataSourceProvider) {
    instance.productDataSource = productDataSourceProvider.get();
  }

  public static void injectProductListResultMapper(
      ProductRepImpl instance, Provider<ProductListResultMapper> productListResultMapperProvider) {
    instance.productListResultMapper = productListResultMapperProvider.get();
  }

  /**
   * Sets only the publish-info mapper, taking a fresh value from the given provider.
   */
  public static void injectProductPublishInfoResultMapper(
      ProductRepImpl instance,
      Provider<ProductPublishInfoResultMapper> productPublishInfoResultMapperProvider) {
    instance.productPublishInfoResultMapper = productPublishInfoResultMapperProvider.get();
  }
}
