/*
 * Builds a RegisterActivityResultModel from its entity by copying code and message and converting
 * the data list through RegisterActivityInfoMapper. Only the entity-to-model direction is written;
 * map1 and both list methods return null for every input.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.RegisterActivityResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapper;
import com.ralsavan.country.seller.data.model.RegisterActivityResultModel;

import java.util.List;

public class RegisterActivityInfoResultMapper extends BaseItemMapper<RegisterActivityResultEntity, RegisterActivityResultModel> {
    @Override
    public RegisterActivityResultModel map0(RegisterActivityResultEntity such) {
        // A new item mapper is created on each call rather than kept in a field.
        RegisterActivityInfoMapper registerActivityInfoMapper = new RegisterActivityInfoMapper();
        RegisterActivityResultModel to = new RegisterActivityResultModel();
        to.setCode(such.getCode());
        to.setMessage(such.getMessage());
        // mapList0 has no null guard, so a null data list from the entity is passed on as null.
        to.setData(such.getData() == null ? null : registerActivityInfoMapper.mapList0(such.getData()));
        return to;
    }

    @Override
    public RegisterActivityResultEntity map1(RegisterActivityResultModel such) {
        // Model-to-entity conversion is not provided here, so callers always get null back from
        // this method.
        return null;
    }

    @Override
    public List<RegisterActivityResultModel> mapList0(List<RegisterActivityResultEntity> such) {
        return null;
    }

    @Override
    public List<RegisterActivityResultEntity> mapList1(List<RegisterActivityResultModel> such) {
        return null;
    }
}
