/*
 * Serves the seller's country-site data: the currently selected site, the full site list, and a
 * refresh from the server. It combines a remote data source, a local DAO and the process-wide
 * UserInfo singleton, which caches the selected site. Server results are validated, written to the
 * DAO and then mapped to models. Reads and selection changes go through the DAO inside
 * Observable.create, so nothing runs until subscription. Loading or selecting a current site
 * stores its model in UserInfo, which both getSelected methods check first.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoEntity;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoResultEntity;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoResultMapper;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.CountrySiteInfoResultModel;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class CountrySiteInfoRepImpl implements ICountrySiteInfoReposity {

    /**
     * Log tag for the debug lines below.
     */
    private static final String TAG = CountrySiteInfoRepImpl.class.getSimpleName();

    /**
     * Fetches site lists from the server; only getCountrySiteInfo uses it.
     */
    private ICountrySiteInfoRemoteDataSource dataSource;
    /**
     * Local store of the site rows and of which one is selected.
     */
    private ICountrySiteInfoDao countrySiteInfoDao;

    @Inject
    public CountrySiteInfoRepImpl(ICountrySiteInfoRemoteDataSource dataSource, ICountrySiteInfoDao countrySiteInfoDao){
        this.dataSource = dataSource;
        this.countrySiteInfoDao = countrySiteInfoDao;
    }

    @Override
    public Observable<CountrySiteInfoModel> getSelectedCountrySiteInfoObservable() {

        // UserInfo is read when this method is called, not on subscription, so a site selected
        // between the call and the subscription is not seen on this path.
        CountrySiteInfoModel selectedCountrySiteInfo = UserInfo.getInstance().getCurrentCountrySite();
        // A cached model counts as loaded only when its currency unit is set; otherwise the
        // current country is reloaded from the DAO.
        if(selectedCountrySiteInfo.getCurrencyUnit() != null){
            return Observable.just(selectedCountrySiteInfo);
        }

        return Observable.create(new ObservableOnSubscribe<CountrySiteInfoModel>() {
            @Override
            public void subscribe(ObservableEmitter<CountrySiteInfoModel> emitter) throws Exception {
                try {
                    // Runs once per subscription, on whatever scheduler subscribes, because the
                    // body of Observable.create is deferred.
                    CountrySiteInfoEntity entity = countrySiteInfoDao.getCurrentCountry();
                    CountrySiteInfoMapper mapper = new CountrySiteInfoMapper();
                    CountrySiteInfoModel result = null;
                    if(entity != null){
                        result = mapper.map0(entity);
                    }
                    // When there is no stored current country, result stays null. It is not
                    // cached in UserInfo, but it is passed to onNext, which RxJava 2 refuses with a
                    // NullPointerException that the catch below sends to onError.
                    if(emitter != null && !emitter.isDisposed()) {
                        // Caching here lets a later call return the model directly, as long as its
                        // currency unit is set.
                        if(result != null) {
                            UserInfo.getInstance().setCurrentCountrySite(result);
                        }
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                }catch(Exception e){
                    // Exceptions from the DAO or the mapper end the stream with onError instead of
                    // escaping subscribe.
                    emitter.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<CountrySiteInfoResultModel> getCountrySiteInfo() {
        // The stages run in order for each emission: validation, then storage, then mapping. A
        // response that fails validation therefore never reaches the DAO.
        return dataSource.getCountrySiteInfo()
                .doOnNext(new Consumer<CountrySiteInfoResultEntity>() {
                    @Override
                    public void accept(CountrySiteInfoResultEntity entity) {

                        LoggerUtils.d(TAG, "getCountrySiteInfo 1: " + entity);
                        LoggerUtils.d(TAG, "getCountrySiteInfo 1: " + GsonUtils.fromJsonObjectToJsonString(entity, true));

                        // A response is accepted only when it is present, has code 1 and has a
                        // non-empty data list; a ServerException thrown inside doOnNext reaches
                        // the subscriber as onError. For example, code 0 fails here, and code 1
                        // with an empty list fails at the size check below.
                        if (entity == null || entity.getCode() != 1) {
                            throw new ServerException("Server error : null or code != 1");
                        }
                        if (entity.getDataList().size() <= 0) {
                            throw new ServerException("Server error : no data");
                        }
                    }
                })
                .doOnNext(new Consumer<CountrySiteInfoResultEntity>() {
                    @Override
                    public void accept(CountrySiteInfoResultEntity entity) {
                        LoggerUtils.d(TAG, "getCountrySiteInfo 2: " + GsonUtils.fromJsonObjectToJsonString(entity, true));
                        LoggerUtils.d(TAG, "getCountrySiteInfo 2: " + entity.getDataList());
                        if(entity.getDataList() != null && entity.getDataList().size() > 0){
                            // Stores the fetched sites locally; the returned list is only logged.
                            List<CountrySiteInfoEntity> newList = countrySiteInfoDao.addAllNewCountrySiteList(entity.getDataList());
                            LoggerUtils.d(TAG, "new data list : " + GsonUtils.fromJsonObjectToJsonString(newList));
                        }
                    }
                })
                .map(new Function<CountrySiteInfoResultEntity, CountrySiteInfoResultModel>() {
                    @Override
                    public CountrySiteInfoResultModel apply(CountrySiteInfoResultEntity countrySiteInfoResultEntity) {
                        LoggerUtils.d(TAG, "getCountrySiteInfo 3: " + countrySiteInfoResultEntity);
                        CountrySiteInfoResultMapper mapper = new CountrySiteInfoResultMapper();
                        try {
                            // Any mapping failure is rethrown unchecked so that it reaches the
                            // subscriber through onError.
                            return mapper.map0(countrySiteInfoResultEntity);
                        }catch(Exception e){
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    @Override
    public Observable<CountrySiteInfoModel> setSelectedCountrySiteByName(final String countryName) {

        return Observable.create(new ObservableOnSubscribe<CountrySiteInfoModel>() {
            @Override
            public void subscribe(ObservableEmitter<CountrySiteInfoModel> emitter) throws Exception {
                try {
                    // The DAO marks the site with this name as selected and returns its row, or
                    // null when no row matched; then nothing is cached and null reaches onNext.
                    CountrySiteInfoEntity entity = countrySiteInfoDao.updateSelectedCountryByCountryName(countryName);
                    CountrySiteInfoModel result = null;
                    if(entity != null){
                        // Each selection resets the current language to the site's default
                        // language. The row is written back before mapping so that the stored row
                        // and the cached model agree.
                        entity.setCurrentLanguageName(entity.getLanguageName());
                        countrySiteInfoDao.updateSelectedCountryInfo(entity);

                        result = new CountrySiteInfoMapper().map0(entity);
                        UserInfo.getInstance().setCurrentCountrySite(result);
                    }
                    if(emitter != null && !emitter.isDisposed()) {
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                }catch(Exception e){
                    emitter.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<List<CountrySiteInfoModel>> getAll() {

        return Observable.create(new ObservableOnSubscribe<List<CountrySiteInfoModel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CountrySiteInfoModel>> emitter) throws Exception {
                try {
                    // Emits a single list for the whole table, mapped element by element.
                    List<CountrySiteInfoEntity> entity = countrySiteInfoDao.getAll();
                    List<CountrySiteInfoModel> result = new CountrySiteInfoMapper().mapList0(entity);

                    if(emitter != null && !emitter.isDisposed()) {
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                }catch(Exception e){
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Blocking counterpart of getSelectedCountrySiteInfoObservable: it runs on the caller's thread
     * and accepts any non-null cached model without checking the currency unit.
     */
    @Override
    public CountrySiteInfoModel getSelectedCountrySiteInfo() {

        CountrySiteInfoModel selectedCountrySiteInfo = UserInfo.getInstance().getCurrentCountrySite();
        if(selectedCountrySiteInfo != null){
            return selectedCountrySiteInfo;
        }

        // The model read here is returned but not stored in UserInfo, so every call made while the
        // cache is empty reads the DAO again.
        CountrySiteInfoEntity entity = countrySiteInfoDao.getCurrentCountry();
        selectedCountrySiteInfo = new CountrySiteInfoMapper().map0(entity);
        return selectedCountrySiteInfo;

    }
}
