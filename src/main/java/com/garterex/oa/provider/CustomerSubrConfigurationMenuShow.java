/*
 * Describes one configurable customer-contact field: field name, display title, type and one extra
 * property, stored in the customersubrconfigurationmenushow table. Entries are written one row per
 * save and read back all together by getCustomerMenuListFromDb. getCustomerTitle then looks up a
 * display title by field name in that list. In both directions, failures from the content provider
 * are absorbed rather than thrown.
 */
package com.garterex.oa.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.im.improvider.Entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 客户联系人静态配置
 */
@Entity(table = "customersubrconfigurationmenushow", uriIdentity = 13, fields = { "_id",
		"fieldName", "titleName", "type", "property1" })
public class CustomerSubrConfigurationMenuShow implements Serializable{
	public static final Uri CONTENT_URI = Uri.parse(
			"content://com.ralsavan.country.provider.OaProvidersSupplier/customersubrconfigurationmenushow");
	public static final String TABLE_NAME = "customersubrconfigurationmenushow";

	public static final String ID = "_id";
	public static final String FIELDNAME = "fieldName";
	public static final String TITLENAME = "titleName";
	public static final String TYPE = "type";
	public static final String PROPERTY1 = "property1";

	public static final String[] PROJECTION = { ID,
		FIELDNAME, TITLENAME, TYPE, PROPERTY1};
	
	// Returns the titleName of the first entry whose non-empty fieldName equals the argument, or
	// "" if none does. Lists built by getCustomerMenuListFromDb never hold empty field names, so
	// only the equality test decides there. A null list throws NullPointerException.
	public static String getCustomerTitle(ArrayList<CustomerSubrConfigurationMenuShow> customerMenuList,String fieldName){
		for (CustomerSubrConfigurationMenuShow customerConfigurationMenuShow : customerMenuList) {
			String string = customerConfigurationMenuShow.getFieldName();
			if(!TextUtils.isEmpty(string) && string.equals(fieldName)){
				return customerConfigurationMenuShow.getTitleName();
			}
		}
		return "";
	}
	
	private Long id;
	private String fieldName;
	private String titleName;
	private String type;
	private String property1;
	
	public CustomerSubrConfigurationMenuShow(){
		
	}
	
	public CustomerSubrConfigurationMenuShow(Long id, String fieldName,
			String titleName, String type, String property1) {
		super();
		this.id = id;
		this.fieldName = fieldName;
		this.titleName = titleName;
		this.type = type;
		this.property1 = property1;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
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

	public String getProperty1() {
		return property1;
	}

	public void setProperty1(String property1) {
		this.property1 = property1;
	}

	// A null context, or any exception thrown during insert, yields null. Callers therefore see
	// only a null result, with no error detail. The id is never written, so the provider assigns
	// "_id".
	public Uri save(Context mContext) {
		if(mContext == null){
			return null;
		}
		ContentValues values = toContentValues();
		Uri uri = null;
		try {
			 uri = mContext.getContentResolver().insert(CONTENT_URI, values);
		} catch (Exception e) {
		}
		return uri;
	}


	// Four columns only; "_id" is left out so each save adds a new row rather than targeting an
	// existing one.
	private ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(FIELDNAME, fieldName);
		values.put(TITLENAME, titleName);
		values.put(TYPE, type);
		values.put(PROPERTY1, property1);
		return values;
	}


	// Queries the whole table (a null projection means all columns) and maps each row to a new
	// entry, without reading "_id", so every id stays null. If the query throws, the stack trace
	// is printed and the cursor stays null, so an empty list comes back. The result is never null.
	public static ArrayList<CustomerSubrConfigurationMenuShow> getCustomerMenuListFromDb(AppCompatActivity mContext) {
		ArrayList<CustomerSubrConfigurationMenuShow> mMenuList = new ArrayList<CustomerSubrConfigurationMenuShow>();
		Cursor mCursor = null;
		try {
			mCursor = mContext.getContentResolver().query(CONTENT_URI, null, null, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(mCursor!=null){
			while(mCursor.moveToNext()){
				CustomerSubrConfigurationMenuShow mCustomerMenu = new CustomerSubrConfigurationMenuShow();
				mCustomerMenu.setFieldName(mCursor.getString(mCursor.getColumnIndex(FIELDNAME)));
				mCustomerMenu.setTitleName(mCursor.getString(mCursor.getColumnIndex(TITLENAME)));
				mCustomerMenu.setType(mCursor.getString(mCursor.getColumnIndex(TYPE)));
				mCustomerMenu.setProperty1(mCursor.getString(mCursor.getColumnIndex(PROPERTY1)));
				// A row is kept only if both its title and its field name are non-empty. For
				// example, a row ("fax", "") is dropped, while ("fax", "传真") is added.
				if(!TextUtils.isEmpty(mCustomerMenu.getTitleName()) && !TextUtils.isEmpty(mCustomerMenu.getFieldName())){
					mMenuList.add(mCustomerMenu);
				}
			}
		}
		// The cursor is closed once iteration finishes.
		if(mCursor!=null && !mCursor.isClosed()){
			mCursor.close();
		}
		return mMenuList;
	}
	
	@Override
	public String toString() {
		return "CustomerSubrConfigurationMenuShow [id=" + id + ", fieldName="
				+ fieldName + ", titleName=" + titleName + ", type=" + type
				+ ", property1=" + property1 + "]";
	}
	
	
}
