/*
 * Carries the editable fields of an order: id, express fee, goods total, initial payment percent
 * and amount, payment agreement, method and origin. It also holds a list of item entries and can
 * be written to and rebuilt from an Android Parcel. The nested item type is Parcelable on its own.
 * The outer writeToParcel passes the whole list to writeTypedList, and the outer Parcel
 * constructor undoes that with createTypedArrayList and the nested CREATOR. Both levels depend on
 * reading fields in exactly the order they were written.
 */
package com.ralsavan.country.seller.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderEditInfoParamEntity implements Parcelable {

    private long id;
    /**
     * The express fee and the initial payment amount are ints, while the goods total is a double,
     * so each is parcelled with a different call and must be read back with the matching one.
     */
    private int expressFee;
    private double goodsTotalAmount;
    /**
     * The percent and the amount are stored separately; nothing in this class keeps one consistent
     * with the other.
     */
    private int initialPaymentPercent;
    private int paymentAgreement;
    private int initialPaymentAmount;
    private int paymentMethod;
    private int orderOrigin;
    /**
     * Null until set. writeTypedList and createTypedArrayList carry a null list through the parcel
     * as null.
     */
    private List<OrderItemsJsonArrayEntity> orderItemsJsonArray;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(int expressFee) {
        this.expressFee = expressFee;
    }

    public double getGoodsTotalAmount() {
        return goodsTotalAmount;
    }

    public void setGoodsTotalAmount(double goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public int getInitialPaymentPercent() {
        return initialPaymentPercent;
    }

    public void setInitialPaymentPercent(int initialPaymentPercent) {
        this.initialPaymentPercent = initialPaymentPercent;
    }

    public int getPaymentAgreement() {
        return paymentAgreement;
    }

    public void setPaymentAgreement(int paymentAgreement) {
        this.paymentAgreement = paymentAgreement;
    }

    public int getInitialPaymentAmount() {
        return initialPaymentAmount;
    }

    public void setInitialPaymentAmount(int initialPaymentAmount) {
        this.initialPaymentAmount = initialPaymentAmount;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public int getOrderOrigin() {
        return orderOrigin;
    }

    public void setOrderOrigin(int orderOrigin) {
        this.orderOrigin = orderOrigin;
    }

    public List<OrderItemsJsonArrayEntity> getOrderItemsJsonArray() {
        return orderItemsJsonArray;
    }

    public void setOrderItemsJsonArray(List<OrderItemsJsonArrayEntity> orderItemsJsonArray) {
        this.orderItemsJsonArray = orderItemsJsonArray;
    }

    /**
     * A static nested class, so it can be created and parcelled without an outer instance; its
     * CREATOR is what the outer Parcel constructor uses to rebuild each list element.
     */
    public static class OrderItemsJsonArrayEntity implements Parcelable {

        private long id;
        private long goodsId;
        private long skuId;
        private String skuName;
        private double subtotalAmount;
        private double goodsPrice;
        private int currGoodsStock;
        private int quantity;
        /**
         * Weight and volume are stored as given; nothing here derives them from quantity.
         */
        private double totalWeight;
        private double totalVolume;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public long getSkuId() {
            return skuId;
        }

        public void setSkuId(long skuId) {
            this.skuId = skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public double getSubtotalAmount() {
            return subtotalAmount;
        }

        public void setSubtotalAmount(double subtotalAmount) {
            this.subtotalAmount = subtotalAmount;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getCurrGoodsStock() {
            return currGoodsStock;
        }

        public void setCurrGoodsStock(int currGoodsStock) {
            this.currGoodsStock = currGoodsStock;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(double totalWeight) {
            this.totalWeight = totalWeight;
        }

        public double getTotalVolume() {
            return totalVolume;
        }

        public void setTotalVolume(double totalVolume) {
            this.totalVolume = totalVolume;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order of these ten writes is the item's parcel layout and must match the reads in
         * the protected constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.goodsId);
            dest.writeLong(this.skuId);
            dest.writeString(this.skuName);
            dest.writeDouble(this.subtotalAmount);
            dest.writeDouble(this.goodsPrice);
            dest.writeInt(this.currGoodsStock);
            dest.writeInt(this.quantity);
            dest.writeDouble(this.totalWeight);
            dest.writeDouble(this.totalVolume);
        }

        /**
         * Starts with zero ids, amounts, stock and quantity, and a null skuName.
         */
        public OrderItemsJsonArrayEntity() {
        }

        /**
         * Reads the ten values in the same order writeToParcel wrote them; swapping two reads of
         * the same type, such as subtotalAmount and goodsPrice, would silently exchange their
         * values.
         */
        protected OrderItemsJsonArrayEntity(Parcel in) {
            this.id = in.readLong();
            this.goodsId = in.readLong();
            this.skuId = in.readLong();
            this.skuName = in.readString();
            this.subtotalAmount = in.readDouble();
            this.goodsPrice = in.readDouble();
            this.currGoodsStock = in.readInt();
            this.quantity = in.readInt();
            this.totalWeight = in.readDouble();
            this.totalVolume = in.readDouble();
        }

        /**
         * Passed to createTypedArrayList by the outer class, so it must keep returning a fully
         * read OrderItemsJsonArrayEntity for each element.
         */
        public static final Creator<OrderItemsJsonArrayEntity> CREATOR = new Creator<OrderItemsJsonArrayEntity>() {
            @Override
            public OrderItemsJsonArrayEntity createFromParcel(Parcel source) {
                return new OrderItemsJsonArrayEntity(source);
            }

            @Override
            public OrderItemsJsonArrayEntity[] newArray(int size) {
                return new OrderItemsJsonArrayEntity[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Scalar fields come first and the list comes last; the Parcel constructor reads them in
        // this same order.
        dest.writeLong(this.id);
        dest.writeInt(this.expressFee);
        dest.writeDouble(this.goodsTotalAmount);
        dest.writeInt(this.initialPaymentPercent);
        dest.writeInt(this.paymentAgreement);
        dest.writeInt(this.initialPaymentAmount);
        dest.writeInt(this.paymentMethod);
        dest.writeInt(this.orderOrigin);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel, without a class name. With two items, the count 2 is followed by each
        // item's ten fields; a null list is written as -1.
        dest.writeTypedList(this.orderItemsJsonArray);
    }

    /**
     * Leaves every number at 0 and the item list null.
     */
    public OrderEditInfoParamEntity() {
    }

    protected OrderEditInfoParamEntity(Parcel in) {
        this.id = in.readLong();
        this.expressFee = in.readInt();
        this.goodsTotalAmount = in.readDouble();
        this.initialPaymentPercent = in.readInt();
        this.paymentAgreement = in.readInt();
        this.initialPaymentAmount = in.readInt();
        this.paymentMethod = in.readInt();
        this.orderOrigin = in.readInt();
        // Reads back the count written by writeTypedList and rebuilds that many items through the
        // nested CREATOR. A count of -1 yields a null list, so callers must handle null as well as
        // an empty list.
        this.orderItemsJsonArray = in.createTypedArrayList(OrderItemsJsonArrayEntity.CREATOR);
    }

    /**
     * Public static final and named CREATOR so the framework can unparcel this type; it delegates
     * to the protected constructor.
     */
    public static final Parcelable.Creator<OrderEditInfoParamEntity> CREATOR = new Parcelable.Creator<OrderEditInfoParamEntity>() {
        @Override
        public OrderEditInfoParamEntity createFromParcel(Parcel source) {
            return new OrderEditInfoParamEntity(source);
        }

        @Override
        public OrderEditInfoParamEntity[] newArray(int size) {
            return new OrderEditInfoParamEntity[size];
        }
    };
}
