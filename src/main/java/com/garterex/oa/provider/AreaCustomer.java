/*
 * Row type for the area table of the app's content provider, with conversions in both directions.
 * toContentValues and save write the id, name and parentId columns, while getAreaCustomer and
 * getAreaCustomers read cursor rows back into objects. The annotation and PROJECTION list the same
 * five columns. Of the extra two, only _id is read back here, and userName is neither written nor
 * read by this class.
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
 * An area of the customer classification tree (OA CRM base data): id, name and parent area.
 */
@Entity(table = AreaCustomer.TABLE_NAME, uriIdentity = 6, fields = {"_id", AreaCustomer.ID, AreaCustomer.NAME, AreaCustomer.PARENTID, "userName"})
public class AreaCustomer implements Serializable {

	public static final String TABLE_NAME = "areacustomer";
	// All access goes through this provider URI, which has the table name as its last segment.
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

	public static final String ID = "id";
	public static final String NAME = "name";
	public static final String PARENTID = "parentId";

	// Use this as a query's projection to get every column that getAreaCustomer reads.
	public static final String[] PROJECTION = {"_id", ID, NAME, PARENTID, "userName"};

	// Mirrors the provider's _id and is filled only when reading; toContentValues leaves it out,
	// so insert does not send it.
	private long rowId;
	private int id;
	private String name;
	// Id of the enclosing area; it is primitive, so it reads 0 when unset.
	private int parentId;

	public long getRowId() {
		return rowId;
	}

	public void setRowId(long rowId) {
		this.rowId = rowId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(ID, id);
		values.put(NAME, name);
		values.put(PARENTID, parentId);
		return values;
	}

	/**
	 * The row under the cursor; columns the query left out stay unset.
	 */
	public static AreaCustomer getAreaCustomer(Cursor cursor) {
		AreaCustomer item = new AreaCustomer();
		int i;
		// Each column is read only if the cursor has it, so a narrow projection works; missing
		// fields keep their defaults, 0 or null.
		if ((i = cursor.getColumnIndex("_id")) >= 0) item.rowId = cursor.getLong(i);
		if ((i = cursor.getColumnIndex(ID)) >= 0) item.id = cursor.getInt(i);
		if ((i = cursor.getColumnIndex(NAME)) >= 0) item.name = cursor.getString(i);
		if ((i = cursor.getColumnIndex(PARENTID)) >= 0) item.parentId = cursor.getInt(i);
		return item;
	}

	/**
	 * Every row of the cursor, which is closed afterwards; an empty list for null.
	 */
	public static List<AreaCustomer> getAreaCustomers(Cursor cursor) {
		List<AreaCustomer> list = new ArrayList<AreaCustomer>();
		if (cursor == null) {
			return list;
		}
		try {
			// Reading starts from the cursor's current position, so rows before it are skipped if
			// the cursor was already moved.
			while (cursor.moveToNext()) {
				list.add(getAreaCustomer(cursor));
			}
		} finally {
			// The cursor is closed in finally even when reading a row throws, so the caller must
			// not use it after this call.
			cursor.close();
		}
		return list;
	}

	// Inserts a new row on every call; the returned URI identifies that row, or is null if the
	// provider did not insert.
	public Uri save(Context context) {
		return context.getContentResolver().insert(CONTENT_URI, toContentValues());
	}


}
