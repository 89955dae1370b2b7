/*
 * Declares address operations that each return an RxJava Observable: marking an address as default
 * for a user, deleting an address by id, and listing a user's addresses.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.model.AddressListResultModel;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

public interface IAddressReposity extends IBaseRepository {
    /**
     * Takes both the address id and the user id, while deleteAddress takes only the id.
     */
    Observable<BaseResultBean> setDefaultAddress(Long id, Long userId);
    Observable<BaseResultBean> deleteAddress(Long id);

    Observable<AddressListResultModel> listAddress(Long userId);
}
