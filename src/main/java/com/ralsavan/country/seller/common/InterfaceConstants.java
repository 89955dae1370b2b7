/*
 * Holds the fixed path strings of remote API endpoints, grouped into static nested classes by area
 * (common lookups, user and company records, trading and orders, and a B2C set), plus two base URL
 * fields and one group of integer buy-demand status codes. It is data only, with no methods, no
 * instance state and no call order. A path often appears under several names or in several
 * classes. One simple name, such as SUBSCRIBE_LIST or ADDRESS_LIST, can hold different paths in
 * different classes, so read each constant through its nested class. Most paths start with a
 * slash; some do not.
 */
package com.ralsavan.country.seller.common;

public class InterfaceConstants {
    /**
     * Like MALL_API_URL_B2C and unlike every field in the nested classes, this one is not final,
     * so it is no compile-time constant. It takes the value of APIConstants.COMMON_API_URL once,
     * when this class is initialized. Any code may assign it afterwards, and readers see whatever
     * was stored last.
     */
    public static String COMMON_API_URL_B2C = APIConstants.COMMON_API_URL;
    /**
     * Follows the same rules as the field above, with its start value read from
     * APIConstants.MALL_API_URL at class initialization.
     */
    public static String MALL_API_URL_B2C = APIConstants.MALL_API_URL;

    /**
     * The final String fields in this and the other nested classes are compile-time constants, so
     * javac copies their values into every class that uses them. After changing a value here,
     * recompile each user, or it keeps the old string.
     */
    public static class CommonApiNames {
        public static final String REGION_LIST_SUB = "/region/listAllSubNodes";
        public static final String REGION_LIST = "/region/list";
        public static final String REGION_VIEW = "/region/view";
        public static final String REGION_ALL = "/region/listAll";
        public static final String REGION_COUNTRY_INFO = "/region/getCountryInfo";
        public static final String REGION_KENYA_INFO = "/region/getKECountryInfo";
        public static final String CATEGORY_LEVEL_FIRST_SECOND = "/category/getFirstAndSecondLevelTree";
        public static final String CHANNEL_LEVEL_FIRST_AND_SECOND = "/channel/getFirstAndSecondLevelTree";
        public static final String CATEGORY_LISTALL = "/category/listAll";
        /**
         * Each *_ADD constant in this group holds a listAll path, not an add path; choose by the
         * value. This covers EXPRESS here and SHIPPORT, SHIPCOMPANY and SHIPCABINET below.
         */
        public static final String EXPRESS_ADD = "/express/listAll";
        public static final String COUNTRY_LIST = "/region/listAllCountry";
        public static final String SMS_SEND = "/sms/sendByTemplate";
        public static final String EMAIL_SEND = "/email/sendByTemplate";
        public static final String SMS_VALIDATE = "/smsCaptcha/validateSmsCaptcha";
        public static final String SHIPPORT_ADD = "/shipPort/listAll";
        public static final String SHIPCOMPANY_ADD = "/shipCompany/listAll";
        public static final String SHIPCABINET_ADD = "/shipCabinet/listAll";
        /**
         * Same string as ToAfricaApiNames_B2C.INFOX_HEAS_AD; editing one does not change the
         * other.
         */
        public static final String GET_ADVERTISEMENT = "/ad/getAds";
        /**
         * Reads from /pickupPlace, whereas ToAfricaApiNames_B2C.ADDRESS_SELF_PICK_LIST uses a
         * similar action under /order. The two are separate paths.
         */
        public static final String PICKUP_SELF_POINT="/pickupPlace/findPickupPlaceList";
        /**
         * Holds the same path as ToAfricaApiNames_B2C.ADDRESS_LIST, even though it sits among
         * region and port lookups.
         */
        public static final String PICKUP_SEND_POINT="/address/myAddressList";
        public static final String SEA_PORT_GET="/shippingRoute/findPortList";
        public static final String AIR_PORT_GET="/airlineRoute/findPortList";
        public static final String LAND_PORT_PRICE_GET="/highwayRoute/findRouteList";
        public static final String SEA_PORT_PRICE_GET="/shippingRoute/findRouteList";
        public static final String AIR_PORT_PRICE_GET="/airlineRoute/findRouteList";
        public static final String CATEGORY_CHILDREN_LISTALL = "/category/getAllChildren";
        public static final String BRAND_RELEASE = "/brand/add";
        public static final String BRAND_WITH_CATEGORY = "/brand/selectBrandByCategory";
        public static final String LIGHTAPP_LISTALLINSTALLED = "/lightApp/listInstalled";
        public static final String LIGHTAPP_LISTALLBYUSERID =  "/lightApp/listAllByUserId";
        public static final String LIGHTAPP_LISTBYAPPKEY = "/lightApp/listByAppKey";
        public static final String LIGHTAPPCONFIG_ADD = "/lightAppConfig/add";
        public static final String LIGHTAPPCONFIG_DELETE = "/lightAppConfig/delete";
        public static final String LIGHTAPPCONFIG_LISTBYUSERIDANDAPPKEY = "/lightAppConfig/listByUserIdAndAppKey";
        public static final String APP_GETLATESTVERSION = "/app/getLatestVersion";
    }

