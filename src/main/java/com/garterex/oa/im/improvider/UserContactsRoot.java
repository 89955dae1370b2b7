/*
 * Maps one top entry of the contacts tree to and from a row of the UserContactsRoot provider
 * table; all three fields are stored as text without conversion. getUserContactsRoots drains and
 * closes a cursor through getUserContactsRoot. save inserts a new row on every call, so saving the
 * same entry twice gives two rows.
 */
package com.garterex.oa.im.improvider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A top entry of the OA contacts tree (IOaInterface.GET_USERCONTACTS_ROOT): its id, name and kind.
 */
@Entity(table = UserContactsRoot.TABLE_NAME, uriIdentity = 18, fields = {"_id", UserContactsRoot.ROOTID, UserContactsRoot.NAME, UserContactsRoot.TYPE, "userName"})
public class UserContactsRoot implements Serializable {

	public static final String TABLE_NAME = "UserContactsRoot";
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

	public static final String ROOTID = "rootId";
	public static final String NAME = "name";
	public static final String TYPE = "type";

	public static final String[] PROJECTION = {"_id", ROOTID, NAME, TYPE, "userName"};

	private long id;
	private String rootId;
	private String name;
	private String type;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getRootId() {
		return rootId;
	}

	public void setRootId(String rootId) {
		this.rootId = rootId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public ContentValues toContentValues() {
		// _id and userName are never put; a null field is put as null.
		ContentValues values = new ContentValues();
		values.put(ROOTID, rootId);
		values.put(NAME, name);
		values.put(TYPE, type);
		return values;
	}

	/**
	 * The row under the cursor; columns the query left out stay unset.
	 */
	public static UserContactsRoot getUserContactsRoot(Cursor cursor) {
		UserContactsRoot item = new UserContactsRoot();
		int i;
		// getColumnIndex gives -1 for a column the cursor lacks, which is how those columns are
		// skipped.
		if ((i = cursor.getColumnIndex("_id")) >= 0) item.id = cursor.getLong(i);
		if ((i = cursor.getColumnIndex(ROOTID)) >= 0) item.rootId = cursor.getString(i);
		if ((i = cursor.getColumnIndex(NAME)) >= 0) item.name = cursor.getString(i);
		if ((i = cursor.getColumnIndex(TYPE)) >= 0) item.type = cursor.getString(i);
		return item;
	}

	/**
	 * Every row of the cursor, which is closed afterwards; an empty list for null.
	 */
	public static List<UserContactsRoot> getUserContactsRoots(Cursor cursor) {
		List<UserContactsRoot> list = new ArrayList<UserContactsRoot>();
		if (cursor == null) {
			return list;
		}
		try {
			while (cursor.moveToNext()) {
				list.add(getUserContactsRoot(cursor));
			}
		} finally {
			// Closed in finally even when reading a row throws, so the cursor cannot be used
			// afterwards.
			cursor.close();
		}
		return list;
	}

	public Uri save(Context context) {
		// Returns the Uri the provider gives for the new row.
		return context.getContentResolver().insert(CONTENT_URI, toContentValues());
	}


}
