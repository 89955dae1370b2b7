/*
 * Declares storage for AppModuleConfigEntity rows keyed by Long ids and user ids. It covers adding
 * and deleting one or several rows, listing all rows or one user's rows, a lookup by user id and
 * module code, and removing a user's whole set. Single add, single delete and both list reads come
 * in a blocking form and an RxJava Observable twin, and the remaining methods are blocking only.
 */
package com.ralsavan.country.seller.data.db;

import com.ralsavan.country.seller.data.entity.AppModuleConfigEntity;

import io.reactivex.Observable;

import java.util.List;

public interface IAppModuleConfigDao {
    //添加
     AppModuleConfigEntity addAppModuleConfigById(AppModuleConfigEntity entity);

    //添加
    Observable<AppModuleConfigEntity> addAppModuleConfigByIdObservable(AppModuleConfigEntity entity);

    // 添加多个，返回成功的
    List<AppModuleConfigEntity> addAppModuleConfigList(List<AppModuleConfigEntity> list);

    //删除
     AppModuleConfigEntity deleteAppModuleConfigById(Long id);

    //删除
    Observable<AppModuleConfigEntity> deleteAppModuleConfigByIdObservable(Long id);

    //删除多个，返回成功的
    List<AppModuleConfigEntity> deleteAppModuleConfigList(List<AppModuleConfigEntity> list);

    /**
     * Takes no user id, so unlike the by-user query it cannot narrow the result to one user.
     */
    List<AppModuleConfigEntity> getAllAppModuleConfigList();

    Observable<List<AppModuleConfigEntity>> getAllAppModuleConfigListObservable();

    List<AppModuleConfigEntity> getAppModuleConfigListByUserId(Long userId);

    Observable<List<AppModuleConfigEntity>> getAppModuleConfigListByUserIdObservable(Long userId);

    // 根据用户登录id, 和模块编号查询
    AppModuleConfigEntity getAppModuleConfigByUserIdModuleCode(Long userId, String moduleCode);

    // 根据用户登录id, 删除功能列表配置
    void deleteAppModuleConfigByUserId(Long userId);


}