    /**
     * Paths for user accounts, companies and their drafts, credit and score rules, score records,
     * user bindings and subscriptions. Most resources repeat a view, list, listAll, add, edit,
     * delete or upload action under their own prefix.
     */
    public static class McApiNames {
        public static final String USER_REGISTER = "/user/register";
        public static final String USER_LISTALL = "/user/listAll";
        /**
         * Same value as USERBIND_LISTALL further down, so the two names are interchangeable
         * wherever the string is compared or used as a key.
         */
        public static final String USER_BIND_QUERY = "/userBind/listAll";
        public static final String USER_LIST = "/user/list";
        public static final String USER_ADD = "/user/add";
        /**
         * Lives under /company although its name starts with USER_.
         */
        public static final String USER_ADP = "/company/isADP";
        public static final String USER_EDIT = "/user/edit";
        public static final String USER_BIND = "/user/bind";
        public static final String USER_FINDPWD = "/user/findpwd";
        public static final String USER_IMAGE_UPLOAD = "/user/upload";
        public static final String USERROLE_ADD = "/userRole/add";
        public static final String USER_VIEW = "/user/view";
        public static final String USER_LOGIN = "/user/login";
        public static final String USER_SELLERLIST = "/user/sellerlist";
        public static final String USER_SELECT_PHONE = "/user/selectUserByMobile";
        public static final String USER_CHECKINIT = "/user/isPassworkExist";

        public static final String COMPANY_VIEW = "/company/view";
        public static final String COMPANY_LIST = "/company/list";
        public static final String COMPANY_LISTALL = "/company/listAll";
        public static final String COMPANY_DELETE = "/company/delete";
        public static final String COMPANY_EDIT = "/company/edit";
        public static final String COMPANY_ADD = "/company/add";
        public static final String COMPANY_IMAGE_UPLOAD = "/company/upload";

        /**
         * The draft paths repeat the company view, add, edit and upload actions under
         * /companyDraft. No draft list or delete path is defined here.
         */
        public static final String COMPANYDRAFT_VIEW = "/companyDraft/view";
        public static final String COMPANYDRAFT_ADD = "/companyDraft/add";
        public static final String COMPANYDRAFT_EDIT = "/companyDraft/edit";
        public static final String COMPANYDRAFT_IMAGE_UPLOAD = "/companyDraft/upload";

        public static final String CREDITRULE_LISTALL = "/creditRule/listAll";
        public static final String CREDITRULE_VIEW = "/creditRule/view";

        public static final String SCORERULE_LISTALL = "/scoreRule/listAll";
        public static final String SCORERULE_VIEW = "/scoreRule/view";

        public static final String SCORERECORD_VIEW = "/scoreRecord/view";
        public static final String SCORERECORD_LIST = "/scoreRecord/list";
        public static final String SCORERECORD_ADD = "/scoreRecord/add";
        public static final String SCORERECORD_LISTALL = "/scoreRecord/listAll";
        public static final String SCORERECORD_EDIT = "/scoreRecord/edit";
        public static final String SCORERECORD_DELETE = "/scoreRecord/delete";

        public static final String USERBIND_VIEW = "/userBind/view";
        public static final String USERBIND_LIST = "/userBind/list";
        public static final String USERBIND_BIND = "/userBind/bind";
        public static final String USERBIND_LISTALL = "/userBind/listAll";
        public static final String USERBIND_EDIT = "/userBind/edit";
        public static final String USERBIND_UNBIND = "/userBind/unbind";
        public static final String USERBIND_IMAGE_UPLOAD = "/userBind/upload";

        /**
         * Its value is a /userBind path, placed after the userBind group. Unlike USERROLE_ADD, it
         * does not point at /userRole.
         */
        public static final String USERROLE_DELETE = "/userBind/delete";

