/*
 * Converts a login result between entity and model form. Message and code are copied directly, the
 * nested user data is delegated to UserInfoMapper and the company part to UserCompanyInfoMapper.
 * map0 goes from entity to model and map1 mirrors it from model to entity, each building a new
 * result object.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.UserLoginResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapper;
import com.ralsavan.country.seller.data.model.UserLoginResultModel;

import java.util.List;

import javax.inject.Inject;

public class UserLoginResultMapper extends BaseItemMapper<UserLoginResultEntity, UserLoginResultModel> {

    @Inject
    public UserLoginResultMapper() {
    }

    /**
     * item must be non-null, since its getters are called without a check; nested values go
     * straight to the sub-mappers, which decide how a null data or company field is handled.
     */
    @Override
    public UserLoginResultModel map0(UserLoginResultEntity item) {
        UserLoginResultModel userLoginResultModel = new UserLoginResultModel();
        UserInfoMapper userInfoMapper = new UserInfoMapper();
        UserCompanyInfoMapper userCompanyInfoMapper = new UserCompanyInfoMapper();

        userLoginResultModel.setMessage(item.getMessage());
        userLoginResultModel.setCode(item.getCode());
        userLoginResultModel.setData(userInfoMapper.map0(item.getData()));
        userLoginResultModel.setCompany(userCompanyInfoMapper.map0(item.getCompany()));
        return userLoginResultModel;
    }

    /**
     * Copies the same fields as map0 in the reverse direction, so a field added to the result
     * types must be copied in both methods to survive a round trip.
     */
    @Override
    public UserLoginResultEntity map1(UserLoginResultModel item) {
        UserLoginResultEntity userLoginResultEntity = new UserLoginResultEntity();
        UserInfoMapper userInfoMapper = new UserInfoMapper();
        UserCompanyInfoMapper userCompanyInfoMapper = new UserCompanyInfoMapper();

        userLoginResultEntity.setMessage(item.getMessage());
        userLoginResultEntity.setCode(item.getCode());
        userLoginResultEntity.setData(userInfoMapper.map1(item.getData()));
        userLoginResultEntity.setCompany(userCompanyInfoMapper.map1(item.getCompany()));
        return userLoginResultEntity;
    }

    @Override
    public List<UserLoginResultModel> mapList0(List<UserLoginResultEntity> items) {
        return null;
    }

    @Override
    public List<UserLoginResultEntity> mapList1(List<UserLoginResultModel> items) {
        return null;
    }
}
