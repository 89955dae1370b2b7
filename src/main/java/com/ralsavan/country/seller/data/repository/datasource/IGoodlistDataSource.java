/*
 * Declares a keyword search of goods for a user, with userId passed as a primitive int.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.model.ProductsListBeen;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;

import io.reactivex.Observable;

public interface IGoodlistDataSource extends IBaseDataSource {

    Observable<ProductsListBeen> getGoodlistInfoBaseKeyword(String keyword, int userId);

}
