/*
 * Converts a warehouse list entry, WarehouseListResultBean.DataListBean, into the warehouse entry
 * type nested in StoreEditInfoResultModel and back, by naming both nested classes to
 * BaseItemMapperNew.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.StoreEditInfoResultModel;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;

public class WarehouseBeanMapper extends BaseItemMapperNew<WarehouseListResultBean.DataListBean,
        StoreEditInfoResultModel.WarehousesBean> {

    @Override
    public Class<WarehouseListResultBean.DataListBean> provideGenericClassT() {
        return WarehouseListResultBean.DataListBean.class;
    }

    @Override
    public Class<StoreEditInfoResultModel.WarehousesBean> provideGenericClassR() {
        return StoreEditInfoResultModel.WarehousesBean.class;
    }
}
