/*
 * Maps a MyGroup table row to a serializable object and back. toContentValues writes the creation
 * date through DateUtil and available as 1/0. getMyGroup reads only the columns present, and
 * update overwrites the rows with the same groupId. save inserts a new row through the content
 * resolver.
 */
package com.garterex.oa.im.improvider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.garterex.oa.util.DateUtil;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A chat group the user belongs to: its id, name, kind (GroupType name: P = personal, others are
 * company groups), administrator, remark, creation date and whether it can still be used.
 */
@Entity(table = MyGroup.TABLE_NAME, uriIdentity = 16, fields = {"_id", MyGroup.GROUPID, MyGroup.NAME, MyGroup.TYPE, MyGroup.ADMINID, MyGroup.ADMINNAME, MyGroup.REMARK, MyGroup.CREATEDATE, MyGroup.AVAILABLE, "userName"})
public class MyGroup implements Serializable {

	public static final String TABLE_NAME = "MyGroup";
	// The URI of the table; the provider matches it with uriIdentity 16.
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

	public static final String GROUPID = "groupId";
	public static final String NAME = "name";
	public static final String TYPE = "type";
	public static final String ADMINID = "adminId";
	public static final String ADMINNAME = "adminName";
	public static final String REMARK = "remark";
	public static final String CREATEDATE = "createDate";
	public static final String AVAILABLE = "available";

	// Matches the @Entity fields; userName has no field here.
	public static final String[] PROJECTION = {"_id", GROUPID, NAME, TYPE, ADMINID, ADMINNAME, REMARK, CREATEDATE, AVAILABLE, "userName"};

	private long id;
	private String groupId;
	private String name;
	private String type;
	private String adminId;
	private String adminName;
	private String remark;
	private Date createDate;
	// False both for a group that can no longer be used and for a row read without that column.
	private boolean available;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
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

	public String getAdminId() {
		return adminId;
	}

	public void setAdminId(String adminId) {
		this.adminId = adminId;
	}

	public String getAdminName() {
		return adminName;
	}

	public void setAdminName(String adminName) {
		this.adminName = adminName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public boolean isAvailable() {
		return available;
	}

	public void setAvailable(boolean available) {
		this.available = available;
	}

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(GROUPID, groupId);
		values.put(NAME, name);
		values.put(TYPE, type);
		values.put(ADMINID, adminId);
		values.put(ADMINNAME, adminName);
		values.put(REMARK, remark);
		// Read back with DateUtil.stringToDate.
		values.put(CREATEDATE, DateUtil.dateToString(createDate));
		// Stored as 1 or 0; any nonzero value reads back as true.
		values.put(AVAILABLE, available ? 1 : 0);
		// _id and userName are not written.
		return values;
	}

	/**
	 * The row under the cursor; columns the query left out stay unset.
	 */
	public static MyGroup getMyGroup(Cursor cursor) {
		MyGroup item = new MyGroup();
		int i;
		// A -1 from getColumnIndex means the column was not selected, so the field keeps its
		// default.
		if ((i = cursor.getColumnIndex("_id")) >= 0) item.id = cursor.getLong(i);
		if ((i = cursor.getColumnIndex(GROUPID)) >= 0) item.groupId = cursor.getString(i);
		if ((i = cursor.getColumnIndex(NAME)) >= 0) item.name = cursor.getString(i);
		if ((i = cursor.getColumnIndex(TYPE)) >= 0) item.type = cursor.getString(i);
		if ((i = cursor.getColumnIndex(ADMINID)) >= 0) item.adminId = cursor.getString(i);
		if ((i = cursor.getColumnIndex(ADMINNAME)) >= 0) item.adminName = cursor.getString(i);
		if ((i = cursor.getColumnIndex(REMARK)) >= 0) item.remark = cursor.getString(i);
		if ((i = cursor.getColumnIndex(CREATEDATE)) >= 0) item.createDate = DateUtil.stringToDate(cursor.getString(i));
		if ((i = cursor.getColumnIndex(AVAILABLE)) >= 0) item.available = cursor.getInt(i) != 0;
		return item;
	}

	/**
	 * Every row of the cursor, which is closed afterwards; an empty list for null.
	 */
	public static List<MyGroup> getMyGroups(Cursor cursor) {
		List<MyGroup> list = new ArrayList<MyGroup>();
		if (cursor == null) {
			return list;
		}
		try {
			// Visits each row once from the starting position; an empty cursor gives an empty
			// list.
			while (cursor.moveToNext()) {
				list.add(getMyGroup(cursor));
			}
		} finally {
			// Closed in finally, even if reading a row fails.
			cursor.close();
		}
		return list;
	}

	public Uri save(Context context) {
		// Inserts without checking here for a stored row with the same groupId.
		return context.getContentResolver().insert(CONTENT_URI, toContentValues());
	}

	/**
	 * Writes this object over the stored row with the same groupId; the number of rows changed.
	 */
	public int update(Context context) {
		// A null groupId becomes the text "null" through String.valueOf.
		return context.getContentResolver().update(CONTENT_URI, toContentValues(),
				com.garterex.oa.im.imutil.CursorUtil.getWhere(GROUPID, String.valueOf(groupId)), null);
	}


}
