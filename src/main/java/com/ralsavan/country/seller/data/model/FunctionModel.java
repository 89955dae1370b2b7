/*
 * Defines the entries of the seller app's function menus and builds the lists that show them. Each
 * entry holds a module code string, a display label, an icon resource and a sort position. The
 * static builders group entries under group objects and return them as lists of BaseAdapterItem.
 * Some entries and labels depend on the current user's getIsArp() flag. Entries compare by
 * sortOrder, so a sort puts them in order. They pass between components as Parcelables, and the
 * order in which fields are written must match the order in which they are read back.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseAdapterItem so an entry can sit in the same adapter lists as the group objects. The
 * inherited position field goes through the parcel along with the fields declared here.
 */
public class FunctionModel extends BaseAdapterItem implements Parcelable, Comparable<FunctionModel>{
    /**
     * Module codes say which function an entry opens, and the builders store them as
     * appModuleCode. Some codes are used in more than one group. CODE_VIEW_STOCK is in both the
     * frequently used group and the stock group, and CODE_CREATE_PRODUCT is in both the frequently
     * used group and the product group, so a code alone does not pick out one list entry.
     */
    public static final String CODE_SALES_TRENDS = "CODE_SALES_TRENDS";
    public static final String CODE_SOURCE_OF_TRANSACTION = "CODE_SOURCE_OF_TRANSACTION";
    
    public static final String CODE_ONLINE_ORDER = "CODE_ONLINE_ORDER";
    public static final String CODE_OFFLINE_ORDER = "CODE_OFFLINE_ORDER";
    public static final String CODE_SOCIAL_ORDER = "CODE_SOCIAL_ORDER";
    public static final String CODE_APPOINTMENT_ORDER = "CODE_APPOINTMENT_ORDER";
    
    public static final String CODE_CREATE_ORDER = "CODE_CREATE_ORDER";
    public static final String CODE_ARRANGE_DELIVERY = "CODE_ARRANGE_DELIVERY";
    public static final String CODE_DELIVERY_LISTS = "CODE_DELIVERY_LISTS";
    public static final String CODE_ADJUSTMENT_NOTICES = "CODE_ADJUSTMENT_NOTICES";
    public static final String CODE_DELIVERY_NOTICES = "CODE_DELIVERY_NOTICES";
    
    public static final String CODE_PROCUREMENT = "CODE_PROCUREMENT";
    public static final String CODE_VIEW_STOCK = "CODE_VIEW_STOCK";
    public static final String CODE_STOCK_SALE = "CODE_STOCK_SALE";
    public static final String CODE_SYNC_STOCK = "CODE_SYNC_STOCK";
    public static final String CODE_SINGLE_SALE = "CODE_SINGLE_SALE";
    
    public static final String CODE_CREATE_PRODUCT = "CODE_CREATE_PRODUCT";
    public static final String CODE_CHECK_PRODUCTS = "CODE_CHECK_PRODUCTS";
    
    public static final String CODE_ESTORE = "CODE_ESTORE";
    public static final String CODE_PHYSICAL_STORE = "CODE_PHYSICAL_STORE";
    
    public static final String CODE_STOCK_IN_PROCUREMENT = "CODE_STOCK_PROCUREMENT";
    public static final String CODE_STOCK_IN_OVERAGE = "CODE_STOCK_OVERAGE";
    public static final String CODE_STOCK_IN_RETURN = "CODE_STOCK_RETURN";
    public static final String CODE_STOCK_IN_OTHER_REASON = "CODE_STOCK_IN_OTHER_REASON";
    
    public static final String CODE_STOCK_OUT_SALE = "CODE_STOCK_OUT_SALE";
    public static final String CODE_STOCK_OUT_SHORTAGE = "CODE_STOCK_OUT_SHORTAGE";
    public static final String CODE_STOCK_OUT_OTHER_REASON = "CODE_STOCK_OUT_OTHER_REASON";
    
    public static final String CODE_STOCK_ADJUSTMENT = "CODE_STOCK_ADJUSTMENT";
    public static final String CODE_STOCK_ADJUSTMENT_LOG = "CODE_STOCK_ADJUSTMENT_LOG";
    public static final String CODE_STOCK_OTHER_ADJUSTMENT = "CODE_STOCK_OTHER_ADJUSTMENT";
    public static final String CODE_STOCK_OTHER_EXCHANGE = "CODE_STOCK_OTHER_EXCHANGE";
    public static final String CODE_STOCK_IN_OUT_LOG = "CODE_STOCK_IN_OUT_LOG";
    public static final String CODE_STOCK_SETTING = "CODE_STOCK_SETTING";

