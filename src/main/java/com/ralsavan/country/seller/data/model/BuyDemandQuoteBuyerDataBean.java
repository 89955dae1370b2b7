/*
 * Holds one quote made against a buy demand, as a mutable bean. It combines the quote's own terms
 * (product, shipping terms, total price, minimum order, payment and deposit) with its images and
 * with details of the buyer and the demand it answers. Each of the 32 instance fields has a plain
 * getter and setter with no validation, and nothing in the class derives one field from another.
 * Images are carried in several independent forms: a String, a list of Strings, a list of gallery
 * beans, a count and an id String. Setting one of them leaves the others unchanged, so callers
 * must keep them consistent.
 */
package com.ralsavan.country.seller.data.model;

import java.util.List;

public class BuyDemandQuoteBuyerDataBean {

    /**
     * This is a long, while buyUserId below is an int, so only this id can hold values above
     * 2147483647.
     */
    private long userId;
    private String userName;

    private int buyId;
    private String productName;//产品名称
    private String productDetails;//产品详情
    private String shipTermsType;//条款类型
    /**
     * The total price is a double, so decimal amounts such as 0.1 are stored as the nearest binary
     * value; format or round it before showing it to users.
     */
    private double shipTermsPrice;//总价
    private String shipTermsCurrencyUnit;//货币单位
    private String shipTermsQuantityUnit;//数量单位
    /**
     * The minimum order is a double, so it can hold fractional quantities; its unit lives
     * separately in minOrderUnit.
     */
    private double minOrder;
    private String minOrderUnit;
    private String paymentTerms;//付款方式
    /**
     * The deposit rate is kept as text, so no numeric range such as 0 to 100 is checked.
     */
    private String depositRate;//定金比例
    private String expiredTime;//截止日期

    private String images;//报价图片
    private List<String> attachments;//报价图片
    /**
     * The image count is set on its own and defaults to 0; it is not computed from attachments or
     * quoteGallerys.
     */
    private int imageCount;

    private String buyCountry;
    private String buyName;//采购名
    private String buyUserName;//买家名
    private String coverImg;//买家头像
    private String createTime;
    /**
     * Stored as an int here, unlike the String hasSample in BuyDemandManageListItemBean.
     */
    private int hasSample;//有无样品
    private int id;
    private int status;
    private String updateTime;

    /**
     * Gallery entries are kept as a list of item beans, alongside the plain String form in
     * quoteGallerys2.
     */
    private List<BuyDemandQuoteBuyerGalleryItemBean> quoteGallerys;
    private String quoteGallerys2;
    /**
     * A compile-time constant, so any code that reads it has the value 6 inlined when compiled;
     * changing it means recompiling that code. Nothing in this class checks list sizes against it.
     */
    public static final int MAX_PHOTOS_NUM = 6;

    private String userLogo;

    private int buyUserId;
    private String quoteSamplePlaces;

    private String imgIds;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this bean's data.
     */
    public List<BuyDemandQuoteBuyerGalleryItemBean> getQuoteGallerys() {
        return quoteGallerys;
    }

