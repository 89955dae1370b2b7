/*
 * Repository for to-do configuration records that converts between dao entities and models through
 * AppToDoConfigMapper. map0 and mapList0 go from entity to model, and map1 and mapList1 go from
 * model to entity. The plain methods call the dao and convert on the caller's thread. The
 * Observable methods wrap the dao's Observable and convert each emitted value in a map step. The
 * dao and the mapper are both field-injected, so they stay null until the members injector has run
 * after construction.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.IAppToDoConfigDao;
import com.ralsavan.country.seller.data.entity.AppToDoConfigEntity;
import com.ralsavan.country.seller.data.mapper.AppToDoConfigMapper;
import com.ralsavan.country.seller.data.model.AppToDoConfigModel;
import com.ralsavan.country.seller.data.repository.IAppToDoConfigReposity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

public class AppToDoConfigRepImpl implements IAppToDoConfigReposity {


    @Inject
    IAppToDoConfigDao appToDoConfigDao;
    @Inject
    AppToDoConfigMapper appToDoConfigMapper;

    /**
     * Empty constructor: Dagger calls it and then sets both fields through
     * AppToDoConfigRepImpl_MembersInjector, so calling any method before that injection would hit
     * a null dao.
     */
    @Inject
    public AppToDoConfigRepImpl() {
    }

    @Override
    public List<AppToDoConfigModel> getAppToDoConfigListByUserId(Long userId) {

        // Reads the user's entities synchronously and maps the whole list to models in one call.
        List<AppToDoConfigEntity> list = appToDoConfigDao.getAppToDoConfigListByUserId(userId);

        return appToDoConfigMapper.mapList0(list);
    }

    @Override
    public List<AppToDoConfigModel> getAllAppToDoConfigList() {
        List<AppToDoConfigEntity> list = appToDoConfigDao.getAllAppToDoConfigList();

        return appToDoConfigMapper.mapList0(list);
    }

    /**
     * The id is passed straight to the single-argument deleteAppToDoConfigByUserIdName on the dao.
     */
    @Override
    public void deleteAppToDoConfigById(Long id) {

        appToDoConfigDao.deleteAppToDoConfigByUserIdName(id);
    }

    @Override
    public void deleteAppToDoConfigByUserIdName(Long customerId, String appName) {
        appToDoConfigDao.deleteAppToDoConfigByUserIdName(customerId, appName);
    }

    @Override
    public AppToDoConfigModel getAppToDoConfigByUserIdName(Long userId, String appName) {
        AppToDoConfigEntity entity = appToDoConfigDao.getAppToDoConfigByUserIdName(userId, appName);

        return appToDoConfigMapper.map0(entity);
    }

    @Override
    public AppToDoConfigModel addAppToDoConfigById(AppToDoConfigModel appToDoConfigModel) {
        AppToDoConfigEntity mapLogin = appToDoConfigMapper.map1(appToDoConfigModel);
        appToDoConfigDao.addAppToDoConfigById(mapLogin);

        // Returns the caller's own model object rather than anything read back from the dao.
        return appToDoConfigModel;
    }

    @Override
    public List<AppToDoConfigModel> addAppToDoConfigList(List<AppToDoConfigModel> appToDoConfigModels) {

        List<AppToDoConfigEntity> list = appToDoConfigMapper.mapList1(appToDoConfigModels);
        appToDoConfigDao.addAppToDoConfigList(list);
        // As with the single add, the input list itself is returned after the converted entities
        // are written.
        return appToDoConfigModels;
    }

    @Override
    public List<AppToDoConfigModel> deleteAppToDoConfigList(List<AppToDoConfigModel> appToDoConfigModels) {

        List<AppToDoConfigEntity> list = appToDoConfigMapper.mapList1(appToDoConfigModels);

        // The models are converted to entities first because the dao deletes entity objects; the
        // original model list is returned.
        appToDoConfigDao.deleteAppToDoConfigList(list);

        return appToDoConfigModels;
    }

    @Override
    public Observable<List<AppToDoConfigModel>> getAppToDoConfigListByUserIdObservable(Long userId) {

        // Wraps the dao's observable; every list it emits is converted with mapList0 inside the
        // map step, on whatever thread that emission arrives.
        Observable<List<AppToDoConfigModel>> map
                = appToDoConfigDao.getAppToDoConfigListByUserIdObservable(userId).map(new Function<List<AppToDoConfigEntity>, List<AppToDoConfigModel>>() {
            @Override
            public List<AppToDoConfigModel> apply(List<AppToDoConfigEntity> appToDoConfigEntities) {
                return appToDoConfigMapper.mapList0(appToDoConfigEntities);
            }
        });
        return map;
    }

    @Override
    public Observable<List<AppToDoConfigModel>> getAllAppToDoConfigListObservable() {

        // Same mapping as the per-user observable, applied to the unfiltered list.
        Observable<List<AppToDoConfigModel>> map = appToDoConfigDao.getAllAppToDoConfigListObservable().map(new Function<List<AppToDoConfigEntity>, List<AppToDoConfigModel>>() {
            @Override
            public List<AppToDoConfigModel> apply(List<AppToDoConfigEntity> appToDoConfigEntities) {
                return appToDoConfigMapper.mapList0(appToDoConfigEntities);
            }
        });
        return map;
    }

    @Override
    public Observable<AppToDoConfigModel> deleteAppToDoConfigByIdObservable(Long id) {



        // The dao's delete observable emits an entity, which is mapped back to a model for the
        // subscriber.
        Observable<AppToDoConfigModel> map = appToDoConfigDao.deleteAppToDoConfigByIdObservable(id).map(new Function<AppToDoConfigEntity, AppToDoConfigModel>() {
            @Override
            public AppToDoConfigModel apply(AppToDoConfigEntity entity) {
                return appToDoConfigMapper.map0(entity);
            }
        });
        return map;
    }

    @Override
    public Observable<AppToDoConfigModel> addAppToDoConfigByIdObservable(AppToDoConfigModel model) {
        // The entity is built eagerly, when this method is called, while the dao's result is
        // converted back to a model once per emission.
        AppToDoConfigEntity entity = appToDoConfigMapper.map1(model);

        Observable<AppToDoConfigModel> map = appToDoConfigDao.addAppToDoConfigByIdObservable(entity).map(new Function<AppToDoConfigEntity, AppToDoConfigModel>() {
            @Override
            public AppToDoConfigModel apply(AppToDoConfigEntity appToDoConfigEntity) {
                return appToDoConfigMapper.map0(appToDoConfigEntity);
            }
        });

        return map;
    }
}
