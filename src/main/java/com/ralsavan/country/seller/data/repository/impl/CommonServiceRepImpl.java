/*
 * Fetches the country-site list and the country/region list from the remote data source and turns
 * each response into a model, using one RxJava chain per method. Each chain first checks the
 * response and throws ServerException so the subscriber gets onError. It then saves the entity
 * list through the matching DAO and maps the entity to a model. The three collaborators are set by
 * field injection after the empty constructor runs, so calling either method before injection
 * fails on a null field. Nothing runs until the returned Observable is subscribed.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IRegionInfoDao;
import com.ralsavan.country.seller.data.entity.CountryListAllResultEntity;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoResultEntity;
import com.ralsavan.country.seller.data.mapper.CountryListAllResultMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoResultMapper;
import com.ralsavan.country.seller.data.model.CountryListAllResultModel;
import com.ralsavan.country.seller.data.model.CountrySiteInfoResultModel;
import com.ralsavan.country.seller.data.repository.ICommonServiceReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICommonServiceRemoteDataSource;
import com.ralsavan.country.seller.framework.exception.ServerException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class CommonServiceRepImpl implements ICommonServiceReposity {
    private static final String TAG = "CommonServiceRepImpl";
    /**
     * Supplies the raw response streams that both methods start from.
     */
    @Inject
    ICommonServiceRemoteDataSource remoteDataSource;
    @Inject
    ICountrySiteInfoDao countrySiteInfoDao;
    @Inject
    IRegionInfoDao regionInfoDao;
    @Inject
    public CommonServiceRepImpl() {
    }

    @Override
    public Observable<CountrySiteInfoResultModel> getCountrySiteInfo() {
        // Order matters here. Validation runs before the DAO write, so a reply with a code other
        // than 1 or an empty list is never stored. A throw inside doOnNext ends the stream with
        // that ServerException before map is reached.
        return remoteDataSource.getCountrySiteInfo()
                .doOnNext(new Consumer<CountrySiteInfoResultEntity>() {
                    @Override
                    public void accept(CountrySiteInfoResultEntity countrySiteInfoResultEntity) throws Exception {
                        // Code 1 is the only success value; a null entity or any other code is
                        // treated as a server failure.
                        if (countrySiteInfoResultEntity == null ||
                                countrySiteInfoResultEntity.getCode() != 1) {
                            throw new ServerException("Server error : null or code != 1");
                        }
                        if (countrySiteInfoResultEntity.getDataList().size() <= 0) {
                            throw new ServerException("Server error : no data");
                        }
                    }
                }).doOnNext(new Consumer<CountrySiteInfoResultEntity>() {
                    @Override
                    public void accept(CountrySiteInfoResultEntity countrySiteInfoResultEntity) throws Exception {
                        // This step is reached only after the checks above have passed, so the
                        // list is non-empty by now; the guard repeats that check before handing
                        // the list to the DAO.
                        if (countrySiteInfoResultEntity.getDataList() != null &&
                                countrySiteInfoResultEntity.getDataList().size() > 0)
                            countrySiteInfoDao.addAllNewCountrySiteList(countrySiteInfoResultEntity.getDataList());
                    }
                }).map(new Function<CountrySiteInfoResultEntity, CountrySiteInfoResultModel>() {

                    @Override
                    public CountrySiteInfoResultModel apply(CountrySiteInfoResultEntity countrySiteInfoResultEntity) {
                        // A fresh mapper is made for each emission. Because this apply declares no
                        // checked exceptions, any failure from map0 is printed and rethrown
                        // wrapped in a RuntimeException, which reaches the subscriber as onError.
                        CountrySiteInfoResultMapper mapper = new CountrySiteInfoResultMapper();
                        try {
                            return mapper.map0(countrySiteInfoResultEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    @Override
    public Observable<CountryListAllResultModel> getAllCountryRegionInfo() {
        // Follows the same check, store and map sequence as getCountrySiteInfo. Here the list goes
        // to the region DAO through insertOrUpdateAll and is mapped with
        // CountryListAllResultMapper, and no in-memory copy is kept.
        return remoteDataSource.getAllCountryRegionInfo()
                .doOnNext(new Consumer<CountryListAllResultEntity>() {
                    @Override
                    public void accept(CountryListAllResultEntity countryListAllResultEntity) throws Exception {
                        if (countryListAllResultEntity == null ||
                                countryListAllResultEntity.getCode() != 1) {
                            throw new ServerException("Server error : null or code != 1");
                        }
                        if (countryListAllResultEntity.getDataList().size() <= 0) {
                            throw new ServerException("Server error : no data");
                        }
                    }
                }).doOnNext(new Consumer<CountryListAllResultEntity>() {
                    @Override
                    public void accept(CountryListAllResultEntity countryListAllResultEntity) throws Exception {
                        if (countryListAllResultEntity.getDataList() != null &&
                                countryListAllResultEntity.getDataList().size() > 0)
                            regionInfoDao.insertOrUpdateAll(countryListAllResultEntity.getDataList());
                    }
                }).map(new Function<CountryListAllResultEntity, CountryListAllResultModel>() {

                    @Override
                    public CountryListAllResultModel apply(CountryListAllResultEntity countryListAllResultEntity) {
                        CountryListAllResultMapper mapper = new CountryListAllResultMapper();
                        try {
                            return mapper.map0(countryListAllResultEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                });
    }
}
