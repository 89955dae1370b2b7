/*
 * Holds the state of the store avatar item during store creation: the StoreCreateParamModel and a
 * flag for whether the selected image is shown.
 */
package com.ralsavan.country.seller.data.model.store;

import com.ralsavan.country.seller.data.model.StoreCreateParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * Description:
 * 商家头像
 */
public class StoreCreateImageSelectionModel extends BaseAdapterItem{

    /**
     * Boxed Boolean starting at false; passing null to setShowSelectedImage makes the getter
     * return null, and unboxing that in a condition throws NullPointerException.
     */
    private Boolean isShowSelectedImage = false;
    private StoreCreateParamModel storeCreateParamModel;

    public Boolean getShowSelectedImage() {
        return isShowSelectedImage;
    }

    public void setShowSelectedImage(Boolean showSelectedImage) {
        isShowSelectedImage = showSelectedImage;
    }

    public StoreCreateParamModel getStoreCreateParamModel() {
        return storeCreateParamModel;
    }

    public void setStoreCreateParamModel(StoreCreateParamModel storeCreateParamModel) {
        this.storeCreateParamModel = storeCreateParamModel;
    }
}