    /**
     * Stores the given reference as is, so null is kept and later changes to the caller's list
     * show through this bean.
     */
    public void setQuoteGallerys(List<BuyDemandQuoteBuyerGalleryItemBean> quoteGallerys) {
        this.quoteGallerys = quoteGallerys;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getImgIds() {
        return imgIds;
    }

    public void setImgIds(String imgIds) {
        this.imgIds = imgIds;
    }

    public int getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(int buyUserId) {
        this.buyUserId = buyUserId;
    }

    public String getQuoteGallerys2() {
        return quoteGallerys2;
    }

    public void setQuoteGallerys2(String quoteGallerys2) {
        this.quoteGallerys2 = quoteGallerys2;
    }

    public String getQuoteSamplePlaces() {
        return quoteSamplePlaces;
    }

    public void setQuoteSamplePlaces(String quoteSamplePlaces) {
        this.quoteSamplePlaces = quoteSamplePlaces;
    }

    public String getBuyCountry() {
        return buyCountry;
    }

    public void setBuyCountry(String buyCountry) {
        this.buyCountry = buyCountry;
    }

    public String getBuyName() {
        return buyName;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public String getBuyUserName() {
        return buyUserName;
    }

    public void setBuyUserName(String buyUserName) {
        this.buyUserName = buyUserName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getHasSample() {
        return hasSample;
    }

    public void setHasSample(int hasSample) {
        this.hasSample = hasSample;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getBuyId() {
        return buyId;
    }

    public void setBuyId(int buyId) {
        this.buyId = buyId;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(String productDetails) {
        this.productDetails = productDetails;
    }

    public String getShipTermsType() {
        return shipTermsType;
    }

    public void setShipTermsType(String shipTermsType) {
        this.shipTermsType = shipTermsType;
    }

    public double getShipTermsPrice() {
        return shipTermsPrice;
    }

    public void setShipTermsPrice(double shipTermsPrice) {
        this.shipTermsPrice = shipTermsPrice;
    }

    public String getShipTermsCurrencyUnit() {
        return shipTermsCurrencyUnit;
    }

    public void setShipTermsCurrencyUnit(String shipTermsCurrencyUnit) {
        this.shipTermsCurrencyUnit = shipTermsCurrencyUnit;
    }

    public String getShipTermsQuantityUnit() {
        return shipTermsQuantityUnit;
    }

    public void setShipTermsQuantityUnit(String shipTermsQuantityUnit) {
        this.shipTermsQuantityUnit = shipTermsQuantityUnit;
    }

    public double getMinOrder() {
        return minOrder;
    }

    public void setMinOrder(double minOrder) {
        this.minOrder = minOrder;
    }

    public String getMinOrderUnit() {
        return minOrderUnit;
    }

    public void setMinOrderUnit(String minOrderUnit) {
        this.minOrderUnit = minOrderUnit;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public String getDepositRate() {
        return depositRate;
    }

    public void setDepositRate(String depositRate) {
        this.depositRate = depositRate;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    /**
     * Returns the same list object the setter received; it is null until setAttachments is called.
     */
    public List<String> getAttachments() {
        return attachments;
    }

    /**
     * Keeps the caller's list reference without copying, so the caller and this bean share one
     * list.
     */
    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    @Override
    public String toString() {
        // Concatenates the fields for logging, with null Strings and lists printed as "null".
        // userLogo, buyUserId, imgIds and quoteGallerys2 are not part of the text, so log output
        // will not show them.
        return "BuyDemandQuoteBuyerDataBean [userId=" + userId + ", userName=" + userName + ", buyId="
                + buyId + ", productName=" + productName + ", productDetails=" + productDetails
                + ", shipTermsType=" + shipTermsType + ", shipTermsPrice=" + shipTermsPrice
                + ", shipTermsCurrencyUnit=" + shipTermsCurrencyUnit + ", shipTermsQuantityUnit="
                + shipTermsQuantityUnit + ", minOrder=" + minOrder + ", minOrderUnit=" + minOrderUnit
                + ", paymentTerms=" + paymentTerms + ", depositRate=" + depositRate + ", expiredTime="
                + expiredTime + ", images=" + images + ", attachments=" + attachments + ", imagesData="
                + ", imageCount=" + imageCount + ", buyCountry=" + buyCountry + ", buyName=" + buyName
                + ", buyUserName=" + buyUserName + ", coverImg=" + coverImg + ", createTime="
                + createTime + ", hasSample=" + hasSample + ", id=" + id + ", status=" + status
                + ", updateTime=" + updateTime + ", quoteGallerys=" + quoteGallerys
                + ", quoteSamplePlaces=" + quoteSamplePlaces + "]";
    }

}
