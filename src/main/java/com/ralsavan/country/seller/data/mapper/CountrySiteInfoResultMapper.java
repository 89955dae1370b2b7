/*
 * Converts a site-info result between its entity and model forms. map0 goes from entity to model
 * and map1 goes back; each copies the code and message fields and hands the data list to a
 * CountrySiteInfoMapper list method.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.CountrySiteInfoResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapper;
import com.ralsavan.country.seller.data.model.CountrySiteInfoResultModel;

import java.util.List;

import javax.inject.Inject;

public class CountrySiteInfoResultMapper extends BaseItemMapper<CountrySiteInfoResultEntity, CountrySiteInfoResultModel> {

    @Inject
    public CountrySiteInfoResultMapper(){

    }

    @Override
    public List<CountrySiteInfoResultModel> mapList0(List<CountrySiteInfoResultEntity> items) {
        return null;
    }

    @Override
    public List<CountrySiteInfoResultEntity> mapList1(List<CountrySiteInfoResultModel> items) {
        return null;
    }

    @Override
    public CountrySiteInfoResultModel map0(CountrySiteInfoResultEntity item) {
        // A new CountrySiteInfoMapper is built on every call rather than injected, so it gets no
        // injected members. The entity's list goes through its mapList0.
        CountrySiteInfoMapper siteInfoMapper = new CountrySiteInfoMapper();

        CountrySiteInfoResultModel resultModel = new CountrySiteInfoResultModel();
        resultModel.setCode(item.getCode());
        resultModel.setMessage(item.getMessage());
        resultModel.setDataList(siteInfoMapper.mapList0(item.getDataList()));

        return resultModel;
    }

    @Override
    public CountrySiteInfoResultEntity map1(CountrySiteInfoResultModel item) {
        // Mirror of map0: the model's list goes back through mapList1 of a fresh mapper.
        CountrySiteInfoMapper siteInfoMapper = new CountrySiteInfoMapper();

        CountrySiteInfoResultEntity entity = new CountrySiteInfoResultEntity();
        entity.setCode(item.getCode());
        entity.setMessage(item.getMessage());
        entity.setDataList(siteInfoMapper.mapList1(item.getDataList()));

        return entity;
    }
}
