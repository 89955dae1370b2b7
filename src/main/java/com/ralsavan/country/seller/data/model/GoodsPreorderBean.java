/*
 * Holds the preorder options of one goods item. These are int support flags for retail, wholesale,
 * shipping and airline, shipping and airline discount and subtraction values, and a creation time.
 * It is a plain getter/setter bean whose clone returns a field-by-field copy.
 */
package com.ralsavan.country.seller.data.model;

public class GoodsPreorderBean  implements Cloneable {

    private int id;
    private int goodsId;
    /**
     * The four support flags are ints, not booleans. Their value meanings are not defined in this
     * class, and each defaults to 0.
     */
    private int isRetailSupported;
    private int isWholesaleSupported;
    private int isShippingSupported;
    /**
     * This is a primitive double, while the matching airline value is an Object. An absent
     * shipping percent therefore reads as 0.0, but the airline one reads as null.
     */
    private double shippingDiscountPercent;
    /**
     * Typed as Object, so whatever is assigned is kept as is, whether a number, a string or null.
     * Callers must check the runtime type before doing arithmetic.
     */
    private Object shippingSubtractionAmount;
    private int isAirlineSupported;
    /**
     * Like the other Object fields here, this one can hold a value of any type, or null.
     */
    private Object airlineDiscountPercent;
    private Object airlineSubtractionAmount;
    /**
     * Kept as the raw string; nothing in this class parses or validates it.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getIsRetailSupported() {
        return isRetailSupported;
    }

    public void setIsRetailSupported(int isRetailSupported) {
        this.isRetailSupported = isRetailSupported;
    }

    public int getIsWholesaleSupported() {
        return isWholesaleSupported;
    }

    public void setIsWholesaleSupported(int isWholesaleSupported) {
        this.isWholesaleSupported = isWholesaleSupported;
    }

    public int getIsShippingSupported() {
        return isShippingSupported;
    }

    public void setIsShippingSupported(int isShippingSupported) {
        this.isShippingSupported = isShippingSupported;
    }

    public double getShippingDiscountPercent() {
        return shippingDiscountPercent;
    }

    public void setShippingDiscountPercent(double shippingDiscountPercent) {
        this.shippingDiscountPercent = shippingDiscountPercent;
    }

    public Object getShippingSubtractionAmount() {
        return shippingSubtractionAmount;
    }

    public void setShippingSubtractionAmount(Object shippingSubtractionAmount) {
        this.shippingSubtractionAmount = shippingSubtractionAmount;
    }

    public int getIsAirlineSupported() {
        return isAirlineSupported;
    }

    public void setIsAirlineSupported(int isAirlineSupported) {
        this.isAirlineSupported = isAirlineSupported;
    }

    public Object getAirlineDiscountPercent() {
        return airlineDiscountPercent;
    }

    public void setAirlineDiscountPercent(Object airlineDiscountPercent) {
        this.airlineDiscountPercent = airlineDiscountPercent;
    }

    public Object getAirlineSubtractionAmount() {
        return airlineSubtractionAmount;
    }

    public void setAirlineSubtractionAmount(Object airlineSubtractionAmount) {
        this.airlineSubtractionAmount = airlineSubtractionAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public GoodsPreorderBean clone() throws CloneNotSupportedException {
        return (GoodsPreorderBean)super.clone();
    }
}
