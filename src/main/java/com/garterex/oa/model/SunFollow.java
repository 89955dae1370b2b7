/*
 * Serializable bean for one follow-up record of a subordinate. Every field, ids and dates
 * included, is a String, so values are kept exactly as set and nothing is parsed or checked.
 * Several fields come in id and display-name pairs (contactId/contactName,
 * customerId/customerName, createuser/createuserName), and each half is set independently.
 */
package com.garterex.oa.model;

/**
 * A follow-up (customer contact) of a subordinate as the OA server lists it.
 */
public class SunFollow implements java.io.Serializable {

	private String contactId;
	private String contactName;
	/**
	 * Dates here are text. Comparing or sorting them as strings matches date order only for a
	 * fixed, zero-padded format, so otherwise parse them first.
	 */
	private String contactdate;
	/**
	 * Contact method and contact type arrive only as names, without codes.
	 */
	private String contactmethodName;
	private String contacttypeName;
	private String content;
	private String createdate;
	private String createuser;
	private String createuserName;
	private String customerId;
	private String customerName;
	private String feedback;
	/**
	 * id is a String here, unlike the long ids of Lecturer and ReportItem, so the two kinds of id
	 * cannot be compared directly.
	 */
	private String id;
	/**
	 * The next follow-up fields are free text and stay null when never set.
	 */
	private String nextFollowupContent;
	private String nextFollowupDate;

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactdate() {
		return contactdate;
	}

	public void setContactdate(String contactdate) {
		this.contactdate = contactdate;
	}

	public String getContactmethodName() {
		return contactmethodName;
	}

	public void setContactmethodName(String contactmethodName) {
		this.contactmethodName = contactmethodName;
	}

	public String getContacttypeName() {
		return contacttypeName;
	}

	public void setContacttypeName(String contacttypeName) {
		this.contacttypeName = contacttypeName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getCreateuser() {
		return createuser;
	}

	public void setCreateuser(String createuser) {
		this.createuser = createuser;
	}

	public String getCreateuserName() {
		return createuserName;
	}

	public void setCreateuserName(String createuserName) {
		this.createuserName = createuserName;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getFeedback() {
		return feedback;
	}

	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNextFollowupContent() {
		return nextFollowupContent;
	}

	public void setNextFollowupContent(String nextFollowupContent) {
		this.nextFollowupContent = nextFollowupContent;
	}

	public String getNextFollowupDate() {
		return nextFollowupDate;
	}

	public void setNextFollowupDate(String nextFollowupDate) {
		this.nextFollowupDate = nextFollowupDate;
	}

}
