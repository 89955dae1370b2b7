/*
 * Declares app module configuration storage with two call styles: methods that return values
 * directly, and Observable counterparts. The userId and moduleCode pair is used by the lookup and
 * by the add and delete calls that throw IOException, whose Observable variants take the same
 * arguments. Methods that take a model or a list return that same type.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.model.AppModuleConfigModule;
import com.ralsavan.country.seller.data.model.AppModuleListResultModel;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

public interface IAppModuleConfigReposity extends IBaseRepository {

    void deleteAppModuleConfigByUserId(Long userId);

    void deleteAppModuleConfig(Long id);
    /**
     * This overload takes the whole model and returns a model, while the id form above returns
     * nothing.
     */
    AppModuleConfigModule deleteAppModuleConfig(AppModuleConfigModule appModuleConfigModule);

    AppModuleConfigModule addAppModuleConfig(AppModuleConfigModule appModuleConfigModule);

    List<AppModuleConfigModule> addAppModuleConfigList(List<AppModuleConfigModule> list);

    List<AppModuleConfigModule> getAppModuleConfigListLocal(Long userId);

    AppModuleConfigModule getAppModuleConfigByUserIdModuleCode(Long userId, String moduleCode);

    /**
     * Declared to throw IOException, so callers get the result directly and must handle I/O
     * failure. listAllAppModuleConfigObservable takes the same userId and emits the result
     * instead.
     */
    AppModuleListResultModel listAllAppModuleConfig(Long userId) throws IOException;
    Observable<AppModuleListResultModel> listAllAppModuleConfigObservable(Long userId);


    List<AppModuleConfigModule> listAllAppModuleConfigFromLocal(Long userId);


    BaseResultBean deleteAppModuleConfig(Long userId, String moduleCode) throws IOException;

    BaseResultBean addAppModuleConfig(Long userId, String moduleCode) throws IOException;

    Observable<BaseResultBean> addAppModuleConfigObservable(Long userId, String moduleCode);

    Observable<BaseResultBean> deleteAppModuleConfigObservable(Long userId, String moduleCode);

}
