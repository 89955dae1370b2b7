/*
 * Declares access to country site information: fetching the site info result, listing all sites,
 * choosing a site by name, and reading the chosen site either directly or as an Observable.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.CountrySiteInfoResultModel;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;

import io.reactivex.Observable;

import java.util.List;

public interface ICountrySiteInfoReposity extends IBaseRepository{

    Observable<CountrySiteInfoResultModel> getCountrySiteInfo();


    Observable<List<CountrySiteInfoModel>> getAll();

    /**
     * Selection is by name, and the chosen CountrySiteInfoModel is emitted.
     */
    Observable<CountrySiteInfoModel> setSelectedCountrySiteByName(String name);

    CountrySiteInfoModel getSelectedCountrySiteInfo();

    Observable<CountrySiteInfoModel> getSelectedCountrySiteInfoObservable();

}
