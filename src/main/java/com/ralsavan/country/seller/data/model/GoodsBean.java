/*
 * Plain holder for one goods record, with getters and setters and no logic. The numeric fields are
 * primitives except the id, so only the id and the strings can be null.
 */
package com.ralsavan.country.seller.data.model;

/**
 * The goods part of a goods-by-SKU answer (GoodsListBean.getGoods()).
 */
public class GoodsBean {

    /**
     * A boxed Long, so a record without an id keeps null rather than 0.
     */
    private Long id;
    private String goodsName;
    private String goodsModel;
    private String coverUrl;
    private String originalUrl;
    private String defaultSkuAttr;
    /**
     * goodsStock, priceType, isDiscount and discount are ints that read 0 when unset, so a missing
     * value and a real zero look the same.
     */
    private int goodsStock;
    private int priceType;
    /**
     * A double, so arithmetic on prices carries binary rounding: 0.1 + 0.2 yields
     * 0.30000000000000004. This matters when prices are summed or compared for equality.
     */
    private double goodsPrice;
    private int isDiscount;
    private int discount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getDefaultSkuAttr() {
        return defaultSkuAttr;
    }

    public void setDefaultSkuAttr(String defaultSkuAttr) {
        this.defaultSkuAttr = defaultSkuAttr;
    }

    public int getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(int goodsStock) {
        this.goodsStock = goodsStock;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }
}
