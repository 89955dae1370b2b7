/*
 * Maps login record entities to models and back by giving BaseItemMapperNew the two concrete
 * classes it converts between.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.UserLoginRecordEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;

import javax.inject.Inject;

public class UserLoginRecordMapper extends BaseItemMapperNew<UserLoginRecordEntity, UserLoginRecordModel> {

    @Inject
    public UserLoginRecordMapper() {
    }

    /**
     * Entity side of the pair; the runtime Class stands in for T, which erasure removes.
     */
    @Override
    public Class<UserLoginRecordEntity> provideGenericClassT() {
        return UserLoginRecordEntity.class;
    }

    @Override
    public Class<UserLoginRecordModel> provideGenericClassR() {
        return UserLoginRecordModel.class;
    }
}
