/*
 * Signals that a product list needs refreshing after an action named by one of the TYPE_UPDATE_
 * codes, such as removal from the shelf or adding a new product. The only constructor and both
 * factories fix the type. The other fields are optional extras filled through setters, so any of
 * them may still hold its default when a receiver reads it.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.ProductListResultModel;
import com.ralsavan.country.seller.data.model.ProductModel;

public class MessageProductEvents {

    public static final int TYPE_UPDATE_COUNT = 0;

    public static final int TYPE_UPDATE_AFTER_REMOVE_FROM_SHELF = 1;

    public static final int TYPE_UPDATE_AFTER_UPDATE_SALE_STATE = 2;

    public static final int TYPE_UPDATE_AFTER_APPLY_FOR_ONLINE = 3;

    public static final int TYPE_UPDATE_AFTER_DELETE_FOREVER = 4;

    public static final int TYPE_UPDATE_AFTER_ADD_NEW_PRODUCT = 5;

    public static final int TYPE_UPDATE_AFTER_SEARCH_CLICK = 6;

    private int tabPosition;

    /**
     * Stored as an int rather than a boolean, as are isNew and isHot; each reads 0 until its
     * setter runs.
     */
    private int isFromOtherProductList;
    /**
     * Boxed Long, so it stays null unless setTimeStamp is called; unboxing the getter's result
     * into a long then throws NullPointerException.
     */
    private Long timeStamp;

    /**
     * The initializer is always overwritten, since the only constructor assigns type.
     */
    private int type = TYPE_UPDATE_COUNT;

    private int isNew;

    private int isHot;

    private ProductModel currentProductItem;
    private ProductListResultModel productListResultModel;
    public MessageProductEvents(int type) {
        this.type = type;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getIsFromOtherProductList() {
        return isFromOtherProductList;
    }

    public void setIsFromOtherProductList(int isFromProductList) {
        this.isFromOtherProductList = isFromProductList;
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

    public ProductModel getCurrentProductItem() {
        return currentProductItem;
    }

    public void setCurrentProductItem(ProductModel currentProductItem) {
        this.currentProductItem = currentProductItem;
    }

    public ProductListResultModel getProductListResultModel() {
        return productListResultModel;
    }

    public void setProductListResultModel(ProductListResultModel productListResultModel) {
        this.productListResultModel = productListResultModel;
    }

    public int getType() {
        return type;
    }

    /**
     * The no-argument form builds a TYPE_UPDATE_COUNT event; the int overload accepts any code
     * unchecked.
     */
    public static MessageProductEvents newInstance() {
        return new MessageProductEvents(TYPE_UPDATE_COUNT);
    }

    public static MessageProductEvents newInstance(int type) {
        return new MessageProductEvents(type);
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
