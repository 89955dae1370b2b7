/*
 * Converts between UserQueryInfoEntity and UserQueryInfoModel through BaseItemMapperNew, supplying
 * only the two class tokens that the type parameters T and R stand for.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.UserQueryInfoEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.UserQueryInfoModel;

import javax.inject.Inject;

public class UserQueryInfoMapper extends BaseItemMapperNew<UserQueryInfoEntity, UserQueryInfoModel> {

    @Inject
    public UserQueryInfoMapper() {
    }

    /**
     * Returned as a Class object because erasure drops T at runtime.
     */
    @Override
    public Class<UserQueryInfoEntity> provideGenericClassT() {
        return UserQueryInfoEntity.class;
    }

    @Override
    public Class<UserQueryInfoModel> provideGenericClassR() {
        return UserQueryInfoModel.class;
    }
}
