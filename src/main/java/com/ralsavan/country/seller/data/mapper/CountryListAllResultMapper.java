/*
 * Converts the all-countries list result between entity and model by hand: map0 and map1 copy code
 * and message, then convert the nested data list with a RegionInfoMapper in the matching
 * direction.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.CountryListAllResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapper;
import com.ralsavan.country.seller.data.model.CountryListAllResultModel;

import java.util.List;

import javax.inject.Inject;

public class CountryListAllResultMapper extends BaseItemMapper<CountryListAllResultEntity, CountryListAllResultModel> {

    @Inject
    public CountryListAllResultMapper() {
    }

    @Override
    public CountryListAllResultModel map0(CountryListAllResultEntity item) {
        // A new RegionInfoMapper is made on each call rather than injected; item must be non-null
        // because its getters are called directly.
        RegionInfoMapper regionInfoMapper = new RegionInfoMapper();
        CountryListAllResultModel m = new CountryListAllResultModel();
        m.setCode(item.getCode());
        m.setMessage(item.getMessage());
        m.setDataList(regionInfoMapper.mapList0(item.getDataList()));
        return m;
    }

    @Override
    public CountryListAllResultEntity map1(CountryListAllResultModel item) {
        RegionInfoMapper regionInfoMapper = new RegionInfoMapper();
        CountryListAllResultEntity e = new CountryListAllResultEntity();
        e.setCode(item.getCode());
        e.setMessage(item.getMessage());
        // mapList1 is the reverse of the mapList0 call in map0, so converting a model back yields
        // an entity with the same code and message.
        e.setDataList(regionInfoMapper.mapList1(item.getDataList()));
        return e;
    }

    @Override
    public List<CountryListAllResultModel> mapList0(List<CountryListAllResultEntity> items) {
        return null;
    }

    @Override
    public List<CountryListAllResultEntity> mapList1(List<CountryListAllResultModel> items) {
        return null;
    }
}
