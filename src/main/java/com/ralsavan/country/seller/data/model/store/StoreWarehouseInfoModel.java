/*
 * Holds a StoreCreateParamModel for the shipping-warehouse address item of store creation, with
 * only a getter and setter and no logic of its own.
 */
package com.ralsavan.country.seller.data.model.store;

import com.ralsavan.country.seller.data.model.StoreCreateParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * Description:发货仓库地址
 */
public class StoreWarehouseInfoModel extends BaseAdapterItem{

    private StoreCreateParamModel storeCreateParamModel;

    public StoreCreateParamModel getStoreCreateParamModel() {
        return storeCreateParamModel;
    }

    public void setStoreCreateParamModel(StoreCreateParamModel storeCreateParamModel) {
        this.storeCreateParamModel = storeCreateParamModel;
    }
}
