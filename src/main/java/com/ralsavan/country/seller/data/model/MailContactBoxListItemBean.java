/*
 * One mail message between two users. It holds sender and recipient ids and names, a subject,
 * content, a send time, int flags for delete, read and show-card, a parent id, an inquiry code, a
 * focus string, and attachments and goods kept as raw JSON strings. All sixteen fields are
 * parcelled one by one in declaration order, so the Parcel constructor and writeToParcel must
 * change together. toString prints every field.
 */
package com.ralsavan.country.seller.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MailContactBoxListItemBean implements Parcelable{
	/**
	 * Fields are package-private, so other classes in this package can read and write them without
	 * the accessors.
	 */
	String attachmentJson;
	String content;
	long fromUserId;
	String fromUserName;
	/**
	 * Kept as an unparsed JSON string, like attachmentJson; no parsing happens in this class.
	 */
	String goodsJsonArray;
	long id;
	String inquiryCode;
	/**
	 * isDelete, isRead and isShowCard are ints. Their allowed values are not defined here, and
	 * each defaults to 0.
	 */
	int isDelete;
	int isRead;
	int isShowCard;
	String msgFocus;
	/**
	 * id, parentId, fromUserId and toUserId are longs, written with writeLong, so the full 64-bit
	 * range survives the Parcel.
	 */
	long parentId;
	/**
	 * The send time stays as the text received; it is not parsed into a date here.
	 */
	String sendTime;
	String subject;
	long toUserId;
	String toUserName;
	
	/**
	 * Leaves every String null and every number 0 until the setters fill them.
	 */
	public MailContactBoxListItemBean() {
		
	}
	
	/**
	 * Public, unlike the protected Parcel constructors in sibling models. It reads the sixteen
	 * values in exactly the order and types of writeToParcel. Reading an int where a long was
	 * written would shift every later field.
	 */
	public MailContactBoxListItemBean(Parcel source){
		attachmentJson = source.readString();
		content = source.readString();
		fromUserId = source.readLong();
		fromUserName = source.readString();
		goodsJsonArray = source.readString();
		id = source.readLong();
		inquiryCode = source.readString();
		isDelete = source.readInt();
		isRead = source.readInt();
		isShowCard = source.readInt();
		msgFocus = source.readString();
		parentId = source.readLong();
		sendTime = source.readString();
		subject = source.readString();
		toUserId = source.readLong();
		toUserName = source.readString();
	}

	public String getAttachmentJson() {
		return attachmentJson;
	}

	public void setAttachmentJson(String attachmentJson) {
		this.attachmentJson = attachmentJson;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getFromUserId() {
		return fromUserId;
	}

	public void setFromUserId(long fromUserId) {
		this.fromUserId = fromUserId;
	}

	public String getFromUserName() {
		return fromUserName;
	}

	public void setFromUserName(String fromUserName) {
		this.fromUserName = fromUserName;
	}

	public String getGoodsJsonArray() {
		return goodsJsonArray;
	}

	public void setGoodsJsonArray(String goodsJsonArray) {
		this.goodsJsonArray = goodsJsonArray;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getInquiryCode() {
		return inquiryCode;
	}

	public void setInquiryCode(String inquiryCode) {
		this.inquiryCode = inquiryCode;
	}

	public int getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(int isDelete) {
		this.isDelete = isDelete;
	}

	public int getIsRead() {
		return isRead;
	}

	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}

	public int getIsShowCard() {
		return isShowCard;
	}

	public void setIsShowCard(int isShowCard) {
		this.isShowCard = isShowCard;
	}

	public String getMsgFocus() {
		return msgFocus;
	}

	public void setMsgFocus(String msgFocus) {
		this.msgFocus = msgFocus;
	}

	public long getParentId() {
		return parentId;
	}

	public void setParentId(long parentId) {
		this.parentId = parentId;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public long getToUserId() {
		return toUserId;
	}

	public void setToUserId(long toUserId) {
		this.toUserId = toUserId;
	}

	public String getToUserName() {
		return toUserName;
	}

	public void setToUserName(String toUserName) {
		this.toUserName = toUserName;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Mirrors the constructor's reads field for field. A new field must be added at the same
		// spot in both methods.
		dest.writeString(attachmentJson);
		dest.writeString(content);
		dest.writeLong(fromUserId);
		dest.writeString(fromUserName);
		dest.writeString(goodsJsonArray);
		dest.writeLong(id);
		dest.writeString(inquiryCode);
		dest.writeInt(isDelete);
		dest.writeInt(isRead);
		dest.writeInt(isShowCard);
		dest.writeString(msgFocus);
		dest.writeLong(parentId);
		dest.writeString(sendTime);
		dest.writeString(subject);
		dest.writeLong(toUserId);
		dest.writeString(toUserName);
	}
	
	@Override
	public String toString() {
		// Concatenates every field, so null strings print as 'null', and the full content and JSON
		// strings appear in the output.
		return "MailContactBoxListItemBean [attachmentJson=" + attachmentJson
				+ ", content=" + content + ", fromUserId=" + fromUserId
				+ ", fromUserName=" + fromUserName + ", goodsJsonArray="
				+ goodsJsonArray + ", id=" + id + ", inquiryCode="
				+ inquiryCode + ", isDelete=" + isDelete + ", isRead=" + isRead
				+ ", isShowCard=" + isShowCard + ", msgFocus=" + msgFocus
				+ ", parentId=" + parentId + ", sendTime=" + sendTime
				+ ", subject=" + subject + ", toUserId=" + toUserId
				+ ", toUserName=" + toUserName + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * createFromParcel delegates to the public Parcel constructor, and newArray supplies the typed
	 * arrays Android needs for parcelled arrays.
	 */
	public static final Creator<MailContactBoxListItemBean> CREATOR = new Creator<MailContactBoxListItemBean>() {
		
		@Override
		public MailContactBoxListItemBean[] newArray(int size) {
			return new MailContactBoxListItemBean[size];
		}
		
		@Override
		public MailContactBoxListItemBean createFromParcel(Parcel source) {
			return new MailContactBoxListItemBean(source);
		}
	};
}
