/*
 * Declares to-do configuration storage keyed by user id and name, with add and delete calls for
 * whole lists. Deleting by id, adding one item and the list reads each come as a direct method and
 * an Observable method with the same arguments, so callers can choose a synchronous call or
 * RxJava.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.model.AppToDoConfigModel;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;

import io.reactivex.Observable;

import java.util.List;

public interface IAppToDoConfigReposity extends IBaseRepository {

    void deleteAppToDoConfigByUserIdName(Long userId, String name);

    /**
     * Takes and returns a list of models, unlike the void deletes by user id and name or by id.
     */
    List<AppToDoConfigModel> deleteAppToDoConfigList(List<AppToDoConfigModel> appToDoConfigModels);

    void deleteAppToDoConfigById(Long id);
    Observable<AppToDoConfigModel> deleteAppToDoConfigByIdObservable(Long id);

    AppToDoConfigModel addAppToDoConfigById(AppToDoConfigModel appToDoConfigModel);
    Observable<AppToDoConfigModel> addAppToDoConfigByIdObservable(AppToDoConfigModel appToDoConfigModel);

    List<AppToDoConfigModel> addAppToDoConfigList(List<AppToDoConfigModel> appToDoConfigList);

    AppToDoConfigModel getAppToDoConfigByUserIdName(Long userId, String name);

    List<AppToDoConfigModel> getAppToDoConfigListByUserId(Long userId);
    Observable<List<AppToDoConfigModel>> getAppToDoConfigListByUserIdObservable(Long userId);
    /**
     * Unlike the user-scoped reads, these two methods take no user id.
     */
    List<AppToDoConfigModel> getAllAppToDoConfigList();
    Observable<List<AppToDoConfigModel>> getAllAppToDoConfigListObservable();

}
