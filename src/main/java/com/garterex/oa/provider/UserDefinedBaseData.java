/*
 * Holds five free-form values as one row of the userdefinedbasedata table and writes that row
 * through a content provider. Callers fill the fields through the constructor or the setters, then
 * call save, which builds ContentValues in toContentValues and inserts them at CONTENT_URI. Every
 * insert carries _id fixed at 1, so each saved instance names the same row id. What happens on a
 * repeated id depends on the provider.
 */
package com.garterex.oa.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.garterex.oa.im.improvider.Entity;

import java.io.Serializable;

@Entity(table = "userdefinedbasedata", fields = { "_id",
		UserDefinedBaseData.STRINGPROPERTY1, UserDefinedBaseData.STRINGPROPERTY2, UserDefinedBaseData.STRINGPROPERTY3, UserDefinedBaseData.NUMBERPROPERTY1,
		UserDefinedBaseData.NUMBERPROPERTY2 }, uriIdentity = 12)
public class UserDefinedBaseData implements Serializable {
	public static final String TABLE_NAME = "userdefinedbasedata";
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);
	public final static String[] PROJECTION = new String[] {"_id", UserDefinedBaseData.STRINGPROPERTY1, UserDefinedBaseData.STRINGPROPERTY2, UserDefinedBaseData.STRINGPROPERTY3, UserDefinedBaseData.NUMBERPROPERTY1, UserDefinedBaseData.NUMBERPROPERTY2 };

	public final static String STRINGPROPERTY1 = "stringProperty1";
	public final static String STRINGPROPERTY2 = "stringProperty2";
	public final static String STRINGPROPERTY3 = "stringProperty3";
	// The two number columns are still carried as Strings through the fields, getters, setters and
	// toContentValues.
	public final static String NUMBERPROPERTY1 = "numberProperty1";
	public final static String NUMBERPROPERTY2 = "numberProperty2";
	// Used only by toContentValues, to pin the row id.
	public final static String ID = "_id";

	public String getStringProperty1() {
		return stringProperty1;
	}

	public void setStringProperty1(String stringProperty1) {
		this.stringProperty1 = stringProperty1;
	}

	public String getStringProperty2() {
		return stringProperty2;
	}

	public void setStringProperty2(String stringProperty2) {
		this.stringProperty2 = stringProperty2;
	}

	public String getStringProperty3() {
		return stringProperty3;
	}

	public void setStringProperty3(String stringProperty3) {
		this.stringProperty3 = stringProperty3;
	}

	public String getNumberProperty1() {
		return numberProperty1;
	}

	public void setNumberProperty1(String numberProperty1) {
		this.numberProperty1 = numberProperty1;
	}

	public String getNumberProperty2() {
		return numberProperty2;
	}

	public void setNumberProperty2(String numberProperty2) {
		this.numberProperty2 = numberProperty2;
	}
	
	private String stringProperty1;
	private String stringProperty2;
	private String stringProperty3;
	private String numberProperty1;
	private String numberProperty2;
	
	
	public UserDefinedBaseData() {
		super();
	}
	
	public UserDefinedBaseData(String stringProperty1, String stringProperty2,
			String stringProperty3, String numberProperty1,
			String numberProperty2) {
		super();
		this.stringProperty1 = stringProperty1;
		this.stringProperty2 = stringProperty2;
		this.stringProperty3 = stringProperty3;
		this.numberProperty1 = numberProperty1;
		this.numberProperty2 = numberProperty2;
	}



	// -----------------------------------------------------------------------
	/**
	 * @return 保存到数据库中。
	 */
	public Uri save(Context mContext) {
		// Unlike RosterIcon.save, nothing catches exceptions here, so a failing insert propagates
		// to the caller. null is returned only for a null Context.
		if (mContext == null) {
			return null;
		}
		ContentValues values = toContentValues();
		return mContext.getContentResolver().insert(CONTENT_URI, values);
	}
	
	private ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		// The row id is always written as 1, so repeated saves target the same single row.
		values.put(ID,1L);
		values.put(STRINGPROPERTY1, this.stringProperty1);
		values.put(STRINGPROPERTY2, this.stringProperty2);
		values.put(STRINGPROPERTY3, this.stringProperty3);
		values.put(NUMBERPROPERTY1, this.numberProperty1);
		values.put(NUMBERPROPERTY2, this.numberProperty2);
		return values;
	}

}
