/*
 * Declares a product search by keyword that emits parsed results as an Observable, together with
 * direct access to a DAO for the search keywords category table.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.model.ParseMultiGoodsSearchBeen;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;
import com.ralsavan.country.seller.greendao.dao.SearchKeywordsCategoryTableDao;

import io.reactivex.Observable;

public interface ISearchReposity extends IBaseRepository {


    SearchKeywordsCategoryTableDao getDBDao();

    Observable<ParseMultiGoodsSearchBeen> searchProducts(String keyword);


}
