/*
 * Holds one goods line for a cart or listing: goods and SKU identity, prices and discounts,
 * supplier and shop names, packing and container figures, tiered price ranges, and an optional
 * nested RushBuyDto for a timed promotion. The only logic is in toString and in four getters
 * (quantity, SKU price, market price, discount) that turn a null field into "0". Most numbers are
 * kept as strings, so callers parse them themselves. Tiered prices and the promotion each exist
 * twice, raw and structured, and nothing here converts one form into the other, so each form holds
 * only what was set into it.
 */
package com.ralsavan.country.seller.data.entity;

import java.util.List;

public class GoodListEntity {

    /**
     * Local record id; as an int it reads 0 until set, so 0 cannot be told apart from an
     * unassigned id.
     */
    private int id;

    private String userId;

    private String goodsId;
    private String goodsName;
    private String goodsImg;
    /**
     * Kept as a string; getGoodsQuantity substitutes "0" for null, but toString reads the field
     * directly and prints null.
     */
    private String goodsQuantity;
    private String skuId;
    private String skuName;
    private String skuPrice;
    private String marketPrice;
    private String discount;
    private String isDiscount;

    private String priceType;
    private String discountPercent;
    private String subtractionAmount;

    private String cartType;//离线购物车 0=批发 1=现货

    /**
     * Because the field carries the "is" prefix, the accessors are isAdpBuyer()/setAdpBuyer().
     * Accessor-based tools therefore see a property named adpBuyer, while field-based tools see
     * isAdpBuyer, and renaming either side changes that mapping.
     */
    private boolean isAdpBuyer;

    /**
     * Same naming pattern as isAdpBuyer, with accessors isSelectTwo()/setSelectTwo(); it defaults
     * to false, so a newly built entry starts unselected.
     */
    private boolean isSelectTwo;//购物车中是否被选中

    /**
     * The initializer equals the int default, so an entry built without this value reports 0.
     */
    private int wholesaleDiscount=0;//促销 0=否 1=是

    public int getWholesaleDiscount() {
        return wholesaleDiscount;
    }

    public void setWholesaleDiscount(int wholesaleDiscount) {
        this.wholesaleDiscount = wholesaleDiscount;
    }

    /**
     * Null until set. RushBuyDto does not override toString, so toString prints it through the
     * inherited Object.toString, which shows a class name and hash rather than its fields.
     */
    private RushBuyDto rushBuyDto;

    public RushBuyDto getRushBuyDto() {
        return rushBuyDto;
    }

    public void setRushBuyDto(RushBuyDto rushBuyDto) {
        this.rushBuyDto = rushBuyDto;
    }

    /**
     * A separate string form of the promotion; nothing here parses it into rushBuyDto or writes
     * rushBuyDto into it.
     */
    private String rushBuyDtoStr;

    public String getRushBuyDtoStr() {
        return rushBuyDtoStr;
    }

    /**
     * Despite the parameter name, this writes only rushBuyDtoStr and leaves the rushBuyDto object
     * untouched.
     */
    public void setRushBuyDtoStr(String rushBuyDto) {
        this.rushBuyDtoStr = rushBuyDto;
    }

    private String isRush;

    private String eshopName;
    private String formattedGoodsName;
    private String categoryAttributeValueIds;
    private String supplierUserId;
    private String supplierUserName;
    private String skuStock;
    /**
     * An int flag that reads 0 until set; no values are interpreted in this class.
     */
    private int isOnShelf;

    private String packingQuantity;
    private String packingVolume;
    private String netWeight;
    private String grossWeight;
    /**
     * The three container capacities are independent strings; none is derived from the packing
     * quantity or volume above.
     */
    private String containerQuantity40hq;
    private String containerQuantity40gp;
    private String containerQuantity20gp;

    /**
     * priceRangesJson and priceRanges are set separately: setting the JSON does not fill the list,
     * and getPriceRanges returns null until setPriceRanges is called.
     */
    private String priceRangesJson;
    private List<PriceRangesEntity> priceRanges;

