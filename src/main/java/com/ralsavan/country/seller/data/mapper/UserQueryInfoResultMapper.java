/*
 * Maps the query-info result entity to its model and back by declaring both concrete types to
 * BaseItemMapperNew, with no conversion logic of its own.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.UserQueryInfoResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.UserQueryInfoResultModel;

import javax.inject.Inject;

public class UserQueryInfoResultMapper extends BaseItemMapperNew<UserQueryInfoResultEntity, UserQueryInfoResultModel> {

    @Inject
    public UserQueryInfoResultMapper() {
    }

    @Override
    public Class<UserQueryInfoResultEntity> provideGenericClassT() {
        return UserQueryInfoResultEntity.class;
    }

    /**
     * Model side of the pair, the R type parameter, made available as a runtime Class.
     */
    @Override
    public Class<UserQueryInfoResultModel> provideGenericClassR() {
        return UserQueryInfoResultModel.class;
    }
}
