/*
 * Implements the address remote calls against the mall API. Every method runs the same sequence on
 * the one RetrofitCore held by the object: reset it, point it at APIConstants.MALL_API_URL, set
 * the endpoint path, put the body entries, build the POST data with buildPostObjectData, pass that
 * data to the matching AddressService method, and compose HttpErrorHandleTransformer onto the
 * result. Because all requests are assembled in that shared core, one call's builder steps must
 * finish before another call begins with its reset. Adding and editing apply the same
 * optional-field rules and differ only in path and service method.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import android.text.TextUtils;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.entity.AddressListResultEntity;
import com.ralsavan.country.seller.data.model.AddressAddPostBean;
import com.ralsavan.country.seller.data.model.AddressToEditResultBean;
import com.ralsavan.country.seller.data.model.PickupAddressListResultBean;
import com.ralsavan.country.seller.data.repository.datasource.IAddressRemoteDataSrouce;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.AddressService;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The service type is AddressService. The retrofitCore and service fields and injectDependence are
 * inherited from BaseRemoteDataSource.
 */
public class AddressRmDsImpl extends BaseRemoteDataSource<AddressService> implements IAddressRemoteDataSrouce {

    /**
     * Empty constructor for Dagger. The members injector fills the fields afterwards, so they are
     * null right after construction.
     */
    @Inject
    public AddressRmDsImpl() {
    }

    /**
     * The argument is ignored. Because injectDependence stores the injected core first and calls
     * this method second, the assignment below overwrites that core, and later requests go through
     * the core created here.
     */
    @Override
    public AddressService initService(RetrofitCore retrofitCore) {
        // uses its own RetrofitCore instead of the injected one
        this.retrofitCore = new RetrofitCore();
        // The service comes from the new core's createMallService, so service and retrofitCore
        // belong to the same core instance.
        return this.retrofitCore.createMallService(AddressService.class);
    }

