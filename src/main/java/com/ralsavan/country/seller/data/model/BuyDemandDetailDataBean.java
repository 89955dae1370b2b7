/*
 * Holds one buy demand's detail as a mutable bean with private fields and a matching public getter
 * and setter for each field. Nothing in it validates, converts or derives values: each setter
 * stores exactly what it is given and each getter hands it back unchanged. The three lists hold
 * gallery, sample-place and quote beans, and the last two fields hold display text for a country.
 * No constructor is declared, so Java supplies a public no-argument one.
 */
package com.ralsavan.country.seller.data.model;

import java.util.List;

/**
 * With the implicit constructor every String and List field starts as null, every int as 0 and
 * userId as 0L. No equals, hashCode or toString is declared, so two beans with equal field values
 * still compare unequal with equals and print in the default Object form.
 */
public class BuyDemandDetailDataBean {

	private String annualSalesMeasureUnit;
	private String categoryName;
	/**
	 * An int can't be null, so an unset volume and a real volume of 0 both read back as 0; callers
	 * can't tell "missing" from "zero" here. The unit is held apart in annualSalesMeasureUnit, and
	 * nothing ties the two together.
	 */
	private int annualSalesVolume;
	/**
	 * Sits beside the other detail fields and is a plain int, so an unset value reads as 0 like
	 * the other int fields.
	 */
	private int code;
	/**
	 * Kept as one String; the bean never parses or checks it, so a caller wanting structured
	 * attachments must parse the text itself, and malformed text is stored as given.
	 */
	private String attachmentJsonArray;
	private String businessTypes;
	private String buyAbility;
	private String buyAbilityCurrencyUnit;
	private String buyAbilityTimeUnit;
	/**
	 * Both lists start null rather than empty, so code that reads them must check for null before
	 * iterating.
	 */
	private List<BuyDemandDetailGalleryBean> buyGallerys;
	private List<BuyDemandDetailSamplePlaceBean> buySamplePlaces;
	private String categoryId;
	private String categoryNameEn;
	/**
	 * Age and scale are ints defaulting to 0, while their unit is free text in companyAgeUnit; a
	 * value of 3 means nothing without reading the unit field too.
	 */
	private int companyAge;
	private String companyAgeUnit;
	private int companyScale;
	private String companyShop;
	private String competitiveBrand;
	private String competitiveBrandModel;
	/**
	 * Four separate country code strings are held instead of a list. Each has its own getter and
	 * setter and none falls back to another, so leaving countryCode1 null doesn't copy countryCode
	 * into it.
	 */
	private String countryCode;
	private String countryCode1;
	private String countryCode2;
	private String countryCode3;
	private String coverImg;
	/**
	 * Times are plain Strings, so no ordering, parsing or expiry check happens here. Comparing
	 * expiredTime with the current time means parsing it first.
	 */
	private String createTime;
	private String destinationPort;
	private String expectedCurrencyUnit;
	/**
	 * Prices and buying ability are Strings, so no arithmetic or rounding occurs in the bean. Each
	 * amount sits beside a separate currency or unit field that is set on its own.
	 */
	private String expectedPrice;
	private String expectedQuantityUnit;
	private String expectedShipTermsType;
	private String expiredTime;
	/**
	 * Held as an int rather than a boolean, so any value, not just 0 or 1, can be stored. The
	 * quote bean keeps its field of the same name as a String.
	 */
	private int hasSample;
	/**
	 * id is an int while userId is a long. A value above 2147483647 fits userId but not id.
	 */
	private int id;
	private int orderQuantity;
	private String orderQuantityUnit;
	private String paymentTerms;
	private String productName;
	/**
	 * A plain counter set by its own setter. setQuotes doesn't update it and it isn't computed
	 * from quotes, so the two can disagree, for example quoteNum 5 with a quotes list of 2
	 * entries.
	 */
	private int quoteNum;
	/**
	 * Nested quote beans, each with every field typed as String, unlike this bean's mix of int,
	 * long and String.
	 */
	private List<BuyDemandDetailQuoteBean> quotes;
	private String samplePrice;
	private String shipTermsCurrencyUnit;
	private String shipTermsPrice;
	private String shipTermsType;
	private String specifications;
	private int status;
	private int supplierCompanyAge;
	private String supplierCompanyAgeUnit;
	private int supplierCompanyScale;
	private String updateTime;
	private long userId;
	private String userName;

