/*
 * Carries one store or warehouse form event: an int type plus whichever payload fields the sender
 * filled with setters. The constructor takes only the type, so every reference field starts null
 * and warehouseViewhashCode starts at 0 until set. Many type constants come in pairs whose names
 * differ by a _RESULT suffix. Nothing in this class links a pair or checks that the payload suits
 * the type, so a receiver must switch on getType and read only the fields that sender set.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.store.BusinessWeekBeen;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.garterex.oa.im.implaces.PoiInfo;

import java.util.List;

public class MessageStoreCreateEvents {
    public static final int TYPE_ADD_PIC = 0;
    public static final int TYPE_PIC_VIEW = 1;
    public static final int TYPE_SELECT_REGION = 2;
    public static final int TYPE_SELECT_REGION_RESULT = 3;
    public static final int TYPE_SELECT_ADDRESS = 4;
    public static final int TYPE_SELECT_ADDRESS_RESULT = 5;
    public static final int TYPE_SELECT_BUSINESSTIME = 6;
    public static final int TYPE_SELECT_BUSINESSTIME_RESULT = 7;
    public static final int TYPE_SELECT_DEFAULT_WAREHOUSE = 8;
    public static final int TYPE_SELECT_DEFAULT_WAREHOUSE_RESULT = 9;
    public static final int TYPE_SELECT_SECONDE_WAREHOUSE = 10;
    public static final int TYPE_SELECT_SECONDE_WAREHOUSE_RESULT = 11;
    /**
     * No constant takes the value 12; the numbering jumps from 11 to 13.
     */
    public static final int TYPE_SELECT_STOCK_IN_OUT = 13;
    public static final int TYPE_SELECT_STOCK_GOODS = 14;
    public static final int TYPE_SELECT_STOCK_IN_OUT_CHANGE = 15;
    public static final int TYPE_SELECT_STOCK_ADJUSTMENT_OUT_CHANGE = 16;
    public static final int TYPE_SELECT_STOCK_ADJUSTMENT_IN_CHANGE = 17;
    public static final int TYPE_SELECT_STOCK_ADJUSTMENT_IN = 18;
    public static final int TYPE_SELECT_STOCK_ADJUSTMENT_OUT = 19;
    /**
     * These two codes sit at 101 and 102, apart from the selection codes, which run from 0 to 19.
     */
    public static final int TYPE_STORE_UPDATE_SUCCESS = 101;
    public static final int TYPE_WAREHOUSE_UPDATE_SUCCESS = 102;

    private int type;

    public long getWarehouseViewhashCode() {
        return warehouseViewhashCode;
    }

    public void setWarehouseViewhashCode(long warehouseViewhashCode) {
        this.warehouseViewhashCode = warehouseViewhashCode;
    }

    /**
     * Stays 0 if never set, and a receiver cannot tell that apart from a real zero value.
     */
    private long warehouseViewhashCode;

    public ImageSelectModel getImageSelectModel() {
        return imageSelectModel;
    }

    public void setImageSelectModel(ImageSelectModel imageSelectModel) {
        this.imageSelectModel = imageSelectModel;
    }

    private ImageSelectModel imageSelectModel;

    public PoiInfo getAddress() {
        return address;
    }

    public void setAddress(PoiInfo address) {
        this.address = address;
    }

    private PoiInfo address;

    /**
     * Starts null, not as an empty list, so a receiver should check it before iterating.
     */
    private List<BusinessWeekBeen> businessWeekBeens;

    public List<BusinessWeekBeen> getBusinessWeekBeens() {
        return businessWeekBeens;
    }

    public void setBusinessWeekBeens(List<BusinessWeekBeen> businessWeekBeens) {
        this.businessWeekBeens = businessWeekBeens;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public RegionInfoModel getRegionCity() {
        return regionCity;
    }

    public void setRegionCity(RegionInfoModel regionCity) {
        this.regionCity = regionCity;
    }

    /**
     * The region comes as separate province and city fields plus a free-text detail address. Each
     * is set on its own, so any of them can be null.
     */
    private RegionInfoModel regionCity;
    private String detailAddress;

    public RegionInfoModel getRegionProvince() {
        return regionProvince;
    }

    public void setRegionProvince(RegionInfoModel regionProvince) {
        this.regionProvince = regionProvince;
    }

    private RegionInfoModel regionProvince;

    public WarehouseListResultBean.DataListBean getWarehouseBean() {
        return warehouseBean;
    }

    public void setWarehouseBean(WarehouseListResultBean.DataListBean warehouseBean) {
        this.warehouseBean = warehouseBean;
    }

    private WarehouseListResultBean.DataListBean warehouseBean;

    public MessageStoreCreateEvents(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Shows only type and imageSelectModel; the address, region, warehouse and business-week
     * fields are left out.
     */
    @Override
    public String toString() {
        return "MessageProductPublishEvents{" +
                "type=" + type +
                ", imageSelectModel=" + imageSelectModel +
                '}';
    }
}
