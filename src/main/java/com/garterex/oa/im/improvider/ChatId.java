/*
 * Holds a chat owner id and inserts it as a row of the ChatId table through the app's content
 * provider.
 */
package com.garterex.oa.im.improvider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import java.io.Serializable;

/**
 * The entity declares _id, ownId and userName columns, but toContentValues writes only ownId.
 */
@Entity(fields = { "_id", ChatId.OWNID, ChatId.USER_NAME },uriIdentity=17,table=ChatId.TABLE_NAME)
public class ChatId implements Serializable {

	private String ownId;
	public static final String TABLE_NAME = "ChatId";

	public static final String OWNID = "ownId";
	public static final String USER_NAME = "userName";

	public ChatId(String ownId) {
		this.ownId = ownId;
	}

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/"
					+ TABLE_NAME);

	public static final String[] PROJECTION = { "_id", OWNID, USER_NAME };

	public String getOwnId() {
		return ownId;
	}

	public void setOwnId(String ownId) {
		this.ownId = ownId;
	}

	// Returns the Uri of the inserted row. Returns null when the context is null or when the
	// insert throws, because the exception is swallowed.
	public Uri save(Context mContext) {
		if (mContext == null) {
			return null;
		}
		Uri resultUri = null;
		ContentValues values = toContentValues();
		try {
			resultUri = mContext.getContentResolver().insert(CONTENT_URI,
					values);
		} catch (Exception e) {
		}
		return resultUri;

	}

	private ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(OWNID, ownId);

		return values;
	}

}
