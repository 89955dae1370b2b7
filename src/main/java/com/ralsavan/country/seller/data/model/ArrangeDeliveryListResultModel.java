/*
 * Carries a result made of a status code, a message, a list of OrderListOrderModel orders and an
 * optional CountMap of counts and paging values, and lets it pass through an Android Parcel.
 * writeToParcel flattens the four parts in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, rebuilds them in that same sequence. CountMap has no Parcelable code of its
 * own, so the outer class writes and reads its twelve fields one by one. It can reach their
 * private fields because it encloses CountMap.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ArrangeDeliveryListResultModel  implements Parcelable{

    private int code;
    private String message;
    /**
     * May be null; a null map is sent as a single zero flag byte and comes back as null.
     */
    private CountMap countMap;
    private List<OrderListOrderModel> orderList;

    /**
     * Reads fields in the same order that writeToParcel writes them: code, message, orderList,
     * then countMap. Any field added to one method must be added at the same position in the other, or
     * every later read will pick up the wrong bytes.
     */
    protected ArrangeDeliveryListResultModel(Parcel in) {
        code = in.readInt();
        message = in.readString();
        // A null orderList written by writeTypedList comes back here as null rather than as an
        // empty list.
        orderList = in.createTypedArrayList(OrderListOrderModel.CREATOR);
        // The flag byte tells whether any CountMap values follow; when it is zero nothing more is
        // read and countMap stays null.
        if (in.readByte() != 0) {
            // CountMap is an inner class, so this creation binds the new map to the object under
            // construction.
            countMap = new CountMap();
            countMap.allCount = in.readInt();
            countMap.arrangedCount = in.readInt();
            countMap.partialArrangedCount = in.readInt();
            countMap.notArrangedCount = in.readInt();
            countMap.deliveryNoticeStatus = in.readInt();
            countMap.isGetDeliveryList = in.readInt();
            countMap.pageStart = in.readInt();
            countMap.isDelete = in.readInt();
            countMap.pageNo = in.readInt();
            countMap.pageSize = in.readInt();
            // The only long in the group, read with readLong to match writeLong; reading it as an
            // int would shift every value after it.
            countMap.supplierUserId = in.readLong();
            // readArrayList uses the Integer class loader to rebuild the list that writeList
            // wrote; a null list comes back as null.
            countMap.orderOriginList = in.readArrayList(Integer.class.getClassLoader());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeTypedList(orderList);
        // Writes 1 when countMap is present and 0 when it is null, so the reader knows whether the
        // twelve values that follow exist.
        dest.writeByte((byte) (countMap != null ? 1 : 0));
        if (countMap != null) {
            // These writes must match the constructor's reads value for value and type for type,
            // from allCount through orderOriginList.
            dest.writeInt(countMap.allCount);
            dest.writeInt(countMap.arrangedCount);
            dest.writeInt(countMap.partialArrangedCount);
            dest.writeInt(countMap.notArrangedCount);
            dest.writeInt(countMap.deliveryNoticeStatus);
            dest.writeInt(countMap.isGetDeliveryList);
            dest.writeInt(countMap.pageStart);
            dest.writeInt(countMap.isDelete);
            dest.writeInt(countMap.pageNo);
            dest.writeInt(countMap.pageSize);
            dest.writeLong(countMap.supplierUserId);
            dest.writeList(countMap.orderOriginList);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Android rebuilds the object through this public static field, looked up by the name CREATOR,
     * so it must keep that name.
     */
    public static final Creator<ArrangeDeliveryListResultModel> CREATOR = new Creator<ArrangeDeliveryListResultModel>() {
        @Override
        public ArrangeDeliveryListResultModel createFromParcel(Parcel in) {
            return new ArrangeDeliveryListResultModel(in);
        }

        @Override
        public ArrangeDeliveryListResultModel[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new ArrangeDeliveryListResultModel[size];
        }
    };

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<OrderListOrderModel> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListOrderModel> orderList) {
        this.orderList = orderList;
    }

    public CountMap getCountMap() {
        return countMap;
    }

    public void setCountMap(CountMap countMap) {
        this.countMap = countMap;
    }

    /**
     * Non-static inner class, so creating one from outside needs an existing
     * ArrangeDeliveryListResultModel, as in outer.new CountMap().
     */
    public class CountMap{
        private int allCount;
        private int arrangedCount;
        private int partialArrangedCount;
        private int notArrangedCount;
        private int deliveryNoticeStatus;
        private int isGetDeliveryList;
        private int pageStart;
        private int isDelete;
        private int pageNo;
        private int pageSize;
        private long supplierUserId;
        /**
         * Written with writeList, so its elements must be values a Parcel can write, which Integer
         * values are.
         */
        private List<Integer> orderOriginList;

        public void setSupplierUserId(long supplierUserId) {
            this.supplierUserId = supplierUserId;
        }

        public long getSupplierUserId() {
            return supplierUserId;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<Integer> getOrderOriginList() {
            return orderOriginList;
        }

        public void setOrderOriginList(List<Integer> orderOriginList) {
            this.orderOriginList = orderOriginList;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setPageStart(int pageStart) {
            this.pageStart = pageStart;
        }

        public int getPageStart() {
            return pageStart;
        }

        public void setIsGetDeliveryList(int isGetDeliveryList) {
            this.isGetDeliveryList = isGetDeliveryList;
        }

        public int getIsGetDeliveryList() {
            return isGetDeliveryList;
        }

        public void setDeliveryNoticeStatus(int deliveryNoticeStatus) {
            this.deliveryNoticeStatus = deliveryNoticeStatus;
        }

        public int getDeliveryNoticeStatus() {
            return deliveryNoticeStatus;
        }

        public void setNotArrangedCount(int notArrangedCount) {
            this.notArrangedCount = notArrangedCount;
        }

        public int getNotArrangedCount() {
            return notArrangedCount;
        }

        public void setPartialArrangedCount(int partialArrangedCount) {
            this.partialArrangedCount = partialArrangedCount;
        }

        public int getPartialArrangedCount() {
            return partialArrangedCount;
        }

        public void setArrangedCount(int arrangedCount) {
            this.arrangedCount = arrangedCount;
        }

        public int getArrangedCount() {
            return arrangedCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public int getAllCount() {
            return allCount;
        }
    }
}
