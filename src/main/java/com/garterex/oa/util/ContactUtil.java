/*
 * Both methods go through the platform contacts provider; they log and swallow its exceptions and
 * report failure as false. The lookup matches by phone number and optionally by exact display
 * name. The insert builds one batch in which every data row refers back to the raw contact created
 * first.
 */
package com.garterex.oa.util;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * The phone book: look up and add a contact.
 */
public class ContactUtil {

	/**
	 * True when the phone book has an entry with this number (and, when given, this name).
	 */
	public static boolean checkContact(Context context, String name, String number) {
		if (TextUtils.isEmpty(number)) {
			return false;
		}
		// The number is URL-encoded into the path of the phone lookup filter URI, which matches
		// stored numbers against it.
		Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri,
					new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
			if (cursor == null) {
				return false;
			}
			while (cursor.moveToNext()) {
				String found = cursor.getString(0);
				// An empty name accepts the first row found for the number. Otherwise a row with
				// exactly that display name must exist, and when several people share one number,
				// any of them can match.
				if (TextUtils.isEmpty(name) || name.equals(found)) {
					return true;
				}
			}
			return false;
		} catch (Exception e) {
			LogUtil.print(e);
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Adds a phone book entry; empty values are left out. True when it was stored.
	 */
	public static boolean addContact(Context context, String name, String company, String mobile, String email,
			String remark) {
		ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
		// Null account type and name make a contact on the device, not tied to a sync account.
		// This insert must stay first, because the data rows refer to its result by index 0.
		ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
				.withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
				.withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());
		if (!TextUtils.isEmpty(name)) {
			ops.add(data(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
					.withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name).build());
		}
		if (!TextUtils.isEmpty(company)) {
			ops.add(data(ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
					.withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, company).build());
		}
		if (!TextUtils.isEmpty(mobile)) {
			ops.add(data(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
					.withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, mobile)
					.withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
							ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());
		}
		if (!TextUtils.isEmpty(email)) {
			ops.add(data(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
					.withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, email).build());
		}
		if (!TextUtils.isEmpty(remark)) {
			ops.add(data(ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
					.withValue(ContactsContract.CommonDataKinds.Note.NOTE, remark).build());
		}
		try {
			// applyBatch runs the operations in order; any failure is logged and gives false.
			context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
			return true;
		} catch (Exception e) {
			LogUtil.print(e);
			return false;
		}
	}

	private static ContentProviderOperation.Builder data(String mimeType) {
		// The back reference puts the id produced by operation 0 into RAW_CONTACT_ID of each data
		// row.
		return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
				.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
				.withValue(ContactsContract.Data.MIMETYPE, mimeType);
	}
}
