/*
 * Declares the category calls. getCategoryList posts to a path relative to the service's base URL,
 * while the other two take @Url, which replaces the base URL when absolute, so the caller decides
 * which server answers.
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.entity.CategoryListResultEntity;
import com.ralsavan.country.seller.data.entity.SearchCategoryResultEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit endpoints for product categories. Two of them take the full URL on the common API, as
 * CategoryRmDsImpl builds it.
 */
public interface CategoryService {

    @POST("category/listAll")
    Observable<CategoryListResultEntity> getCategoryList(@Body Object param);

    @POST
    Observable<CategoryListResultEntity> getCategoryListBackGround(@Url String url, @Body Object param);

    @POST
    Observable<SearchCategoryResultEntity> searchCategory(@Url String url, @Body Object param);
}
