/*
 * Adapter row model for one wholesale price tier. It holds a quantity, a price and a sort order,
 * together with the shared publish parameters and the inherited position. The three tier fields
 * are boxed, so each may be null, and writeToParcel and the Parcel constructor carry that null
 * across a Parcel. CREATOR rebuilds instances in the same field order as they were written.
 */
package com.ralsavan.country.seller.data.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.ProductPublishParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class ProductAdtProductWholeSalePriceItemModel extends BaseAdapterItem implements Parcelable {
    private ProductPublishParamModel productPublishParamModel;
    /**
     * Starts at 1 for a row built with the no-argument constructor. A row rebuilt from a Parcel
     * takes whatever was written instead, even null.
     */
    private Integer moqSortOrder = 1;
    private Integer moqNum;
    private Double moqPrice;


    public ProductAdtProductWholeSalePriceItemModel() {
    }

    protected ProductAdtProductWholeSalePriceItemModel(Parcel in) {
        this.productPublishParamModel = in.readParcelable(ProductPublishParamModel.class.getClassLoader());
        // readValue is used rather than readInt because writeValue stores a type tag before each
        // value. A null Integer or Double is written as a null tag and reads back as null, so a
        // moqNum of null stays null instead of becoming 0.
        this.moqSortOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.moqNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.moqPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.position = in.readInt();
    }

    public Integer getMoqSortOrder() {
        return moqSortOrder;
    }

    public void setMoqSortOrder(Integer moqSortOrder) {
        this.moqSortOrder = moqSortOrder;
    }

    public Integer getMoqNum() {
        return moqNum;
    }

    public void setMoqNum(Integer moqNum) {
        this.moqNum = moqNum;
    }

    public Double getMoqPrice() {
        return moqPrice;
    }

    public void setMoqPrice(Double moqPrice) {
        this.moqPrice = moqPrice;
    }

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
        dest.writeParcelable(this.productPublishParamModel, flags);
        dest.writeValue(this.moqSortOrder);
        dest.writeValue(this.moqNum);
        dest.writeValue(this.moqPrice);
        // The position is a primitive int and is written last, after the three boxed values,
        // matching the read order in the Parcel constructor.
        dest.writeInt(this.position);
    }

    public static final Creator<ProductAdtProductWholeSalePriceItemModel> CREATOR = new Creator<ProductAdtProductWholeSalePriceItemModel>() {
        @Override
        public ProductAdtProductWholeSalePriceItemModel createFromParcel(Parcel in) {
            return new ProductAdtProductWholeSalePriceItemModel(in);
        }

        @Override
        public ProductAdtProductWholeSalePriceItemModel[] newArray(int size) {
            return new ProductAdtProductWholeSalePriceItemModel[size];
        }
    };
}
