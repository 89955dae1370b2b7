/*
 * Stand-in for the e-commerce IM SDK's com.garterex.amanboim.protocol.packet.Contact: one entry of a user's contact
 * list (the contact's account data, the owner's remark and group for it, and the contact's company).
 * Body encoding, in order: id, userId (nullable longs), userName, nickName, remarkName, phone, countryCode, mobile
 * (strings), isMobileActive (nullable int), email (string), isEmailActive (nullable int), countryName,
 * provinceName, cityName, address, postCode, department, job (strings), groupId (nullable long), groupName
 * (string), hasContactsCard, isRequestCard, isReceiveRequestCard, isSendMyCard (nullable ints), createTime,
 * lastContactTime (nullable dates), ownerUserId (nullable long), then a presence byte and the Company body.
 * A list is an int count followed by the bodies.
 */
package com.garterex.amanboim.protocol.packet;

import com.garterex.im.protocol.ProtocolException;
import com.garterex.im.protocol.packet.PacketBuffer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Contact {

	private Long id;
	private Long userId;
	private String userName;
	private String nickName;
	private String remarkName;
	private String phone;
	private String countryCode;
	private String mobile;
	private Integer isMobileActive;
	private String email;
	private Integer isEmailActive;
	private String countryName;
	private String provinceName;
	private String cityName;
	private String address;
	private String postCode;
	private String department;
	private String job;
	private Long groupId;
	private String groupName;
	private Integer hasContactsCard;
	private Integer isRequestCard;
	private Integer isReceiveRequestCard;
	private Integer isSendMyCard;
	private Date createTime;
	private Date lastContactTime;
	private Long ownerUserId;
	private Company compony;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getRemarkName() {
		return remarkName;
	}

	public void setRemarkName(String remarkName) {
		this.remarkName = remarkName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Integer getIsMobileActive() {
		return isMobileActive;
	}

	public void setIsMobileActive(Integer isMobileActive) {
		this.isMobileActive = isMobileActive;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getIsEmailActive() {
		return isEmailActive;
	}

	public void setIsEmailActive(Integer isEmailActive) {
		this.isEmailActive = isEmailActive;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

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

	public Integer getHasContactsCard() {
		return hasContactsCard;
	}

	public void setHasContactsCard(Integer hasContactsCard) {
		this.hasContactsCard = hasContactsCard;
	}

	public Integer getIsRequestCard() {
		return isRequestCard;
	}

	public void setIsRequestCard(Integer isRequestCard) {
		this.isRequestCard = isRequestCard;
	}

	public Integer getIsReceiveRequestCard() {
		return isReceiveRequestCard;
	}

	public void setIsReceiveRequestCard(Integer isReceiveRequestCard) {
		this.isReceiveRequestCard = isReceiveRequestCard;
	}

	public Integer getIsSendMyCard() {
		return isSendMyCard;
	}

	public void setIsSendMyCard(Integer isSendMyCard) {
		this.isSendMyCard = isSendMyCard;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getLastContactTime() {
		return lastContactTime;
	}

	public void setLastContactTime(Date lastContactTime) {
		this.lastContactTime = lastContactTime;
	}

	public Long getOwnerUserId() {
		return ownerUserId;
	}

	public void setOwnerUserId(Long ownerUserId) {
		this.ownerUserId = ownerUserId;
	}

	public Company getCompony() {
		return compony;
	}

	public void setCompony(Company compony) {
		this.compony = compony;
	}

	public void encodeBody(PacketBuffer buffer) throws ProtocolException {
		buffer.writeLongObject(id);
		buffer.writeLongObject(userId);
		buffer.writeString(userName);
		buffer.writeString(nickName);
		buffer.writeString(remarkName);
		buffer.writeString(phone);
		buffer.writeString(countryCode);
		buffer.writeString(mobile);
		buffer.writeInteger(isMobileActive);
		buffer.writeString(email);
		buffer.writeInteger(isEmailActive);
		buffer.writeString(countryName);
		buffer.writeString(provinceName);
		buffer.writeString(cityName);
		buffer.writeString(address);
		buffer.writeString(postCode);
		buffer.writeString(department);
		buffer.writeString(job);
		buffer.writeLongObject(groupId);
		buffer.writeString(groupName);
		buffer.writeInteger(hasContactsCard);
		buffer.writeInteger(isRequestCard);
		buffer.writeInteger(isReceiveRequestCard);
		buffer.writeInteger(isSendMyCard);
		buffer.writeDate(createTime);
		buffer.writeDate(lastContactTime);
		buffer.writeLongObject(ownerUserId);
		buffer.writeBoolean(compony != null);
		if (compony != null) compony.encodeBody(buffer);
	}

	public void decodeBody(PacketBuffer buffer) throws ProtocolException {
		id = buffer.readLongObject();
		userId = buffer.readLongObject();
		userName = buffer.readString();
		nickName = buffer.readString();
		remarkName = buffer.readString();
		phone = buffer.readString();
		countryCode = buffer.readString();
		mobile = buffer.readString();
		isMobileActive = buffer.readInteger();
		email = buffer.readString();
		isEmailActive = buffer.readInteger();
		countryName = buffer.readString();
		provinceName = buffer.readString();
		cityName = buffer.readString();
		address = buffer.readString();
		postCode = buffer.readString();
		department = buffer.readString();
		job = buffer.readString();
		groupId = buffer.readLongObject();
		groupName = buffer.readString();
		hasContactsCard = buffer.readInteger();
		isRequestCard = buffer.readInteger();
		isReceiveRequestCard = buffer.readInteger();
		isSendMyCard = buffer.readInteger();
		createTime = buffer.readDate();
		lastContactTime = buffer.readDate();
		ownerUserId = buffer.readLongObject();
		if (buffer.readBoolean()) {
			compony = new Company();
			compony.decodeBody(buffer);
		} else {
			compony = null;
		}
	}

	public static void encodeContacts(PacketBuffer buffer, List<Contact> contacts) throws ProtocolException {
		buffer.writeInt(contacts.size());
		for (Contact contact : contacts) {
			contact.encodeBody(buffer);
		}
	}

	/** Null when the buffer holds no list at all (absent attribute). */
	public static List<Contact> decodeContacts(PacketBuffer buffer) throws ProtocolException {
		int count = buffer.readCount();
		if (count < 0) return null;
		List<Contact> contacts = new ArrayList<>(count);
		for (int i = 0; i < count; i++) {
			Contact contact = new Contact();
			contact.decodeBody(buffer);
			contacts.add(contact);
		}
		return contacts;
	}
}
