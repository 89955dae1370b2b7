/*
 * Declares storage for AppToDoConfigEntity rows, in the same shape as the module config store.
 * Unlike that store, deleting one row by id exists only as an Observable, with no blocking form.
 * Lookups and bulk deletes go by user id, or by user id together with a to-do name.
 */
package com.ralsavan.country.seller.data.db;

import com.ralsavan.country.seller.data.entity.AppToDoConfigEntity;

import io.reactivex.Observable;

import java.util.List;

public interface IAppToDoConfigDao {
    //添加
     AppToDoConfigEntity addAppToDoConfigById(AppToDoConfigEntity entity);

    //添加
    Observable<AppToDoConfigEntity> addAppToDoConfigByIdObservable(AppToDoConfigEntity entity);

    // 添加多个，返回成功的
    List<AppToDoConfigEntity> addAppToDoConfigList(List<AppToDoConfigEntity> list);

    //删除
    Observable<AppToDoConfigEntity> deleteAppToDoConfigByIdObservable(Long id);

    //删除多个，返回成功的
    List<AppToDoConfigEntity> deleteAppToDoConfigList(List<AppToDoConfigEntity> list);

    List<AppToDoConfigEntity> getAllAppToDoConfigList();

    Observable<List<AppToDoConfigEntity>> getAllAppToDoConfigListObservable();

    List<AppToDoConfigEntity> getAppToDoConfigListByUserId(Long userId);

    Observable<List<AppToDoConfigEntity>> getAppToDoConfigListByUserIdObservable(Long userId);

    // 根据用户id和待办事项名字查询
    AppToDoConfigEntity getAppToDoConfigByUserIdName(Long userId,String todoName);

    void deleteAppToDoConfigByUserIdName(Long userId, String todoName);

    // 根据用户登录id, 删除待办事项配置
    void deleteAppToDoConfigByUserIdName(Long userId);


}
