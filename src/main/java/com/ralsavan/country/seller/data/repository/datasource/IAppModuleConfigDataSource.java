/*
 * Declares listing, adding and deleting app module configurations for a user. Each operation is
 * offered twice, as a Retrofit Call and as an RxJava Observable of the same result type. A Call
 * runs only when the caller executes or enqueues it, and each instance runs once.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.entity.AppModuleListResultEntity;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import retrofit2.Call;

public interface IAppModuleConfigDataSource extends IBaseDataSource {

    Call<AppModuleListResultEntity> listAllAppModuleConfigCall(Long userId);

    Observable<AppModuleListResultEntity> listAllAppModuleConfig(Long userId);

    /**
     * serviceModuleCode names the module. The delete pair below takes the same two arguments.
     */
    Call<BaseResultBean> addAppModuleConfigCall(Long userId, String serviceModuleCode);

    Observable<BaseResultBean> addAppModuleConfig(Long userId, String serviceModuleCode);

    Call<BaseResultBean>  deleteAppModuleConfigCall(Long userId, String serviceModuleCode);

    Observable<BaseResultBean> deleteAppModuleConfig(Long userId, String serviceModuleCode);
}