    public static final String CODE_MANAGE_WAREHOUSE = "CODE_MANAGE_WAREHOUSE";
    public static final String CODE_STOCK_ADD_WAREHOUSE = "CODE_STOCK_ADD_WAREHOUSE";
    
    public static final String CODE_BUY_DEMAND_LIST = "CODE_BUY_DEMAND_LIST";
    public static final String CODE_QUOTE_LIST = "CODE_QUOTE_LIST";
    
    public static final String CODE_SETTLEMENT_WITH_BUYER = "CODE_SETTLEMENT_WITH_BUYER";
    public static final String CODE_SETTLEMENT_WITH_DELIVERYMAN = "CODE_SETTLEMENT_WITH_DELIVERYMAN";
    public static final String CODE_TRANSACTION_COMFIRMATION = "CODE_TRANSACTION_COMFIRMATION";
    public static final String CODE_FINANCE_ACCOUNT = "CODE_FINANCE_ACCOUNT";
    public static final String CODE_CREDIT_ACTIVATE = "CODE_CREDIT_ACTIVATE";
    public static final String CODE_CREDIT_AUDIT = "CODE_CREDIT_AUDIT";
    public static final String CODE_CREDIT_BILLS = "CODE_CREDIT_BILLS";
    
    public static final String CODE_COUPONS = "CODE_COUPONS";
    public static final String CODE_FLASH_SALE = "CODE_FLASH_SALE";
    public static final String CODE_PROMOTION_DISCOUNT= "CODE_PROMOTION_DISCOUNT";
    public static final String CODE_FULL_OF_GIFTS = "CODE_FULL_OF_GIFTS";
    
    public static final String CODE_TRANSACTION_CUSTOMER = "CODE_TRANSACTION_CUSTOMER";
    public static final String CODE_CREATE_CUSTOMER = "CODE_CREATE_CUSTOMER";
    
    public static final String CODE_HELP = "CODE_HELP";
    public static final String CODE_SETTING = "CODE_SETTING";


    public static final String CODE_CASH_SPOT_ORDER = "CODE_CASH_SPOT_ORDER";


    public static final String CODE_CUSTOMER_FOLLOW = "CODE_CUSTOMER_FOLLOW";
    public static final String CODE_CUSTOMERS = "CODE_CUSTOMERS";


    public static final String CODE_ARP_MARKET = "CODE_ARP_MARKET";
    public static final String CODE_ARP_COMMISSION = "CODE_ARP_COMMISSION";
    public static final String CODE_ARP_SALES_REPORT = "CODE_ARP_SALES_REPORT";
    public static final String CODE_ARP_APPLY = "CODE__ARP_APPLY";
    public static final String CODE_CUSTOMER_SERVICE = "CODE_CUSTOMER_SERVICE";

    public static final String CODE_EXCHANGE_LOG = "CODE_EXCHANGE_LOG";

    public static final String CODE_SALESMEN_RANKINGS = "CODE_SALESMEN_RANKINGS";

    //stock
    public static final String CODE_MAIN_VIEW_STOCK = "CODE_MAIN_VIEW_STOCK";

    public static final String CODE_PARTNER_LIST = "CODE_PARTNER_LIST";
    public static final String CODE_PARTNER_CREATE = "CODE_PARTNER_CREATE";

    /**
     * The field that identifies the function. displayName is only a label read from string
     * resources, so matching on appModuleCode does not depend on the language.
     */
    private String appModuleCode;
    private String displayName;
    /**
     * No builder in this class sets this flag or isDefault, so both start false. They change only
     * through the setters, the eight-argument constructor or the parcel.
     */
    private boolean isSelected;
    private boolean isDefault;
    /**
     * Every builder here leaves this at 0. Only the eight-argument constructor, setType and the
     * parcel set it.
     */
    private int type;
    /**
     * 显示排序
     */
    private int sortOrder;
    /**
     * 自定义排序，主要用于临时记录显示排序，如果用户修改功能列表排序时
     */
    private int sortOrderTemp;
    /**
     * A drawable resource id from R.drawable. The no-argument constructor leaves it at 0.
     */
    private int imageResId;
    /**
     * Visibility flag stored as an int. Entries built with the five-argument constructor pass 1.
     * Entries built with the four-argument constructor keep 0, which covers every finance, credit
     * and promotion entry. The field is neither written to nor read from the parcel, so a copy
     * rebuilt from a Parcel always has 0 here.
     */
    private int isShow = 0;

