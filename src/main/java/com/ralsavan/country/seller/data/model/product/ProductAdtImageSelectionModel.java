/*
 * Adapter row model for image selection. It holds a flag for whether the selected image is
 * displayed and a reference to the publish parameters the row works on.
 */
package com.ralsavan.country.seller.data.model.product;

import com.ralsavan.country.seller.data.model.ProductPublishParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class ProductAdtImageSelectionModel extends BaseAdapterItem {
    /**
     * Starts false, but the setter takes a boxed Boolean, so it may store null. Callers that unbox
     * the getter's result must handle that case.
     */
    private Boolean isShowSelectedImage = false;
    private ProductPublishParamModel productPublishParamModel;

    public Boolean getShowSelectedImage() {
        return isShowSelectedImage;
    }

    public void setShowSelectedImage(Boolean showSelectedImage) {
        isShowSelectedImage = showSelectedImage;
    }

    public ProductPublishParamModel getProductPublishParamModel() {
        return productPublishParamModel;
    }

    public void setProductPublishParamModel(ProductPublishParamModel productPublishParamModel) {
        this.productPublishParamModel = productPublishParamModel;
    }
}
