/*
 * Holds one product of the seller's product list: name, model, price, stock, unit, cover image and
 * two QR code addresses, plus four int values for the new, hot and discount markers and the
 * discount itself.
 */
package com.ralsavan.country.seller.data.entity;

/**
 * A product as goods/myProduct sends it; mapped field by field onto ProductModel.
 */
public class ProductEntity {

    /**
     * Id, price and stock are boxed and stay null when absent; in that case, unboxing
     * getGoodsPrice() or getGoodsStock() into a double or int throws NullPointerException.
     */
    private Long id;
    private String goodsName;
    private String goodsModel;
    private Double goodsPrice;
    private String field;
    private Integer goodsStock;
    private String measureUnit;
    private String coverUrl;
    /**
     * The two QR code addresses are kept side by side; the class neither relates them nor derives
     * one from the other.
     */
    private String qrCodeUrl;
    private String qrCodeUrlShort;
    /**
     * These four are plain ints, not booleans, so an unset value reads 0 and the class accepts any
     * number; how a value is read as a marker is left to callers.
     */
    private int isNew;
    private int isHot;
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

    public Double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(Double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public Integer getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(Integer goodsStock) {
        this.goodsStock = goodsStock;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getQrCodeUrlShort() {
        return qrCodeUrlShort;
    }

    public void setQrCodeUrlShort(String qrCodeUrlShort) {
        this.qrCodeUrlShort = qrCodeUrlShort;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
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