    /**
     * Group titles are read through UIUtils.getString once, when the class is initialized. A call
     * to any static method or constructor of this class triggers that, so resources must be
     * readable by then. Reading a CODE_ constant does not trigger it, because those are
     * compile-time constants. The fields are static and not final, so they keep the text read at
     * that moment unless reassigned.
     */
    public static String NAME_ORDER = UIUtils.getString(R.string.function_name_order);
    public static String NAME_PRODUCT = UIUtils.getString(R.string.function_name_product);
    public static String NAME_STOCK = UIUtils.getString(R.string.function_name_stock);
    public static String NAME_BUY_LEADS = UIUtils.getString(R.string.function_name_buy_leads);
    public static String NAME_LOGISTICS = UIUtils.getString(R.string.function_name_logistics);
    public static String NAME_FINANCE = UIUtils.getString(R.string.function_name_finance);
    public static String NAME_CREDIT = UIUtils.getString(R.string.function_name_credit);
    public static String NAME_PROMOTION = UIUtils.getString(R.string.function_name_promotion);
    public static String NAME_PARTNER = UIUtils.getString(R.string.function_name_partner);
    public static String NAME_CUSTOMER = UIUtils.getString(R.string.function_name_customer);
    public static String NAME_OTHERS = UIUtils.getString(R.string.function_name_others);
    public static String NAME_STOCK_QUERY = UIUtils.getString(R.string.function_name_stock_query);
    public static String NAME_STOCK_IN = UIUtils.getString(R.string.function_name_stock_in);
    public static String NAME_STOCK_OUT = UIUtils.getString(R.string.function_name_stock_out);
    public static String NAME_STOCK_OTHER = UIUtils.getString(R.string.function_name_stock_others);
    public static String NAME_STOCK_SETTING = UIUtils.getString(R.string.function_name_stock_setting);
    public static String NAME_FREQUENTLY_USED = UIUtils.getString(R.string.function_name_frequently_used);
    public static String NAME_ARP_CENTER = UIUtils.getString(R.string.function_name_arp_center);

    /**
     * Leaves every field at its Java default: null strings, false flags and zero ints, with isShow
     * at its initializer value of 0.
     */
    public FunctionModel() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: two strings, two bytes turned
     * back into booleans, then five ints ending with the inherited position. Changing the order in
     * one method without the other shifts every later read onto the wrong value.
     */
    protected FunctionModel(Parcel in) {
        this.appModuleCode = in.readString();
        this.displayName = in.readString();
        this.isSelected = in.readByte() != 0;
        this.isDefault = in.readByte() != 0;
        this.type = in.readInt();
        this.sortOrder = in.readInt();
        this.sortOrderTemp = in.readInt();
        this.imageResId = in.readInt();
        this.position = in.readInt();
    }

    /**
     * Used by the finance, credit and promotion entries, which keep isShow at 0. The argument
     * order puts imageResId before sortOrder, as in the five-argument form.
     */
    public FunctionModel(String appModuleCode, String displayName, int imageResId, int sortOrder) {
        this.appModuleCode = appModuleCode;
        this.displayName = displayName;
        this.sortOrder = sortOrder;
        this.imageResId = imageResId;
    }

    /**
     * Same as the four-argument form but also sets isShow. Every entry in a group that reaches a
     * returned list in this class is built here with 1.
     */
    public FunctionModel(String appModuleCode, String displayName, int imageResId, int sortOrder, int isShow) {
        this.appModuleCode = appModuleCode;
        this.displayName = displayName;
        this.sortOrder = sortOrder;
        this.imageResId = imageResId;
        this.isShow = isShow;
    }

    /**
     * Sets every declared field except isShow, which stays 0, and the inherited position.
     */
    public FunctionModel(String appModuleCode, String displayName, boolean isSelected, boolean isDefault, int type, int sortOrder, int sortOrderTemp, int imageResId) {
        this.appModuleCode = appModuleCode;
        this.displayName = displayName;
        this.isSelected = isSelected;
        this.isDefault = isDefault;
        this.type = type;
        this.sortOrder = sortOrder;
        this.sortOrderTemp = sortOrderTemp;
        this.imageResId = imageResId;
    }

