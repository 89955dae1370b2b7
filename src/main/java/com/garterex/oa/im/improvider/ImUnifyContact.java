/*
 * Maps one row of the ImUnifyContact table to a serializable object and back. toContentValues
 * writes the booleans as 1/0, the state by its name and the birth date through DateUtil. The
 * cursor readers reverse this and skip columns the query did not select. save inserts through the
 * content resolver, and update overwrites the rows with the same imNumber.
 */
package com.garterex.oa.im.improvider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.garterex.oa.im.imenum.ContactState;
import com.garterex.oa.util.DateUtil;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A contact of the older IM roster (RosterService): friends and colleagues with their names,
 * remark, phone, e-mail and department, and whether the server still lists them (state).
 */
@Entity(table = ImUnifyContact.TABLE_NAME, uriIdentity = 19, fields = {"_id", ImUnifyContact.IMNUMBER, ImUnifyContact.NAME, ImUnifyContact.NICKNAME, ImUnifyContact.REMARK, ImUnifyContact.MOBILEPHONE, ImUnifyContact.EMAIL, ImUnifyContact.DEPARTMENT, ImUnifyContact.TYPE, ImUnifyContact.FRIEND, ImUnifyContact.COLLEAGUE, ImUnifyContact.STATE, ImUnifyContact.DATEOFBIRTH, "userName"})
public class ImUnifyContact implements Serializable {

	public static final String TABLE_NAME = "ImUnifyContact";
	// The content URI that OaProvidersSupplier matches with uriIdentity 19.
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

	public static final String IMNUMBER = "imNumber";
	public static final String NAME = "name";
	public static final String NICKNAME = "nickName";
	public static final String REMARK = "remark";
	public static final String MOBILEPHONE = "mobilePhone";
	public static final String EMAIL = "email";
	public static final String DEPARTMENT = "department";
	public static final String TYPE = "type";
	public static final String FRIEND = "friend";
	public static final String COLLEAGUE = "colleague";
	public static final String STATE = "state";
	public static final String DATEOFBIRTH = "dateOfBirth";

	// The same columns as the @Entity fields; userName has no field in this class.
	public static final String[] PROJECTION = {"_id", IMNUMBER, NAME, NICKNAME, REMARK, MOBILEPHONE, EMAIL, DEPARTMENT, TYPE, FRIEND, COLLEAGUE, STATE, DATEOFBIRTH, "userName"};

	// Row id from the provider; toContentValues never writes it.
	private long id;
	private String imNumber;
	private String name;
	private String nickName;
	private String remark;
	private String mobilePhone;
	private String email;
	private String department;
	private String type;
	private boolean friend;
	private boolean colleague;
	// Null when the row's state column is null.
	private ContactState state;
	private Date dateOfBirth;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getImNumber() {
		return imNumber;
	}