    private String measureUnit;


    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodId) {
        this.goodsId = goodId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Returns "0" when the field is null so a caller can parse it without a null check; an empty
     * or non-numeric string is returned unchanged. For example, after setGoodsQuantity(null) this
     * yields "0", and after setGoodsQuantity("3") it yields "3".
     */
    public String getGoodsQuantity() {
        if (goodsQuantity==null){
            return "0";
        }
        return goodsQuantity;
    }

    public void setGoodsQuantity(String goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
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

    /**
     * Same null-to-"0" default as getGoodsQuantity, applied to the SKU price.
     */
    public String getSkuPrice() {
        if (skuPrice == null) {
            return "0";
        }
        return skuPrice;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }


    /**
     * Null again becomes "0"; marketPrice and skuPrice are independent, with no check relating one
     * to the other.
     */
    public String getMarketPrice() {
        if (marketPrice == null) {
            return "0";
        }
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    /**
     * Null yields "0", whereas getIsDiscount below has no default and can return null.
     */
    public String getDiscount() {
        if (discount==null){
            return "0";
        }
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }

    public boolean isAdpBuyer() {
        return isAdpBuyer;
    }

    public void setAdpBuyer(boolean adpBuyer) {
        isAdpBuyer = adpBuyer;
    }

    public String getIsRush() {
        return isRush;
    }

    public void setIsRush(String isRush) {
        this.isRush = isRush;
    }

    public String getEshopName() {
        return eshopName;
    }

    public void setEshopName(String eshopName) {
        this.eshopName = eshopName;
    }

    public String getFormattedGoodsName() {
        return formattedGoodsName;
    }

    public void setFormattedGoodsName(String formattedGoodsName) {
        this.formattedGoodsName = formattedGoodsName;
    }

    public String getCategoryAttributeValueIds() {
        return categoryAttributeValueIds;
    }

    public void setCategoryAttributeValueIds(String categoryAttributeValueIds) {
        this.categoryAttributeValueIds = categoryAttributeValueIds;
    }

    public String getSupplierUserId() {
        return supplierUserId;
    }

    public void setSupplierUserId(String supplierUserId) {
        this.supplierUserId = supplierUserId;
    }

    public String getSupplierUserName() {
        return supplierUserName;
    }

    public void setSupplierUserName(String supplierUserName) {
        this.supplierUserName = supplierUserName;
    }

    public String getSkuStock() {
        return skuStock;
    }

    public void setSkuStock(String skuStock) {
        this.skuStock = skuStock;
    }

    public int getIsOnShelf() {
        return isOnShelf;
    }

    public void setIsOnShelf(int isOnShelf) {
        this.isOnShelf = isOnShelf;
    }

    public String getPackingQuantity() {
        return packingQuantity;
    }

    public void setPackingQuantity(String packingQuantity) {
        this.packingQuantity = packingQuantity;
    }

    public String getPackingVolume() {
        return packingVolume;
    }

    public void setPackingVolume(String packingVolume) {
        this.packingVolume = packingVolume;
    }

    public String getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(String netWeight) {
        this.netWeight = netWeight;
    }

    public String getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(String grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getContainerQuantity40hq() {
        return containerQuantity40hq;
    }

    public void setContainerQuantity40hq(String containerQuantity40hq) {
        this.containerQuantity40hq = containerQuantity40hq;
    }

    public String getContainerQuantity40gp() {
        return containerQuantity40gp;
    }

    public void setContainerQuantity40gp(String containerQuantity40gp) {
        this.containerQuantity40gp = containerQuantity40gp;
    }

    public String getContainerQuantity20gp() {
        return containerQuantity20gp;
    }

    public void setContainerQuantity20gp(String containerQuantity20gp) {
        this.containerQuantity20gp = containerQuantity20gp;
    }

    public String getPriceRangesJson() {
        return priceRangesJson;
    }

    public void setPriceRangesJson(String priceRangesJson) {
        this.priceRangesJson = priceRangesJson;
    }

    public List<PriceRangesEntity> getPriceRanges() {
        return priceRanges;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getPriceRanges.
     */
    public void setPriceRanges(List<PriceRangesEntity> priceRanges) {
        this.priceRanges = priceRanges;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getSubtractionAmount() {
        return subtractionAmount;
    }

    public void setSubtractionAmount(String subtractionAmount) {
        this.subtractionAmount = subtractionAmount;
    }

    public String getCartType() {
        return cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    public boolean isSelectTwo() {
        return isSelectTwo;
    }

    public void setSelectTwo(boolean selectTwo) {
        isSelectTwo = selectTwo;
    }

    @Override
    public String toString() {
        // Reads fields directly rather than through the getters, so null quantity and price fields
        // print as null here even though their getters report "0".
        return "ListEntity{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsQuantity='" + goodsQuantity + '\'' +
                ", skuId='" + skuId + '\'' +
                ", skuName='" + skuName + '\'' +
                ", skuPrice='" + skuPrice + '\'' +
                ", marketPrice='" + marketPrice + '\'' +
                ", discount='" + discount + '\'' +
                ", isDiscount='" + isDiscount + '\'' +
                ", isAdpBuyer=" + isAdpBuyer +
                ", rushBuyDto='" + rushBuyDto + '\'' +
                ", isRush='" + isRush + '\'' +
                ", eshopName='" + eshopName + '\'' +
                ", formattedGoodsName='" + formattedGoodsName + '\'' +
                ", categoryAttributeValueIds='" + categoryAttributeValueIds + '\'' +
                ", supplierUserId='" + supplierUserId + '\'' +
                ", supplierUserName='" + supplierUserName + '\'' +
                ", skuStock='" + skuStock + '\'' +
                ", isOnShelf=" + isOnShelf +
                ", packingQuantity='" + packingQuantity + '\'' +
                ", packingVolume='" + packingVolume + '\'' +
                ", netWeight='" + netWeight + '\'' +
                ", grossWeight='" + grossWeight + '\'' +
                ", containerQuantity40hq='" + containerQuantity40hq + '\'' +
                ", containerQuantity40gp='" + containerQuantity40gp + '\'' +
                ", containerQuantity20gp='" + containerQuantity20gp + '\'' +
                ", priceRangesJson='" + priceRangesJson + '\'' +
                ", priceRanges=" + priceRanges +
                ", goodsImg='" + goodsImg + '\'' +
                ", priceType='" + priceType + '\'' +
                ", discountPercent='" + discountPercent + '\'' +
                ", subtractionAmount='" + subtractionAmount + '\'' +
                ", cartType='" + cartType + '\'' +
                ", isSelectTwo=" + isSelectTwo +
                ", measureUnit='" + measureUnit + '\'' +
                '}';
    }

    /**
     * rushBuyId : 6
     * discountPercentage : 0.9
     * promotionPrice : 0.1
     * rushQuantity : 10
     * minRushQuantity : 1
     * maxRushQuantity : 2
     * startDate : 2017-9-21
     * endDate : 2018-1-15
     * repeatCycle : 7
     * isEntireDay : 0
     * weekCycle : null
     * rushBuyTime : 60000
     * currStartTime : 00:00
     * currEndTime : 23:59
     */
    //秒杀实体类
    public static class RushBuyDto {

        /**
         * In RushBuyDto, every numeric field reads 0 until set, including this long id.
         */
        private long rushBuyId;

        /**
         * discountPercentage and promotionPrice are stored side by side; nothing here computes one
         * from the other or from the SKU price.
         */
        private double discountPercentage;

        private double promotionPrice;

        private int rushQuantity;

        /**
         * minRushQuantity and maxRushQuantity are not checked against each other or against
         * rushQuantity.
         */
        private int minRushQuantity;

        private int maxRushQuantity;

        /**
         * startDate and endDate stay as unparsed strings, so any date comparison happens in the
         * caller.
         */
        private String startDate;

        private String endDate;

        private int repeatCycle;

        private int isEntireDay;

        /**
         * Declared as Object, so it holds whatever value is set, including null, and callers must
         * cast it before use.
         */
        private Object weekCycle;

        /**
         * Kept as a long; its unit is not interpreted in this class.
         */
        private long rushBuyTime;

        /**
         * currStartTime and currEndTime are plain strings; no time parsing or window check is done
         * here.
         */
        private String currStartTime;

        private String currEndTime;

        public long getRushBuyId() {
            return rushBuyId;
        }

        public void setRushBuyId(long rushBuyId) {
            this.rushBuyId = rushBuyId;
        }

        public double getDiscountPercentage() {
            return discountPercentage;
        }

        public void setDiscountPercentage(double discountPercentage) {
            this.discountPercentage = discountPercentage;
        }

        public double getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(double promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public int getRushQuantity() {
            return rushQuantity;
        }

        public void setRushQuantity(int rushQuantity) {
            this.rushQuantity = rushQuantity;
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

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getRepeatCycle() {
            return repeatCycle;
        }

        public void setRepeatCycle(int repeatCycle) {
            this.repeatCycle = repeatCycle;
        }

        public int getIsEntireDay() {
            return isEntireDay;
        }

        public void setIsEntireDay(int isEntireDay) {
            this.isEntireDay = isEntireDay;
        }

        public Object getWeekCycle() {
            return weekCycle;
        }

        public void setWeekCycle(Object weekCycle) {
            this.weekCycle = weekCycle;
        }

        public long getRushBuyTime() {
            return rushBuyTime;
        }

        public void setRushBuyTime(long rushBuyTime) {
            this.rushBuyTime = rushBuyTime;
        }

        public String getCurrStartTime() {
            return currStartTime;
        }

        public void setCurrStartTime(String currStartTime) {
            this.currStartTime = currStartTime;
        }

        public String getCurrEndTime() {
            return currEndTime;
        }

        public void setCurrEndTime(String currEndTime) {
            this.currEndTime = currEndTime;
        }
    }

}
