/*
 * Maps each seller-app module to three values: a string code, an English label and the drawable
 * resource for its icon. The module comments group the constants into shop, warehouse, logistics
 * and settlement sections. The constructor sets all three values, and the public setters can
 * replace them while the app runs. An enum constant is a single shared instance, so such a change
 * is seen by every holder of that constant until the process ends.
 */
package com.ralsavan.country.seller.common.types;

import com.ralsavan.country.seller.R;

public enum AppModuleCode {

    /* Shop */
    // 管理网店
    MANAGE_ESHOP ("manageEshop", "Manage Online Shop", R.drawable.icon_manageonlineshhop_blue),
    // 管理商品
    MANAGE_PRODUCT("manageProduct", "Manage Products", R.drawable.icon_products_yellow),
    // 管理线上订单
    MANAGE_ONLINE_ORDER("manageOnlineOrder", "Online Orders", R.drawable.icon_onlineorders_blue),
    // 管理线下订单
    MANAGE_OFFLINE_ORDER("manageOfflineOrder", "Offline Orders", R.drawable.icon_offlineorders_orange),
    // 管理货到付款订单
    MANAGE_CREDIT_ORDER("manageCreditOrder", "Credit Orders", R.drawable.icon_creditorders_yellow),
    // 创建订单
    MANAGE_CREATE_ORDER("createOrder", "Create Orders", R.drawable.icon_createorders_green),

    /* Warehouse */
    //管理库存
    MANAGE_MANAGE_STOCK ("manageStock", "Manage Stock", R.drawable.more_icon_stocksetting_blue),

    /* Logistics*/
    //安排送货
    MANAGE_ARRANGE_DELIVERY ("arrangeDelivery", "Arrange Delivery", R.drawable.icon_arrangedelivery_blue),
    //配送通知
    MANAGE_MANAGE_DELIVERY_NOTICE ("manageDeliveryNotice", "Delivery Notices", R.drawable.icon_deliverynotices_purple),
    //管理自取通知
    MANAGE_MANAGE_PICKUP_NOTICE("managePickupNotice","Pick-up Notices", R.drawable.icon_pickupnotices_purple),
    //管理配送列表
    MANAGE_MANAGE_DELIVERY_LIST("manageDeliveryList","Delivery List", R.drawable.icon_deliverylists_green),

    /* Settlement */
    //与买家结算
    MANAGE_RECEIPT_OF_ORDERS("settlementWithBuyer","Receipt of Orders", R.drawable.icon_receiptoforders_red),
    //与送货员结算
    MANAGE_SETTLEMENT_WITH_DELIVERY("settlementWithDeliveryman","Settlement with Deliveryman", R.drawable.icon_settementwithdeliveyman_blue),
;

    /**
     * This code string does not always follow the constant name: MANAGE_RECEIPT_OF_ORDERS carries
     * "settlementWithBuyer". Code that matches modules by string should therefore call
     * getAppModuleCode() rather than name().
     */
    private String appModuleCode;

    private String displayName;

    /**
     * An Android drawable id taken from the generated R class; it has to be resolved through the
     * app's resources to get the icon.
     */
    private int imageResId;

    AppModuleCode(String appModuleCode, String displayName, int imageResId) {
        this.appModuleCode = appModuleCode;
        this.displayName = displayName;
        this.imageResId = imageResId;
    }

    public String getAppModuleCode() {
        return appModuleCode;
    }

    /**
     * This changes the shared constant itself, and nothing checks that module codes stay distinct
     * afterwards.
     */
    public void setAppModuleCode(String appModuleCode) {
        this.appModuleCode = appModuleCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    /**
     * The output reflects the current field values, including any changes made through the
     * setters.
     */
    @Override
    public String toString() {
        return "AppModuleCode{" +
                "appModuleCode='" + appModuleCode + '\'' +
                ", displayName='" + displayName + '\'' +
                ", imageResId=" + imageResId +
                '}';
    }
}