        /**
         * These subscribe paths differ from the ones in ToAfricaApiNames: SUBSCRIBE_LIST is
         * /subscribe/list here but /subscribe/selectSubscribes there. The ADD, EDIT and VIEW
         * values match between the two classes.
         */
        public static final String SUBSCRIBE_VIEW = "/subscribe/view";
        public static final String SUBSCRIBE_LIST = "/subscribe/list";
        public static final String SUBSCRIBE_ADD = "/subscribe/add";
        public static final String SUBSCRIBE_LISTALL = "/subscribe/listAll";
        public static final String SUBSCRIBE_EDIT = "/subscribe/edit";
        public static final String SUBSCRIBE_DELETE = "/subscribe/delete";
    }

    /**
     * Integer codes for a buy demand's state, from -2 through 5. They are not contiguous: no
     * constant takes the value 2, so a loop counter or an array index over this range hits a gap.
     * Compare them by value only, since nothing here says which state may follow which.
     */
    public static class BuyDemandStatus {
        /**
         * The two negative codes come first; -2 is the only one named for every state rather than
         * a single one.
         */
        public static final int BUY_DEMAND_ALL = -2;
        public static final int BUY_DEMAND_WAIT_FOR_APPROVAL = -1;
        public static final int BUY_DEMAND_NOT_APPROVAL = 0;
        public static final int BUY_DEMAND_WAIT_FOR_QUOTATION = 1;
        /**
         * The values jump from 1 to 3 here; 2 has no name in this class.
         */
        public static final int BUY_DEMAND_DONE = 3;
        public static final int BUY_DEMAND_HAVE_CANCELED = 4;
        public static final int BUY_DEMAND_HAVE_EXPIRED = 5;
    }

    /**
     * Paths for the trading side: buy demands, goods, quotes, orders and payments, favourites,
     * addresses, cart, eshop pages, messages, purchases, articles and system notices. A few
     * constants carry a comment describing their use; the rest carry only the path.
     */
    public static class ToAfricaApiNames {

