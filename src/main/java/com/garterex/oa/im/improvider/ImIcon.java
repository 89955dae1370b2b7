/*
 * Records one contact's avatar: the IM number, the CRC string sent by the server, the local path
 * of the saved image and a state. save replaces any row with the same IM number by deleting it and
 * then inserting. Through save, the table holds at most one row per number.
 * IconInvoke.startDownLoadIcon fills this record and saves it after each successful download.
 */
package com.garterex.oa.im.improvider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.interfaces.IOaInterface;

import java.io.Serializable;

@Entity(fields = { "_id",ImIcon.IM_NUMBER,ImIcon.ICON_CRC,ImIcon.PHOTO_URL,ImIcon.STATE,"userName" },uriIdentity=32,table= ImIcon.TABLE_NAME)
public class ImIcon implements Serializable,IOaInterface {

	public static final String TABLE_NAME = "ImIcon";

	public static final Uri CONTENT_URI = Uri
			.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/"
					+ TABLE_NAME);

	public static final String IM_NUMBER = "imNumber";
	public static final String ICON_CRC = "iconCrc";
	public static final String STATE = "state";
	public static final String PHOTO_URL = "photoUrl";

	public static final String[] PROJECTION = {"_id", IM_NUMBER, ICON_CRC, PHOTO_URL, STATE, "userName"  };
	// In IconInvoke, NOT_SET marks a contact reported with no icon, and SET marks one whose
	// photoUrl points to a saved file.
	public static enum ContactIconState {
		INIT, NOT_SET, SET
	}
	private String imNumber;
    private String iconCrc;
    private String photoUrl;
    private ContactIconState state;

    
    public String getImNumber() {
		return imNumber;
	}

	public void setImNumber(String imNumber) {
		this.imNumber = imNumber;
	}

	public String getIconCrc() {
		return iconCrc;
	}

	public void setIconCrc(String iconCrc) {
		this.iconCrc = iconCrc;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public ContactIconState getState() {
		return state;
	}

	public void setState(ContactIconState state) {
		this.state = state;
	}

    // Runs a delete and then an insert. Unlike the other entities here, it lets resolver
    // exceptions propagate to the caller.
    public Uri save(Context mContext) {
		if (mContext == null) {
			return null;
		}
		mContext.getContentResolver().delete(CONTENT_URI, CursorUtil.getWhere(IM_NUMBER, getImNumber()),
				null);
		Uri resultUri;
		ContentValues values = toContentValues();
		resultUri = mContext.getContentResolver().insert(CONTENT_URI,
				values);
		return resultUri;

	}

	private ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(IM_NUMBER, imNumber);
		values.put(ICON_CRC, iconCrc);
		// state must be set before save, because a null state makes toString throw here. The enum
		// name, such as "SET", is what gets stored.
		values.put(STATE, state.toString());
		values.put(PHOTO_URL, photoUrl);
		return values;
	}

	@Override
	public String toString() {
		return "ImIcon{" +
				"imNumber='" + imNumber + '\'' +
				", iconCrc='" + iconCrc + '\'' +
				", photoUrl='" + photoUrl + '\'' +
				", state=" + state +
				'}';
	}
}