	public void setImNumber(String imNumber) {
		this.imNumber = imNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean getFriend() {
		return friend;
	}

	public void setFriend(boolean friend) {
		this.friend = friend;
	}

	public boolean getColleague() {
		return colleague;
	}

	public void setColleague(boolean colleague) {
		this.colleague = colleague;
	}

	public ContactState getState() {
		return state;
	}

	public void setState(ContactState state) {
		this.state = state;
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put(IMNUMBER, imNumber);
		values.put(NAME, name);
		values.put(NICKNAME, nickName);
		values.put(REMARK, remark);
		values.put(MOBILEPHONE, mobilePhone);
		values.put(EMAIL, email);
		values.put(DEPARTMENT, department);
		values.put(TYPE, type);
		// Stored as 1 or 0; the readers treat any nonzero value as true.
		values.put(FRIEND, friend ? 1 : 0);
		values.put(COLLEAGUE, colleague ? 1 : 0);
		// A null state is stored as NULL; otherwise the constant's name is stored, which
		// getImUnifyContact reads back with valueOf.
		values.put(STATE, state == null ? null : state.name());
		// Kept as DateUtil's string form and read back with DateUtil.stringToDate.
		values.put(DATEOFBIRTH, DateUtil.dateToString(dateOfBirth));
		// _id and userName are absent, so neither save nor update sets them from here.
		return values;
	}

	/**
	 * The row under the cursor; columns the query left out stay unset.
	 */
	public static ImUnifyContact getImUnifyContact(Cursor cursor) {
		ImUnifyContact item = new ImUnifyContact();
		int i;
		// getColumnIndex returns -1 for a column the query did not select, so that field keeps its
		// default of 0, null or false.
		if ((i = cursor.getColumnIndex("_id")) >= 0) item.id = cursor.getLong(i);
		if ((i = cursor.getColumnIndex(IMNUMBER)) >= 0) item.imNumber = cursor.getString(i);
		if ((i = cursor.getColumnIndex(NAME)) >= 0) item.name = cursor.getString(i);
		if ((i = cursor.getColumnIndex(NICKNAME)) >= 0) item.nickName = cursor.getString(i);
		if ((i = cursor.getColumnIndex(REMARK)) >= 0) item.remark = cursor.getString(i);
		if ((i = cursor.getColumnIndex(MOBILEPHONE)) >= 0) item.mobilePhone = cursor.getString(i);
		if ((i = cursor.getColumnIndex(EMAIL)) >= 0) item.email = cursor.getString(i);
		if ((i = cursor.getColumnIndex(DEPARTMENT)) >= 0) item.department = cursor.getString(i);
		if ((i = cursor.getColumnIndex(TYPE)) >= 0) item.type = cursor.getString(i);
		if ((i = cursor.getColumnIndex(FRIEND)) >= 0) item.friend = cursor.getInt(i) != 0;
		if ((i = cursor.getColumnIndex(COLLEAGUE)) >= 0) item.colleague = cursor.getInt(i) != 0;
		// A stored name that is not a ContactState constant makes valueOf throw
		// IllegalArgumentException.
		if ((i = cursor.getColumnIndex(STATE)) >= 0) item.state = cursor.isNull(i) ? null : ContactState.valueOf(cursor.getString(i));
		if ((i = cursor.getColumnIndex(DATEOFBIRTH)) >= 0) item.dateOfBirth = DateUtil.stringToDate(cursor.getString(i));
		return item;
	}

	/**
	 * Every row of the cursor, which is closed afterwards; an empty list for null.
	 */
	public static List<ImUnifyContact> getImUnifyContacts(Cursor cursor) {
		List<ImUnifyContact> list = new ArrayList<ImUnifyContact>();
		if (cursor == null) {
			return list;
		}
		try {
			// moveToNext from the starting position visits each row once; an empty cursor gives an
			// empty list.
			while (cursor.moveToNext()) {
				list.add(getImUnifyContact(cursor));
			}
		} finally {
			// Closed in finally, including when a row fails to parse.
			cursor.close();
		}
		return list;
	}

	public Uri save(Context context) {
		// Returns whatever the provider's insert returns for the new row.
		return context.getContentResolver().insert(CONTENT_URI, toContentValues());
	}

	/**
	 * Writes this object over the stored row with the same imNumber; the number of rows changed.
	 */
	public int update(Context context) {
		// String.valueOf turns a null imNumber into the text "null", which then becomes the value
		// matched.
		return context.getContentResolver().update(CONTENT_URI, toContentValues(),
				com.garterex.oa.im.imutil.CursorUtil.getWhere(IMNUMBER, String.valueOf(imNumber)), null);
	}

	/**
	 * The first row under the cursor position (the caller moved it there).
	 */
	public static ImUnifyContact getItemContact(Cursor cursor) {
		// Reads the current row only; the cursor is neither moved nor closed.
		return getImUnifyContact(cursor);
	}

	@Override
	public String toString() {
		// Leaves out the phone, e-mail, department, type and birth date.
		return "ImUnifyContact[imNumber=" + imNumber + ", name=" + name + ", nickName=" + nickName + ", remark=" + remark
				+ ", friend=" + friend + ", colleague=" + colleague + ", state=" + state + "]";
	}

}
