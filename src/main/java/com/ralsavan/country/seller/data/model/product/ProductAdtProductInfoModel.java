/*
 * Adapter row model for the product-info section. It carries the publish parameters and the
 * inherited position across Android parcels. writeToParcel and the protected Parcel constructor
 * form a pair: the constructor reads fields back in exactly the order they were written. CREATOR
 * is the entry point Android uses to rebuild instances.
 */
package com.ralsavan.country.seller.data.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.ProductPublishParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class ProductAdtProductInfoModel extends BaseAdapterItem implements Parcelable {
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
        // The publish parameters go first and the position last, matching the Parcel constructor.
        // Changing the order on one side only would make the reader take model bytes for the int.
        dest.writeParcelable(this.productPublishParamModel, flags);
        dest.writeInt(this.position);
    }

    public ProductAdtProductInfoModel() {
    }

    protected ProductAdtProductInfoModel(Parcel in) {
        // A null model written by writeParcelable comes back as null here, so the field may be
        // null after unparcelling.
        this.productPublishParamModel = in.readParcelable(ProductPublishParamModel.class.getClassLoader());
        this.position = in.readInt();
    }

    public static final Parcelable.Creator<ProductAdtProductInfoModel> CREATOR = new Parcelable.Creator<ProductAdtProductInfoModel>() {
        @Override
        public ProductAdtProductInfoModel createFromParcel(Parcel source) {
            return new ProductAdtProductInfoModel(source);
        }

        @Override
        public ProductAdtProductInfoModel[] newArray(int size) {
            return new ProductAdtProductInfoModel[size];
        }
    };
}