    /**
     * Builds the workbench groups shown to the user, in display order: frequently used, order, ARP
     * center, product, stock, logistics, buy leads, partner, others. Each group holds its own list of
     * FunctionModel entries. Several entries depend on whether the current user's getIsArp()
     * returns 1, so the result must be rebuilt after the user info changes. Requires
     * UserInfo.getInstance().getUserInfo() to be available when called.
     */
    public static List<BaseAdapterItem> getAllFunctionModelList() {
        List<BaseAdapterItem> modelList = new ArrayList<>();

        //常用功能
        FrequentlyFunctionListModel frequentlyModel = new FrequentlyFunctionListModel(NAME_FREQUENTLY_USED);
        List<FunctionModel> frequentlyFunctionModels = new ArrayList<>();

        // The ARP flag is read again at four separate points, each time through
        // UserInfo.getInstance().getUserInfo(). If that returns null, this first check throws
        // NullPointerException.
        if(UserInfo.getInstance().getUserInfo().getIsArp() == 1){
            // For an ARP user the frequently used list is cash spot order at sortOrder 0, publish
            // product at 1 and view stock at 2. For any other user it starts at 1 and holds only
            // the last two.
            FunctionModel cashSpotOrder = new FunctionModel(CODE_CASH_SPOT_ORDER, UIUtils.getString(R.string.function_cash_and_spot_order), R.drawable.icon_cashspotorder_orange, 0, 1);
            frequentlyFunctionModels.add(cashSpotOrder);
        }

        // Reuses CODE_CREATE_PRODUCT with the publish-products label and a different icon from the
        // product group's create entry. The same code therefore appears twice in the full result,
        // with two labels.
        FunctionModel createProduct = new FunctionModel(CODE_CREATE_PRODUCT, UIUtils.getString(R.string.function_publish_products), R.drawable.icon_publishproduct_normal, 1, 1);
        FunctionModel viewStock = new FunctionModel(CODE_VIEW_STOCK, UIUtils.getString(R.string.function_view_stock), R.drawable.icon_viewstock_normal, 2, 1);
        frequentlyFunctionModels.add(createProduct);
        frequentlyFunctionModels.add(viewStock);

        frequentlyModel.setOrderModels(frequentlyFunctionModels);
        modelList.add(frequentlyModel);

        OrderFunctionListModel orderModel = new OrderFunctionListModel(NAME_ORDER);
        List<FunctionModel> functionModels = new ArrayList<>();
        // Order entries take sortOrder 0, 1 and 2. A non-ARP user gets only online at 0 and social
        // at 2, with nothing at 1. A sort by sortOrder still keeps online before social.
        FunctionModel orderFunction7 = new FunctionModel(CODE_ONLINE_ORDER, UIUtils.getString(R.string.function_online_order), R.drawable.workbench_icon_onlineorder_nor, 0, 1);
        functionModels.add(orderFunction7);
        if(UserInfo.getInstance().getUserInfo().getIsArp() == 1) {
            FunctionModel orderFunction8 = new FunctionModel(CODE_OFFLINE_ORDER, UIUtils.getString(R.string.function_offline_order), R.drawable.workbench_icon_offlineorder_nor, 1, 1);
            functionModels.add(orderFunction8);
        }
        // Social order keeps sortOrder 2 whether or not the offline entry at 1 was added, so its
        // value never shifts with the ARP flag.
        FunctionModel orderFunction9 = new FunctionModel(CODE_SOCIAL_ORDER, UIUtils.getString(R.string.function_social_order), R.drawable.workbench_icon_socialorder_nor, 2, 1);
        functionModels.add(orderFunction9);

        orderModel.setOrderModels(functionModels);
        modelList.add(orderModel);

        //arp中心
        ARPCenterFunctionListModel arpCenterFunctionListModel = new ARPCenterFunctionListModel(NAME_ARP_CENTER);
        List<FunctionModel> arpCenterfunctionModels = new ArrayList<>();
        // ARP users get four entries numbered 1 to 4. The last one uses CODE_ARP_APPLY with the
        // profile-editing label.
        if(UserInfo.getInstance().getUserInfo().getIsArp() == 1) {
            FunctionModel arpMarket = new FunctionModel(CODE_ARP_MARKET, UIUtils.getString(R.string.function_arp_market), R.drawable.arp_market, 1, 1);
            FunctionModel arpCommission = new FunctionModel(CODE_ARP_COMMISSION, UIUtils.getString(R.string.function_arp_commission), R.drawable.icon_commission_normal, 2, 1);
            FunctionModel arpReport = new FunctionModel(CODE_ARP_SALES_REPORT, UIUtils.getString(R.string.function_arp_sales_report), R.drawable.icon_salesreport_normal, 3, 1);
            FunctionModel arpApply = new FunctionModel(CODE_ARP_APPLY, UIUtils.getString(R.string.function_arp_edit_profile), R.drawable.workbench_icon_arp_nor, 4, 1);
            arpCenterfunctionModels.add(arpMarket);
            arpCenterfunctionModels.add(arpCommission);
            arpCenterfunctionModels.add(arpReport);
            arpCenterfunctionModels.add(arpApply);
        }else{
            FunctionModel arpApply = new FunctionModel(CODE_ARP_APPLY, UIUtils.getString(R.string.function_arp_apply), R.drawable.workbench_icon_arp_nor, 1, 1);
            arpCenterfunctionModels.add(arpApply);
        }
        // This group is filled through setArpCenterModel, not setOrderModels like the other
        // groups. It always has one or four entries and is never empty.
        arpCenterFunctionListModel.setArpCenterModel(arpCenterfunctionModels);
        modelList.add(arpCenterFunctionListModel);

        ProductFunctionListModel productModel = new ProductFunctionListModel(NAME_PRODUCT);
        List<FunctionModel> functionModelList = new ArrayList<>();
        // Product entries are check products at 0 and create products at 1, added in that order.
        FunctionModel productFunction2 = new FunctionModel(CODE_CHECK_PRODUCTS, UIUtils.getString(R.string.function_check_products), R.drawable.workbench_icon_products_nor, 0, 1);
        FunctionModel productFunction3 = new FunctionModel(CODE_CREATE_PRODUCT, UIUtils.getString(R.string.function_create_products), R.drawable.workbench_icon_create_nor, 1, 1);
        functionModelList.add(productFunction2);
        functionModelList.add(productFunction3);
        productModel.setOrderModels(functionModelList);
        modelList.add(productModel);

        StockFunctionListModel stockModel = new StockFunctionListModel(NAME_STOCK);
        List<FunctionModel> functionModelList2 = new ArrayList<>();
        // Six stock entries are numbered 0 to 5 in the order they are added, so sorting by
        // sortOrder leaves this list unchanged.
        FunctionModel stockFunction1 = new FunctionModel(CODE_VIEW_STOCK, UIUtils.getString(R.string.function_view_stock), R.drawable.icon_viewstock_normal, 0, 1);
        FunctionModel stockFunction2 = new FunctionModel(CODE_STOCK_IN_OTHER_REASON, UIUtils.getString(R.string.function_stock_in_return), R.drawable.icon_stockin_normal, 1, 1);
        FunctionModel stockFunction3 = new FunctionModel(CODE_STOCK_OUT_OTHER_REASON, UIUtils.getString(R.string.function_stock_out_sale), R.drawable.icon_stockout_normal, 2, 1);
        FunctionModel stockFunction4 = new FunctionModel(CODE_STOCK_ADJUSTMENT, UIUtils.getString(R.string.function_stock_adjustment), R.drawable.workbench_icon_adjustment_nor, 3, 1);
        FunctionModel stockFunction5 = new FunctionModel(CODE_MANAGE_WAREHOUSE, UIUtils.getString(R.string.function_manage_warehouse), R.drawable.workbench_icon_settlementwithdeliveryman_nor, 4, 1);
        FunctionModel stockFunction6 = new FunctionModel(CODE_STOCK_ADD_WAREHOUSE, UIUtils.getString(R.string.function_add_warehouse), R.drawable.workbench_icon_settlementwithbuyer_nor, 5, 1);

        functionModelList2.add(stockFunction1);
        functionModelList2.add(stockFunction2);
        functionModelList2.add(stockFunction3);
        functionModelList2.add(stockFunction4);
        functionModelList2.add(stockFunction5);
        functionModelList2.add(stockFunction6);

        stockModel.setOrderModels(functionModelList2);
        modelList.add(stockModel);

        LogisticsFunctionListModel logisticsModel = new LogisticsFunctionListModel(NAME_LOGISTICS);
        List<FunctionModel> functionModelList8 = new ArrayList<>();
        // Three logistics entries at sortOrder 0 to 2, in the order they are added.
        FunctionModel logisticsFunction1 = new FunctionModel(CODE_ARRANGE_DELIVERY, UIUtils.getString(R.string.arrange_delivery), R.drawable.icon_arrangedelivery_blue, 0, 1);
        FunctionModel logisticsFunction2 = new FunctionModel(CODE_DELIVERY_NOTICES, UIUtils.getString(R.string.funtion_delivery_notice), R.drawable.icon_deliverynotices_purple, 1, 1);
        FunctionModel logisticsFunction3 = new FunctionModel(CODE_DELIVERY_LISTS, UIUtils.getString(R.string.delivery_list), R.drawable.icon_deliverylists_green, 2, 1);
        functionModelList8.add(logisticsFunction1);
        functionModelList8.add(logisticsFunction2);
        functionModelList8.add(logisticsFunction3);

        logisticsModel.setOrderModels(functionModelList8);
        modelList.add(logisticsModel);

        BuyLeadsFunctionListModel buyLeadsModel = new BuyLeadsFunctionListModel(NAME_BUY_LEADS);
        List<FunctionModel> functionModelList6 = new ArrayList<>();
        // The buy leads group holds one entry, the demand list at sortOrder 0.
        FunctionModel buyLeadsFunction1 = new FunctionModel(CODE_BUY_DEMAND_LIST, UIUtils.getString(R.string.function_buy_demand_list), R.drawable.workbench_icon_deliverylists_nor, 0, 1);

        functionModelList6.add(buyLeadsFunction1);


        buyLeadsModel.setOrderModels(functionModelList6);
        modelList.add(buyLeadsModel);

        // finance, credit and promotion groups are filled but not shown in the list
        FinanceFunctionListModel financeModel = new FinanceFunctionListModel(NAME_FINANCE);
        List<FunctionModel> functionModelList3 = new ArrayList<>();
        // These entries use the four-argument constructor, so every finance, credit and promotion
        // entry has isShow at 0.
        FunctionModel financeFunction1 = new FunctionModel(CODE_SETTLEMENT_WITH_BUYER, UIUtils.getString(R.string.function_settlement_with_buyer), R.drawable.workbench_icon_settlementwithbuyer_nor, 0);
        FunctionModel financeFunction2 = new FunctionModel(CODE_SETTLEMENT_WITH_DELIVERYMAN, UIUtils.getString(R.string.function_settlement_with_deliveryman), R.drawable.workbench_icon_settlementwithdeliveryman_nor, 1);
        FunctionModel financeFunction3 = new FunctionModel(CODE_TRANSACTION_COMFIRMATION, UIUtils.getString(R.string.function_transaction_confirmation), R.drawable.workbench_icon_transactionconfirmation_nor, 2);
        FunctionModel financeFunction4 = new FunctionModel(CODE_FINANCE_ACCOUNT, UIUtils.getString(R.string.function_finance_account), R.drawable.workbench_icon_financeaccounts_nor, 3);

        functionModelList3.add(financeFunction1);
        functionModelList3.add(financeFunction2);
        functionModelList3.add(financeFunction3);
        functionModelList3.add(financeFunction4);

        financeModel.setOrderModels(functionModelList3);

        CreditFunctionListModel creditModel = new CreditFunctionListModel(NAME_CREDIT);
        List<FunctionModel> functionModelList4 = new ArrayList<>();
        FunctionModel creditFunction1 = new FunctionModel(CODE_CREDIT_ACTIVATE, UIUtils.getString(R.string.function_credit_activite), R.drawable.workbench_icon_settlementwithbuyer_nor, 0);
        FunctionModel creditFunction2 = new FunctionModel(CODE_CREDIT_AUDIT, UIUtils.getString(R.string.function_credit_audit), R.drawable.workbench_icon_settlementwithdeliveryman_nor, 1);
        FunctionModel creditFunction3 = new FunctionModel(CODE_CREDIT_BILLS, UIUtils.getString(R.string.function_credit_bills), R.drawable.workbench_icon_transactionconfirmation_nor, 2);


        functionModelList4.add(creditFunction1);
        functionModelList4.add(creditFunction2);
        functionModelList4.add(creditFunction3);

        creditModel.setOrderModels(functionModelList4);

        PromotionFunctionListModel promotionModel = new PromotionFunctionListModel(NAME_PROMOTION);
        List<FunctionModel> functionModelList5 = new ArrayList<>();
        FunctionModel promotionFunction1 = new FunctionModel(CODE_COUPONS, UIUtils.getString(R.string.function_coupons), R.drawable.workbench_icon_coupons_nor, 0);
        FunctionModel promotionFunction2 = new FunctionModel(CODE_FLASH_SALE, UIUtils.getString(R.string.fuction_flash_sale), R.drawable.workbench_icon_flashsale_nor, 1);
        FunctionModel promotionFunction3 = new FunctionModel(CODE_PROMOTION_DISCOUNT, UIUtils.getString(R.string.function_discount), R.drawable.workbench_icon_discounting_nor, 2);
        FunctionModel promotionFunction4 = new FunctionModel(CODE_FULL_OF_GIFTS, UIUtils.getString(R.string.function_full_of_gifts), R.drawable.workbench_icon_fullofgifts_nor, 3);

        functionModelList5.add(promotionFunction1);
        functionModelList5.add(promotionFunction2);
        functionModelList5.add(promotionFunction3);
        functionModelList5.add(promotionFunction4);

        promotionModel.setOrderModels(functionModelList5);

        PartnerFunctionListModel partnerModel = new PartnerFunctionListModel(NAME_PARTNER);
        List<FunctionModel> functionModelList6_1 = new ArrayList<>();
        // Partner entries are the list at 0 and create at 1. The create entry uses the same icon
        // as the product group's create entry.
        FunctionModel partnerFunction1 = new FunctionModel(CODE_PARTNER_LIST, UIUtils.getString(R.string.function_partners), R.drawable.workbench_icon_customers_nor, 0, 1);
        FunctionModel partnerFunction2 = new FunctionModel(CODE_PARTNER_CREATE, UIUtils.getString(R.string.function_partner_create), R.drawable.workbench_icon_create_nor, 1, 1);
        functionModelList6_1.add(partnerFunction1);
        functionModelList6_1.add(partnerFunction2);

        partnerModel.setOrderModels(functionModelList6_1);
        modelList.add(partnerModel);

        OtherFunctionListModel otherModel = new OtherFunctionListModel(NAME_OTHERS);
        List<FunctionModel> functionModelList7 = new ArrayList<>();
        // The other entries use sortOrder 0 and 2, and physical store gets 3 only for ARP users.
        // Nothing takes 1. A sort keeps setting, e-store, then physical store when it is present.
        FunctionModel otherFunction1 = new FunctionModel(CODE_SETTING, UIUtils.getString(R.string.function_setting), R.drawable.workbench_icon_settings_nor, 0, 1);
        FunctionModel otherFunction3 = new FunctionModel(CODE_ESTORE, UIUtils.getString(R.string.function_estore), R.drawable.workbench_icon_onlinestore_nor, 2, 1);

        functionModelList7.add(otherFunction1);
        functionModelList7.add(otherFunction3);
        // The last of the four ARP checks. The result of all four must match, so changing the user
        // between checks would mix entries from both cases.
        if(UserInfo.getInstance().getUserInfo().getIsArp() == 1) {
            FunctionModel otherFunction2 = new FunctionModel(CODE_PHYSICAL_STORE, UIUtils.getString(R.string.function_physical_store), R.drawable.workbench_icon_offlinestore_nor, 3, 1);
            functionModelList7.add(otherFunction2);
        }

        otherModel.setOrderModels(functionModelList7);
        modelList.add(otherModel);

        // The result always holds nine groups, whatever the ARP flag. The flag changes only the
        // entries inside the frequently used, order, ARP center and others groups.
        return modelList;

    }

