/*
 * Holds one page of notices together with the inherited code and message, and can rebuild itself
 * from a Parcel. writeToParcel flattens the envelope as code, message and then the typed notice
 * list, where each notice writes its own five fields. The Parcel constructors of this class and of
 * DataList read everything back in the same order. The two CREATOR instances hand those
 * constructors to Android's Parcel code, the outer one for the page and the inner one for each
 * entry of the list.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of system notices (sysNotice/newMsgList for unread, sysNotice/msgList for read). It is
 * Parcelable so the assistant screen can keep the last page across recreation.
 */
public class SystemUnreadListBean extends BaseResultBean implements Parcelable {

    /**
     * Null until set; after a Parcel round trip it is never null, because the reading constructor
     * always starts from a new list.
     */
    private List<DataList> dataList;

    public List<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    /**
     * One notice: its HTML content and when it was sent.
     */
    public static class DataList implements Parcelable {
        private long id;
        private String title;
        private String content;
        private String createTime;
        /**
         * A plain int flag, written with writeInt, that reads 0 when never set; no meaning is
         * given to its values here.
         */
        private int isRead;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public DataList() {
        }

        /**
         * Reads id, title, content, createTime and isRead in the order writeToParcel writes them;
         * reading one out of place would shift every later field.
         */
        protected DataList(Parcel in) {
            this.id = in.readLong();
            this.title = in.readString();
            this.content = in.readString();
            this.createTime = in.readString();
            this.isRead = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.createTime);
            dest.writeInt(this.isRead);
        }

        public static final Creator<DataList> CREATOR = new Creator<DataList>() {
            @Override
            public DataList createFromParcel(Parcel source) {
                return new DataList(source);
            }

            @Override
            public DataList[] newArray(int size) {
                return new DataList[size];
            }
        };
    }

    public SystemUnreadListBean() {
    }

    /**
     * Code and message are restored through the inherited setters first, matching the write order,
     * so the status survives recreation along with the notices.
     */
    protected SystemUnreadListBean(Parcel in) {
        setCode(in.readInt());
        setMessage(in.readString());
        // readTypedList fills the list it is given rather than returning one, so a fresh list is
        // made first. As a result a list that was null when written comes back empty.
        this.dataList = new ArrayList<>();
        in.readTypedList(this.dataList, DataList.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getCode());
        dest.writeString(getMessage());
        // Writes the list length followed by each notice through DataList.writeToParcel;
        // readTypedList on the other side relies on that length.
        dest.writeTypedList(this.dataList);
    }

    public static final Creator<SystemUnreadListBean> CREATOR = new Creator<SystemUnreadListBean>() {
        @Override
        public SystemUnreadListBean createFromParcel(Parcel source) {
            return new SystemUnreadListBean(source);
        }

        @Override
        public SystemUnreadListBean[] newArray(int size) {
            return new SystemUnreadListBean[size];
        }
    };
}
