/*
 * Moves one row of the LecterBaseSource table between an object and the database. toContentValues
 * and save write id and name. The static readers rebuild objects from a Cursor by column name and
 * close it once the list is built.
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
 * A lecturer source (base data of the OA training module, like LecterBaseType and LecterBaseStatus).
 */
@Entity(table = LecterBaseSource.TABLE_NAME, uriIdentity = 21, fields = {"_id", LecterBaseSource.ID, LecterBaseSource.NAME, "userName"})
public class LecterBaseSource implements Serializable {

	// Mixed case, unlike most table names here; it matches the CREATE statement in ServiceSql and
	// is also the last segment of CONTENT_URI.
	public static final String TABLE_NAME = "LecterBaseSource";
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

	public static final String ID = "id";
	public static final String NAME = "name";

	public static final String[] PROJECTION = {"_id", ID, NAME, "userName"};

	private long rowId;
	// A long, read with getLong from an INTEGER column, so the full 64-bit range survives a round
	// trip.
	private long id;
	private String name;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(ID, id);
		values.put(NAME, name);
		return values;
	}

	/**
	 * The row under the cursor; columns the query left out stay unset.
	 */
	public static LecterBaseSource getLecterBaseSource(Cursor cursor) {
		LecterBaseSource item = new LecterBaseSource();
		int i;
		if ((i = cursor.getColumnIndex("_id")) >= 0) item.rowId = cursor.getLong(i);
		if ((i = cursor.getColumnIndex(ID)) >= 0) item.id = cursor.getLong(i);
		if ((i = cursor.getColumnIndex(NAME)) >= 0) item.name = cursor.getString(i);
		return item;
	}

	/**
	 * Every row of the cursor, which is closed afterwards; an empty list for null.
	 */
	public static List<LecterBaseSource> getLecterBaseSources(Cursor cursor) {
		List<LecterBaseSource> list = new ArrayList<LecterBaseSource>();
		// Null gives an empty list without touching the cursor.
		if (cursor == null) {
			return list;
		}
		try {
			while (cursor.moveToNext()) {
				list.add(getLecterBaseSource(cursor));
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	public Uri save(Context context) {
		// The id column has no uniqueness constraint, so repeated saves add duplicate rows.
		return context.getContentResolver().insert(CONTENT_URI, toContentValues());
	}


}