        public static final String BUY_DEMAND_POST_TERMS_TYPE = "/buy/getShipTermsTypes";
        public static final String BUY_DEMAND_POST_QUANTITY_UNIT = "/buy/getQuantityUnits";
        public static final String BUY_DEMAND_POST_CURRENCY_UNIT = "/buy/getCurrencyUnits";
        public static final String BUY_DEMAND_ADD = "/buy/add";
        public static final String BUY_DEMAND_COUNT = "/buy/getBuyCount";
        /**
         * Despite the CANCEL name, the path is a general status update of a buy demand,
         * /buy/updateStatusOfBuy.
         */
        public static final String BUY_DEMAND_CANCEL = "/buy/updateStatusOfBuy";
        public static final String BUY_DEMAND_EDIT = "/buy/edit";
        public static final String BUY_DEMAND_DELETE = "/buy/deleteBuyById";
        /**
         * This path and BUY_DEMAND_VIEW below have no leading slash, unlike the rest of the /buy
         * group. A base URL joined to them by plain concatenation therefore yields a different
         * string than it does for the slashed paths. Keep the spelling exactly as it is when
         * moving or copying them.
         */
        public static final String BUY_DEMAND_LIST = "buy/list";
        public static final String BUY_DEMAND_VIEW = "buy/view";
        public static final String BUY_DEMAND_BUY_CATEGORY = "/buy/getCategorysOfBuy";
        public static final String BUY_DEMAND_CONTACT_MESSAGES = "/message/getMessageFocus";
        public static final String BUY_DEMAND_CONTACT_TOBUYER = "/message/contactBuyer";
        public static final String SELECT_COUNTRYLIST_ALL = "/countrySiteInfo/listAll";
        public static final String GOODS_ADD = "/goods/add";
        public static final String GOODS_VIEW_SEARCH = "/goodsWholesalePrice/suggest";
        public static final String GOODS_VIEW_CATEGORY = "/goodsWholesalePrice/search";
        public static final String GOODS_LIST = "/goods/list";//get goods list through category id
        public static final String GOOD_LIST = "/goods/goodsList";//get goods list by admin user
        public static final String GOODS_VIEW = "/eshop/product/view";
        public static final  String GOODS_MYPRODUCT="/goods/myProduct";
        public static final String ITEM_LIST ="/item/list";
        public static final String BILL_ADD="/billing/add";
        /**
         * Same path as McApiNames.USER_REGISTER, /user/register, reached under a billing name.
         */
        public static final String BILL_REGISTER = "/user/register";
        public static final String CHECK_ACCOUNT = "/user/checkAccount";
        public static final String QUOTE_LIST = "/quote/list";
        public static final String QUOTE_LIST_RECEIVE = "/quote/getAllReceivedQuotations";
        /**
         * QUOTE_ADD and QUOTE_VIEW also lack the leading slash that the other quote paths carry.
         */
        public static final String QUOTE_ADD = "quote/add";
        public static final String QUOTE_VIEW = "quote/view";
        public static final String QUOTE_UPDATE="/quote/updateStatus";
        public static final String QUOTE_DELETE="/quote/delete";
        public static final String QUOTE_EDIT="/quote/edit";
        public static final String QUOTE_SENT_COUNT = "/quote/getQuoteCount";
        public static final String QUOTE_RECEIVE_COUNT = "/quote/getReceivedQuotationsCount";
        public static final String QUOTE_SEARCH = "/quote/search";
        public static final String QUOTEGALLERY_DELETE = "/quoteGallery/delete";
        public static final String QUOTE_PAYMENT_TYPE = "/quote/getPaymentTypes";
        public static final String QUOTE_MYLIST = "/quote/myList";
        public static final String ORDER_ADD = "/order/addOrder";
        /**
         * Same value as ToAfricaApiNames_B2C.ORDER_BUYER_COUNT.
         */
        public static final String ORDER_COUNT = "/order/selectInfosCount";
        public static final String ORDER_DELETE = "/order/delete";
        public static final String ORDER_TO_EDIT = "/order/toEdit";
        public static final String ORDER_EDIT = "/order/edit";
        public static final String ORDER_DETAIL = "/order/detail";
        public static final String ORDER_BATCHDELETE = "/order/batchDelete";
        public static final String ORDER_VIEW = "/order/view";
        /**
         * Sits under /order, while ToAfricaApiNames_B2C.ORDER_SELLER_DELIVERY uses
         * /orderDelivery/deliver. The two are distinct endpoints.
         */
        public static final String ORDER_DELIVERY_ORDER = "/order/deliver";
        public static final String ORDER_LIST = "/order/buyerList";
        public static final String ORDER_RECEIVED_CONFIRM = "/order/confirm";
        public static final String SUPPLIER_ORDER_LIST = "/order/sellList";
        public static final String ORDER_PLACES = "/collectingOrder/collectingPlaces";
        public static final String ORDER_COLLECTING = "/collectingOrder/collectingQuote";
        public static final String ORDER_SELECT = "/collectingOrder/selectPaymentType";
        public static final String ORDER_SERVICE = "/collectingOrder/selectServicer";
        public static final String ORDER_PAY = "/collectingOrder/payOrder";
        /**
         * Identical to ToAfricaApiNames_B2C.ORDER_PAYING. ORDER_PAY, however, differs between the
         * two classes: /collectingOrder/payOrder here and /order/pay there.
         */
        public static final String ORDER_PAYING = "/collectingOrder/paying";
        public static final String ORDER_DELIVERY = "/orderDelivery/selectByOrderCode";
        public static final String ORDER_CONFIRM = "/orderDelivery/confirm";
        public static final String PAYMENT_EVIDENCE_ADD = "/paymentEvidence/add";
        public static final String FAVORITE_ADD = "/favorite/add";
        public static final String FAVORITE_LISTALL = "/favorite/myFavorites";
        public static final String FAVORITE_BATCHDELETE = "/favorite/batchDelete";
        public static final String FAVORITE_DELETE = "/favorite/delete";
        public static final String FAVORITE_EDIT = "/favorite/edit";
        public static final String FAVORITE_LIST = "/favorite/list";
        public static final String FAVORITE_VIEW = "/favorite/view";
        public static final String ADDRESS_ADD = "/address/add";
        public static final String ADDRESS_LISTALL = "/address/listAll";
        public static final String ADDRESS_VIEW = "/address/view";
        /**
         * These address paths differ from the same-named ones in ToAfricaApiNames_B2C. There
         * ADDRESS_LIST is /address/myAddressList and ADDRESS_DELETE is /address/delAddress; here
         * they are /address/list and /address/delete.
         */
        public static final String ADDRESS_LIST = "/address/list";
        public static final String ADDRESS_DELETE = "/address/delete";
        public static final String ADDRESS_EDIT = "/address/edit";
        public static final String CART_ADD = "/cart/add";
        public static final String CART_LISTALL = "/cart/listAll";
        public static final String CART_BATCHDELETE = "/cart/batchDelete";
        public static final String CART_LIST = "/cart/list";
        public static final String CART_DELETE = "/cart/delete";
        public static final String CART_EDIT = "/cart/edit";
        public static final String CART_COUNT = "/cart/cartCount";

