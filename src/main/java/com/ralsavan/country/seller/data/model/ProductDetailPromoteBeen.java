/*
 * Carries the promotion view of one product detail as a plain mutable bean. It holds flash and
 * rush-buy fields, a parallel set of wholesale fields, SKU identity and stock, display strings
 * such as name, unit and thumbnail, and a JSON map of SKU prices. Every accessor stores or returns
 * its field unchanged except getSecondeCat, which substitutes fixed text for null. Prices and
 * stocks are kept as Strings while quantities and discounts are numbers, so any arithmetic across
 * them needs parsing by the caller.
 */
package com.ralsavan.country.seller.data.model;

import com.alibaba.fastjson.JSONObject;

public class ProductDetailPromoteBeen {

    /**
     * Kept as an int flag; no method here reads it. Choosing between promotionPrice and price, or
     * between the rush and wholesale limits, is left to the code that uses this bean.
     */
    private int isFlash;
    private String rushBuyId;
    /**
     * A fastjson JSONObject kept by reference: setSkuPriceMap stores the object passed in and
     * getSkuPriceMap returns that same object, so edits through either side show up in this bean;
     * it is null until set.
     */
    private JSONObject skuPriceMap;
    /**
     * Whole-number percentage, while wholesaleDiscountPercentage and
     * ampWholesaleDiscountPercentage are doubles, so a rate like 12.5 can be stored only in those
     * two.
     */
    private int discountPercentage;
    private int selectNumber;
    /**
     * The class enforces no ordering between minRushQuantity and maxRushQuantity, nor between the
     * wholesale pair below, and all four stay 0 until set.
     */
    private int minRushQuantity;
    private int maxRushQuantity;

    /**
     * minWholeSaleOriginalPrice: 批发活动折扣前最低SKU价格
     * wholeSaleSkuStock: 批发SKU库存
     * wholesaleRushQuantity: 批发可购买数量
     * wholesaleRushedQuantity: 批发活动已售卖数量
     * wholesaleMinRushQuantity: 批发单笔最小购买数量
     * wholesaleMaxRushQuantity: 批发单笔最大购买数量
     */
    private String minWholeSaleOriginalPrice;
    /**
     * Wholesale counterparts of rushQuantity and rushedQuantity; each wholesale field has its own
     * setter, so nothing keeps it in step with the non-wholesale value.
     */
    private int wholesaleRushQuantity;
    private String wholeSaleSkuStock;
    private int wholesaleRushedQuantity;
    private int wholesaleMinRushQuantity;
    private int wholesaleMaxRushQuantity;

    /**
     * 二级类目名称
     */
    private String secondeCat;

    private String goodsName;
    /**
     * goodsStock, skuStock and wholeSaleSkuStock are Strings while the quantity fields are ints,
     * so comparing a stock with a quantity needs a parse first, and a null stock must be handled
     * before parsing.
     */
    private String goodsStock;
    /**
     * Prices are held exactly as received; no method here formats them or derives one from a
     * discount.
     */
    private String promotionPrice;
    private String price;
    private String timeLeft;
    private String measureUnit;
    private String thumbUrl;
    /**
     * discount and wholesaleDiscount are set separately from the percentage fields; changing one
     * does not update the others.
     */
    private int discount;
    private int priceType;
    // 可购买数量
    private int rushQuantity;
    private int rushType;

    private String skuId;
    private String skuName;
    private String goodsId;
    private String skuStock;
    private int wholesaleDiscount;
    private int rushedQuantity;

    /**
     * Initialised to 0 explicitly, the same value an int field gets by default; its wholesale twin
     * below is a double.
     */
    private int ampDiscountPercentage = 0;

    public int getAmpDiscountPercentage() {
        return ampDiscountPercentage;
    }

    public void setAmpDiscountPercentage(int ampDiscountPercentage) {
        this.ampDiscountPercentage = ampDiscountPercentage;
    }

    private double ampWholesaleDiscountPercentage = 0;

    public double getAmpWholesaleDiscountPercentage() {
        return ampWholesaleDiscountPercentage;
    }

    public void setAmpWholesaleDiscountPercentage(double ampWholesaleDiscountPercentage) {
        this.ampWholesaleDiscountPercentage = ampWholesaleDiscountPercentage;
    }

    /**
     * 批发折扣比例
     */
    private double wholesaleDiscountPercentage;

    public double getWholesaleDiscountPercentage() {
        return wholesaleDiscountPercentage;
    }

    public void setWholesaleDiscountPercentage(double wholesaleDiscountPercentage) {
        this.wholesaleDiscountPercentage = wholesaleDiscountPercentage;
    }

    public String getMinWholeSaleOriginalPrice() {
        return minWholeSaleOriginalPrice;
    }

    public void setMinWholeSaleOriginalPrice(String minWholeSaleOriginalPrice) {
        this.minWholeSaleOriginalPrice = minWholeSaleOriginalPrice;
    }

    public int getWholesaleRushQuantity() {
        return wholesaleRushQuantity;
    }

    public void setWholesaleRushQuantity(int wholesaleRushQuantity) {
        this.wholesaleRushQuantity = wholesaleRushQuantity;
    }

