/*
 * Holds one quote attached to a buy demand as a mutable bean whose fields are all Strings,
 * identifiers, status and flags included. Getters and setters only read and store fields, doing no
 * parsing or checks. toString builds a one-line dump of every field for logging or debugging. No
 * constructor is declared, so the implicit no-argument one leaves every field null.
 */
package com.ralsavan.country.seller.data.model;

/**
 * Because every field is a String, a numeric-looking value such as minOrder or depositRate must be
 * parsed by the caller before comparing or computing with it. Text that isn't a number passes
 * through unchanged until that parse fails.
 */
public class BuyDemandDetailQuoteBean {
	private String buyId;
	private String companyAuditStatus;
	private String coverImg;
	private String createTime;
	private String creditTermTimeUnit;
	private String deliveryTimeUnit;
	private String depositRate;
	private String expiredTime;
	/**
	 * A String here, whereas the detail bean stores its own hasSample as an int. Moving a value
	 * between the two needs an explicit conversion.
	 */
	private String hasSample;
	/**
	 * id and userId are Strings, so comparing two quotes by id uses String equality. The text "07"
	 * and "7" count as different.
	 */
	private String id;
	/**
	 * The minimum order and its unit are separate Strings set on their own; nothing checks that a
	 * unit accompanies a quantity.
	 */
	private String minOrder;
	private String minOrderUnit;
	private String model;
	private String paymentTerms;
	private String productDetails;
	private String productName;
	private String salesVolumeCurrencyUnit;
	private String salesVolumeTimeUnit;
	private String shipTermsCurrencyUnit;
	/**
	 * Price, currency unit, quantity unit and terms type are four independent fields. A price of
	 * "12.5" carries no currency unless shipTermsCurrencyUnit is also set.
	 */
	private String shipTermsPrice;
	private String shipTermsQuantityUnit;
	private String shipTermsType;
	/**
	 * Display text fields stored as given; the bean never derives showLogo, showCountryName or
	 * showCountryLogo from userCountryLogo or userCountryName.
	 */
	private String showLogo;
	/**
	 * Status is free text with no allowed set enforced here, so any string, including null, is
	 * accepted.
	 */
	private String status;
	private String updateTime;
	private String userCountryLogo;
	private String userCountryName;
	private String userId;
	private String userName;
	private String warrantyTimeUnit;

	/**
	 * These two display fields are declared after the rest, yet toString still prints them last,
	 * following warrantyTimeUnit.
	 */
	private String showCountryName;
	private String showCountryLogo;