        public static final String ATTR_WITH_CATEGORY = "/goods/goodsAttrConfig";
        //supplier eshop management
        public static final String SUPPLY_ESHOP_LIST = "/eshop/list";
        public static final String SUPPLY_ESHOP_INDEX = "/eshop/index";
        public static final String SUPPLY_ESHOP_CONTACTINFO = "/eshop/contactinfo";
        public static final String SUPPLY_EHSOP_UPDATE="/eshop/update";
        public static final String SUPPLY_EHSOP_TOUPDATE="/eshop/toUpdate";
        public static final String  SUPPLY_EHSOP_UPLOAD="/eshop/upload";
        public static final String ESHOP_SETTING = "/eshopSetting/getEshopSetting";

        //service station
        public static final String SERVICESTATION_ADD = "/serviceStation/listAll";
        public static final String SERVICESTATION_LIST = "/serviceStation/list";
        public static final String SERVICESTATION_VIEW = "/serviceStation/view";

        //subscribe
        public static final String SUBSCRIBE_ADD = "/subscribe/add";
        public static final String SUBSCRIBE_CHECK = "/subscribe/checkSubscribe";
        public static final String SUBSCRIBE_EDIT = "/subscribe/edit";
        /**
         * Differs from McApiNames.SUBSCRIBE_LIST (/subscribe/list) and matches
         * ToAfricaApiNames_B2C.SUBSCRIBE_SELECT_LIST. The ADD, CHECK, EDIT and VIEW values here
         * also repeat in that class.
         */
        public static final String SUBSCRIBE_LIST = "/subscribe/selectSubscribes";
        public static final String SUBSCRIBE_VIEW = "/subscribe/view";
        //contacts
        public static final String CONTACTS_USERS = "/contacts/getContactUsers";
        //payment received from buyer
        public static final String SUPPLIER_ORDER_PAYMENT_RECEIVABLE = "/collectingOrder/selectByGoodsOrderCode";
        /**
         * Confirms through /collectingOrder, as opposed to ORDER_CONFIRM, which points at
         * /orderDelivery/confirm, and ORDER_RECEIVED_CONFIRM, which points at /order/confirm.
         */
        public static final String SUPPLIER_ORDER_PAYMENT_RECEIVABLE_CONFIRM = "/collectingOrder/confirm";
        //mail
        public static final String MAIL_CONTACT_CONTACT_SERVICE = "/message/applySupport";
        public static final String MAIL_CONTACT_MSG_RECEIVE_LIST = "/message/getMyReceivedMsgs";
        public static final String MAIL_CONTACT_MSG_SEND_LIST = "/message/getMySendMsgs";
        public static final String MAIL_CONTACT_SEND = "/message/sendMessage";
        public static final String MAIL_CONTACT_SUPPLIER = "/message/contactSupplier";
        public static final String MAIL_CONTACT_SUPPORT_SERVICE = "/message/getServiceUser";
        public static final String MAIL_CONTACT_UNREAD_MAIL = "/message/getUnReadNum";
        public static final String MAIL_CONTACT_VIEW = "/message/view";
        /**
         * Ends in a slash and is not a complete path like the others; SHARE_TYPE holds a matching
         * suffix. If a product id is placed between the two, id 42 gives /eshop/product/42.html.
         * The trailing slash here and the leading dot of SHARE_TYPE must stay, or the joined
         * string loses its separators.
         */
        public static final String SHARE_PRODUCT = "/eshop/product/";
        /**
         * A file suffix rather than a path: it starts with a dot and has no slash.
         */
        public static final String SHARE_TYPE = ".html";

        public static final String PURCHASE_VIEW = "/purchase/view";
        public static final String PURCHASE_LIST = "/purchase/list";
        public static final String PURCHASE_ADD = "/purchase/add";
        public static final String PURCHASE_EDIT = "/purchase/edit";
        public static final String PURCHASE_DELETE = "/purchase/delete";
        public static final String PURCHASE_MYLIST = "/purchase/myList";
        public static final String PURCHASEGALLERY_DELETE = "/purchaseGallery/delete";


