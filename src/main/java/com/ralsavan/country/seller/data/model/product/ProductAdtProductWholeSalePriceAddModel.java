/*
 * Adapter row model for the control that adds a wholesale price range. It carries only the publish
 * parameters and the inherited position. Parcel support follows the usual pairing of writeToParcel
 * with a protected constructor reached through CREATOR, and both sides must keep the same field
 * order.
 */
package com.ralsavan.country.seller.data.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.ProductPublishParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * Description：商品发布-商品信息-批发价格区间-添加
 */
public class ProductAdtProductWholeSalePriceAddModel extends BaseAdapterItem implements Parcelable {
    private ProductPublishParamModel productPublishParamModel;


    public ProductPublishParamModel getProductPublishParamModel() {
        return productPublishParamModel;
    }

    public void setProductPublishParamModel(ProductPublishParamModel productPublishParamModel) {
        this.productPublishParamModel = productPublishParamModel;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The position is written after the parameters, so the constructor must also read it after
        // them.
        dest.writeParcelable(this.productPublishParamModel, flags);
        dest.writeInt(this.position);
    }

    public ProductAdtProductWholeSalePriceAddModel() {
    }

    /**
     * Called by CREATOR.createFromParcel. Because it is protected, other code outside the package
     * and subclasses builds instances through the no-argument constructor and the setters.
     */
    protected ProductAdtProductWholeSalePriceAddModel(Parcel in) {
        this.productPublishParamModel = in.readParcelable(ProductPublishParamModel.class.getClassLoader());
        this.position = in.readInt();
    }

    public static final Parcelable.Creator<ProductAdtProductWholeSalePriceAddModel> CREATOR = new Parcelable.Creator<ProductAdtProductWholeSalePriceAddModel>() {
        @Override
        public ProductAdtProductWholeSalePriceAddModel createFromParcel(Parcel source) {
            return new ProductAdtProductWholeSalePriceAddModel(source);
        }

        @Override
        public ProductAdtProductWholeSalePriceAddModel[] newArray(int size) {
            return new ProductAdtProductWholeSalePriceAddModel[size];
        }
    };
}
