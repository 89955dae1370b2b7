/*
 * Maps between UserInfoEntity and UserInfoModel by naming the two concrete classes to
 * BaseItemMapperNew; UserLoginResultMapper uses it for its data field.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.UserInfoEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.UserInfoModel;

import javax.inject.Inject;

public class UserInfoMapper extends BaseItemMapperNew<UserInfoEntity, UserInfoModel> {

    @Inject
    public UserInfoMapper() {
    }

    /**
     * A Class object is needed because the type parameter T is erased at runtime.
     */
    @Override
    public Class<UserInfoEntity> provideGenericClassT() {
        return UserInfoEntity.class;
    }

    @Override
    public Class<UserInfoModel> provideGenericClassR() {
        return UserInfoModel.class;
    }

}