        public static final String ARTICLE_VIEW_CATEGORY = "/article/list";
        public static final String ARTICLE_SEARCH_CATEGORY = "/article/search";
        public static final String ARTICLE_RECOMMENDED_CATEGORY = "/article/recommendBusinessArticleList";
        public static final String ARTICLE_NEWEST_CATEGORY = "/article/newestBusinessArticleList";
        public static final String ARTICLE_HOTTEST_CATEGORY = "/article/hottestBusinessArticleList";

        public static final String SYSTEM_MSGLIST_SERVICE = "/sysNotice/msgList";
        public static final String SYSTEM_NEW_MSGLIST_SERVICE = "/sysNotice/newMsgList";
        /**
         * Same value as ToAfricaApiNames_B2C.UNREADMESSAGE.
         */
        public static final String SYSTEM_NOTICE_UNREAD_SERVICE = "/sysNotice/getUnReadSysNoticeCount";

    }

    public static class CommonApsNames_B2C {
    }

    /**
     * Paths for the B2C side: user profile, asset password and wallet, activities, orders and
     * billing, goods and promotions, payment, warehouse stock, partner and credit applications,
     * subscriptions and addresses. Many values repeat paths found in the other nested classes
     * under different names.
     */
    public static class ToAfricaApiNames_B2C {
        //user
        public static final String USER_EDIT = "/user/edit";
        public static final String USER_UPLOAD = "/user/upload";
        public static final String USER_SELECT_BY_ID = "/user/selectUserById";
        public static final String LOGIN_PASSWORD_EDIT = "/user/updatePassword";
        //finance
        public static final String ASSET_PASSWORD_VIEW = "/assetPassword/view";
        public static final String ASSET_PASSWORD_ADD = "/assetPassword/add";
        public static final String ASSET_PASSWORD_EDIT = "/assetPassword/edit";
        public static final String ASSET_WALLET_RECORD = "/wallet/walletRecord";
        public static final String ASSET_WALLET_RECORD_DETAIL = "/wallet/walletRecordDetail";
        public static final String ASSET_WALLET_RECHARGE_PLACE_QUERY = "/wallet/rechargeFromRalsavan";
        //activity
        public static final String ACTIVITY_LIST = "/activity/activityList";
        public static final String ACTIVITY_VIEW = "/activity/view";
        //order
        public static final String ORDER_BUYER_LIST = "/order/list";
        /**
         * This constant and ORDER_BUYER_LIST differ only by the leading slash. The DELETE,
         * ITEM_DETAIL, CANCEL, MAKE_CART_INFO and MAKE_FAST_INFO pairs follow the same pattern.
         * Each spelling is its own constant, so changing one leaves its partner unchanged.
         */
        public static final String ORDER_BUYER_LIST_2 = "order/list";
        public static final String ORDER_BUYER_COUNT = "/order/selectInfosCount";
        @Deprecated
        public static final String ORDER_BUYER_DELETE = "/order/delete";
        public static final String ORDER_BUYER_DELETE_2 = "order/delete";
        /**
         * This one is deprecated, yet ORDER_SELLER_EDIT holds the same /order/edit string without
         * the annotation, so a use through that name draws no warning.
         */
        @Deprecated
        public static final String ORDER_BUYER_EDIT = "/order/edit";
        public static final String ORDER_BUYER_ITEM_DETAIL = "/order/detail";
        public static final String ORDER_BUYER_ITEM_DETAIL_2 = "order/detail";
        public static final String ORDER_SELLER_EDIT = "/order/edit";
        public static final String ORDER_BUYER_CANCEL = "/order/cancel";
        public static final String ORDER_BUYER_CANCEL_2 = "order/cancel";
        public static final String ORDER_BUYER_CONFIRM_RECEIPT = "/order/confirmReceipt";
        //order-billing
        public static final String BILL_BUYER_ITEM_DETAIL = "/billing/orderDetail";
        public static final String BILL_BUYER_LIST = "/billing/list";
        public static final String ORDER_BUYER_CONFIRM = "/billing/confirmBilling";
        /**
         * Same path as BILL_BUYER_ITEM_DETAIL above; both names resolve to /billing/orderDetail.
         */
        public static final String BILL_BUYER_DETAIL = "/billing/orderDetail";
        //goods related
        public static final String FLASH_SALE = "/index/getFlashSale";
        public static final String SELECTED_PRODUCTS = "/index/getSelectedProduct";
        public static final String RECOMMEND_PRODUCTS = "/index/getRecommendProduct";
        public static final String BRAND_ALL = "/brand/getAllBrand";
        public static final String BRAND_RECOMMEND = "/brandRecommend/brandRecommendList";
        public static final String GOODS_BATCHDELETE = "/goods/batchDelete";
        public static final String GOODS_ONSHELF = "/goods/onshelf";
        public static final String GOODS_UPDATESALESTATUS = "/goods/updateSaleStatus";
        /**
         * Same value as ToAfricaApiNames.GOODS_MYPRODUCT.
         */
        public static final String GOOS_MYPRODUCT = "/goods/myProduct";
        public static final String GOOS_OFFSHELF = "/goods/offshelf";
        //PromotionGoodsListFragment
        public static final String INFOS_OF_AD_BRAND_FLOORS="/index/getWheelsIndustryFloorsBrands";
        public static final String INFOX_HEAS_AD="/ad/getAds";
        public static final String ORDER_GET_CASH_CHECK_DETAIL = "/pay/getDetails4CashOrCheck";
        //promotionOrder
        public static final String PROMOTION_GOODS_LIST="/promotion/getPromotionGoods";

