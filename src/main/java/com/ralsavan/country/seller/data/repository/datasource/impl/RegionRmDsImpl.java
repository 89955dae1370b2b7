/*
 * Fetches region data from the common API as RxJava Observables. Each request method resets the
 * shared retrofitCore, points it at COMMON_API_URL with a method path, and adds any body fields.
 * It then builds the POST body and passes it, together with an explicitly joined full URL, to the
 * RegionRelatedService proxy, and wraps the result with HttpErrorHandleTransformer. All three
 * methods mutate the same retrofitCore fields, so calls on one instance should not overlap, or one
 * request's URL and body could mix with another's.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.model.DefaultCountryRegionResultBean;
import com.ralsavan.country.seller.data.model.ParseMultiCountryRegionBean;
import com.ralsavan.country.seller.data.repository.datasource.IRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.RegionRelatedService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RegionRmDsImpl extends BaseRemoteDataSource<RegionRelatedService> implements IRegionDataSource{

    /**
     * Builds its own RetrofitCore and service, so the object can issue requests even before member
     * injection. RegionRmDsImpl_Factory still passes the new object through
     * RegionRmDsImpl_MembersInjector, which calls injectDependence on it.
     */
    @Inject
    public RegionRmDsImpl(){
        retrofitCore = new RetrofitCore();
        service = retrofitCore.createMallService(RegionRelatedService.class);
    }

    public RegionRmDsImpl(int test){
        retrofitCore = new RetrofitCore();
        service = retrofitCore.createMallService(RegionRelatedService.class);
        initDynamic();
    }

    @Override
    public Observable<ParseMultiCountryRegionBean> getAllSubRegionListData(long parentId) {
        // Reset comes before setting URL, method and body, so this request starts from the core's
        // reset state rather than from whatever the previous call on the shared core left behind.
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.COMMON_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("region/listAllSubNodes"));

        retrofitCore.putBody("parentId", parentId);

        // The base URL and the slash-normalised path are joined a second time here, because the
        // service method takes the full URL as its own argument in addition to the built body.
        String url = APIConstants.COMMON_API_URL + UrlUtils.startWithSlash("region/listAllSubNodes");
        return service
                .getAllSubRegionListData(url, retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<ParseMultiCountryRegionBean>());

    }

    @Override
    public Observable<DefaultCountryRegionResultBean> getKenyaDefaultRegionInfo() {
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.COMMON_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("region/getKECountryInfo"));

        // No body fields are added, so the posted body holds only what buildPostObjectData
        // produces from the reset core.
        String url = APIConstants.COMMON_API_URL + UrlUtils.startWithSlash("region/getKECountryInfo");


        return service
                .getKenyaDefaultRegionInfo(url, retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<DefaultCountryRegionResultBean>());

    }

    @Override
    public Observable<DefaultCountryRegionResultBean> getDefaultCountryRegionInfo(String countryCode) {
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.COMMON_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("region/getCountryInfo"));

        // countryCode is put into the body as given; this method does not check for null or empty
        // values.
        retrofitCore.putBody("countryCode", countryCode);

        String url = APIConstants.COMMON_API_URL + UrlUtils.startWithSlash("region/getCountryInfo");
        return service
                .getDefaultCountryRegionInfo(url, retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<DefaultCountryRegionResultBean>());
    }


    /**
     * Creates the service proxy from a supplied RetrofitCore with createMallService, the same call
     * both constructors make directly on their own core.
     */
    @Override
    public RegionRelatedService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createMallService(RegionRelatedService.class);
    }
}
