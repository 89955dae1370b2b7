/*
 * Carries one delivery record for list screens and lets it cross Android component boundaries as a
 * Parcel. The Parcel constructor and writeToParcel move the seventeen scalar fields in one fixed
 * order, and CREATOR calls that constructor to rebuild an instance. The nested order object and
 * the signature list live only in memory and are not written to the parcel. OrderBean and
 * SignatureListBean are plain holders filled through their setters and reached through getOrder
 * and getDeliveryListSignatureList.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

import java.util.List;

/**
 * The only declared constructor is the protected Parcel one, so Java adds no implicit no-argument
 * constructor for this class.
 */
public class DeliveryListItemBean extends BaseAdapterItem implements Parcelable {
    private int id;
    private String orderCode;
    private String deliveryNoticeCode;
    private String deliveryListCode;
    private int deliveryWarehouseId;
    private String receiverName;
    private String receiverAddress;
    /**
     * receiveStatus, takeStatus, settleStatus and stockOutStatus are raw int codes; this class
     * neither checks nor maps their values, so callers see exactly what was set or read from the
     * parcel.
     */
    private int receiveStatus;
    private int takeStatus;
    private int carrierType;
    private int carrierSubaccountId;
    private String carrierName;
    private String carrierMobile;
    private int settleStatus;
    /**
     * Held as an int, not a boolean, and separate from OrderBean's field of the same name; nothing
     * here keeps the two in step.
     */
    private int isPayOnDelivery;
    private int stockOutStatus;
    private String warehouseName;

    /**
     * An instance rebuilt through CREATOR has order null until setOrder is called, because the
     * parcel code never touches this field.
     */
    private OrderBean order;
    /**
     * Also null after unparcelling; the setter stores the caller's list by reference, so later
     * changes to that list show up here.
     */
    private List<SignatureListBean> deliveryListSignatureList;

    /**
     * Reads values in exactly the order writeToParcel wrote them: int id, three strings, the
     * warehouse int, two strings, four ints, two strings, three ints, one string. Adding, removing
     * or moving a field here without the same change in writeToParcel shifts every later read onto
     * the wrong bytes.
     */
    protected DeliveryListItemBean(Parcel in) {
        id = in.readInt();
        orderCode = in.readString();
        deliveryNoticeCode = in.readString();
        deliveryListCode = in.readString();
        deliveryWarehouseId = in.readInt();
        receiverName = in.readString();
        receiverAddress = in.readString();
        receiveStatus = in.readInt();
        takeStatus = in.readInt();
        carrierType = in.readInt();
        carrierSubaccountId = in.readInt();
        carrierName = in.readString();
        carrierMobile = in.readString();
        settleStatus = in.readInt();
        isPayOnDelivery = in.readInt();
        stockOutStatus = in.readInt();
        warehouseName = in.readString();
    }

    /**
     * Used by the platform to rebuild single items, and by DeliveryListResultModel and
     * DeliveryNoticesResultModel, which pass it to createTypedArrayList to rebuild their dataList.
     */
    public static final Creator<DeliveryListItemBean> CREATOR = new Creator<DeliveryListItemBean>() {
        @Override
        public DeliveryListItemBean createFromParcel(Parcel in) {
            return new DeliveryListItemBean(in);
        }

        @Override
        public DeliveryListItemBean[] newArray(int size) {
            return new DeliveryListItemBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getDeliveryNoticeCode() {
        return deliveryNoticeCode;
    }

    public void setDeliveryNoticeCode(String deliveryNoticeCode) {
        this.deliveryNoticeCode = deliveryNoticeCode;
    }

    public String getDeliveryListCode() {
        return deliveryListCode;
    }

    public void setDeliveryListCode(String deliveryListCode) {
        this.deliveryListCode = deliveryListCode;
    }

    public int getDeliveryWarehouseId() {
        return deliveryWarehouseId;
    }

    public void setDeliveryWarehouseId(int deliveryWarehouseId) {
        this.deliveryWarehouseId = deliveryWarehouseId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public int getTakeStatus() {
        return takeStatus;
    }

    public void setTakeStatus(int takeStatus) {
        this.takeStatus = takeStatus;
    }

    public int getCarrierType() {
        return carrierType;
    }

    public void setCarrierType(int carrierType) {
        this.carrierType = carrierType;
    }

    public int getCarrierSubaccountId() {
        return carrierSubaccountId;
    }

    public void setCarrierSubaccountId(int carrierSubaccountId) {
        this.carrierSubaccountId = carrierSubaccountId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierMobile() {
        return carrierMobile;
    }

    public void setCarrierMobile(String carrierMobile) {
        this.carrierMobile = carrierMobile;
    }

    public int getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(int settleStatus) {
        this.settleStatus = settleStatus;
    }

    public int getIsPayOnDelivery() {
        return isPayOnDelivery;
    }

    public void setIsPayOnDelivery(int isPayOnDelivery) {
        this.isPayOnDelivery = isPayOnDelivery;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<SignatureListBean> getDeliveryListSignatureList() {
        return deliveryListSignatureList;
    }

    public void setDeliveryListSignatureList(List<SignatureListBean> deliveryListSignatureList) {
        this.deliveryListSignatureList = deliveryListSignatureList;
    }

    public int getStockOutStatus() {
        return stockOutStatus;
    }

    public void setStockOutStatus(int stockOutStatus) {
        this.stockOutStatus = stockOutStatus;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * Zero means the parcel form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor field for field and position for position; flags goes
     * unused because nothing nested is written here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(orderCode);
        dest.writeString(deliveryNoticeCode);
        dest.writeString(deliveryListCode);
        dest.writeInt(deliveryWarehouseId);
        dest.writeString(receiverName);
        dest.writeString(receiverAddress);
        dest.writeInt(receiveStatus);
        dest.writeInt(takeStatus);
        dest.writeInt(carrierType);
        dest.writeInt(carrierSubaccountId);
        dest.writeString(carrierName);
        dest.writeString(carrierMobile);
        dest.writeInt(settleStatus);
        dest.writeInt(isPayOnDelivery);
        dest.writeInt(stockOutStatus);
        dest.writeString(warehouseName);
    }

    /**
     * Plain holder for the order attached to a delivery record. It does not implement Parcelable,
     * so the outer class's parcel code has no way to pass it to writeParcelable.
     */
    public static class OrderBean {
        private int id;
        private String orderCode;
        private String userName;
        /**
         * A long, unlike the int ids used elsewhere in this file.
         */
        private long userId;
        private int isPayOnDelivery;
        private int isPickup;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getIsPayOnDelivery() {
            return isPayOnDelivery;
        }

        public void setIsPayOnDelivery(int isPayOnDelivery) {
            this.isPayOnDelivery = isPayOnDelivery;
        }

        public int getIsPickup() {
            return isPickup;
        }

        public void setIsPickup(int isPickup) {
            this.isPickup = isPickup;
        }
    }

    /**
     * Plain holder for one signature entry linked to a delivery list through deliveryListId; like
     * OrderBean it is not Parcelable.
     */
    public static class SignatureListBean {
        private int id;
        private int deliveryListId;
        private String signedEvidenceUrl;
        /**
         * Kept as the raw string received; no date parsing or format check happens here.
         */
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getDeliveryListId() {
            return deliveryListId;
        }

        public void setDeliveryListId(int deliveryListId) {
            this.deliveryListId = deliveryListId;
        }

        public String getSignedEvidenceUrl() {
            return signedEvidenceUrl;
        }

        public void setSignedEvidenceUrl(String signedEvidenceUrl) {
            this.signedEvidenceUrl = signedEvidenceUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