    /**
     * Builds the stock screen menu as four groups: stock query, stock in, stock out and stock
     * setting. It does not read UserInfo, so the result is the same for every user and does not
     * depend on user info being loaded.
     */
    public static List<BaseAdapterItem> getStockMainFunctionModelList() {
        List<BaseAdapterItem> modelList = new ArrayList<>();
        // The single query entry uses CODE_MAIN_VIEW_STOCK, not the CODE_VIEW_STOCK used in
        // getAllFunctionModelList, so each screen's view-stock entry has its own code.
        StockQueryFunctionListModel stockQueryModel = new StockQueryFunctionListModel(NAME_STOCK_QUERY);
        List<FunctionModel> functionModelList2 = new ArrayList<>();
        FunctionModel functionModel1 = new FunctionModel(CODE_MAIN_VIEW_STOCK, UIUtils.getString(R.string.function_view_stock), R.drawable.workbench_icon_onlineorder_nor, 0, 1);
        functionModelList2.add(functionModel1);
        stockQueryModel.setOrderModels(functionModelList2);
        modelList.add(stockQueryModel);

        StockInFunctionListModel stockInModel = new StockInFunctionListModel(NAME_STOCK_IN);
        List<FunctionModel> functionModelList3 = new ArrayList<>();
        // Both stock-in entries have sortOrder 1, so compareTo returns 0 between them. A stable
        // sort such as Collections.sort keeps return before overage, the order in which they are
        // added here.
        FunctionModel productFunction3 = new FunctionModel(CODE_STOCK_IN_RETURN, UIUtils.getString(R.string.function_stock_in_return), R.drawable.workbench_icon_procurement_nor, 1, 1);
        FunctionModel productFunction4 = new FunctionModel(CODE_STOCK_IN_OVERAGE, UIUtils.getString(R.string.function_stock_in_overage), R.drawable.workbench_icon_arrangedelivery_nor, 1, 1);
        functionModelList3.add(productFunction3);
        functionModelList3.add(productFunction4);
        stockInModel.setOrderModels(functionModelList3);
        modelList.add(stockInModel);

        StockOutFunctionListModel stockOutModel = new StockOutFunctionListModel(NAME_STOCK_OUT);
        List<FunctionModel> functionModelList4 = new ArrayList<>();
        // Stock-out entries are sale at 0 and shortage at 1.
        FunctionModel productFunction5 = new FunctionModel(CODE_STOCK_OUT_SALE, UIUtils.getString(R.string.function_stock_out_sale), R.drawable.workbench_icon_viewstock_nor, 0, 1);
        FunctionModel productFunction6 = new FunctionModel(CODE_STOCK_OUT_SHORTAGE, UIUtils.getString(R.string.function_stock_out_shortage), R.drawable.workbench_icon_procurement_nor, 1, 1);
        functionModelList4.add(productFunction5);
        functionModelList4.add(productFunction6);
        stockOutModel.setOrderModels(functionModelList4);
        modelList.add(stockOutModel);

        // The stock setting group gets an empty list, so it reaches the caller with no entries.
        StockSettingFunctionListModel productModel = new StockSettingFunctionListModel(NAME_STOCK_SETTING);
        List<FunctionModel> functionModelList = new ArrayList<>();
        productModel.setOrderModels(functionModelList);
        modelList.add(productModel);

        return modelList;

    }

