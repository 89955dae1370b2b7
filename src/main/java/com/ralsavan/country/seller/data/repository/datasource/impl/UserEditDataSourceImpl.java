/*
 * Builds user-profile edit requests against the mall API and returns them as Observables of
 * BaseResultBean. Each public method follows the same order on the shared retrofitCore:
 * initDynamic, reset, set the full URL and the path, put the user id and the fields, then build
 * the payload and send it through service. retrofitCore and service are inherited fields, so all
 * calls share one builder and its state. Every returned stream is composed with a new
 * HttpErrorHandleTransformer.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.repository.datasource.IUserEditDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.UserEditService;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class UserEditDataSourceImpl extends BaseRemoteDataSource<UserEditService> implements IUserEditDataSource {


    @Inject
    public UserEditDataSourceImpl() {
        // The constructor builds its own RetrofitCore and service; the members injector later
        // passes a provided RetrofitCore to injectDependence.
        retrofitCore = new RetrofitCore();
        service = retrofitCore.createMallService(UserEditService.class);
    }

    @Override
    public Observable<BaseResultBean> post(long userid,String key, Object value) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/edit"));
        // The id goes in first, so if key is "id" a second putBody is made under the same name and
        // the builder decides which value stays.
        retrofitCore.putBody("id", userid);
        retrofitCore.putBody(key, value);
        return service.post(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> postFirstNameAndLastName(long userid, String fisrtname, String lastName) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/edit"));
        retrofitCore.putBody("id", userid);
        retrofitCore.putBody("firstName", fisrtname);
        retrofitCore.putBody("lastName", lastName);
        return service.post(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> postAddress(long userid, Object ky, Object value) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/edit"));

        retrofitCore.putBody("id", userid);
        // Both arguments must be Lists and are paired by index: keys ["city","zip"] with values
        // ["A","1"] put city=A and zip=1. A values list shorter than keys throws
        // IndexOutOfBoundsException, and a non-String key throws ClassCastException.
        List keys = (List) ky;
        List values = (List) value;

        for (int i = 0; i < keys.size(); i++) {
            retrofitCore.putBody((String) keys.get(i), values.get(i));
        }


        return service.post(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> postAvatar(long userid, String path) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/upload"));
        retrofitCore.putBody("id", userid);
        // The form field imageFile maps to a one-element list holding path, and this map is handed
        // to buildPostJsonAndFiles to build the multipart body.
        Map<String, List<String>> files = new HashMap();
        List<String> filesList = new ArrayList<>();
        filesList.add(path);
        files.put("imageFile", filesList);

        MultipartBody body = retrofitCore.buildPostJsonAndFiles(files);
        return service.postAvatar(body).compose(new HttpErrorHandleTransformer<>());
    }


    @Override
    public UserEditService initService(RetrofitCore retrofitCore) {
        // Creates the service from the retrofitCore field, not from the parameter.
        return this.retrofitCore.createMallService(UserEditService.class);
    }

}
