/*
 * Declares category lookups. The methods whose names end in Db come in pairs of a direct form and
 * an Observable form with the same argument, while the server list and the keyword search return
 * only Observables of result models.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.model.CategoryListResultModel;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.SearchCategoryResultModel;

import io.reactivex.Observable;

import java.util.List;

public interface ICategoryReposity {

    /**
     * Returns a List directly; getCategoryByParentIdDbObservable takes the same parent id and
     * emits the list instead.
     */
    List<CategoryModel> getCategoryByParentIdDb(Long parentId);

    Observable<List<CategoryModel>> getCategoryByParentIdDbObservable(Long paretId);

    List<CategoryModel> getAllCategoryListDb();

    Observable<List<CategoryModel>> getAllCategoryListDbObservable();

    CategoryModel getCategoryByIdDb(Long categoryId);

    Observable<CategoryModel> getCategoryByIdDbObservable(Long categoryId);

    Observable<CategoryListResultModel> getCategoryListServerObservable(Long parentId);

    Observable<SearchCategoryResultModel> searchCategory(String kw);
}
