/*
 * Carries one set of customer and contact setting values as nine string fields and inserts them as
 * a new row of the contactdata table through the app's content provider. The @Entity annotation
 * and PROJECTION list the same eleven columns in the same order. Only the nine data columns are
 * written by save; "_id" and "userName" are left to the provider.
 */
package com.garterex.oa.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.garterex.oa.im.improvider.Entity;
import com.garterex.oa.interfaces.IOaInterface;

import java.io.Serializable;

/**
 * The fields array here must stay in step with PROJECTION below, including "_id" and "userName",
 * which this class never sets.
 */
@Entity(table = "contactdata", uriIdentity = 4, fields = { "_id",
		"contactMethod", "customerSource", "customerStatus", "customerType",
		"customerLevel", "ownership", "companyScale", "customerSaleVolume",
		"contactType", "userName" })
public class ContactData implements Serializable, IOaInterface {
	// Provider authority plus the table path; every insert from save goes to this URI.
	public static final Uri CONTENT_URI = Uri.parse(
			"content://com.ralsavan.country.provider.OaProvidersSupplier/contactdata");
	public static final String TABLE_NAME = "contactdata";
	public static final String CONTACTMETHOD = "contactMethod";
	public static final String CUSTOMERSOURCE = "customerSource";
	public static final String CUSTOMERSTATUS = "customerStatus";
	public static final String CUSTOMERTYPE = "customerType";
	public static final String CUSTOMERLEVEL = "customerLevel";
	public static final String OWNERSHIP = "ownership";
	public static final String COMPANYSCALE = "companyScale";
	public static final String CUSTOMERSALEVOLUME = "customerSaleVolume";
	public static final String CONTACTTYPE = "contactType";

	// Same order as the annotation's fields, so a cursor built with it has column 0 as "_id" and
	// column 10 as "userName".
	public static final String[] PROJECTION = { "_id", CONTACTMETHOD,CUSTOMERSOURCE, CUSTOMERSTATUS,CUSTOMERTYPE, CUSTOMERLEVEL, OWNERSHIP,COMPANYSCALE,CUSTOMERSALEVOLUME, CONTACTTYPE,"userName" };

	private String contactMethod;
	private String customerSource;
	private String customerStatus;
	private String customerType;
	private String customerLevel;
	private String ownership;
	private String companyScale;
	private String customerSaleVolume;
	private String contactType;

	public String getContactMethod() {
		return contactMethod;
	}

	public void setContactMethod(String contactMethod) {
		this.contactMethod = contactMethod;
	}

	public String getCustomerSource() {
		return customerSource;
	}

	public void setCustomerSource(String customerSource) {
		this.customerSource = customerSource;
	}

	public String getCustomerStatus() {
		return customerStatus;
	}

	public void setCustomerStatus(String customerStatus) {
		this.customerStatus = customerStatus;
	}

	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public String getCustomerLevel() {
		return customerLevel;
	}

	public void setCustomerLevel(String customerLevel) {
		this.customerLevel = customerLevel;
	}

	public String getOwnership() {
		return ownership;
	}

	public void setOwnership(String ownership) {
		this.ownership = ownership;
	}

	public String getCompanyScale() {
		return companyScale;
	}

	public void setCompanyScale(String companyScale) {
		this.companyScale = companyScale;
	}

	public String getCustomerSaleVolume() {
		return customerSaleVolume;
	}

	public void setCustomerSaleVolume(String customerSaleVolume) {
		this.customerSaleVolume = customerSaleVolume;
	}

	public String getContactType() {
		return contactType;
	}

	public void setContactType(String contactType) {
		this.contactType = contactType;
	}

	// A null context returns null without touching the provider. Otherwise the result is whatever
	// the resolver's insert returns, which can be null if the provider rejects the row. There is
	// no try/catch here, so a provider exception reaches the caller, unlike the save methods in
	// Department and CustomerSubrConfigurationMenuShow.
	public Uri save(Context mContext) {
		if (mContext == null) {
			return null;
		}
		ContentValues values = toContentValues();
		Uri uri = mContext.getContentResolver().insert(CONTENT_URI, values);
		return uri;
	}
	

	// Puts exactly nine columns, and fields still null are stored as null values. Adding a field
	// means adding it here, to PROJECTION and to the annotation's list.
	private ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(CONTACTMETHOD, contactMethod);
		values.put(CUSTOMERSOURCE, customerSource);
		values.put(CUSTOMERSTATUS, customerStatus);
		values.put(CUSTOMERTYPE, customerType);
		values.put(CUSTOMERLEVEL, customerLevel);
		values.put(OWNERSHIP, ownership);
		values.put(COMPANYSCALE, companyScale);
		values.put(CUSTOMERSALEVOLUME, customerSaleVolume);
		values.put(CONTACTTYPE, contactType);
		return values;
	}
}
