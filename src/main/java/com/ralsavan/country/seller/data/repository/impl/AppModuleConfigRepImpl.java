/*
 * Serves per-user app module configuration from two sources: a local DAO holding
 * AppModuleConfigEntity rows, and a remote data source reached through RxJava Observables or
 * blocking Retrofit Calls. Local methods convert between model and entity with
 * AppModuleConfigMapper, and list responses go through AppModuleConfigListResultMapper. The
 * Observable variants validate the response code first. listAllAppModuleConfigObservable also
 * rewrites the user's local rows to match the server list while carrying over local sort orders.
 * The blocking Call variants run on the calling thread and do not check the response code. All
 * four fields are set by the members injector, so none can be used before injection.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.db.IAppModuleConfigDao;
import com.ralsavan.country.seller.data.entity.AppModuleConfigEntity;
import com.ralsavan.country.seller.data.entity.AppModuleListResultEntity;
import com.ralsavan.country.seller.data.mapper.AppModuleConfigListResultMapper;
import com.ralsavan.country.seller.data.mapper.AppModuleConfigMapper;
import com.ralsavan.country.seller.data.model.AppModuleConfigModule;
import com.ralsavan.country.seller.data.model.AppModuleListResultModel;
import com.ralsavan.country.seller.data.repository.IAppModuleConfigReposity;
import com.ralsavan.country.seller.data.repository.datasource.IAppModuleConfigDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.exception.WriteDataBaseException;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AppModuleConfigRepImpl implements IAppModuleConfigReposity {

    @Inject
    IAppModuleConfigDao appModuleConfigDao;

    @Inject
    IAppModuleConfigDataSource appModuleConfigDataSource;

    @Inject
    AppModuleConfigMapper appModuleConfigMapper;

    @Inject
    AppModuleConfigListResultMapper moduleConfigListResultMapper;

    @Inject
    public AppModuleConfigRepImpl() {
    }

    @Override
    public AppModuleConfigModule addAppModuleConfig(AppModuleConfigModule module) {
        // map1 converts model to entity. The value returned is the caller's own argument, not
        // anything read back from the DAO.
        AppModuleConfigEntity entity = appModuleConfigMapper.map1(module);
        appModuleConfigDao.addAppModuleConfigById(entity);
        return module;
    }

    @Override
    public List<AppModuleConfigModule> addAppModuleConfigList(List<AppModuleConfigModule> modules) {
        // Same pattern for a list: mapList1 converts models to entities, and the input list is
        // returned as given.
        List<AppModuleConfigEntity> list = appModuleConfigMapper.mapList1(modules);
        appModuleConfigDao.addAppModuleConfigList(list);
        return modules;
    }

    @Override
    public List<AppModuleConfigModule> getAppModuleConfigListLocal(Long userId) {
        // Reads straight from the DAO with no network call, and maps the rows back to models with
        // mapList0.
        List<AppModuleConfigEntity> configEntities = appModuleConfigDao.getAppModuleConfigListByUserId(userId);
        List<AppModuleConfigModule> configModules = appModuleConfigMapper.mapList0(configEntities);
        return configModules;
    }

    @Override
    public Observable<BaseResultBean> addAppModuleConfigObservable(Long userId, String moduleCode) {

        Observable<BaseResultBean> observable = appModuleConfigDataSource.addAppModuleConfig(userId, moduleCode)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean resultBean) throws Exception {
                        // A null body and any code other than 1 are both routed to
                        // ServerException.throwServerException. An exception thrown inside
                        // doOnNext ends the stream with onError.
                        if(resultBean == null){
                            ServerException.throwServerException(null);
                        }
                        if(resultBean.getCode() != 1){
                            ServerException.throwServerException(resultBean.getMessage());
                        }
                    }
                });
        return observable;
    }

    @Override
    public Observable<BaseResultBean> deleteAppModuleConfigObservable(Long userId, String moduleCode) {

        Observable<BaseResultBean> observable = appModuleConfigDataSource.deleteAppModuleConfig(userId, moduleCode)
                .doOnNext(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(BaseResultBean resultBean) throws Exception {
                        // Same validation as the add variant; the bean is passed on unmodified.
                        if(resultBean == null){
                            ServerException.throwServerException(null);
                        }
                        if(resultBean.getCode() != 1){
                            ServerException.throwServerException(resultBean.getMessage());
                        }
                    }
                });

        return observable;
    }

    @Override
    public Observable<AppModuleListResultModel> listAllAppModuleConfigObservable(final Long userId) {

        // The step order is fixed: validation, then local sync, then mapping. Moving the sync
        // ahead of validation would write a failed response's list into the database.
        Observable<AppModuleListResultModel> observable = appModuleConfigDataSource.listAllAppModuleConfig(userId)
                .doOnNext(new Consumer<AppModuleListResultEntity>() {
                    @Override
                    public void accept(AppModuleListResultEntity resultEntity) throws Exception {
                        if(resultEntity == null){
                            ServerException.throwServerException(null);
                        }
                        if(resultEntity.getCode() != 1){
                            ServerException.throwServerException(resultEntity.getMessage());
                        }
                    }
                })
                .doOnNext(new Consumer<AppModuleListResultEntity>() {
                    @Override
                    public void accept(AppModuleListResultEntity resultEntity) throws Exception {

                        //1.获取本地数据库中的module列表
                        //2.找出相同的记录，把本地记录的排虚顺序赋值个服务器端的记录
                        //3.没有从本地记录的地方，不需要赋值，使用默认的sort_order属性
                        //4.如果两个列表中没有相同的module记录，那么就直接使用服务器端的记录
                        //5.没有找到服务器端的module记录，但是本地记录中有，那么需要清除本地数据库记录

                        List<AppModuleConfigEntity> serverEntityList = resultEntity.getDataList();

                        // Any failure inside this block, whether in reading, deleting or
                        // inserting, is rethrown as WriteDataBaseException with the original
                        // cause. Subscribers therefore see that type on onError rather than the
                        // DAO's own exception.
                        try{
                            List<AppModuleConfigEntity> localEntityList = appModuleConfigDao.getAppModuleConfigListByUserId(userId);
                            if(localEntityList != null && localEntityList.size()>0){
                                if(serverEntityList != null && serverEntityList.size()>0){
                                    // 本地记录和服务器端记录都不为空
                                    for(int i=0; i<serverEntityList.size(); i++){
                                        AppModuleConfigEntity entity = serverEntityList.get(i);
                                        for(int j=0; j<localEntityList.size(); j++){
                                            AppModuleConfigEntity localEntity = localEntityList.get(j);
                                            // The nested scan makes server size times local size
                                            // comparisons, and if the local list holds the same
                                            // code twice, the later entry's sort order wins.
                                            // Example: server A, B, C with local A=5 and C=2 gives
                                            // A=5 and C=2, while B keeps its server value. Local
                                            // codes must be non-null, because equals is called on
                                            // them.
                                            if(localEntity.getAppModuleCode().equals(entity.getAppModuleCode())){
                                                entity.setSortOrder(localEntity.getSortOrder());
                                            }
                                        }
                                    }
                                    // 清除本地记录，下面重新写入服务器端记录，服务器端没有的module不再保留
                                    appModuleConfigDao.deleteAppModuleConfigByUserId(userId);
                                }else {
                                    // 本地记录不为空，服务器端记录为空，服务器端记录清空了，本地记录也需要清空
                                    appModuleConfigDao.deleteAppModuleConfigByUserId(UserInfo.getInstance().getUserInfo().getId());
                                }
                            }else {
                                // 本地记录为空，直接把服务器端的记录插入数据库即可
                                if(serverEntityList != null && serverEntityList.size()>0){
                                    for(int i=0; i<serverEntityList.size(); i++){
                                        AppModuleConfigEntity entity = serverEntityList.get(i);
                                        // Sort order follows position in the server list: for
                                        // server X, Y, Z the values become 0, 1 and 2.
                                        entity.setSortOrder(Long.valueOf(i));
                                    }
                                }
                            }
                            // Reached after every branch above, and writes whatever list the
                            // server returned.
                            appModuleConfigDao.addAppModuleConfigList(serverEntityList);
                        }catch (Exception e){
                            throw new WriteDataBaseException("Save app module list data failed", e);
                        }
                    }
                })
                .map(new Function<AppModuleListResultEntity, AppModuleListResultModel>() {
                    @Override
                    public AppModuleListResultModel apply(AppModuleListResultEntity resultEntity) throws Exception {

                        // Runs only after validation and the local sync both succeed, so a
                        // WriteDataBaseException above means no model is emitted.
                        AppModuleListResultModel resultModel = moduleConfigListResultMapper.map0(resultEntity);

                        return resultModel;
                    }
                });

        return observable;
    }

    @Override
    public BaseResultBean addAppModuleConfig(Long userId, String moduleCode) throws IOException {
        // execute blocks the calling thread until the HTTP exchange finishes, and a network
        // failure surfaces as IOException.
        Call<BaseResultBean> call = appModuleConfigDataSource.addAppModuleConfigCall(userId, moduleCode);
        Response<BaseResultBean> response = call.execute();
        // In Retrofit, body is null for a non-2xx response, and no code check is applied here, so
        // callers must handle both a null result and a failure code.
        BaseResultBean resultBean = response.body();
        return resultBean;
    }

    @Override
    public BaseResultBean deleteAppModuleConfig(Long userId, String moduleCode) throws IOException {
        // Same blocking pattern as addAppModuleConfig, with the same null-body and unchecked-code
        // behaviour.
        Call<BaseResultBean> call = appModuleConfigDataSource.deleteAppModuleConfigCall(userId, moduleCode);
        Response<BaseResultBean> response = call.execute();
        BaseResultBean resultBean = response.body();
        return resultBean;
    }

    @Override
    public AppModuleConfigModule deleteAppModuleConfig(AppModuleConfigModule module) {
        // Deletes by the module's id only and returns the passed object unchanged.
        appModuleConfigDao.deleteAppModuleConfigById(module.getId());
        return module;
    }

    @Override
    public void deleteAppModuleConfig(Long id) {
        appModuleConfigDao.deleteAppModuleConfigById(id);
    }

    @Override
    public void deleteAppModuleConfigByUserId(Long userId) {
        appModuleConfigDao.deleteAppModuleConfigByUserId(userId);
    }

    @Override
    public AppModuleListResultModel listAllAppModuleConfig(Long userId) throws IOException {

        // Blocking counterpart of listAllAppModuleConfigObservable, but with neither the code
        // check nor the local database sync; only the mapping step is shared.
        Call<AppModuleListResultEntity> call = appModuleConfigDataSource.listAllAppModuleConfigCall(userId);
        Response<AppModuleListResultEntity> response = call.execute();
        AppModuleListResultEntity resultEntity = response.body();

        // A non-2xx response yields a null body, which is passed straight to map0.
        AppModuleListResultModel resultModel = moduleConfigListResultMapper.map0(resultEntity);
        return resultModel;
    }

    @Override
    public List<AppModuleConfigModule> listAllAppModuleConfigFromLocal(Long userId) {
        // Same DAO query and mapping as getAppModuleConfigListLocal.
        List<AppModuleConfigEntity> configEntities = appModuleConfigDao.getAppModuleConfigListByUserId(userId);
        List<AppModuleConfigModule> configModules = appModuleConfigMapper.mapList0(configEntities);
        return configModules;
    }

    @Override
    public AppModuleConfigModule getAppModuleConfigByUserIdModuleCode(Long userId, String moduleCode) {

        // Returns the mapper's result for the single row matching both the user and the module
        // code; no remote call is made.
        AppModuleConfigEntity configEntity = appModuleConfigDao.getAppModuleConfigByUserIdModuleCode(userId, moduleCode);
        AppModuleConfigModule configModule = appModuleConfigMapper.map0(configEntity);
        return configModule;
    }
}
