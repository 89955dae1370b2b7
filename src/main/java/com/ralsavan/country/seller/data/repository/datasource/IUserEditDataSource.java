/*
 * Declares profile update calls that each return an Observable of BaseResultBean: a general
 * field/value post, plus separate posts for the avatar, for first and last name together, and for
 * country with province.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

public interface IUserEditDataSource extends IBaseDataSource {

    /**
     * field names the attribute to change, and value is a plain Object, so any argument type
     * compiles at this level.
     */
    Observable<BaseResultBean> post(long userId, String field, Object value);

    Observable<BaseResultBean> postAvatar(long userId, String img);

    Observable<BaseResultBean> postFirstNameAndLastName(long userId, String firstName, String lastName);

    Observable<BaseResultBean> postAddress(long userId, Object countryId, Object provinceId);
}