	/**
	 * These two display fields are declared apart from the rest. They are set only through their
	 * own setters, never filled in from countryCode or any other field.
	 */
	private String showCountryName;
	private String showCountryLogo;


	public String getAnnualSalesMeasureUnit() {
		return annualSalesMeasureUnit;
	}
	public void setAnnualSalesMeasureUnit(String annualSalesMeasureUnit) {
		this.annualSalesMeasureUnit = annualSalesMeasureUnit;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public int getAnnualSalesVolume() {
		return annualSalesVolume;
	}
	public void setAnnualSalesVolume(int annualSalesVolume) {
		this.annualSalesVolume = annualSalesVolume;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public String getAttachmentJsonArray() {
		return attachmentJsonArray;
	}
	public void setAttachmentJsonArray(String attachmentJsonArray) {
		this.attachmentJsonArray = attachmentJsonArray;
	}
	public String getBusinessTypes() {
		return businessTypes;
	}
	public void setBusinessTypes(String businessTypes) {
		this.businessTypes = businessTypes;
	}
	public String getBuyAbility() {
		return buyAbility;
	}
	public void setBuyAbility(String buyAbility) {
		this.buyAbility = buyAbility;
	}
	public String getBuyAbilityCurrencyUnit() {
		return buyAbilityCurrencyUnit;
	}
	public void setBuyAbilityCurrencyUnit(String buyAbilityCurrencyUnit) {
		this.buyAbilityCurrencyUnit = buyAbilityCurrencyUnit;
	}
	public String getBuyAbilityTimeUnit() {
		return buyAbilityTimeUnit;
	}
	public void setBuyAbilityTimeUnit(String buyAbilityTimeUnit) {
		this.buyAbilityTimeUnit = buyAbilityTimeUnit;
	}
	/**
	 * Returns the very list object held, not a copy, so adding to or removing from the result
	 * changes this bean's list too.
	 */
	public List<BuyDemandDetailGalleryBean> getBuyGallerys() {
		return buyGallerys;
	}
	/**
	 * Stores the caller's reference as given, so later changes the caller makes to that list show
	 * through this bean; null is accepted.
	 */
	public void setBuyGallerys(List<BuyDemandDetailGalleryBean> buyGallerys) {
		this.buyGallerys = buyGallerys;
	}
	public List<BuyDemandDetailSamplePlaceBean> getBuySamplePlaces() {
		return buySamplePlaces;
	}
	public void setBuySamplePlaces(List<BuyDemandDetailSamplePlaceBean> buySamplePlaces) {
		this.buySamplePlaces = buySamplePlaces;
	}
	public String getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public String getCategoryNameEn() {
		return categoryNameEn;
	}
	public void setCategoryNameEn(String categoryNameEn) {
		this.categoryNameEn = categoryNameEn;
	}
	public int getCompanyAge() {
		return companyAge;
	}
	public void setCompanyAge(int companyAge) {
		this.companyAge = companyAge;
	}
	public String getCompanyAgeUnit() {
		return companyAgeUnit;
	}
	public void setCompanyAgeUnit(String companyAgeUnit) {
		this.companyAgeUnit = companyAgeUnit;
	}
	public int getCompanyScale() {
		return companyScale;
	}
	public void setCompanyScale(int companyScale) {
		this.companyScale = companyScale;
	}
	public String getCompanyShop() {
		return companyShop;
	}
	public void setCompanyShop(String companyShop) {
		this.companyShop = companyShop;
	}
	public String getCompetitiveBrand() {
		return competitiveBrand;
	}
	public void setCompetitiveBrand(String competitiveBrand) {
		this.competitiveBrand = competitiveBrand;
	}
	public String getCompetitiveBrandModel() {
		return competitiveBrandModel;
	}
	public void setCompetitiveBrandModel(String competitiveBrandModel) {
		this.competitiveBrandModel = competitiveBrandModel;
	}
	public String getCountryCode() {
		return countryCode;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	public String getCountryCode1() {
		return countryCode1;
	}
	public void setCountryCode1(String countryCode1) {
		this.countryCode1 = countryCode1;
	}
	public String getCountryCode2() {
		return countryCode2;
	}
	public void setCountryCode2(String countryCode2) {
		this.countryCode2 = countryCode2;
	}
	public String getCountryCode3() {
		return countryCode3;
	}
	public void setCountryCode3(String countryCode3) {
		this.countryCode3 = countryCode3;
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
	public String getDestinationPort() {
		return destinationPort;
	}
	public void setDestinationPort(String destinationPort) {
		this.destinationPort = destinationPort;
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
	public int getOrderQuantity() {
		return orderQuantity;
	}
	public void setOrderQuantity(int orderQuantity) {
		this.orderQuantity = orderQuantity;
	}
	public String getOrderQuantityUnit() {
		return orderQuantityUnit;
	}
	public void setOrderQuantityUnit(String orderQuantityUnit) {
		this.orderQuantityUnit = orderQuantityUnit;
	}
	public String getPaymentTerms() {
		return paymentTerms;
	}
	public void setPaymentTerms(String paymentTerms) {
		this.paymentTerms = paymentTerms;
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
	/**
	 * Same as the other list getters: the held list itself, or null if never set.
	 */
	public List<BuyDemandDetailQuoteBean> getQuotes() {
		return quotes;
	}
	public void setQuotes(List<BuyDemandDetailQuoteBean> quotes) {
		this.quotes = quotes;
	}
	public String getSamplePrice() {
		return samplePrice;
	}
	public void setSamplePrice(String samplePrice) {
		this.samplePrice = samplePrice;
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
	public String getShipTermsType() {
		return shipTermsType;
	}
	public void setShipTermsType(String shipTermsType) {
		this.shipTermsType = shipTermsType;
	}
	public String getSpecifications() {
		return specifications;
	}
	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}
	/**
	 * A plain int with no range check; any value, negative included, is stored and returned as
	 * given.
	 */
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getSupplierCompanyAge() {
		return supplierCompanyAge;
	}
	public void setSupplierCompanyAge(int supplierCompanyAge) {
		this.supplierCompanyAge = supplierCompanyAge;
	}
	public String getSupplierCompanyAgeUnit() {
		return supplierCompanyAgeUnit;
	}
	public void setSupplierCompanyAgeUnit(String supplierCompanyAgeUnit) {
		this.supplierCompanyAgeUnit = supplierCompanyAgeUnit;
	}
	public int getSupplierCompanyScale() {
		return supplierCompanyScale;
	}
	public void setSupplierCompanyScale(int supplierCompanyScale) {
		this.supplierCompanyScale = supplierCompanyScale;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	/**
	 * Returns a long, so assigning it to an int needs an explicit cast that can drop the high
	 * bits.
	 */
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
	public String getShowCountryName() {
		return showCountryName;
	}
	public void setShowCountryName(String showCountryName) {
		this.showCountryName = showCountryName;
	}
	public String getShowCountryLogo() {
		return showCountryLogo;
	}
	/**
	 * Like every setter here, this does no checks; an empty string or null replaces the earlier
	 * value.
	 */
	public void setShowCountryLogo(String showCountryLogo) {
		this.showCountryLogo = showCountryLogo;
	}

}
