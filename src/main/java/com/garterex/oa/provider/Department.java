/*
 * Stores one department row (id, name and parent id) in the department table through the content
 * provider. save turns the fields into ContentValues and inserts them. Unlike the customer
 * classes, it writes the "_id" column itself.
 */
package com.garterex.oa.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

public class Department {
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/department");
	public static final String TABLE_NAME = "department";
	
	public static final String ID = "_id";
	public static final String NAME = "name";
	public static final String PARENT_ID = "parent_id";
	
	public static final String[] PROJECTION = {ID, NAME, PARENT_ID};
	
	private int _id;
	private String name;
	private int parentId;
	
	public Department() {}
	
	public Department(int _id, String name, int parentId) {
		this._id = _id;
		this.name = name;
		this.parentId = parentId;
	}

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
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
	
	/**
	 * A null context, or any exception thrown while building or inserting the values, returns
	 * null. Otherwise the result is the resolver's insert result.
	 */
	public Uri save(Context mContext) {
		if(mContext == null){
			return null;
		}
		Uri uri = null;
		try {
			ContentValues values = toContentValues();
			uri = mContext.getContentResolver().insert(CONTENT_URI, values);
		} catch (Exception e) {
		}
		return uri;
	}


	/**
	 * "_id" is written explicitly, so a Department built with the no-argument constructor inserts
	 * with _id 0 and parent_id 0.
	 */
	private ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(ID, _id);
		values.put(NAME, name);
		values.put(PARENT_ID, parentId);
		return values;
	}

	@Override
	public String toString() {
		return "Department [_id=" + _id + ", name=" + name + ", parentId=" + parentId + "]";
	}
	
	
	
	
}
