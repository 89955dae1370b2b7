/*
 * Sets the three field-injected mappers of CategoryRepImpl: the list-result mapper, the
 * search-result mapper and the entity mapper. injectMembers() rejects a null target, then fills
 * the fields in that order with one provider.get() each. The data source and dao come from the
 * constructor and are not touched here. The static inject methods each set one mapper from a given
 * provider, without a null check.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.mapper.CategoryListResultMapper;
import com.ralsavan.country.seller.data.mapper.CategoryMapper;
import com.ralsavan.country.seller.data.mapper.SearchCategoryResultMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryRepImpl_MembersInjector implements MembersInjector<CategoryRepImpl> {
  private final Provider<CategoryListResultMapper> resultMapperProvider;

  private final Provider<SearchCategoryResultMapper> searchResultMapperProvider;

  private final Provider<CategoryMapper> mapperProvider;

  public CategoryRepImpl_MembersInjector(
      Provider<CategoryListResultMapper> resultMapperProvider,
      Provider<SearchCategoryResultMapper> searchResultMapperProvider,
      Provider<CategoryMapper> mapperProvider) {
    this.resultMapperProvider = resultMapperProvider;
    this.searchResultMapperProvider = searchResultMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<CategoryRepImpl> create(
      Provider<CategoryListResultMapper> resultMapperProvider,
      Provider<SearchCategoryResultMapper> searchResultMapperProvider,
      Provider<CategoryMapper> mapperProvider) {
    return new CategoryRepImpl_MembersInjector(
        resultMapperProvider, searchResultMapperProvider, mapperProvider);
  }

  @Override
  public void injectMembers(CategoryRepImpl instance) {
    // The check comes before any provider is asked, so a null target creates no mapper instances.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are package-visible on CategoryRepImpl, so this class can assign them directly
    // from the same package.
    instance.resultMapper = resultMapperProvider.get();
    instance.searchResultMapper = searchResultMapperProvider.get();
    instance.mapper = mapperProvider.get();
  }

  public static void injectResultMapper(
      CategoryRepImpl instance, Provider<CategoryListResultMapper> resultMapperProvider) {
    instance.resultMapper = resultMapperProvider.get();
  }

  public static void injectSearchResultMapper(
      CategoryRepImpl instance, Provider<SearchCategoryResultMapper> searchResultMapperProvider) {
    instance.searchResultMapper = searchResultMapperProvider.get();
  }

  /**
   * Like the other single-field setters, this overwrites whatever mapper the instance held before.
   */
  public static void injectMapper(CategoryRepImpl instance, Provider<CategoryMapper> mapperProvider) {
    instance.mapper = mapperProvider.get();
  }
}
