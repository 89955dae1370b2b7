/*
 * Message about goods, carrying a type code with either a product item or a goods id string. The
 * constructor used decides which payload is set, and the other one stays null. newInstance covers
 * only the product-item form.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.ProductItemBean;

public class MessageGoods {

    public static final int GOODS_ITEM = 0;
    public static final int GOODS_NEW = 1;
    public static final int GOODS_HOT = 2;
    public static final int GOODS_PROMOTION = 3;
    public static final int GOODS_SUBSCRIBE = 4;
    public static final int GOODS_ALL = 5;
    public static final int GOODS_MORE_PROMOTION = 6;
    public static final int GOODS_MORE_NEW = 7;
    public static final int GOODS_MORE_HOT = 8;
    public static final int GOODS_MORE_ALL = 9;

    /**
     * Codes 10 to 12 are not in the list given in the type field's comment.
     */
    public static final int GOODS_ADD_TO_CART = 10;
    public static final int GOODLIST_ADD_TO_CART = 11;
    public static final int GOODLIST_GOODS_DETAIL = 12;


    public int type = GOODS_ITEM;//0 商品 1 新品 2 热销 3 店铺特惠 4 订阅 5 全部 6 更多店铺特惠 7 更多新品 8 更多热销
    public ProductItemBean data;
    public String goodsId;

    public MessageGoods(int type, ProductItemBean data) {
        this.type = type;
        this.data = data;
    }

    /**
     * A literal null as the second argument does not compile without a cast, since both
     * constructors match it.
     */
    public MessageGoods(int type, String goodsId) {
        this.type = type;
        this.goodsId = goodsId;
    }

    public static MessageGoods newInstance(int type, ProductItemBean data) {
        MessageGoods messageGoods = new MessageGoods(type, data);
        return messageGoods;
    }


    public int getType() {
        return type;
    }

    public ProductItemBean getData() {
        return data;
    }

}
