/*
 * Holds a StoreCreateParamModel for the basic-information item of store creation, with only a
 * getter and setter and no logic of its own.
 */
package com.ralsavan.country.seller.data.model.store;

import com.ralsavan.country.seller.data.model.StoreCreateParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * Description:
 * 商家基本信息
 */
public class StoreBasesInfoModel extends BaseAdapterItem{

    private StoreCreateParamModel storeCreateParamModel;

    public StoreCreateParamModel getStoreCreateParamModel() {
        return storeCreateParamModel;
    }

    public void setStoreCreateParamModel(StoreCreateParamModel storeCreateParamModel) {
        this.storeCreateParamModel = storeCreateParamModel;
    }
}
