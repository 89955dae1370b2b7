/*
 * Serves country and region data from three tiers: an in-memory list, the region DAO and the data
 * source. getAllCountryRegionInfo(boolean) tries the cache, then the database, then the data
 * source; the no-argument variant always goes to the data source, validates the reply, writes it
 * to the DAO and refills the cache. getRegionSubList and getRegionInfoByCountryCode query the DAO
 * first and fetch from the data source only when it returns nothing, saving fetched rows in the
 * DAO. cacheRegionList is the shared state: it is null until a full-list load has run and is then
 * returned by getCacheRegionList.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.IRegionInfoDao;
import com.ralsavan.country.seller.data.entity.CountryListAllResultEntity;
import com.ralsavan.country.seller.data.entity.RegionInfoByCountryCodeResultEntity;
import com.ralsavan.country.seller.data.entity.RegionInfoEntity;
import com.ralsavan.country.seller.data.entity.RegionInfoSubListResultEntity;
import com.ralsavan.country.seller.data.mapper.CountryListAllResultMapper;
import com.ralsavan.country.seller.data.mapper.RegionInfoByCountryCodeResultMapper;
import com.ralsavan.country.seller.data.mapper.RegionInfoMapper;
import com.ralsavan.country.seller.data.mapper.RegionInfoSubListResultMapper;
import com.ralsavan.country.seller.data.model.CountryListAllResultModel;
import com.ralsavan.country.seller.data.model.RegionInfoByCountryCodeResultModel;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.RegionInfoSubListResultModel;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountryRegionDataSource;
import com.ralsavan.country.seller.framework.exception.NoDataBaseDataException;
import com.ralsavan.country.seller.framework.exception.ServerException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CountryRegionRepImpl implements ICountryRegionReposity {
    private static final String TAG = "CountryRegionRepImpl";
    /**
     * These are constructor-injected, unlike the three mappers below, which are field-injected
     * after construction. Those injected mappers are used only by the sub-list and country-code
     * lookups.
     */
    private ICountryRegionDataSource dataSource;
    private IRegionInfoDao regionInfoDao;
    @Inject
    RegionInfoMapper regionInfoMapper;
    @Inject
    RegionInfoSubListResultMapper regionInfoSubListResultMapper;
    @Inject
    RegionInfoByCountryCodeResultMapper regionInfoByCountryCodeResultMapper;
    /**
     * Holds the last full country/region list mapped to models. It is written from inside the load
     * chains, so it changes only when a subscriber runs them, and it stays null until then.
     */
    private List<RegionInfoModel> cacheRegionList;

    @Inject
    public CountryRegionRepImpl(ICountryRegionDataSource dataSource, IRegionInfoDao regionInfoDao) {
        this.dataSource = dataSource;
        this.regionInfoDao = regionInfoDao;
    }

    /**
     * Resolves the full list through cache, database and data source, stopping at the first tier
     * that has data.
     */
    @Override
    public Observable<List<RegionInfoModel>> getAllCountryRegionInfo(boolean forceUpdate) {
        // forceUpdate skips both the cache and the database and goes straight to the data source.
        // On success that path also refreshes the DAO and the cache.
        if (forceUpdate) {
            return getAllCountryRegionInfo().map(new Function<CountryListAllResultModel, List<RegionInfoModel>>() {
                @Override
                public List<RegionInfoModel> apply(CountryListAllResultModel countryListAllResultModel) {
                    return countryListAllResultModel.getDataList();
                }
            });
        }
        // A cache hit emits at once with no DAO or data-source work. The same list reference is
        // handed out, so all callers share one list object.
        if (cacheRegionList != null) {
            return Observable.just(cacheRegionList);
        }
        return regionInfoDao.getAllCountryObservable()
                .flatMap(new Function<List<RegionInfoEntity>, Observable<List<RegionInfoModel>>>() {
                    @Override
                    public Observable<List<RegionInfoModel>> apply(List<RegionInfoEntity> regionInfoEntities) {
                        // A DAO list that is null or fails the size check is signalled as
                        // NoDataBaseDataException. The error handler below turns that signal into
                        // a data-source fetch instead of an error for the caller.
                        if (regionInfoEntities != null && regionInfoEntities.size() > 1) {
                            return Observable.just(regionInfoEntities)
                                    .map(new Function<List<RegionInfoEntity>, List<RegionInfoModel>>() {
                                        @Override
                                        public List<RegionInfoModel> apply(List<RegionInfoEntity> regionInfoEntities) {
                                            RegionInfoMapper regionInfoMapper = new RegionInfoMapper();
                                            // Fills the cache as a side effect, so the next
                                            // non-forced call returns early at the cache check.
                                            cacheRegionList = regionInfoMapper.mapList0(regionInfoEntities);
                                            return regionInfoMapper.mapList0(regionInfoEntities);
                                        }
                                    });
                        }
                        return Observable.error(new NoDataBaseDataException());
                    }
                }).onErrorResumeNext(new Function<Throwable, Observable<? extends List<RegionInfoModel>>>() {
                    @Override
                    public Observable<? extends List<RegionInfoModel>> apply(Throwable throwable) {
                        // Only the missing-data signal falls back to the data source; DAO failures
                        // of any other kind pass through unchanged.
                        if (throwable instanceof NoDataBaseDataException)
                            return getAllCountryRegionInfo().map(new Function<CountryListAllResultModel, List<RegionInfoModel>>() {
                                @Override
                                public List<RegionInfoModel> apply(CountryListAllResultModel countryListAllResultModel) {
                                    return countryListAllResultModel.getDataList();
                                }
                            });
                        return Observable.error(throwable);
                    }
                });
    }


    /**
     * Loads the full list from the data source only. The boolean overload calls it for forced
     * updates and when the database tier is empty, so its DAO write and cache refresh feed both
     * lower tiers.
     */
    @Override
    public Observable<CountryListAllResultModel> getAllCountryRegionInfo() {
        // Validation comes before the DAO write, so a failed or empty reply is never persisted. A
        // ServerException thrown in doOnNext ends the stream, and map never runs.
        return dataSource.getAllCountryRegionInfo()
                .doOnNext(new Consumer<CountryListAllResultEntity>() {
                    @Override
                    public void accept(CountryListAllResultEntity countryListAllResultEntity) throws Exception {
                        // Code 1 marks success; a null entity or any other code is a server
                        // failure.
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
                        // By this point validation has passed, so the list is non-empty.
                        // insertOrUpdateAll stores it for the database tier of the boolean
                        // overload.
                        if (countryListAllResultEntity != null &&
                                countryListAllResultEntity.getDataList() != null &&
                                countryListAllResultEntity.getDataList().size() > 0)
                            regionInfoDao.insertOrUpdateAll(countryListAllResultEntity.getDataList());
                    }
                }).map(new Function<CountryListAllResultEntity, CountryListAllResultModel>() {

                    @Override
                    public CountryListAllResultModel apply(CountryListAllResultEntity countryListAllResultEntity) {
                        CountryListAllResultMapper mapper = new CountryListAllResultMapper();
                        try {
                            CountryListAllResultModel countryListAllResultModel = mapper.map0(countryListAllResultEntity);
                            CountryListAllResultModel fromMapper = mapper.map0(countryListAllResultEntity);
                            // Refreshes the in-memory tier from the same reply, so a later
                            // getAllCountryRegionInfo(false) or getCacheRegionList sees this list.
                            cacheRegionList = fromMapper.getDataList();
                            return countryListAllResultModel;
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    @Override
    public Observable<RegionInfoSubListResultModel> getRegionSubList(Long parentId) {
        // Starting from just(true) defers the DAO query until subscription. The query then runs on
        // the thread the subscription runs on, not when this method is called.
        return Observable.just(true)
                .map(new Function<Boolean, List<RegionInfoEntity>>() {
                    @Override
                    public List<RegionInfoEntity> apply(Boolean aBoolean) {
                        return regionInfoDao.getRegionByParentId(parentId);
                    }
                }).flatMap(new Function<List<RegionInfoEntity>, Observable<RegionInfoSubListResultModel>>() {
                    @Override
                    public Observable<RegionInfoSubListResultModel> apply(List<RegionInfoEntity> regionInfoEntities) {
                        // Stored children answer the request directly with a result flagged fromDB
                        // and code 1. The data source is consulted only when the DAO returns null
                        // or an empty list.
                        if (regionInfoEntities != null && regionInfoEntities.size() > 0) {
                            List<RegionInfoModel> models = regionInfoMapper.mapList0(regionInfoEntities);

                            RegionInfoSubListResultModel resultModel = new RegionInfoSubListResultModel();
                            resultModel.setDataList(models);
                            resultModel.setFromDB(true);
                            resultModel.setCode(1);
                            resultModel.setMessage("Success.");
                            return Observable.just(resultModel);
                        } else {
                            // On the data-source path, a null reply or a code other than 1 is
                            // rejected. Any returned children are stored so a later call for this
                            // parentId can take the DAO branch, and the reply is mapped with the
                            // injected mapper.
                            return dataSource.getRegionSubList(parentId)
                                    .doOnNext(new Consumer<RegionInfoSubListResultEntity>() {
                                        @Override
                                        public void accept(RegionInfoSubListResultEntity regionInfoSubListResultEntity) throws Exception {
                                            if (regionInfoSubListResultEntity == null ||
                                                    regionInfoSubListResultEntity.getCode() != 1) {
                                                throw new ServerException("Server error");
                                            }
                                        }
                                    }).doOnNext(new Consumer<RegionInfoSubListResultEntity>() {
                                        @Override
                                        public void accept(RegionInfoSubListResultEntity regionInfoSubListResultEntity) throws Exception {
                                            List<RegionInfoEntity> regionInfoEntityList = regionInfoSubListResultEntity.getDataList();
                                            if (regionInfoEntityList != null && regionInfoEntityList.size() > 0) {
                                                regionInfoDao.insertOrUpdateAll(regionInfoSubListResultEntity.getDataList());
                                            }
                                        }
                                    })
                                    .map(new Function<RegionInfoSubListResultEntity, RegionInfoSubListResultModel>() {
                                        @Override
                                        public RegionInfoSubListResultModel apply(RegionInfoSubListResultEntity regionInfoSubListResultEntity) {
                                            return regionInfoSubListResultMapper.map0(regionInfoSubListResultEntity);
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Looks up one country by code, DAO first and data source second. Both branches yield a
     * RegionInfoByCountryCodeResultEntity, so a single mapping step at the end serves them.
     */
    @Override
    public Observable<RegionInfoByCountryCodeResultModel> getRegionInfoByCountryCode(String countryCode) {
        return Observable.just(true)
                .map(new Function<Boolean, List<RegionInfoEntity>>() {
                    @Override
                    public List<RegionInfoEntity> apply(Boolean aBoolean) {
                        return regionInfoDao.getRegionByCountryCode(countryCode);
                    }
                })
                .flatMap(new Function<List<RegionInfoEntity>, Observable<RegionInfoByCountryCodeResultEntity>>() {
                    @Override
                    public Observable<RegionInfoByCountryCodeResultEntity> apply(List<RegionInfoEntity> regionInfoEntities) {
                        // Only the first stored row is used as the country. The DB branch builds
                        // an entity rather than a model so that it shares the final map step with
                        // the fetched reply.
                        if (regionInfoEntities != null && regionInfoEntities.size() > 0) {
                            RegionInfoByCountryCodeResultEntity entity = new RegionInfoByCountryCodeResultEntity();
                            entity.setFromDB(true);
                            entity.setCode(1);
                            entity.setMessage("Success");
                            entity.setCountry(regionInfoEntities.get(0));
                            return Observable.just(entity);
                        } else {
                            // The reply is checked for null and code 1 before the country it
                            // carries is stored.
                            return dataSource.getRegionInfoByCountryCode(countryCode)
                                    .doOnNext(new Consumer<RegionInfoByCountryCodeResultEntity>() {
                                        @Override
                                        public void accept(RegionInfoByCountryCodeResultEntity regionInfoByCountryCodeResultEntity) throws Exception {
                                            if (regionInfoByCountryCodeResultEntity == null ||
                                                    regionInfoByCountryCodeResultEntity.getCode() != 1) {
                                                throw new ServerException("Server error.");
                                            }
                                        }
                                    })
                                    .doOnNext(new Consumer<RegionInfoByCountryCodeResultEntity>() {
                                        @Override
                                        public void accept(RegionInfoByCountryCodeResultEntity regionInfoByCountryCodeResultEntity) throws Exception {
                                            // The returned country is wrapped in a one-element
                                            // list so it can go through the bulk insertOrUpdateAll
                                            // write.
                                            RegionInfoEntity country = regionInfoByCountryCodeResultEntity.getCountry();
                                            List<RegionInfoEntity> list = new ArrayList<>();
                                            list.add(country);
                                            regionInfoDao.insertOrUpdateAll(list);
                                        }
                                    });
                        }
                    }
                }).map(new Function<RegionInfoByCountryCodeResultEntity, RegionInfoByCountryCodeResultModel>() {
                    @Override
                    public RegionInfoByCountryCodeResultModel apply(RegionInfoByCountryCodeResultEntity regionInfoByCountryCodeResultEntity) {
                        // Runs for both the stored entity and the fetched one, using the
                        // field-injected mapper.
                        return regionInfoByCountryCodeResultMapper.map0(regionInfoByCountryCodeResultEntity);
                    }
                });
    }

    @Override
    public RegionInfoModel getRegionInfoByPhonePrefix(String phonePrefix) {
        RegionInfoMapper regionInfoMapper = new RegionInfoMapper();
        return regionInfoMapper.map0(regionInfoDao.getRegionByPhonePrefix(phonePrefix));
    }


    @Override
    public List<RegionInfoModel> getCacheRegionList() {
        // Returns the shared list reference itself, or null if no full-list load has run yet.
        return cacheRegionList;
    }
}
