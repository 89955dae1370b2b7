/*
 * Holds one SKU's identifying fields, its product's id and name, and a bar code picture URL, all
 * as strings.
 */
package com.ralsavan.country.seller.data.model;

/**
 * One SKU of a product with the bar code picture the detail page shows and saves.
 */
public class SkuBarCodeBean {

    /**
     * The ids here are Strings, unlike the numeric ids of the other models, so compare them as
     * text or parse them first. For example, "7" and 7L are not equal.
     */
    private String skuId;
    private String skuName;
    private String skuCode;
    /**
     * Several attribute value ids share one string, which this class does not split or parse.
     */
    private String saleAttrValueIds;
    private String goodsName;
    private String goodsId;
    /**
     * Only the URL string is held; the class does not fetch or store any image.
     */
    private String barCodeUrl;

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

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSaleAttrValueIds() {
        return saleAttrValueIds;
    }

    public void setSaleAttrValueIds(String saleAttrValueIds) {
        this.saleAttrValueIds = saleAttrValueIds;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getBarCodeUrl() {
        return barCodeUrl;
    }

    public void setBarCodeUrl(String barCodeUrl) {
        this.barCodeUrl = barCodeUrl;
    }

}
