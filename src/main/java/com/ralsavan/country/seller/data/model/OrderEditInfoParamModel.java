/*
 * Holds order-level values, namely an id, an express fee, a goods total, initial payment settings,
 * a payment method and an origin, plus a list of item lines in orderItemsJsonArray. Both the outer
 * class and its nested item class implement Parcelable. Each writes its fields in a fixed order
 * that its Parcel constructor reads back in the same order, and the outer parcel embeds the item
 * list through the nested CREATOR. Beyond that round trip there is no logic, so totals,
 * percentages and amounts are kept exactly as set, with no check that they agree with each other
 * or with the items.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单编辑时提交的参数
 */
public class OrderEditInfoParamModel implements Parcelable {

    private long id;

    /**
     * The fee is an int while goodsTotalAmount is a double, so no fractional fee can be held here;
     * setters pass values through untouched.
     */
    private int expressFee;
    private double goodsTotalAmount;
    /**
     * initialPaymentPercent and initialPaymentAmount are independent ints; nothing here derives
     * one from the other or from goodsTotalAmount.
     */
    private int initialPaymentPercent;

    private int paymentAgreement;

    private int initialPaymentAmount;
    private int paymentMethod;//付款方式
    private int orderOrigin;//订单来源
    /**
     * Starts as an empty ArrayList so a new instance can be appended to at once;
     * setOrderItemsJsonArray replaces the reference and may set it to null.
     */
    private List<OrderItemsJsonArrayModel> orderItemsJsonArray = new ArrayList<>();

    public static final Creator<OrderEditInfoParamModel> CREATOR = new Creator<OrderEditInfoParamModel>() {
        @Override
        public OrderEditInfoParamModel createFromParcel(Parcel source) {
            return new OrderEditInfoParamModel(source);
        }

        @Override
        public OrderEditInfoParamModel[] newArray(int size) {
            return new OrderEditInfoParamModel[size];
        }
    };

    /**
     * Leaves every number at 0 and the item list empty.
     */
    public OrderEditInfoParamModel() {
    }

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

    /**
     * Returns the field itself, not a copy, so changes the caller makes to the list are seen by
     * this object and by a later writeToParcel.
     */
    public List<OrderItemsJsonArrayModel> getOrderItemsJsonArray() {
        return orderItemsJsonArray;
    }

    public void setOrderItemsJsonArray(List<OrderItemsJsonArrayModel> orderItemsJsonArray) {
        this.orderItemsJsonArray = orderItemsJsonArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these eight scalar values and then the list in this same
        // order; changing one side without the other misreads every later field.
        dest.writeLong(this.id);
        dest.writeInt(this.expressFee);
        dest.writeDouble(this.goodsTotalAmount);
        dest.writeInt(this.initialPaymentPercent);
        dest.writeInt(this.paymentAgreement);
        dest.writeInt(this.initialPaymentAmount);
        dest.writeInt(this.paymentMethod);
        dest.writeInt(this.orderOrigin);
        // A null list is written as length -1 and comes back as null, not as the empty list that a
        // new instance starts with.
        dest.writeTypedList(this.orderItemsJsonArray);
    }

    protected OrderEditInfoParamModel(Parcel in) {
        this.id = in.readLong();
        this.expressFee = in.readInt();
        this.goodsTotalAmount = in.readDouble();
        this.initialPaymentPercent = in.readInt();
        this.paymentAgreement = in.readInt();
        this.initialPaymentAmount = in.readInt();
        this.paymentMethod = in.readInt();
        this.orderOrigin = in.readInt();
        // OrderItemsJsonArrayModel.CREATOR rebuilds each element through the nested protected
        // Parcel constructor.
        this.orderItemsJsonArray = in.createTypedArrayList(OrderItemsJsonArrayModel.CREATOR);
    }

    /**
     * One item line: ids for the line, the goods and the SKU, the SKU name, price and subtotal,
     * current stock, quantity, and total weight and volume. Like the outer class it only holds
     * values, so subtotalAmount is not computed from goodsPrice and quantity here.
     */
    public static class OrderItemsJsonArrayModel implements Parcelable {
        private long id;
        private long goodsId;
        private long skuId;
        private String skuName;
        private double subtotalAmount;
        private double goodsPrice;
        /**
         * currGoodsStock and quantity are kept separately, and nothing in this class checks
         * quantity against stock.
         */
        private int currGoodsStock;
        private int quantity;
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

        /**
         * Used when Android unparcels a single item and by createTypedArrayList in the outer
         * class.
         */
        public static final Creator<OrderItemsJsonArrayModel> CREATOR = new Creator<OrderItemsJsonArrayModel>() {
            @Override
            public OrderItemsJsonArrayModel createFromParcel(Parcel source) {
                return new OrderItemsJsonArrayModel(source);
            }

            @Override
            public OrderItemsJsonArrayModel[] newArray(int size) {
                return new OrderItemsJsonArrayModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Ten fields in a fixed order, matched one to one by the protected Parcel constructor;
            // skuName is the only reference field and may be null.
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

        public OrderItemsJsonArrayModel() {
        }

        protected OrderItemsJsonArrayModel(Parcel in) {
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
    }
}
