/*
 * Declares remote category lookups: the category list for a category id, the same lookup through a
 * separate background method, and a keyword search that returns its own result entity.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.entity.CategoryListResultEntity;
import com.ralsavan.country.seller.data.entity.SearchCategoryResultEntity;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;

import io.reactivex.Observable;

public interface ICategoryDataSource extends IBaseDataSource {

    Observable<CategoryListResultEntity> getCategoryList(Long categoryId);

    Observable<CategoryListResultEntity> getCategoryListBackGround(Long categoryId);

    Observable<SearchCategoryResultEntity> searchCategory(String keyword);
}