    public String getWholeSaleSkuStock() {
        return wholeSaleSkuStock;
    }

    public void setWholeSaleSkuStock(String wholeSaleSkuStock) {
        this.wholeSaleSkuStock = wholeSaleSkuStock;
    }

    public int getRushedQuantity() {
        return rushedQuantity;
    }

    public void setRushedQuantity(int rushedQuantity) {
        this.rushedQuantity = rushedQuantity;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getWholesaleRushedQuantity() {
        return wholesaleRushedQuantity;
    }

    public void setWholesaleRushedQuantity(int wholesaleRushedQuantity) {
        this.wholesaleRushedQuantity = wholesaleRushedQuantity;
    }

    public int getRushType() {
        return rushType;
    }

    public void setRushType(int rushType) {
        this.rushType = rushType;
    }

    public int getWholesaleMinRushQuantity() {
        return wholesaleMinRushQuantity;
    }

    public void setWholesaleMinRushQuantity(int wholesaleMinRushQuantity) {
        this.wholesaleMinRushQuantity = wholesaleMinRushQuantity;
    }

    public int getWholesaleMaxRushQuantity() {
        return wholesaleMaxRushQuantity;
    }

    public void setWholesaleMaxRushQuantity(int wholesaleMaxRushQuantity) {
        this.wholesaleMaxRushQuantity = wholesaleMaxRushQuantity;
    }

    /**
     * Never returns null: an unset or null secondeCat yields the fixed text "this industry", so
     * setSecondeCat(null) followed by getSecondeCat() gives that text, while any other value comes
     * back unchanged.
     */
    public String getSecondeCat() {
        return secondeCat == null ? "this industry" : secondeCat;
    }

    public void setSecondeCat(String secondeCat) {
        this.secondeCat = secondeCat;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getGoodsName() {

        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getRushQuantity() {
        return rushQuantity;
    }

    public void setRushQuantity(int rushQuantity) {
        this.rushQuantity = rushQuantity;
    }

    /**
     * Prints only part of the state. It leaves out minWholeSaleOriginalPrice, the wholesale
     * quantity, stock and percentage fields, secondeCat, goodsStock, priceType, rushType,
     * rushedQuantity and both amp fields.
     */
    @Override
    public String toString() {
        // goodsId appears under the label flashSaleId, wholesaleDiscount is quoted like a string
        // although it is an int, and skuPriceMap is printed through the JSONObject's own toString.
        return "ProductDetailPromoteBeen{" +
                "isFlash=" + isFlash +
                ", rushBuyId='" + rushBuyId + '\'' +
                ", skuPriceMap=" + skuPriceMap +
                ", discountPercentage=" + discountPercentage +
                ", selectNumber=" + selectNumber +
                ", minRushQuantity=" + minRushQuantity +
                ", maxRushQuantity=" + maxRushQuantity +
                ", goodsName='" + goodsName + '\'' +
                ", promotionPrice='" + promotionPrice + '\'' +
                ", price='" + price + '\'' +
                ", timeLeft='" + timeLeft + '\'' +
                ", measureUnit='" + measureUnit + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", discount=" + discount +
                ", rushQuantity=" + rushQuantity +
                ", skuId='" + skuId + '\'' +
                ", skuName='" + skuName + '\'' +
                ", flashSaleId='" + goodsId + '\'' +
                ", skuStock='" + skuStock + '\'' +
                ", wholesaleDiscount='" + wholesaleDiscount + '\'' +
                '}';
    }

    public int getIsFlash() {
        return isFlash;
    }

    public void setIsFlash(int isFlash) {
        this.isFlash = isFlash;
    }

    public String getRushBuyId() {
        return rushBuyId;
    }

    public void setRushBuyId(String rushBuyId) {
        this.rushBuyId = rushBuyId;
    }

    public int getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(int discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public int getMinRushQuantity() {
        return minRushQuantity;
    }

    public void setMinRushQuantity(int minRushQuantity) {
        this.minRushQuantity = minRushQuantity;
    }

    public int getMaxRushQuantity() {
        return maxRushQuantity;
    }

    public void setMaxRushQuantity(int maxRushQuantity) {
        this.maxRushQuantity = maxRushQuantity;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(String timeLeft) {
        this.timeLeft = timeLeft;
    }

    public int getDiscount() {
        return discount;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public int getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
    }

    public void setDiscount(int discount) {
        this.discount = discount;

    }

    public int getWholesaleDiscount() {
        return wholesaleDiscount;
    }

    public void setWholesaleDiscount(int wholesaleDiscount) {
        this.wholesaleDiscount = wholesaleDiscount;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(String goodsStock) {
        this.goodsStock = goodsStock;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSkuStock() {
        return skuStock;
    }

    public void setSkuStock(String skuStock) {
        this.skuStock = skuStock;
    }

    public JSONObject getSkuPriceMap() {
        return skuPriceMap;
    }

    public void setSkuPriceMap(JSONObject skuPriceMap) {
        this.skuPriceMap = skuPriceMap;
    }
}
