/*
 * Maps one sign-in or sign-out to and from a row of the SignInOut provider table; signId links it
 * to its attendance day. Fields that are not plain text are turned into text on the way in:
 * signTime through DateUtil, photoId through UUID.toString and signType through its enum name.
 * getSignInOut reverses each step. getSignInOuts drains and closes a cursor, and save inserts a
 * new row.
 */
package com.garterex.oa.im.improvider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.garterex.oa.im.imenum.SignType;
import com.garterex.oa.util.DateUtil;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The sign-in or sign-out of an attendance day (Sign): place, time, remark, position (degrees x 1e6)
 * and the id of its photo.
 */
@Entity(table = SignInOut.TABLE_NAME, uriIdentity = 42, fields = {"_id", SignInOut.SIGNID, SignInOut.PLACE, SignInOut.SIGNTIME, SignInOut.REMARK, SignInOut.X, SignInOut.Y, SignInOut.PHOTOID, SignInOut.SIGNTYPE, "userName"})
public class SignInOut implements Serializable {

	public static final String TABLE_NAME = "SignInOut";
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

	public static final String SIGNID = "signId";
	public static final String PLACE = "place";
	public static final String SIGNTIME = "signTime";
	public static final String REMARK = "remark";
	public static final String X = "x";
	public static final String Y = "y";
	public static final String PHOTOID = "photoId";
	public static final String SIGNTYPE = "signType";

	public static final String[] PROJECTION = {"_id", SIGNID, PLACE, SIGNTIME, REMARK, X, Y, PHOTOID, SIGNTYPE, "userName"};

	private long id;
	private Long signId;
	private String place;
	private Date signTime;
	private String remark;
	// Plain ints, so a stored null comes back as 0 and cannot be told apart from a real 0.
	private int x;
	private int y;
	private UUID photoId;
	private SignType signType;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Long getSignId() {
		return signId;
	}

	public void setSignId(Long signId) {
		this.signId = signId;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public Date getSignTime() {
		return signTime;
	}

	public void setSignTime(Date signTime) {
		this.signTime = signTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public UUID getPhotoId() {
		return photoId;
	}

	public void setPhotoId(UUID photoId) {
		this.photoId = photoId;
	}

	public SignType getSignType() {
		return signType;
	}

	public void setSignType(SignType signType) {
		this.signType = signType;
	}

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(SIGNID, signId);
		values.put(PLACE, place);
		values.put(SIGNTIME, DateUtil.dateToString(signTime));
		values.put(REMARK, remark);
		// x and y are always put, as 0 when never set, since an int has no null.
		values.put(X, x);
		values.put(Y, y);
		// The UUID is stored in its standard text form and the enum as its constant name. Renaming
		// a SignType constant therefore leaves older rows unreadable by getSignInOut.
		values.put(PHOTOID, photoId == null ? null : photoId.toString());
		values.put(SIGNTYPE, signType == null ? null : signType.name());
		return values;
	}

	/**
	 * The row under the cursor; columns the query left out stay unset.
	 */
	public static SignInOut getSignInOut(Cursor cursor) {
		SignInOut item = new SignInOut();
		int i;
		if ((i = cursor.getColumnIndex("_id")) >= 0) item.id = cursor.getLong(i);
		if ((i = cursor.getColumnIndex(SIGNID)) >= 0) item.signId = cursor.isNull(i) ? null : cursor.getLong(i);
		if ((i = cursor.getColumnIndex(PLACE)) >= 0) item.place = cursor.getString(i);
		if ((i = cursor.getColumnIndex(SIGNTIME)) >= 0) item.signTime = DateUtil.stringToDate(cursor.getString(i));
		if ((i = cursor.getColumnIndex(REMARK)) >= 0) item.remark = cursor.getString(i);
		if ((i = cursor.getColumnIndex(X)) >= 0) item.x = cursor.getInt(i);
		if ((i = cursor.getColumnIndex(Y)) >= 0) item.y = cursor.getInt(i);
		// UUID.fromString throws IllegalArgumentException on text that is not a UUID, so one bad
		// row stops the whole read in getSignInOuts.
		if ((i = cursor.getColumnIndex(PHOTOID)) >= 0) item.photoId = cursor.isNull(i) ? null : UUID.fromString(cursor.getString(i));
		// valueOf needs the exact constant name; a stored name that is not a SignType constant
		// throws IllegalArgumentException.
		if ((i = cursor.getColumnIndex(SIGNTYPE)) >= 0) item.signType = cursor.isNull(i) ? null : SignType.valueOf(cursor.getString(i));
		return item;
	}

	/**
	 * Every row of the cursor, which is closed afterwards; an empty list for null.
	 */
	public static List<SignInOut> getSignInOuts(Cursor cursor) {
		List<SignInOut> list = new ArrayList<SignInOut>();
		if (cursor == null) {
			return list;
		}
		try {
			while (cursor.moveToNext()) {
				list.add(getSignInOut(cursor));
			}
		} finally {
			// Closed in finally, also when a row fails to convert.
			cursor.close();
		}
		return list;
	}

	public Uri save(Context context) {
		return context.getContentResolver().insert(CONTENT_URI, toContentValues());
	}


}
