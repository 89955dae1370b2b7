/*
 * Adapter row model for the retail-price section. It holds the editable publish parameters, a
 * publish info result and the inherited position. It is written to and rebuilt from an Android
 * Parcel through writeToParcel, the protected Parcel constructor and CREATOR, which must all agree
 * on field order.
 */
package com.ralsavan.country.seller.data.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.ProductPublishInfoResultModel;
import com.ralsavan.country.seller.data.model.ProductPublishParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class ProductAdtProductRetailPriceModel extends BaseAdapterItem implements Parcelable {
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
     * Returns 0 because no field writes a file descriptor into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written order is parameters, then info result, then position. The Parcel constructor
        // reads the same three in the same order, so any new field must be added at the same place
        // in both.
        dest.writeParcelable(this.productPublishParamModel, flags);
        dest.writeParcelable(this.productPublishInfoResultModel, flags);
        dest.writeInt(this.position);
    }

    public ProductAdtProductRetailPriceModel() {
    }

    protected ProductAdtProductRetailPriceModel(Parcel in) {
        // Each nested model is read with its own class's loader so the Parcel can resolve the
        // concrete type. A null written on the other side comes back as null.
        this.productPublishParamModel = in.readParcelable(ProductPublishParamModel.class.getClassLoader());
        this.productPublishInfoResultModel = in.readParcelable(ProductPublishInfoResultModel.class.getClassLoader());
        this.position = in.readInt();
    }

    public static final Parcelable.Creator<ProductAdtProductRetailPriceModel> CREATOR = new Parcelable.Creator<ProductAdtProductRetailPriceModel>() {
        @Override
        public ProductAdtProductRetailPriceModel createFromParcel(Parcel source) {
            return new ProductAdtProductRetailPriceModel(source);
        }

        @Override
        public ProductAdtProductRetailPriceModel[] newArray(int size) {
            return new ProductAdtProductRetailPriceModel[size];
        }
    };
}
