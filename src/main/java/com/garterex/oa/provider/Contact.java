/*
 * Row type for the contact table of the app's content provider. toContentValues and save write the
 * six data columns, getContact reads whichever of them a cursor row has, and getContacts reads and
 * then closes a whole cursor. clearContact deletes every row reachable through the contact URI.
 * All ids are Strings, including the customer reference, whose display name is stored next to it
 * in customerName.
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
 * A customer contact of the OA CRM (the person FollowUp records refer to): id, name, customer,
 * phone and e-mail.
 */
@Entity(table = Contact.TABLE_NAME, uriIdentity = 3, fields = {"_id", Contact.ID, Contact.NAME, Contact.CUSTOMER, Contact.CUSTOMERNAME, Contact.MOBILEPHONE, Contact.EMAIL, "userName"})
public class Contact implements Serializable {

	public static final String TABLE_NAME = "contact";
	// The table's name is appended to the same provider authority used by the other row types.
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String CUSTOMER = "customer";
	public static final String CUSTOMERNAME = "customerName";
	public static final String MOBILEPHONE = "mobilePhone";
	public static final String EMAIL = "email";

	// Includes userName, which this class neither writes nor reads; getContact simply ignores
	// columns it does not handle.
	public static final String[] PROJECTION = {"_id", ID, NAME, CUSTOMER, CUSTOMERNAME, MOBILEPHONE, EMAIL, "userName"};

	// Provider row id; it is filled only when reading from a cursor and is not sent by
	// toContentValues.
	private long rowId;
	private String id;
	private String name;
	// customer holds the customer's id and customerName its display name; the two are stored
	// independently, and nothing keeps them consistent.
	private String customer;
	private String customerName;
	private String mobilePhone;
	private String email;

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

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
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

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		// Null fields are put as nulls, so an insert writes NULL for them instead of leaving the
		// column out.
		values.put(ID, id);
		values.put(NAME, name);
		values.put(CUSTOMER, customer);
		values.put(CUSTOMERNAME, customerName);
		values.put(MOBILEPHONE, mobilePhone);
		values.put(EMAIL, email);
		return values;
	}

	/**
	 * The row under the cursor; columns the query left out stay unset.
	 */
	public static Contact getContact(Cursor cursor) {
		Contact item = new Contact();
		int i;
		// getColumnIndex returns -1 for an absent column, and the field then keeps its default: 0
		// for rowId, null for the Strings.
		if ((i = cursor.getColumnIndex("_id")) >= 0) item.rowId = cursor.getLong(i);
		if ((i = cursor.getColumnIndex(ID)) >= 0) item.id = cursor.getString(i);
		if ((i = cursor.getColumnIndex(NAME)) >= 0) item.name = cursor.getString(i);
		if ((i = cursor.getColumnIndex(CUSTOMER)) >= 0) item.customer = cursor.getString(i);
		if ((i = cursor.getColumnIndex(CUSTOMERNAME)) >= 0) item.customerName = cursor.getString(i);
		if ((i = cursor.getColumnIndex(MOBILEPHONE)) >= 0) item.mobilePhone = cursor.getString(i);
		if ((i = cursor.getColumnIndex(EMAIL)) >= 0) item.email = cursor.getString(i);
		return item;
	}

	/**
	 * Every row of the cursor, which is closed afterwards; an empty list for null.
	 */
	public static List<Contact> getContacts(Cursor cursor) {
		List<Contact> list = new ArrayList<Contact>();
		if (cursor == null) {
			return list;
		}
		try {
			// Starts from the cursor's current position, so rows before it are skipped.
			while (cursor.moveToNext()) {
				list.add(getContact(cursor));
			}
		} finally {
			// The cursor is closed even if reading a row throws, and the exception still reaches
			// the caller.
			cursor.close();
		}
		return list;
	}

	public Uri save(Context context) {
		// Each call inserts a new row and does not look for an existing contact with the same id,
		// so saving twice can store duplicates unless the provider rejects them.
		return context.getContentResolver().insert(CONTENT_URI, toContentValues());
	}

	/**
	 * Removes the user's stored customer contacts (after a database upgrade from version 11 or
	 * older, whose contact rows are not compatible).
	 */
	public static void clearContact(Context context) {
		try {
			// No selection is given, so every row the provider exposes at this URI is deleted.
			context.getContentResolver().delete(CONTENT_URI, null, null);
		} catch (Exception e) {
			// Failures are printed and swallowed, so callers cannot tell whether anything was
			// removed.
			e.printStackTrace();
		}
	}

}
