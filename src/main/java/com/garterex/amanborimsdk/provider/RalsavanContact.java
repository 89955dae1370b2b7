/*
 * Maps one row of the contact table to a Serializable bean and back, the same way as the company
 * row. toContentValues writes the fields under the column constants, getRalsavanContact reads them
 * from a Cursor by name, getRalsavanContacts drains and closes a cursor, and save and update write
 * through CONTENT_URI. The two date fields travel as text through DateUtil, so writing and reading
 * depend on its two conversions matching. The @Entity field list, PROJECTION and the constants
 * must name the same columns.
 */
package com.garterex.amanborimsdk.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.garterex.oa.im.improvider.Entity;
import com.garterex.oa.util.DateUtil;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A contact of the user's e-commerce contact list (the Contact the roster command 400 or the
 * contact lookup 407 returns), with its IM number (the contact's user id as text). The contact's own
 * account name is kept in contactUserName; the table's userName column is the owner the provider
 * scopes rows by.
 */
@Entity(table = RalsavanContact.TABLE_NAME, uriIdentity = 1001, fields = {"_id", RalsavanContact.ID, RalsavanContact.IMNUMBER, RalsavanContact.USERID, RalsavanContact.CONTACTUSERNAME, RalsavanContact.NICKNAME, RalsavanContact.REMARKNAME, RalsavanContact.PHONE, RalsavanContact.COUNTRYCODE, RalsavanContact.MOBILE, RalsavanContact.ISMOBILEACTIVE, RalsavanContact.EMAIL, RalsavanContact.ISEMAILACTIVE, RalsavanContact.COUNTRYNAME, RalsavanContact.PROVINCENAME, RalsavanContact.CITYNAME, RalsavanContact.ADDRESS, RalsavanContact.POSTCODE, RalsavanContact.DEPARTMENT, RalsavanContact.JOB, RalsavanContact.GROUPID, RalsavanContact.GROUPNAME, RalsavanContact.HASCONTACTSCARD, RalsavanContact.ISREQUESTCARD, RalsavanContact.ISRECEIVEREQUESTCARD, RalsavanContact.ISSENDMYCARD, RalsavanContact.CREATETIME, RalsavanContact.LASTCONTACTTIME, RalsavanContact.OWNERUSERID, "userName"})
public class RalsavanContact implements Serializable {

	// Also the last path segment of CONTENT_URI.
	public static final String TABLE_NAME = "RalsavanContact";
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

	public static final String ID = "id";
	public static final String IMNUMBER = "imNumber";
	public static final String USERID = "userId";
	// The column for the contact's own account name; the field userName holds its value, while the
	// separate "userName" column is never written by this class.
	public static final String CONTACTUSERNAME = "contactUserName";
	public static final String NICKNAME = "nickName";
	public static final String REMARKNAME = "remarkName";
	public static final String PHONE = "phone";
	public static final String COUNTRYCODE = "countryCode";
	public static final String MOBILE = "mobile";
	public static final String ISMOBILEACTIVE = "isMobileActive";
	public static final String EMAIL = "email";
	public static final String ISEMAILACTIVE = "isEmailActive";
	public static final String COUNTRYNAME = "countryName";
	public static final String PROVINCENAME = "provinceName";
	public static final String CITYNAME = "cityName";
	public static final String ADDRESS = "address";
	public static final String POSTCODE = "postCode";
	public static final String DEPARTMENT = "department";
	public static final String JOB = "job";
	public static final String GROUPID = "groupId";
	public static final String GROUPNAME = "groupName";
	public static final String HASCONTACTSCARD = "hasContactsCard";
	public static final String ISREQUESTCARD = "isRequestCard";
	public static final String ISRECEIVEREQUESTCARD = "isReceiveRequestCard";
	public static final String ISSENDMYCARD = "isSendMyCard";
	public static final String CREATETIME = "createTime";
	public static final String LASTCONTACTTIME = "lastContactTime";
	public static final String OWNERUSERID = "ownerUserId";

	// Same columns and order as the @Entity fields; "_id" and "userName" have no field, so reading
	// a row skips them.
	public static final String[] PROJECTION = {"_id", ID, IMNUMBER, USERID, CONTACTUSERNAME, NICKNAME, REMARKNAME, PHONE, COUNTRYCODE, MOBILE, ISMOBILEACTIVE, EMAIL, ISEMAILACTIVE, COUNTRYNAME, PROVINCENAME, CITYNAME, ADDRESS, POSTCODE, DEPARTMENT, JOB, GROUPID, GROUPNAME, HASCONTACTSCARD, ISREQUESTCARD, ISRECEIVEREQUESTCARD, ISSENDMYCARD, CREATETIME, LASTCONTACTTIME, OWNERUSERID, "userName"};

	// Boxed types, so a NULL column or a column left out of the query stays null rather than
	// becoming 0.
	private Long id;
	private String imNumber;
	private Long userId;
	// Stored in the contactUserName column, not in "userName"; toContentValues and
	// getRalsavanContact both map it that way.
	private String userName;
	private String nickName;
	private String remarkName;
	private String phone;
	private String countryCode;
	private String mobile;
	// The flag columns are kept as Integer and read with getInt; their values pass through
	// unchanged in both directions.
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
	// Stored as text and converted by DateUtil in both directions.
	private Date createTime;
	private Date lastContactTime;
	private Long ownerUserId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getImNumber() {
		return imNumber;
	}

	public void setImNumber(String imNumber) {
		this.imNumber = imNumber;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	// Returns the contact's account name, held in the CONTACTUSERNAME column.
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

	// Writes every field, nulls included, so unset fields become NULL in the row; "_id" and
	// "userName" are not written.
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(ID, id);
		values.put(IMNUMBER, imNumber);
		values.put(USERID, userId);
		// The userName field goes to the contactUserName column; getRalsavanContact reads it back
		// from the same column.
		values.put(CONTACTUSERNAME, userName);
		values.put(NICKNAME, nickName);
		values.put(REMARKNAME, remarkName);
		values.put(PHONE, phone);
		values.put(COUNTRYCODE, countryCode);
		values.put(MOBILE, mobile);
		values.put(ISMOBILEACTIVE, isMobileActive);
		values.put(EMAIL, email);
		values.put(ISEMAILACTIVE, isEmailActive);
		values.put(COUNTRYNAME, countryName);
		values.put(PROVINCENAME, provinceName);
		values.put(CITYNAME, cityName);
		values.put(ADDRESS, address);
		values.put(POSTCODE, postCode);
		values.put(DEPARTMENT, department);
		values.put(JOB, job);
		values.put(GROUPID, groupId);
		values.put(GROUPNAME, groupName);
		values.put(HASCONTACTSCARD, hasContactsCard);
		values.put(ISREQUESTCARD, isRequestCard);
		values.put(ISRECEIVEREQUESTCARD, isReceiveRequestCard);
		values.put(ISSENDMYCARD, isSendMyCard);
		// Dates are turned into strings by DateUtil.dateToString; getRalsavanContact parses that
		// text back with stringToDate, so the two formats must agree.
		values.put(CREATETIME, DateUtil.dateToString(createTime));
		values.put(LASTCONTACTTIME, DateUtil.dateToString(lastContactTime));
		values.put(OWNERUSERID, ownerUserId);
		return values;
	}

	/**
	 * The row under the cursor; columns the query left out stay unset.
	 */
	public static RalsavanContact getRalsavanContact(Cursor cursor) {
		RalsavanContact item = new RalsavanContact();
		int i;
		// getColumnIndex gives -1 for a column the query left out, which keeps the field null;
		// isNull comes first because getLong would give 0 for NULL. A query projecting only
		// NICKNAME and MOBILE fills just those two fields.
		if ((i = cursor.getColumnIndex(ID)) >= 0) item.id = cursor.isNull(i) ? null : cursor.getLong(i);
		// getString already yields null for a NULL column, so text columns need no isNull check.
		if ((i = cursor.getColumnIndex(IMNUMBER)) >= 0) item.imNumber = cursor.getString(i);
		if ((i = cursor.getColumnIndex(USERID)) >= 0) item.userId = cursor.isNull(i) ? null : cursor.getLong(i);
		// Reads the contactUserName column into userName, the counterpart of the write in
		// toContentValues.
		if ((i = cursor.getColumnIndex(CONTACTUSERNAME)) >= 0) item.userName = cursor.getString(i);
		if ((i = cursor.getColumnIndex(NICKNAME)) >= 0) item.nickName = cursor.getString(i);
		if ((i = cursor.getColumnIndex(REMARKNAME)) >= 0) item.remarkName = cursor.getString(i);
		if ((i = cursor.getColumnIndex(PHONE)) >= 0) item.phone = cursor.getString(i);
		if ((i = cursor.getColumnIndex(COUNTRYCODE)) >= 0) item.countryCode = cursor.getString(i);
		if ((i = cursor.getColumnIndex(MOBILE)) >= 0) item.mobile = cursor.getString(i);
		// getInt would give 0 for NULL, so isNull keeps an unknown flag null instead of 0.
		if ((i = cursor.getColumnIndex(ISMOBILEACTIVE)) >= 0) item.isMobileActive = cursor.isNull(i) ? null : cursor.getInt(i);
		if ((i = cursor.getColumnIndex(EMAIL)) >= 0) item.email = cursor.getString(i);
		if ((i = cursor.getColumnIndex(ISEMAILACTIVE)) >= 0) item.isEmailActive = cursor.isNull(i) ? null : cursor.getInt(i);
		if ((i = cursor.getColumnIndex(COUNTRYNAME)) >= 0) item.countryName = cursor.getString(i);
		if ((i = cursor.getColumnIndex(PROVINCENAME)) >= 0) item.provinceName = cursor.getString(i);
		if ((i = cursor.getColumnIndex(CITYNAME)) >= 0) item.cityName = cursor.getString(i);
		if ((i = cursor.getColumnIndex(ADDRESS)) >= 0) item.address = cursor.getString(i);
		if ((i = cursor.getColumnIndex(POSTCODE)) >= 0) item.postCode = cursor.getString(i);
		if ((i = cursor.getColumnIndex(DEPARTMENT)) >= 0) item.department = cursor.getString(i);
		if ((i = cursor.getColumnIndex(JOB)) >= 0) item.job = cursor.getString(i);
		// groupId is read as a long with the same NULL check as the other numeric columns.
		if ((i = cursor.getColumnIndex(GROUPID)) >= 0) item.groupId = cursor.isNull(i) ? null : cursor.getLong(i);
		if ((i = cursor.getColumnIndex(GROUPNAME)) >= 0) item.groupName = cursor.getString(i);
		if ((i = cursor.getColumnIndex(HASCONTACTSCARD)) >= 0) item.hasContactsCard = cursor.isNull(i) ? null : cursor.getInt(i);
		if ((i = cursor.getColumnIndex(ISREQUESTCARD)) >= 0) item.isRequestCard = cursor.isNull(i) ? null : cursor.getInt(i);
		if ((i = cursor.getColumnIndex(ISRECEIVEREQUESTCARD)) >= 0) item.isReceiveRequestCard = cursor.isNull(i) ? null : cursor.getInt(i);
		if ((i = cursor.getColumnIndex(ISSENDMYCARD)) >= 0) item.isSendMyCard = cursor.isNull(i) ? null : cursor.getInt(i);
		// The column text goes through DateUtil.stringToDate, the inverse of the write in
		// toContentValues.
		if ((i = cursor.getColumnIndex(CREATETIME)) >= 0) item.createTime = DateUtil.stringToDate(cursor.getString(i));
		if ((i = cursor.getColumnIndex(LASTCONTACTTIME)) >= 0) item.lastContactTime = DateUtil.stringToDate(cursor.getString(i));
		if ((i = cursor.getColumnIndex(OWNERUSERID)) >= 0) item.ownerUserId = cursor.isNull(i) ? null : cursor.getLong(i);
		return item;
	}

	/**
	 * Every row of the cursor, which is closed afterwards; an empty list for null.
	 */
	public static List<RalsavanContact> getRalsavanContacts(Cursor cursor) {
		List<RalsavanContact> list = new ArrayList<RalsavanContact>();
		if (cursor == null) {
			return list;
		}
		try {
			// Reading starts at the cursor's current position; a fresh cursor sits before the
			// first row, so all rows are read.
			while (cursor.moveToNext()) {
				list.add(getRalsavanContact(cursor));
			}
		} finally {
			// The cursor is closed even when reading a row throws.
			cursor.close();
		}
		return list;
	}

	public Uri save(Context context) {
		// Returns the URI the resolver reports for the new row.
		return context.getContentResolver().insert(CONTENT_URI, toContentValues());
	}

	/**
	 * Writes this object over the stored row with the same id; the number of rows changed.
	 */
	public int update(Context context) {
		// selectionArgs is null, so the id value is part of the selection text that
		// CursorUtil.getWhere builds.
		return context.getContentResolver().update(CONTENT_URI, toContentValues(),
				com.garterex.oa.im.imutil.CursorUtil.getWhere(ID, String.valueOf(id)), null);
	}


}
