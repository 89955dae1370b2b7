/*
 * Maps one row of the customerconfigurationmenu table to an object and back. toContentValues turns
 * the fields into column values, which save inserts through the content resolver at CONTENT_URI.
 * The static readers rebuild objects from a Cursor, looking up each column by name. The _id column
 * is read into rowId but never written. userName appears in PROJECTION and the @Entity field list
 * but has no field here, so neither value goes from this object into an insert.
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
 * A field of the customer form as the OA server configures it: name, title, type, editor (xtype),
 * whether it may stay empty, and up to three extra properties.
 */
@Entity(table = CustomerConfigurationMenu.TABLE_NAME, uriIdentity = 10, fields = {"_id", CustomerConfigurationMenu.ID, CustomerConfigurationMenu.FIELDNAME, CustomerConfigurationMenu.TITLENAME, CustomerConfigurationMenu.TYPE, CustomerConfigurationMenu.XTYPE, CustomerConfigurationMenu.ALLOWBLANK, CustomerConfigurationMenu.PROPERTY1, CustomerConfigurationMenu.PROPERTY2, CustomerConfigurationMenu.PROPERTY3, "userName"})
public class CustomerConfigurationMenu implements Serializable {

	public static final String TABLE_NAME = "customerconfigurationmenu";
	// Insert target for save; its last path segment is TABLE_NAME, so renaming the table also
	// changes this URI.
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

	public static final String ID = "id";
	public static final String FIELDNAME = "fieldName";
	public static final String TITLENAME = "titleName";
	public static final String TYPE = "type";
	public static final String XTYPE = "xtype";
	public static final String ALLOWBLANK = "allowBlank";
	public static final String PROPERTY1 = "property1";
	public static final String PROPERTY2 = "property2";
	public static final String PROPERTY3 = "property3";

	// Reading with this projection also returns userName, which getCustomerConfigurationMenu skips
	// because no field matches it.
	public static final String[] PROJECTION = {"_id", ID, FIELDNAME, TITLENAME, TYPE, XTYPE, ALLOWBLANK, PROPERTY1, PROPERTY2, PROPERTY3, "userName"};

	// Holds the SQLite _id; it is filled only when read from a cursor and stays 0 on objects built
	// by hand.
	private long rowId;
	private long id;
	private String fieldName;
	private String titleName;
	private String type;
	private String xtype;
	private boolean allowBlank;
	private String property1;
	private String property2;
	private String property3;

	public long getRowId() {
		return rowId;
	}

	public void setRowId(long rowId) {
		this.rowId = rowId;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getXtype() {
		return xtype;
	}

	public void setXtype(String xtype) {
		this.xtype = xtype;
	}

	public boolean isAllowBlank() {
		return allowBlank;
	}

	public void setAllowBlank(boolean allowBlank) {
		this.allowBlank = allowBlank;
	}

	public String getProperty1() {
		return property1;
	}

	public void setProperty1(String property1) {
		this.property1 = property1;
	}

	public String getProperty2() {
		return property2;
	}

	public void setProperty2(String property2) {
		this.property2 = property2;
	}

	public String getProperty3() {
		return property3;
	}

	public void setProperty3(String property3) {
		this.property3 = property3;
	}

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(ID, id);
		values.put(FIELDNAME, fieldName);
		values.put(TITLENAME, titleName);
		values.put(TYPE, type);
		values.put(XTYPE, xtype);
		// The column is an INTEGER, so true is stored as 1 and false as 0; the reader turns any
		// nonzero value back into true.
		values.put(ALLOWBLANK, allowBlank ? 1 : 0);
		values.put(PROPERTY1, property1);
		values.put(PROPERTY2, property2);
		values.put(PROPERTY3, property3);
		return values;
	}

	/**
	 * The row under the cursor; columns the query left out stay unset.
	 */
	public static CustomerConfigurationMenu getCustomerConfigurationMenu(Cursor cursor) {
		CustomerConfigurationMenu item = new CustomerConfigurationMenu();
		int i;
		// getColumnIndex gives -1 for a column the cursor does not have. Each guard therefore lets
		// a narrower projection work, leaving that field at its default (0, false or null).
		if ((i = cursor.getColumnIndex("_id")) >= 0) item.rowId = cursor.getLong(i);
		if ((i = cursor.getColumnIndex(ID)) >= 0) item.id = cursor.getLong(i);
		if ((i = cursor.getColumnIndex(FIELDNAME)) >= 0) item.fieldName = cursor.getString(i);
		if ((i = cursor.getColumnIndex(TITLENAME)) >= 0) item.titleName = cursor.getString(i);
		if ((i = cursor.getColumnIndex(TYPE)) >= 0) item.type = cursor.getString(i);
		if ((i = cursor.getColumnIndex(XTYPE)) >= 0) item.xtype = cursor.getString(i);
		if ((i = cursor.getColumnIndex(ALLOWBLANK)) >= 0) item.allowBlank = cursor.getInt(i) != 0;
		if ((i = cursor.getColumnIndex(PROPERTY1)) >= 0) item.property1 = cursor.getString(i);
		if ((i = cursor.getColumnIndex(PROPERTY2)) >= 0) item.property2 = cursor.getString(i);
		if ((i = cursor.getColumnIndex(PROPERTY3)) >= 0) item.property3 = cursor.getString(i);
		return item;
	}

	/**
	 * Every row of the cursor, which is closed afterwards; an empty list for null.
	 */
	public static List<CustomerConfigurationMenu> getCustomerConfigurationMenus(Cursor cursor) {
		List<CustomerConfigurationMenu> list = new ArrayList<CustomerConfigurationMenu>();
		if (cursor == null) {
			return list;
		}
		try {
			// A fresh cursor sits before the first row, so moveToNext visits every row; if the
			// caller has already moved it, the rows up to and including the current one are
			// skipped.
			while (cursor.moveToNext()) {
				list.add(getCustomerConfigurationMenu(cursor));
			}
		} finally {
			// Closing in finally releases the cursor even if a row fails to read, so the caller
			// must not use it after this call.
			cursor.close();
		}
		return list;
	}

	public Uri save(Context context) {
		// Returns the URI the content resolver reports for the new row, which can be null if no
		// row is inserted.
		return context.getContentResolver().insert(CONTENT_URI, toContentValues());
	}


}
