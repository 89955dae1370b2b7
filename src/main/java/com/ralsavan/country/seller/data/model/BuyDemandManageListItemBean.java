/*
 * Holds one row of a buy-demand management list as a plain mutable bean. It is a flat set of
 * private fields, each with a getter and a setter, plus a toString that prints every field. No
 * method reads another field or checks its input, so the bean holds whatever a caller or a
 * deserializer last set. Times, price, quantities and the sample flag are kept as Strings rather
 * than parsed types, so any parsing, formatting or arithmetic is left to the code that reads the
 * bean. Until set, every int and long field is 0 and every String is null.
 */
package com.ralsavan.country.seller.data.model;

public class BuyDemandManageListItemBean {
    private String auditTime;
    private int auditorId;
    private String auditorName;
    private int clientType;
    private String coverImg;
    private String createTime;
    /**
     * The currency unit, price and quantity unit are separate Strings that are not tied together
     * here, so a display that joins them must handle any one of them being null.
     */
    private String expectedCurrencyUnit;
    /**
     * The price is kept as text, so it keeps exactly the digits it was given, with no rounding or
     * numeric check; a value such as "12.50" comes back unchanged.
     */
    private String expectedPrice;
    private String expectedQuantityUnit;
    private String expectedShipTermsType;
    private String expiredTime;
    /**
     * The sample flag is a String in this bean, while BuyDemandQuoteBuyerDataBean stores hasSample
     * as an int, so the two cannot be assigned to each other without a conversion.
     */
    private String hasSample;
    private int id;
    private int inputType;
    /**
     * The order quantity is text, paired with orderQuantityUnit; comparing two quantities needs
     * parsing first, because "100" sorts before "20" as a String.
     */
    private String orderQuantity;
    private String orderQuantityUnit;
    private String productName;

    /**
     * The quote count is a plain int with no link to any list of quotes, so it only changes when
     * setQuoteNum is called.
     */
    private int quoteNum;
    private String scoreLevel;
    /**
     * No comparator or ordering logic lives here; this int is only carried for whoever sorts the
     * rows.
     */
    private int sortOrder;
    private String specifications;
    private int status;
    private String updateTime;
    /**
     * The user id is a long, while auditorId and id are ints, so only this field can hold ids
     * above 2147483647.
     */
    private long userId;
    private String userName;


    public String getAuditTime() {
        return auditTime;
    }

    /**
     * Like every setter here, this stores the argument as given, including null, with no format
     * check on the time text.
     */
    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public int getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(int auditorId) {
        this.auditorId = auditorId;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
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

    public String getExpectedCurrencyUnit() {
        return expectedCurrencyUnit;
    }

    public void setExpectedCurrencyUnit(String expectedCurrencyUnit) {
        this.expectedCurrencyUnit = expectedCurrencyUnit;
    }

    public String getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(String expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public String getExpectedQuantityUnit() {
        return expectedQuantityUnit;
    }

    public void setExpectedQuantityUnit(String expectedQuantityUnit) {
        this.expectedQuantityUnit = expectedQuantityUnit;
    }

    public String getExpectedShipTermsType() {
        return expectedShipTermsType;
    }

    public void setExpectedShipTermsType(String expectedShipTermsType) {
        this.expectedShipTermsType = expectedShipTermsType;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    /**
     * Returns the raw flag text; callers that test it must decide how to treat null and any value
     * they do not expect.
     */
    public String getHasSample() {
        return hasSample;
    }

    public void setHasSample(String hasSample) {
        this.hasSample = hasSample;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public String getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getOrderQuantityUnit() {
        return orderQuantityUnit;
    }

    public void setOrderQuantityUnit(String orderQuantityUnit) {
        this.orderQuantityUnit = orderQuantityUnit;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getQuoteNum() {
        return quoteNum;
    }

    public void setQuoteNum(int quoteNum) {
        this.quoteNum = quoteNum;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    public void setScoreLevel(String scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The status is any int the caller supplies; no range is checked here.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Takes a long to match the field; passing an int widens without loss.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Builds the text by string concatenation, so unset Strings print as "null" and unset numbers
     * print as 0. All 25 fields appear in declaration order, and a new field has to be added here
     * by hand to show up in logs.
     */
    @Override
    public String toString() {
        return "BuyDemandManageListItemBean [auditTime=" + auditTime + ", auditorId=" + auditorId + ", auditorName=" + auditorName + ", clientType=" + clientType + ", coverImg=" + coverImg + ", createTime=" + createTime + ", expectedCurrencyUnit=" + expectedCurrencyUnit + ", expectedPrice=" + expectedPrice + ", expectedQuantityUnit=" + expectedQuantityUnit + ", expectedShipTermsType=" + expectedShipTermsType + ", expiredTime=" + expiredTime + ", hasSample=" + hasSample + ", id=" + id + ", inputType=" + inputType + ", orderQuantity=" + orderQuantity + ", orderQuantityUnit=" + orderQuantityUnit + ", productName=" + productName + ", quoteNum=" + quoteNum + ", scoreLevel=" + scoreLevel + ", sortOrder=" + sortOrder + ", specifications=" + specifications + ", status=" + status + ", updateTime=" + updateTime + ", userId=" + userId + ", userName=" + userName + "]";
    }


}
