/*
 * Holds a product update request: the goods id plus optional new and hot flags.
 */
package com.ralsavan.country.seller.data.model;

/**
 * Flags sent to change a product's "new" and "hot" marks; a null flag is left as it is.
 */
public class ProductUpdateParamModel {

    private Long goodsId;
    /**
     * Boxed Integer rather than int, so an unset flag stays null instead of turning into 0. For
     * example, setting only isHot to 1 leaves isNew null.
     */
    private Integer isNew;
    private Integer isHot;

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public Integer getIsHot() {
        return isHot;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }

}
