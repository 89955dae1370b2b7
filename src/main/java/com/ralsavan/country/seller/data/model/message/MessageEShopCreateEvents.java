/*
 * Message holding one type code for the shop-creation and credit flows, including a logout code.
 */
package com.ralsavan.country.seller.data.model.message;

public class MessageEShopCreateEvents {

    public static final int TYPE_DONE_FROM_CREDIT_TO_SUCCESS_PAGE = 5;


    public static final int TYPE_QUIT_FROM_CREDIT_CREATE = 3;

    public static final int TYPE_QUIT_FROM_ESHOP_CREATE = 1;

    public static final int TYPE_QUIT_FROM_ESHOP_CREATE_PRE_PAGE = 0;

    public static final int TYPE_DONE_FROM_ESHOP_CREATE = 2;


    public static final int TYPE_DONE_FROM_CREDIT = 4;

    /**
     * 退出登录
     */
    public static final int TYPE_LOGOUT_FROM_CREDIT = 6;

    /**
     * Package-private, and starts at 0, which equals TYPE_QUIT_FROM_ESHOP_CREATE_PRE_PAGE, until
     * setType is called. The constructor leaves it unchanged.
     */
    int type;

    public MessageEShopCreateEvents() {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
