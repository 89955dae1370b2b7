/*
 * Maps one attendance day to and from a row of the Sign provider table, with signDate going
 * through DateUtil as text. getSigns drains and closes a cursor through getSign. save inserts a
 * new row, and update rewrites the row whose signId matches, so signId is the key. The signIn and
 * signOut objects are set through their setters and are never stored by this class.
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
 * An attendance day of a user as the OA server reports it; its sign-in and sign-out are SignInOut rows
 * with the same signId.
 */
@Entity(table = Sign.TABLE_NAME, uriIdentity = 41, fields = {"_id", Sign.SIGNID, Sign.NAME, Sign.SIGNDATE, Sign.IMNUMBER, Sign.USERID, "userName"})
public class Sign implements Serializable {

	public static final String TABLE_NAME = "Sign";
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

	public static final String SIGNID = "signId";
	public static final String NAME = "name";
	public static final String SIGNDATE = "signDate";
	public static final String IMNUMBER = "imNumber";
	public static final String USERID = "userId";

	public static final String[] PROJECTION = {"_id", SIGNID, NAME, SIGNDATE, IMNUMBER, USERID, "userName"};

	private long id;
	// A Long so that a missing id stays null instead of becoming 0.
	private Long signId;
	private String name;
	private Date signDate;
	private String imNumber;
	private String userId;
	// These are not columns of this table: toContentValues and getSign leave both alone.
	private SignInOut signIn;
	private SignInOut signOut;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getSignDate() {
		return signDate;
	}

	public void setSignDate(Date signDate) {
		this.signDate = signDate;
	}

	public String getImNumber() {
		return imNumber;
	}

	public void setImNumber(String imNumber) {
		this.imNumber = imNumber;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public SignInOut getSignIn() {
		return signIn;
	}

	public void setSignIn(SignInOut signIn) {
		this.signIn = signIn;
	}

	public SignInOut getSignOut() {
		return signOut;
	}

	public void setSignOut(SignInOut signOut) {
		this.signOut = signOut;
	}

	public ContentValues toContentValues() {
		// _id, userName, signIn and signOut are never put; a null field is put as null.
		ContentValues values = new ContentValues();
		values.put(SIGNID, signId);
		values.put(NAME, name);
		values.put(SIGNDATE, DateUtil.dateToString(signDate));
		values.put(IMNUMBER, imNumber);
		values.put(USERID, userId);
		return values;
	}

	/**
	 * The row under the cursor; columns the query left out stay unset.
	 */
	public static Sign getSign(Cursor cursor) {
		Sign item = new Sign();
		int i;
		if ((i = cursor.getColumnIndex("_id")) >= 0) item.id = cursor.getLong(i);
		// isNull is checked first because getLong would read a null id as 0.
		if ((i = cursor.getColumnIndex(SIGNID)) >= 0) item.signId = cursor.isNull(i) ? null : cursor.getLong(i);
		if ((i = cursor.getColumnIndex(NAME)) >= 0) item.name = cursor.getString(i);
		if ((i = cursor.getColumnIndex(SIGNDATE)) >= 0) item.signDate = DateUtil.stringToDate(cursor.getString(i));
		if ((i = cursor.getColumnIndex(IMNUMBER)) >= 0) item.imNumber = cursor.getString(i);
		if ((i = cursor.getColumnIndex(USERID)) >= 0) item.userId = cursor.getString(i);
		return item;
	}

	/**
	 * Every row of the cursor, which is closed afterwards; an empty list for null.
	 */
	public static List<Sign> getSigns(Cursor cursor) {
		List<Sign> list = new ArrayList<Sign>();
		if (cursor == null) {
			return list;
		}
		try {
			while (cursor.moveToNext()) {
				list.add(getSign(cursor));
			}
		} finally {
			// Closed in finally even when reading a row throws, so the cursor cannot be used
			// afterwards.
			cursor.close();
		}
		return list;
	}

	public Uri save(Context context) {
		return context.getContentResolver().insert(CONTENT_URI, toContentValues());
	}

	/**
	 * Writes this object over the stored row with the same signId; the number of rows changed.
	 */
	public int update(Context context) {
		// All five data columns are written, signId included with its own value, so a null field
		// here clears the stored one. CursorUtil.getWhere quotes the value, so signId 42 gives the
		// clause signId = '42'. The result is the count of rows changed, 0 when none matches.
		return context.getContentResolver().update(CONTENT_URI, toContentValues(),
				com.garterex.oa.im.imutil.CursorUtil.getWhere(SIGNID, String.valueOf(signId)), null);
	}


}
