/*
 * Maps one row of the company table to a Serializable bean and back. toContentValues writes the
 * fields under the column constants, getRalsavanCompany reads them from a Cursor by the same
 * names, and getRalsavanCompanys drains and closes a whole cursor. save inserts and update
 * rewrites rows through CONTENT_URI via the context's ContentResolver. The @Entity field list,
 * PROJECTION and the column constants name the same columns and must change together.
 */
package com.garterex.amanborimsdk.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.garterex.oa.im.improvider.Entity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The company of a contact (the e-commerce Company the roster or company lookup returns), found by
 * the contact's user id.
 */
@Entity(table = RalsavanCompany.TABLE_NAME, uriIdentity = 1002, fields = {"_id", RalsavanCompany.ID, RalsavanCompany.USERID, RalsavanCompany.COMPANYNAME, RalsavanCompany.COMPANYADDRESS, RalsavanCompany.CONTACTORJOB, RalsavanCompany.FAXNO, RalsavanCompany.POSTCODE, RalsavanCompany.PROFILE, RalsavanCompany.WEBSITE, RalsavanCompany.AUDITSTATUS, "userName"})
public class RalsavanCompany implements Serializable {

	// Also the last path segment of CONTENT_URI, so the table name and the URI change together.
	public static final String TABLE_NAME = "RalsavanCompany";
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

	public static final String ID = "id";
	public static final String USERID = "userId";
	public static final String COMPANYNAME = "companyName";
	public static final String COMPANYADDRESS = "companyAddress";
	public static final String CONTACTORJOB = "contactorJob";
	public static final String FAXNO = "faxNo";
	public static final String POSTCODE = "postCode";
	public static final String PROFILE = "profile";
	public static final String WEBSITE = "webSite";
	public static final String AUDITSTATUS = "auditStatus";

	// Same columns and order as the @Entity fields; "_id" and "userName" have no field here, so
	// getRalsavanCompany ignores them and toContentValues never writes them.
	public static final String[] PROJECTION = {"_id", ID, USERID, COMPANYNAME, COMPANYADDRESS, CONTACTORJOB, FAXNO, POSTCODE, PROFILE, WEBSITE, AUDITSTATUS, "userName"};

	// Boxed types, so a NULL column or a column left out of the query stays null instead of
	// becoming 0.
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

	// Every field is put, nulls included, so an insert or update stores NULL for unset fields
	// rather than leaving the column out.
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(ID, id);
		values.put(USERID, userId);
		values.put(COMPANYNAME, companyName);
		values.put(COMPANYADDRESS, companyAddress);
		values.put(CONTACTORJOB, contactorJob);
		values.put(FAXNO, faxNo);
		values.put(POSTCODE, postCode);
		values.put(PROFILE, profile);
		values.put(WEBSITE, webSite);
		values.put(AUDITSTATUS, auditStatus);
		return values;
	}

	/**
	 * The row under the cursor; columns the query left out stay unset.
	 */
	public static RalsavanCompany getRalsavanCompany(Cursor cursor) {
		RalsavanCompany item = new RalsavanCompany();
		int i;
		// getColumnIndex gives -1 for a column missing from the projection, which leaves the field
		// null; isNull is checked first because getLong would give 0 for NULL. A query projecting
		// only USERID and COMPANYNAME fills just those two fields.
		if ((i = cursor.getColumnIndex(ID)) >= 0) item.id = cursor.isNull(i) ? null : cursor.getLong(i);
		if ((i = cursor.getColumnIndex(USERID)) >= 0) item.userId = cursor.isNull(i) ? null : cursor.getLong(i);
		// getString already yields null for a NULL column, so text columns need no isNull check.
		if ((i = cursor.getColumnIndex(COMPANYNAME)) >= 0) item.companyName = cursor.getString(i);
		if ((i = cursor.getColumnIndex(COMPANYADDRESS)) >= 0) item.companyAddress = cursor.getString(i);
		if ((i = cursor.getColumnIndex(CONTACTORJOB)) >= 0) item.contactorJob = cursor.getString(i);
		if ((i = cursor.getColumnIndex(FAXNO)) >= 0) item.faxNo = cursor.getString(i);
		if ((i = cursor.getColumnIndex(POSTCODE)) >= 0) item.postCode = cursor.getString(i);
		if ((i = cursor.getColumnIndex(PROFILE)) >= 0) item.profile = cursor.getString(i);
		if ((i = cursor.getColumnIndex(WEBSITE)) >= 0) item.webSite = cursor.getString(i);
		if ((i = cursor.getColumnIndex(AUDITSTATUS)) >= 0) item.auditStatus = cursor.isNull(i) ? null : cursor.getInt(i);
		return item;
	}

	/**
	 * Every row of the cursor, which is closed afterwards; an empty list for null.
	 */
	public static List<RalsavanCompany> getRalsavanCompanys(Cursor cursor) {
		List<RalsavanCompany> list = new ArrayList<RalsavanCompany>();
		if (cursor == null) {
			return list;
		}
		try {
			// Reading starts at the cursor's current position; a fresh cursor sits before the
			// first row, so all rows are read.
			while (cursor.moveToNext()) {
				list.add(getRalsavanCompany(cursor));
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
	 * Writes this object over the stored row with the same userId; the number of rows changed.
	 */
	public int update(Context context) {
		return context.getContentResolver().update(CONTENT_URI, toContentValues(),
				com.garterex.oa.im.imutil.CursorUtil.getWhere(USERID, String.valueOf(userId)), null);
	}

	@Override
	public String toString() {
		// Shows only three fields, so two objects with equal strings may still differ in the
		// others.
		return "RalsavanCompany[userId=" + userId + ", companyName=" + companyName + ", auditStatus=" + auditStatus + "]";
	}

}
