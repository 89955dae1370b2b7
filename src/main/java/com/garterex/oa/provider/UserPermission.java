/*
 * Represents one permission entry, a permission code and its display name, as a row of the
 * userpermission table. save converts the two fields in toContentValues and inserts them through
 * the ContentResolver at CONTENT_URI. The _id and userName columns named in @Entity and PROJECTION
 * are never set by this class.
 */
package com.garterex.oa.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.garterex.oa.im.improvider.Entity;

import java.io.Serializable;

@Entity(table = "userpermission", fields = { "_id",
		  UserPermission.OA_PERMISSION,
		  UserPermission.OA_PERMISSION_NAME,
		  "userName" }, uriIdentity = 9)
public class UserPermission implements Cloneable, Serializable {
	public static final String TABLE_NAME = "userpermission";
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);
	// The columns are listed in the same order as the @Entity fields.
	public final static String[] PROJECTION=new String[]{
			 "_id",
			 UserPermission.OA_PERMISSION,
			 UserPermission.OA_PERMISSION_NAME,
			 "userName"};
	public final static String OA_PERMISSION = "oaPermission";
	private String oaPermission;
	public final static String OA_PERMISSION_NAME = "oaPermissionName";
	private String oaPermissionName;
	
	public UserPermission(){
	}

	public String getOaPermission() {
		return oaPermission;
	}

	public void setOaPermission(String oaPermission) {
		this.oaPermission = oaPermission;
	}

	public String getOaPermissionName() {
		return oaPermissionName;
	}

	public void setOaPermissionName(String oaPermissionName) {
		this.oaPermissionName = oaPermissionName;
	}

	/**
	 * @return 保存到数据库中。
	 */
	public Uri save(Context mContext) {
		// Returns null only for a null Context. Exceptions from insert are not caught and reach
		// the caller.
		if (mContext == null) {
			return null;
		}
		ContentValues values = toContentValues();
		return mContext.getContentResolver().insert(CONTENT_URI, values);
	}
	
	private ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		// Only the two permission columns are put, so every other column is left to the provider.
		values.put(OA_PERMISSION, this.oaPermission);
		values.put(OA_PERMISSION_NAME, this.oaPermissionName);
		return values;
	}

	@Override
	public String toString() {
		return "UserPermission [oaPermission=" + oaPermission
				+ ", oaPermissionName=" + oaPermissionName + "]";
	}
	

}