	/**
	 * Like all accessors here: the getter returns the held reference and the setter stores what it
	 * is passed, null included.
	 */
	public String getBuyId() {
		return buyId;
	}
	public void setBuyId(String buyId) {
		this.buyId = buyId;
	}
	public String getCompanyAuditStatus() {
		return companyAuditStatus;
	}
	public void setCompanyAuditStatus(String companyAuditStatus) {
		this.companyAuditStatus = companyAuditStatus;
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
	public String getCreditTermTimeUnit() {
		return creditTermTimeUnit;
	}
	public void setCreditTermTimeUnit(String creditTermTimeUnit) {
		this.creditTermTimeUnit = creditTermTimeUnit;
	}
	public String getDeliveryTimeUnit() {
		return deliveryTimeUnit;
	}
	public void setDeliveryTimeUnit(String deliveryTimeUnit) {
		this.deliveryTimeUnit = deliveryTimeUnit;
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
	public String getHasSample() {
		return hasSample;
	}
	public void setHasSample(String hasSample) {
		this.hasSample = hasSample;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getMinOrder() {
		return minOrder;
	}
	public void setMinOrder(String minOrder) {
		this.minOrder = minOrder;
	}
	public String getMinOrderUnit() {
		return minOrderUnit;
	}
	public void setMinOrderUnit(String minOrderUnit) {
		this.minOrderUnit = minOrderUnit;
	}
	public String getModel() {
		return model;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public String getPaymentTerms() {
		return paymentTerms;
	}
	public void setPaymentTerms(String paymentTerms) {
		this.paymentTerms = paymentTerms;
	}
	public String getProductDetails() {
		return productDetails;
	}
	public void setProductDetails(String productDetails) {
		this.productDetails = productDetails;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getSalesVolumeCurrencyUnit() {
		return salesVolumeCurrencyUnit;
	}
	public void setSalesVolumeCurrencyUnit(String salesVolumeCurrencyUnit) {
		this.salesVolumeCurrencyUnit = salesVolumeCurrencyUnit;
	}
	public String getSalesVolumeTimeUnit() {
		return salesVolumeTimeUnit;
	}
	public void setSalesVolumeTimeUnit(String salesVolumeTimeUnit) {
		this.salesVolumeTimeUnit = salesVolumeTimeUnit;
	}
	public String getShipTermsCurrencyUnit() {
		return shipTermsCurrencyUnit;
	}
	public void setShipTermsCurrencyUnit(String shipTermsCurrencyUnit) {
		this.shipTermsCurrencyUnit = shipTermsCurrencyUnit;
	}
	public String getShipTermsPrice() {
		return shipTermsPrice;
	}
	public void setShipTermsPrice(String shipTermsPrice) {
		this.shipTermsPrice = shipTermsPrice;
	}
	public String getShipTermsQuantityUnit() {
		return shipTermsQuantityUnit;
	}
	public void setShipTermsQuantityUnit(String shipTermsQuantityUnit) {
		this.shipTermsQuantityUnit = shipTermsQuantityUnit;
	}
	public String getShipTermsType() {
		return shipTermsType;
	}
	public void setShipTermsType(String shipTermsType) {
		this.shipTermsType = shipTermsType;
	}
	public String getShowLogo() {
		return showLogo;
	}
	public void setShowLogo(String showLogo) {
		this.showLogo = showLogo;
	}
	/**
	 * Returns the raw status text; callers comparing it with a number need to parse it or compare
	 * it as a string.
	 */
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public String getUserCountryLogo() {
		return userCountryLogo;
	}
	public void setUserCountryLogo(String userCountryLogo) {
		this.userCountryLogo = userCountryLogo;
	}
	public String getUserCountryName() {
		return userCountryName;
	}
	public void setUserCountryName(String userCountryName) {
		this.userCountryName = userCountryName;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getWarrantyTimeUnit() {
		return warrantyTimeUnit;
	}
	public void setWarrantyTimeUnit(String warrantyTimeUnit) {
		this.warrantyTimeUnit = warrantyTimeUnit;
	}
	public String getShowCountryName() {
		return showCountryName;
	}
	public void setShowCountryName(String showCountryName) {
		this.showCountryName = showCountryName;
	}
	public String getShowCountryLogo() {
		return showCountryLogo;
	}
	public void setShowCountryLogo(String showCountryLogo) {
		this.showCountryLogo = showCountryLogo;
	}
	/**
	 * Lists each of the 32 fields by name in declaration order. String concatenation prints unset
	 * fields as the text null, so a quote with only id "7" set renders as
	 * "BuyDemandDetailQuoteBean [buyId=null, ..., id=7, ...]". A field added to the class won't
	 * appear here unless this method is edited as well.
	 */
	@Override
	public String toString() {
		// Built with plain + concatenation in one expression, so the whole string is produced on
		// each call and is never cached.
		return "BuyDemandDetailQuoteBean [buyId=" + buyId + ", companyAuditStatus=" + companyAuditStatus + ", coverImg="
				+ coverImg + ", createTime=" + createTime + ", creditTermTimeUnit=" + creditTermTimeUnit
				+ ", deliveryTimeUnit=" + deliveryTimeUnit + ", depositRate=" + depositRate + ", expiredTime="
				+ expiredTime + ", hasSample=" + hasSample + ", id=" + id + ", minOrder=" + minOrder + ", minOrderUnit="
				+ minOrderUnit + ", model=" + model + ", paymentTerms=" + paymentTerms + ", productDetails="
				+ productDetails + ", productName=" + productName + ", salesVolumeCurrencyUnit="
				+ salesVolumeCurrencyUnit + ", salesVolumeTimeUnit=" + salesVolumeTimeUnit + ", shipTermsCurrencyUnit="
				+ shipTermsCurrencyUnit + ", shipTermsPrice=" + shipTermsPrice + ", shipTermsQuantityUnit="
				+ shipTermsQuantityUnit + ", shipTermsType=" + shipTermsType + ", showLogo=" + showLogo + ", status="
				+ status + ", updateTime=" + updateTime + ", userCountryLogo=" + userCountryLogo + ", userCountryName="
				+ userCountryName + ", userId=" + userId + ", userName=" + userName + ", warrantyTimeUnit="
				+ warrantyTimeUnit + ", showCountryName=" + showCountryName + ", showCountryLogo=" + showCountryLogo
				+ "]";
	}

}
