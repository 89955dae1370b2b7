/*
 * Declares two parameterless RxJava calls, one emitting country site info and one emitting all
 * country and region info, each as a result model.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.model.CountryListAllResultModel;
import com.ralsavan.country.seller.data.model.CountrySiteInfoResultModel;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;

import io.reactivex.Observable;

public interface ICommonServiceReposity extends IBaseRepository{
    Observable<CountrySiteInfoResultModel> getCountrySiteInfo();
    Observable<CountryListAllResultModel> getAllCountryRegionInfo();
}
