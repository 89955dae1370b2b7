/*
 * Adapter row model for the stock and description section. Like the retail-price row, it pairs the
 * publish parameters with a publish info result and carries the inherited position. Android
 * serialises it with writeToParcel and restores it through CREATOR, which calls the protected
 * Parcel constructor.
 */
package com.ralsavan.country.seller.data.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.ProductPublishInfoResultModel;
import com.ralsavan.country.seller.data.model.ProductPublishParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class ProductAdtProductStockDescriptionModel extends BaseAdapterItem implements Parcelable {
    private ProductPublishParamModel productPublishParamModel;
    private ProductPublishInfoResultModel productPublishInfoResultModel;


    public ProductPublishParamModel getProductPublishParamModel() {
        return productPublishParamModel;
    }

    public void setProductPublishParamModel(ProductPublishParamModel productPublishParamModel) {
        this.productPublishParamModel = productPublishParamModel;
    }

    public ProductPublishInfoResultModel getProductPublishInfoResultModel() {
        return productPublishInfoResultModel;
    }

    public void setProductPublishInfoResultModel(ProductPublishInfoResultModel productPublishInfoResultModel) {
        this.productPublishInfoResultModel = productPublishInfoResultModel;
    }


    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both nested models are written with writeParcelable, which records the class name before
        // the data. The position follows them as a plain int.
        dest.writeParcelable(this.productPublishParamModel, flags);
        dest.writeParcelable(this.productPublishInfoResultModel, flags);
        dest.writeInt(this.position);
    }

    public ProductAdtProductStockDescriptionModel() {
    }

    /**
     * Reads back in write order: parameters, info result, position. Reading the position before
     * the models would take model bytes as an int and corrupt every later read.
     */
    protected ProductAdtProductStockDescriptionModel(Parcel in) {
        this.productPublishParamModel = in.readParcelable(ProductPublishParamModel.class.getClassLoader());
        this.productPublishInfoResultModel = in.readParcelable(ProductPublishInfoResultModel.class.getClassLoader());
        this.position = in.readInt();
    }

    public static final Parcelable.Creator<ProductAdtProductStockDescriptionModel> CREATOR = new Parcelable.Creator<ProductAdtProductStockDescriptionModel>() {
        @Override
        public ProductAdtProductStockDescriptionModel createFromParcel(Parcel source) {
            return new ProductAdtProductStockDescriptionModel(source);
        }

        @Override
        public ProductAdtProductStockDescriptionModel[] newArray(int size) {
            return new ProductAdtProductStockDescriptionModel[size];
        }
    };
}
