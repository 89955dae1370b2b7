/*
 * Builds a RegisterOriginResultModel from its entity. Code and message are copied, and the data
 * list goes through RegisterOriginInfoMapper.mapList0. Only this direction is written; map1 and
 * the two list methods return null.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.RegisterOriginResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapper;
import com.ralsavan.country.seller.data.model.RegisterOriginResultModel;

import java.util.List;

public class RegisterOriginInfoResultMapper extends BaseItemMapper<RegisterOriginResultEntity, RegisterOriginResultModel> {
    @Override
    public RegisterOriginResultModel map0(RegisterOriginResultEntity such) {
        RegisterOriginInfoMapper registerOriginInfoMapper = new RegisterOriginInfoMapper();
        RegisterOriginResultModel to = new RegisterOriginResultModel();
        to.setCode(such.getCode());
        to.setMessage(such.getMessage());
        // No null guard is needed because mapList0 turns a null data list into an empty list
        // before it reaches setData.
        to.setData(registerOriginInfoMapper.mapList0(such.getData()));
        return to;
    }

    @Override
    public RegisterOriginResultEntity map1(RegisterOriginResultModel such) {
        return null;
    }

    @Override
    public List<RegisterOriginResultModel> mapList0(List<RegisterOriginResultEntity> such) {
        return null;
    }

    @Override
    public List<RegisterOriginResultEntity> mapList1(List<RegisterOriginResultModel> such) {
        return null;
    }
}
