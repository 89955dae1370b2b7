/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.WaitContactInfo: a friend request (who asks, whom, with
 * which remark) and the photos of both sides (filled in by the server). Encoding: requestUser, requestNickName,
 * requestMobilePhone, requestRemark, toUser, toNickName, toMobilePhone (strings), requestPhoto, toPhoto (bytes).
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

public class WaitContactInfo {

	private String requestUser;
	private String requestNickName;
	private String requestMobilePhone;
	private String requestRemark;
	private byte[] requestPhoto;
	private String toUser;
	private String toNickName;
	private String toMobilePhone;
	private byte[] toPhoto;

	public String getRequestUser() {
		return requestUser;
	}

	public void setRequestUser(String requestUser) {
		this.requestUser = requestUser;
	}

	public String getRequestNickName() {
		return requestNickName;
	}

	public void setRequestNickName(String requestNickName) {
		this.requestNickName = requestNickName;
	}

	public String getRequestMobilePhone() {
		return requestMobilePhone;
	}

	public void setRequestMobilePhone(String requestMobilePhone) {
		this.requestMobilePhone = requestMobilePhone;
	}

	public String getRequestRemark() {
		return requestRemark;
	}

	public void setRequestRemark(String requestRemark) {
		this.requestRemark = requestRemark;
	}

	public byte[] getRequestPhoto() {
		return requestPhoto;
	}

	public void setRequestPhoto(byte[] requestPhoto) {
		this.requestPhoto = requestPhoto;
	}

	public String getToUser() {
		return toUser;
	}

	public void setToUser(String toUser) {
		this.toUser = toUser;
	}

	public String getToNickName() {
		return toNickName;
	}

	public void setToNickName(String toNickName) {
		this.toNickName = toNickName;
	}

	public String getToMobilePhone() {
		return toMobilePhone;
	}

	public void setToMobilePhone(String toMobilePhone) {
		this.toMobilePhone = toMobilePhone;
	}

	public byte[] getToPhoto() {
		return toPhoto;
	}

	public void setToPhoto(byte[] toPhoto) {
		this.toPhoto = toPhoto;
	}

	public void encode(PacketBuffer buffer) throws ProtocolException {
		buffer.writeString(requestUser);
		buffer.writeString(requestNickName);
		buffer.writeString(requestMobilePhone);
		buffer.writeString(requestRemark);
		buffer.writeString(toUser);
		buffer.writeString(toNickName);
		buffer.writeString(toMobilePhone);
		buffer.writeBytes(requestPhoto);
		buffer.writeBytes(toPhoto);
	}

	public static WaitContactInfo decode(PacketBuffer buffer) throws ProtocolException {
		WaitContactInfo info = new WaitContactInfo();
		info.requestUser = buffer.readString();
		info.requestNickName = buffer.readString();
		info.requestMobilePhone = buffer.readString();
		info.requestRemark = buffer.readString();
		info.toUser = buffer.readString();
		info.toNickName = buffer.readString();
		info.toMobilePhone = buffer.readString();
		info.requestPhoto = buffer.readBytes();
		info.toPhoto = buffer.readBytes();
		return info;
	}
}
