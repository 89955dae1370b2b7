/*
 * Converts address list results between entity and model form in both directions, for single
 * objects and for lists, by handing every conversion to GsonUtils along with the target class.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.AddressListResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapper;
import com.ralsavan.country.seller.data.model.AddressListResultModel;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;

import java.util.List;

import javax.inject.Inject;

public class AddressResultMapper extends BaseItemMapper<AddressListResultEntity, AddressListResultModel> {

    @Inject
    public AddressResultMapper() {
    }

    @Override
    public AddressListResultModel map0(AddressListResultEntity item) {
        // The second argument is the class of the returned type; swapping the two classes here and
        // in map1 would produce the wrong direction.
        return GsonUtils.objectTranform(item, AddressListResultModel.class);
    }

    @Override
    public AddressListResultEntity map1(AddressListResultModel item) {
        return GsonUtils.objectTranform(item, AddressListResultEntity.class);
    }

    @Override
    public List<AddressListResultModel> mapList0(List<AddressListResultEntity> items) {
        // List conversions use the helper's list variant rather than calling map0 on each element.
        return GsonUtils.objectListTranform(items, AddressListResultModel.class);
    }

    @Override
    public List<AddressListResultEntity> mapList1(List<AddressListResultModel> items) {
        return GsonUtils.objectListTranform(items, AddressListResultEntity.class);
    }
}