        //RushBuy
        public static final String RUSH_BUY_LIST="/rushBuy/list";
        public static final String RUSH_BUY_LIST_PRODUCT="/rushBuy/rushBuyProductList";
        //order pay
        public static final String ORDER_PAY="/order/pay";
        /**
         * Ends with a slash and names only the /pay area, so unlike ORDER_GET_PAYMENT_METHOD and
         * the other /pay paths nearby, it names no operation on its own.
         */
        public static final String ORDER_TO_PAY="/pay/";
        public static final String ORDER_GET_PAYMENT_METHOD="/pay/getOnlinePaymentMethod";
        public static final String ORDER_PAYING="/collectingOrder/paying";
        /**
         * Every warehouseStock path in this class, here and further down, has no leading slash,
         * unlike the /order and /pay paths around it. Keep that spelling when copying these paths,
         * since any joined URL depends on it.
         */
        public static final String STOCK_LIST_ALL = "warehouseStock/listAll";
        public static final String STOCK_OUT = "warehouseStock/stockOut";
        public static final String STOCK_ADJUST = "warehouseStock/adjustment";

        // option activities to take part in  (order)
        public static final String ORDER_GET_QUOTE_OR_PLACE_DETAILS = "/pay/getQuoteOrPlaceDetails";
        /**
         * The multi and single variants differ only by the trailing s of getLogisticsFees versus
         * getLogisticsFee.
         */
        public static final String ORDER_LOGISTICS_FEE_MULTI = "/order/getLogisticsFees";
        public static final String ORDER_LOGISTICS_FEE_SINGLE = "/order/getLogisticsFee";
        /**
         * Same path as ToAfricaApiNames.ORDER_ADD, /order/addOrder.
         */
        public static final String ORDER_MAKE_ORDER = "/order/addOrder";
        public static final String ORDER_MAKE_CART_INFO = "/order/makeOrder";
        public static final String ORDER_MAKE_CART_INFO_2 = "order/makeOrder";
        public static final String ORDER_MAKE_FAST_INFO = "/order/fastMakeOrder";
        public static final String ORDER_MAKE_FAST_INFO_2 = "order/fastMakeOrder";
        public static final String STOCK_WAREHOUSE_SKU_LIST = "warehouseStock/skuStockList";
        public static final String STOCK_WAREHOUSE_DELIVERY_CHOOSE = "warehouseStock/chooseDeliverNotice";
        public static final String STOCK_WAREHOUSE_DELIVERY_LIST = "warehouseStock/searchDeliverNotice";
        public static final String STOCK_WAREHOUSE_STOCK_IN = "warehouseStock/stockIn";
        public static final String STOCK_WAREHOUSE_STORAGE_LIST = "warehouseStock/procurementStorage";
        public static final String ORDER_SELECT_SERVICE_BANK = "/pay/selectByServicer";
        public static final String ORDER_SELECT_SERVICE_BY_TYPE = "/pay/selectServicerByPaymentType";
        public static final String ORDER_CHECK_ASSET_PASSWD = "/assetPassword/checkAssetPassword";
        /**
         * Same path as ToAfricaApiNames.SYSTEM_NOTICE_UNREAD_SERVICE.
         */
        public static final String UNREADMESSAGE = "/sysNotice/getUnReadSysNoticeCount";
        //amp apply
        public static final String AMP_APPLY_COMPANY = "/marketingPartner/companyApply";
        public static final String AMP_APPLY_PERSON = "/marketingPartner/personApply";
        public static final String AMP_APPLY_TO_APPLY_COMPANY = "/marketingPartner/toCompanyApply";
        public static final String AMP_APPLY_TO_APPLY_PERSON = "/marketingPartner/toPersonApply";
        public static final String AMP_APPLY_STATUS_QUERY = "/marketingPartner/queryAuditStatus";

