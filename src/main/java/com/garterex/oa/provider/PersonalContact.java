/*
 * Turns a personalcontact row into an object and back. toContentValues supplies the five data
 * columns that save inserts at CONTENT_URI, and getPersonalContacts reads every row of a query
 * into a list and closes the cursor. Unlike the numeric ids of the other entities, id here is
 * text, matching the TEXT column in the table's CREATE statement. userName is listed in PROJECTION
 * but has no field, so it is neither read into nor written from this object.
 */
package com.garterex.oa.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.garterex.oa.im.improvider.Entity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A personal contact the user keeps on the OA server (IOaInterface psnAdd/psnUpdate/psnDeletePersonalContact).
 */
@Entity(table = PersonalContact.TABLE_NAME, uriIdentity = 34, fields = {"_id", PersonalContact.ID, PersonalContact.NAME, PersonalContact.MOBILEPHONE, PersonalContact.EMAIL, PersonalContact.REMARK, "userName"})
public class PersonalContact implements Serializable {

	public static final String TABLE_NAME = "personalcontact";
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String MOBILEPHONE = "mobilePhone";
	public static final String EMAIL = "email";
	public static final String REMARK = "remark";

	public static final String[] PROJECTION = {"_id", ID, NAME, MOBILEPHONE, EMAIL, REMARK, "userName"};

	// The SQLite _id, read from the cursor only; toContentValues leaves it out so the database
	// assigns it.
	private long rowId;
	// Null on a contact built locally until setId is called; a null id is inserted as SQL NULL.
	private String id;
	private String name;
	private String mobilePhone;
	private String email;
	private String remark;

	public long getRowId() {
		return rowId;
	}

	public void setRowId(long rowId) {
		this.rowId = rowId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(ID, id);
		values.put(NAME, name);
		values.put(MOBILEPHONE, mobilePhone);
		values.put(EMAIL, email);
		values.put(REMARK, remark);
		return values;
	}

	/**
	 * The row under the cursor; columns the query left out stay unset.
	 */
	public static PersonalContact getPersonalContact(Cursor cursor) {
		PersonalContact item = new PersonalContact();
		int i;
		// Each lookup tolerates a missing column, leaving that field null (or rowId at 0) instead
		// of throwing.
		if ((i = cursor.getColumnIndex("_id")) >= 0) item.rowId = cursor.getLong(i);
		if ((i = cursor.getColumnIndex(ID)) >= 0) item.id = cursor.getString(i);
		if ((i = cursor.getColumnIndex(NAME)) >= 0) item.name = cursor.getString(i);
		if ((i = cursor.getColumnIndex(MOBILEPHONE)) >= 0) item.mobilePhone = cursor.getString(i);
		if ((i = cursor.getColumnIndex(EMAIL)) >= 0) item.email = cursor.getString(i);
		if ((i = cursor.getColumnIndex(REMARK)) >= 0) item.remark = cursor.getString(i);
		return item;
	}

	/**
	 * Every row of the cursor, which is closed afterwards; an empty list for null.
	 */
	public static List<PersonalContact> getPersonalContacts(Cursor cursor) {
		List<PersonalContact> list = new ArrayList<PersonalContact>();
		// Returns an empty list rather than null for a null cursor, so callers can iterate the
		// result directly.
		if (cursor == null) {
			return list;
		}
		try {
			while (cursor.moveToNext()) {
				list.add(getPersonalContact(cursor));
			}
		} finally {
			// Closed in finally, so the cursor is released even if building a contact throws; the
			// caller must not reuse it.
			cursor.close();
		}
		return list;
	}

	public Uri save(Context context) {
		// Inserts a new row on every call; the table has no unique constraint on id, so saving the
		// same contact twice gives two rows.
		return context.getContentResolver().insert(CONTENT_URI, toContentValues());
	}


}
