/*
 * Sends the app-module configuration requests (add, delete and list by user) to the mall API in
 * two forms: an RxJava Observable with HttpErrorHandleTransformer applied, and a plain Retrofit
 * Call. Every method follows the same steps on the inherited retrofitCore. It resets it, sets the
 * full base URL, sets the path and puts the body fields, then builds the POST body and hands it to
 * the matching AppModuleService method. All methods share the one retrofitCore field, so these
 * steps for one request must finish before another request starts on the same instance.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.entity.AppModuleListResultEntity;
import com.ralsavan.country.seller.data.repository.datasource.IAppModuleConfigDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.AppModuleService;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Call;

public class AppModuleConfigRmDs extends BaseRemoteDataSource<AppModuleService> implements IAppModuleConfigDataSource {

    /**
     * The empty constructor is the one the factory calls. The RetrofitCore arrives afterwards,
     * when the members injector calls injectDependence.
     */
    @Inject
    public AppModuleConfigRmDs() {
    }

    @Override
    public AppModuleService initService(RetrofitCore retrofitCore) {
        // The Retrofit interface is built with createMallService, as in the other data sources
        // shown here, whatever base URL the request methods later set.
        return retrofitCore.createMallService(AppModuleService.class);
    }

    @Override
    public Observable<BaseResultBean> addAppModuleConfig(Long userId, String appModuleCode) {
        // Reset comes first so that a URL, path or body fields left on the shared retrofitCore by
        // an earlier request are not sent again with this one.
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);

        retrofitCore.setMethod(UrlUtils.startWithSlash("appModuleConfig/add"));

        retrofitCore.putBody("userId", userId);
        // appKey is a fixed string literal that goes into every request body of this class, next
        // to the caller's userId and appModuleCode.
        retrofitCore.putBody("appKey", "YOUR_APP_KEY");
        retrofitCore.putBody("appModuleCode", appModuleCode);

        // buildPostObjectData runs only after all putBody calls, so the built body holds all three
        // fields. Composing HttpErrorHandleTransformer applies its error handling to the stream
        // before any subscriber sees it.
        Observable<BaseResultBean> observable = service.addModule(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());

        return observable;
    }

    @Override
    public Observable<BaseResultBean> deleteAppModuleConfig(Long userId, String appModuleCode) {

        // Delete builds the same body as add (userId, appKey and appModuleCode) and differs only
        // in the path and the service method it calls.
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);

        retrofitCore.setMethod(UrlUtils.startWithSlash("appModuleConfig/delete"));

        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("appKey", "YOUR_APP_KEY");
        retrofitCore.putBody("appModuleCode", appModuleCode);

        Observable<BaseResultBean> observable = service.deleteModule(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());

        return observable;
    }

    @Override
    public Observable<AppModuleListResultEntity> listAllAppModuleConfig(Long userId) {
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);

        retrofitCore.setMethod(UrlUtils.startWithSlash("appModuleConfig/listAllByUserId"));

        // Listing sends only userId and appKey. No module code is put into the body.
        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("appKey", "YOUR_APP_KEY");

        Observable<AppModuleListResultEntity> observable = service.listAll(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<AppModuleListResultEntity>());
        return observable;
    }

    @Override
    public Call<BaseResultBean> addAppModuleConfigCall(Long userId, String appModuleCode) {
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);

        retrofitCore.setMethod(UrlUtils.startWithSlash("appModuleConfig/add"));

        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("appKey", "YOUR_APP_KEY");
        retrofitCore.putBody("appModuleCode", appModuleCode);

        // The body matches addAppModuleConfig, but the Call is returned without
        // HttpErrorHandleTransformer. The caller must execute or enqueue it and handle HTTP errors
        // itself.
        Call<BaseResultBean> call = service.addModuleCall(retrofitCore.buildPostObjectData());
        return call;
    }

    @Override
    public Call<BaseResultBean> deleteAppModuleConfigCall(Long userId, String appModuleCode) {
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);

        retrofitCore.setMethod(UrlUtils.startWithSlash("appModuleConfig/delete"));

        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("appKey", "YOUR_APP_KEY");
        retrofitCore.putBody("appModuleCode", appModuleCode);

        // Same body and path as deleteAppModuleConfig, returned as a raw Call with no error
        // transformer applied.
        Call<BaseResultBean> call = service.deleteModuleCall(retrofitCore.buildPostObjectData());
        return call;
    }

    @Override
    public Call<AppModuleListResultEntity> listAllAppModuleConfigCall(Long userId) {
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);

        retrofitCore.setMethod(UrlUtils.startWithSlash("appModuleConfig/listAllByUserId"));

        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("appKey", "YOUR_APP_KEY");

        // Same body and path as listAllAppModuleConfig, returned as a raw Call that the caller
        // must run.
        Call<AppModuleListResultEntity> call = service.listAllCall(retrofitCore.buildPostObjectData());
        return call;
    }
}
