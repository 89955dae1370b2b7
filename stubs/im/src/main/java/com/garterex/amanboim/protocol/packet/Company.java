/*
 * Stand-in for the e-commerce IM SDK's com.garterex.amanboim.protocol.packet.Company: the company of a user
 * (the supplier shown on contact and detail screens). Body encoding, in order: id, userId (nullable longs),
 * companyName, companyAddress, contactorJob, faxNo, postCode, profile, webSite (strings), auditStatus (nullable
 * int; 1 = verified). A list is an int count followed by the bodies.
 */
package com.garterex.amanboim.protocol.packet;

import com.garterex.im.protocol.ProtocolException;
import com.garterex.im.protocol.packet.PacketBuffer;

import java.util.ArrayList;
import java.util.List;

public class Company {

	private Long id;
	private Long userId;
	private String companyName;
	private String companyAddress;
	private String contactorJob;
	private String faxNo;
	private String postCode;
	private String profile;
	private String webSite;
	private Integer auditStatus;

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

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public String getContactorJob() {
		return contactorJob;
	}

	public void setContactorJob(String contactorJob) {
		this.contactorJob = contactorJob;
	}

	public String getFaxNo() {
		return faxNo;
	}

	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getProfile() {
		return profile;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public String getWebSite() {
		return webSite;
	}

	public void setWebSite(String webSite) {
		this.webSite = webSite;
	}

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void encodeBody(PacketBuffer buffer) throws ProtocolException {
		buffer.writeLongObject(id);
		buffer.writeLongObject(userId);
		buffer.writeString(companyName);
		buffer.writeString(companyAddress);
		buffer.writeString(contactorJob);
		buffer.writeString(faxNo);
		buffer.writeString(postCode);
		buffer.writeString(profile);
		buffer.writeString(webSite);
		buffer.writeInteger(auditStatus);
	}

	public void decodeBody(PacketBuffer buffer) throws ProtocolException {
		id = buffer.readLongObject();
		userId = buffer.readLongObject();
		companyName = buffer.readString();
		companyAddress = buffer.readString();
		contactorJob = buffer.readString();
		faxNo = buffer.readString();
		postCode = buffer.readString();
		profile = buffer.readString();
		webSite = buffer.readString();
		auditStatus = buffer.readInteger();
	}

	public static byte[] encodeCompanies(List<Company> companies) throws ProtocolException {
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeInt(companies.size());
		for (Company company : companies) {
			company.encodeBody(buffer);
		}
		return buffer.toByteArray();
	}

	/** Null when the bytes hold no list at all (absent attribute). */
	public static List<Company> decodeCompanies(byte[] bytes) throws ProtocolException {
		PacketBuffer buffer = new PacketBuffer(bytes);
		int count = buffer.readCount();
		if (count < 0) return null;
		List<Company> companies = new ArrayList<>(count);
		for (int i = 0; i < count; i++) {
			Company company = new Company();
			company.decodeBody(buffer);
			companies.add(company);
		}
		return companies;
	}
}