    /**
     * Returns the two data-screen entries as a flat list with no group wrapper: sales trends at
     * sortOrder 0, then source of transaction at 1.
     */
    public static List<FunctionModel> getDataFragmentFunctionModels() {
        List<FunctionModel> modelList = new ArrayList<>();
        FunctionModel salesTrends = new FunctionModel(CODE_SALES_TRENDS, UIUtils.getString(R.string.function_sales_trends), R.drawable.data_icon_xsqs_nor, 0, 1);
        FunctionModel transactionSource = new FunctionModel(CODE_SOURCE_OF_TRANSACTION, UIUtils.getString(R.string.function_source_of_transaction), R.drawable.data_icon_jyly_nor, 1, 1);

        modelList.add(salesTrends);
        modelList.add(transactionSource);
        return modelList;
    }

    public String getAppModuleCode() {
        return appModuleCode;
    }

    public void setAppModuleCode(String appModuleCode) {
        this.appModuleCode = appModuleCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * isSelected(), getSelected() and getIsSelected() all read this same field.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    /**
     * Boxed view of the primitive field, so the returned Boolean is never null.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    /**
     * If null is passed, unboxing it throws NullPointerException. A call with a boolean value,
     * such as setSelected(true), goes to the primitive overload, because Java picks that overload
     * first.
     */
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    /**
     * The same unboxing rule as setSelected(Boolean): a null argument throws NullPointerException.
     */
    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public int getSortOrderTemp() {
        return sortOrderTemp;
    }

    public void setSortOrderTemp(int sortOrderTemp) {
        this.sortOrderTemp = sortOrderTemp;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    /**
     * A third way to write isSelected, with the same null rule as setSelected(Boolean).
     */
    public void setIsSelected(Boolean selected) {
        isSelected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    @Override
    public int compareTo(FunctionModel o) {
        // Orders entries by ascending sortOrder. Comparing an entry at 1 with one at 3 gives -2,
        // so the first sorts ahead. Equal values give 0. Code and label play no part, so two
        // different entries can compare as equal.
        return this.sortOrder - o.getSortOrder();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is what the Parcel constructor expects. It writes the two strings, then
        // each flag as one byte (1 for true, 0 for false), then type, sortOrder, sortOrderTemp,
        // imageResId and position as ints.
        dest.writeString(this.appModuleCode);
        dest.writeString(this.displayName);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeInt(this.sortOrder);
        dest.writeInt(this.sortOrderTemp);
        dest.writeInt(this.imageResId);
        // position comes from BaseAdapterItem and is written last, matching the last read in the
        // Parcel constructor.
        dest.writeInt(this.position);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild FunctionModel objects from a Parcel.
     * createFromParcel calls the protected Parcel constructor, and newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<FunctionModel> CREATOR = new Creator<FunctionModel>() {
        @Override
        public FunctionModel createFromParcel(Parcel source) {
            return new FunctionModel(source);
        }

        @Override
        public FunctionModel[] newArray(int size) {
            return new FunctionModel[size];
        }
    };
}