        //credit application
        public static final String CREDIT_COMPANY_QUERY_STATE = "/companyCredit/queryAuditStatus";
        public static final String CREDIT_COMPANY_TO_REAPPLY = "/companyCredit/toReApply";
        public static final String CREDIT_COMPANY_REAPPLY = "/companyCredit/reApply";
        public static final String CREDIT_COMPANY_APPLY = "/companyCredit/apply";
        public static final String CREDIT_COMPANY_ISAPPLIED = "/companyCredit/isApplied";

        //importation apply
        public static final String IMPORTATION_PARTNER_TO_CHECK = "/importationPartner/isApplied";
        public static final String IMPORTATION_PARTNER_TO_APPLY = "/importationPartner/getApplyInfo";
        public static final String IMPORTATION_PARTNER_QUERY_AUDIT_STATUS = "/importationPartner/queryAuditStatus";
        public static final String IMPORTATION_PARTNER_POST_APPLY = "/importationPartner/apply";
        public static final String IMPORTATION_PARTNER_POST_REAPPLY = "/importationPartner/reApply";
        public static final String IMPORTATION_GET_REAPPLY_INFO = "/importationPartner/getReApplyInfo";

        /**
         * The distribution partner paths mirror the importation partner group above action for
         * action: isApplied, getApplyInfo, queryAuditStatus, apply, reApply and getReApplyInfo.
         */
        public static final String DISTRIBUTION_PARTNER_TO_CHECK = "/distributionPartner/isApplied";
        public static final String DISTRIBUTION_PARTNER_TO_APPLY = "/distributionPartner/getApplyInfo";
        public static final String DISTRIBUTION_PARTNER_QUERY_AUDIT_STATUS = "/distributionPartner/queryAuditStatus";
        public static final String DISTRIBUTION_PARTNER_POST_APPLY = "/distributionPartner/apply";
        public static final String DISTRIBUTION_PARTNER_POST_REAPPLY = "/distributionPartner/reApply";
        public static final String DISTRIBUTION_GET_REAPPLY_INFO = "/distributionPartner/getReApplyInfo";

        public static final String INDUSTRY_LIST = "/category/list";

        //subscribe
        public static final String SUBSCRIBE_ADD = "/subscribe/add";
        public static final String SUBSCRIBE_CHECK = "/subscribe/checkSubscribe";
        public static final String SUBSCRIBE_EDIT = "/subscribe/edit";
        /**
         * Named SUBSCRIBE_SELECT_LIST here, and SUBSCRIBE_VIEW_BY_ID below, where ToAfricaApiNames
         * uses SUBSCRIBE_LIST and SUBSCRIBE_VIEW for the same strings.
         */
        public static final String SUBSCRIBE_SELECT_LIST = "/subscribe/selectSubscribes";
        public static final String SUBSCRIBE_VIEW_BY_ID = "/subscribe/view";

        //PickUp shops
        public static final String ADDRESS_SET_DEFAULT = "/address/setIsDefault";
        public static final String ADDRESS_ADD_NEW = "/address/addAddress";
        public static final String ADDRESS_LIST = "/address/myAddressList";
        public static final String ADDRESS_TO_EDIT = "/address/toEdit";
        public static final String ADDRESS_EDIT = "/address/edit";
        public static final String ADDRESS_DELETE = "/address/delAddress";
        /**
         * Lives under /order, not under /address like its neighbours. It also differs from
         * CommonApiNames.PICKUP_SELF_POINT, which uses /pickupPlace.
         */
        public static final String ADDRESS_SELF_PICK_LIST = "/order/findPickupPlaceList";

        /**
         * Uses /orderDelivery, the same area as ToAfricaApiNames.ORDER_DELIVERY and ORDER_CONFIRM,
         * not /order like ORDER_SELLER_EDIT.
         */
        public static final String ORDER_SELLER_DELIVERY = "/orderDelivery/deliver";

    }
}
