/*
 * Declares a single product search by free-text content, returning a ParseMultiGoodsSearchBeen
 * through an Observable.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.model.ParseMultiGoodsSearchBeen;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;

import io.reactivex.Observable;

public interface ISearchInfoDataSource extends IBaseDataSource {

    Observable<ParseMultiGoodsSearchBeen> searchProducts(String content);

}
