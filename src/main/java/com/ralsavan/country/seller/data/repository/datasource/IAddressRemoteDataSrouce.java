/*
 * Declares the remote address operations for a user: listing addresses, choosing a default,
 * deleting, adding, loading data for the edit screen, saving edits, and fetching pickup addresses.
 * Each call returns an RxJava Observable, so the result and any error reach the caller through its
 * subscriber. The write calls yield a BaseResultBean rather than an updated list.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.entity.AddressListResultEntity;
import com.ralsavan.country.seller.data.model.AddressAddPostBean;
import com.ralsavan.country.seller.data.model.AddressToEditResultBean;
import com.ralsavan.country.seller.data.model.PickupAddressListResultBean;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

/**
 * Extends IBaseDataSource. Id parameters are boxed Long values, so null can be passed. The
 * exception is toEditAddress, which takes primitive long ids.
 */
public interface IAddressRemoteDataSrouce extends IBaseDataSource {

    /**
     * 查询用户地址
     *
     * @param userId
     * @return
     */
    Observable<AddressListResultEntity> listAddress(Long userId);

    /**
     * 设置默认地址
     *
     * @param userId
     * @param adressId
     * @return
     */
    Observable<BaseResultBean> setDefaultAddress(Long userId, Long adressId);

    /**
     * 根据ID删除地址
     *
     * @param adressId
     * @return
     */
    Observable<BaseResultBean> deleteAddress(Long adressId);

    /**
     * 添加地址
     *
     * @param addAddressParam
     * @return
     */
    Observable<BaseResultBean> addNewAddressData(AddressAddPostBean addAddressParam);

    /**
     * 获取编辑界面数据
     *
     * @param addressId
     * @param userId
     * @return
     */
    Observable<AddressToEditResultBean> toEditAddress(long addressId, long userId);

    /**
     * Takes the same AddressAddPostBean as addNewAddressData, while the data for the edit screen
     * comes back from toEditAddress as a separate AddressToEditResultBean.
     */
    Observable<BaseResultBean> editAddress(AddressAddPostBean addAddressParam);

    /**
     * 获取自取地址
     *
     * @param userId
     * @return
     */
    Observable<PickupAddressListResultBean> getSelfPickAddress(Long userId);

}
