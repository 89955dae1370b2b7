/*
 * Maps one roster icon record (IM number, icon name, file path and size) onto a row of the
 * RosterIcon table, which is reached through a content provider. The @Entity annotation and
 * PROJECTION list six columns, but toContentValues fills only four of them and never sets _id or
 * userName. save converts the fields and inserts them at CONTENT_URI, returning the new row's Uri
 * or null.
 */
package com.garterex.oa.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.garterex.oa.im.improvider.Entity;

import java.io.Serializable;

@Entity(table = "RosterIcon", fields = {"_id", RosterIcon.IMNUMBER,RosterIcon.ICONNAME,
		RosterIcon.ICONPATH, RosterIcon.SIZE, "userName"}, uriIdentity = 23)
public class RosterIcon implements Serializable {
	public static final String TABLE_NAME = "RosterIcon";
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);
	// Holds the same six columns in the same order as the @Entity fields, so a cursor read with it
	// can use matching indexes.
	public final static String[] PROJECTION = new String[] { "_id",RosterIcon.IMNUMBER, RosterIcon.ICONNAME,RosterIcon.ICONPATH,RosterIcon.SIZE,"userName"};
	
	public final static String IMNUMBER = "imNumber";
	
	public final static String ICONNAME = "iconName";
	
	public final static String ICONPATH = "iconPath";
	
	public final static String SIZE = "size";
	
	private String imNumber;
	
	private String iconName;

	private String iconPath;
	
	private Long size;
	
	public String getImNumber() {
		return imNumber;
	}

	public void setImNumber(String imNumber) {
		this.imNumber = imNumber;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}


	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}

	/**
	 * save to database
	 */
	public Uri save(Context mContext) {
		// With no Context there is no ContentResolver to use, so the method returns null without
		// touching the database.
		if (mContext == null) {
			return null;
		}
		Uri uri = null;
		ContentValues values = toContentValues();
		// Any exception thrown by insert is caught and dropped, so a null result can mean a failed
		// insert as well as a null Context.
		try{
			uri = mContext.getContentResolver().insert(CONTENT_URI, values);
		}catch(Exception e){
		
		}
		return uri;
	}
	
	private ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(IMNUMBER, this.imNumber);
		values.put(ICONNAME, this.iconName);
		values.put(ICONPATH, this.iconPath);
		// size is a boxed Long, so an unset size is stored as a null column value rather than 0.
		values.put(SIZE, this.size);
		return values;
	}

	@Override
	public String toString() {
		return "RosterIcon{" +
				"imNumber='" + imNumber + '\'' +
				", iconName='" + iconName + '\'' +
				", iconPath='" + iconPath + '\'' +
				", size=" + size +
				'}';
	}
}