    @Override
    public Observable<AddressListResultEntity> listAddress(Long userId) {
        // Builds the service if injection has not happened. This works even while retrofitCore is
        // null, because initService ignores its argument.
        initDynamic();
        // Reset runs before any setter because the same core object still holds the previous
        // request's URL, path and body.
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        // Paths are written without a leading slash and passed through UrlUtils.startWithSlash, as
        // in the other methods.
        retrofitCore.setMethod(UrlUtils.startWithSlash("address/myAddressList"));
        // userId is a boxed Long and is put as given, without a null check.
        retrofitCore.putBody("userId",userId);
        // Callers receive the service Observable with HttpErrorHandleTransformer already composed
        // onto it.
        return service.listAddress(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> setDefaultAddress(Long id, Long userId) {
        // Unlike the other methods, this one does not call initDynamic first, so service must
        // already be set, either by injection or by an earlier call that ran initDynamic.
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("address/setIsDefault"));
        retrofitCore.putBody("id",id);
        retrofitCore.putBody("userId",userId);
        return service.setDefaultAddress(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> deleteAddress(Long id) {
        // Only the address id goes into the body; no userId is sent for deletion.
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("address/delAddress"));
        retrofitCore.putBody("id",id);
        return service.deleteAddress(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> addNewAddressData(AddressAddPostBean apb) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("address/addAddress"));
        // Numeric ids count as absent unless they are above zero. For example, an id of 0 leaves
        // the id key out entirely, while an id of 12 sends id=12.
        if (apb.getId()>0L){
            retrofitCore.putBody("id",apb.getId());
        }
        if (apb.getUserId()>0L){
            retrofitCore.putBody("userId",apb.getUserId());
        }
        // Strings are added only when TextUtils.isEmpty is false, so null and zero-length values
        // are left out, while a single space is still sent.
        if (!TextUtils.isEmpty(apb.getUserName())){
            retrofitCore.putBody("userName",apb.getUserName());
        }
        if (!TextUtils.isEmpty(apb.getAddress2())){
            retrofitCore.putBody("address2",apb.getAddress2());
        }
        if (!TextUtils.isEmpty(apb.getConsignee())){
            retrofitCore.putBody("consignee",apb.getConsignee());
        }
        if (!TextUtils.isEmpty(apb.getEmail())){
            retrofitCore.putBody("email",apb.getEmail());
        }
        // countryId, provinceId, cityId and districtId follow the same above-zero rule, so a
        // negative id is dropped just as zero is.
        if (apb.getCountryId()>0L){
            retrofitCore.putBody("countryId",apb.getCountryId());
        }
        if (!TextUtils.isEmpty(apb.getCountryName())){
            retrofitCore.putBody("countryName",apb.getCountryName());
        }
        if (apb.getProvinceId() > 0L){
            retrofitCore.putBody("provinceId",apb.getProvinceId());
        }
        if (!TextUtils.isEmpty(apb.getProvinceName())){
            retrofitCore.putBody("provinceName",apb.getProvinceName());
        }
        if (apb.getCityId()>0L){
            retrofitCore.putBody("cityId",apb.getCityId());
        }
        if (!TextUtils.isEmpty(apb.getCityName())){
            retrofitCore.putBody("cityName",apb.getCityName());
        }
        if (apb.getDistrictId()>0L){
            retrofitCore.putBody("districtId",apb.getDistrictId());
        }
        if (!TextUtils.isEmpty(apb.getDistrictName())){
            retrofitCore.putBody("districtName",apb.getDistrictName());
        }
        if (!TextUtils.isEmpty(apb.getAddress())){
            retrofitCore.putBody("address",apb.getAddress());
        }
        if (!TextUtils.isEmpty(apb.getPostCode())){
            retrofitCore.putBody("postCode",apb.getPostCode());
        }
        if (!TextUtils.isEmpty(apb.getPhonePrefix())){
            retrofitCore.putBody("phonePrefix",apb.getPhonePrefix());
        }
        if (!TextUtils.isEmpty(apb.getPhoneArea())){
            retrofitCore.putBody("phoneArea",apb.getPhoneArea());
        }
        if (!TextUtils.isEmpty(apb.getPhoneNo())){
            retrofitCore.putBody("phoneNo",apb.getPhoneNo());
        }
        if (!TextUtils.isEmpty(apb.getMobile())){
            retrofitCore.putBody("mobile",apb.getMobile());
        }
        if (!TextUtils.isEmpty(apb.getMobilePrefix())){
            retrofitCore.putBody("mobilePrefix",apb.getMobilePrefix());
        }
        if (!TextUtils.isEmpty(apb.getSignBuilding())){
            retrofitCore.putBody("signBuilding",apb.getSignBuilding());
        }
        if (!TextUtils.isEmpty(apb.getBestReceiveTime())){
            retrofitCore.putBody("bestReceiveTime",apb.getBestReceiveTime());
        }
        // A bean whose ids are all 0 and whose strings are all null or zero-length produces a
        // request with none of these keys.
        return service.addNewAddressData(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }

    /**
     * Builds the same body as addNewAddressData.
     */
    @Override
    public Observable<BaseResultBean> editAddress(AddressAddPostBean addressAddPostBean) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        // Only the path and the service method differ from addNewAddressData. The id filter still
        // drops a non-positive id, so an edit with id 0 reaches the server without an id.
        retrofitCore.setMethod(UrlUtils.startWithSlash("address/edit"));
        if (addressAddPostBean.getId()>0L){
            retrofitCore.putBody("id",addressAddPostBean.getId());
        }
        if (addressAddPostBean.getUserId()>0L){
            retrofitCore.putBody("userId",addressAddPostBean.getUserId());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getUserName())){
            retrofitCore.putBody("userName",addressAddPostBean.getUserName());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getAddress2())){
            retrofitCore.putBody("address2",addressAddPostBean.getAddress2());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getConsignee())){
            retrofitCore.putBody("consignee",addressAddPostBean.getConsignee());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getEmail())){
            retrofitCore.putBody("email",addressAddPostBean.getEmail());
        }
        if (addressAddPostBean.getCountryId()>0L){
            retrofitCore.putBody("countryId",addressAddPostBean.getCountryId());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getCountryName())){
            retrofitCore.putBody("countryName",addressAddPostBean.getCountryName());
        }
        if (addressAddPostBean.getProvinceId() > 0L){
            retrofitCore.putBody("provinceId",addressAddPostBean.getProvinceId());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getProvinceName())){
            retrofitCore.putBody("provinceName",addressAddPostBean.getProvinceName());
        }
        if (addressAddPostBean.getCityId()>0L){
            retrofitCore.putBody("cityId",addressAddPostBean.getCityId());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getCityName())){
            retrofitCore.putBody("cityName",addressAddPostBean.getCityName());
        }
        if (addressAddPostBean.getDistrictId()>0L){
            retrofitCore.putBody("districtId",addressAddPostBean.getDistrictId());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getDistrictName())){
            retrofitCore.putBody("districtName",addressAddPostBean.getDistrictName());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getAddress())){
            retrofitCore.putBody("address",addressAddPostBean.getAddress());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getPostCode())){
            retrofitCore.putBody("postCode",addressAddPostBean.getPostCode());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getPhonePrefix())){
            retrofitCore.putBody("phonePrefix",addressAddPostBean.getPhonePrefix());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getPhoneArea())){
            retrofitCore.putBody("phoneArea",addressAddPostBean.getPhoneArea());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getPhoneNo())){
            retrofitCore.putBody("phoneNo",addressAddPostBean.getPhoneNo());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getMobile())){
            retrofitCore.putBody("mobile",addressAddPostBean.getMobile());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getMobilePrefix())){
            retrofitCore.putBody("mobilePrefix",addressAddPostBean.getMobilePrefix());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getSignBuilding())){
            retrofitCore.putBody("signBuilding",addressAddPostBean.getSignBuilding());
        }
        if (!TextUtils.isEmpty(addressAddPostBean.getBestReceiveTime())){
            retrofitCore.putBody("bestReceiveTime",addressAddPostBean.getBestReceiveTime());
        }
        return service.editAddress(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<PickupAddressListResultBean> getSelfPickAddress(Long supplierUserId) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("order/findPickupPlaceList"));
        // The body is keyed by supplierUserId rather than userId, and the request goes to an order
        // path instead of an address path.
        retrofitCore.putBody("supplierUserId",supplierUserId);
        return service.getSelfPickAddress(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<AddressToEditResultBean> toEditAddress(long id, long userId) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("address/toEdit"));
        // With primitive long parameters, id and userId are always sent, including 0, unlike the
        // above-zero filtering in add and edit.
        retrofitCore.putBody("id",id);
        retrofitCore.putBody("userId",userId);
        return service.toEditaddress(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }


}
