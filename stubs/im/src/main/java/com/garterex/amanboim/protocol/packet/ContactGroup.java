/*
 * Stand-in for the e-commerce IM SDK's com.garterex.amanboim.protocol.packet.ContactGroup: a group a user files
 * contacts under. Body encoding, in order: groupId (nullable long), groupName (string), groupType (nullable int),
 * ownerUserId (nullable long), createTime, updateTime (nullable dates). A list is an int count followed by the
 * bodies.
 */
package com.garterex.amanboim.protocol.packet;

import com.garterex.im.protocol.ProtocolException;
import com.garterex.im.protocol.packet.PacketBuffer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContactGroup {

	private Long groupId;
	private String groupName;
	private Integer groupType;
	private Long ownerUserId;
	private Date createTime;
	private Date updateTime;

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public Integer getGroupType() {
		return groupType;
	}

	public void setGroupType(Integer groupType) {
		this.groupType = groupType;
	}

	public Long getOwnerUserId() {
		return ownerUserId;
	}

	public void setOwnerUserId(Long ownerUserId) {
		this.ownerUserId = ownerUserId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void encodeBody(PacketBuffer buffer) throws ProtocolException {
		buffer.writeLongObject(groupId);
		buffer.writeString(groupName);
		buffer.writeInteger(groupType);
		buffer.writeLongObject(ownerUserId);
		buffer.writeDate(createTime);
		buffer.writeDate(updateTime);
	}

	public void decodeBody(PacketBuffer buffer) throws ProtocolException {
		groupId = buffer.readLongObject();
		groupName = buffer.readString();
		groupType = buffer.readInteger();
		ownerUserId = buffer.readLongObject();
		createTime = buffer.readDate();
		updateTime = buffer.readDate();
	}

	public static byte[] encodeContactGroups(List<ContactGroup> groups) throws ProtocolException {
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeInt(groups.size());
		for (ContactGroup group : groups) {
			group.encodeBody(buffer);
		}
		return buffer.toByteArray();
	}

	/** Null when the bytes hold no list at all (absent attribute). */
	public static List<ContactGroup> decodeContactGroups(byte[] bytes) throws ProtocolException {
		PacketBuffer buffer = new PacketBuffer(bytes);
		int count = buffer.readCount();
		if (count < 0) return null;
		List<ContactGroup> groups = new ArrayList<>(count);
		for (int i = 0; i < count; i++) {
			ContactGroup group = new ContactGroup();
			group.decodeBody(buffer);
			groups.add(group);
		}
		return groups;
	}
}
