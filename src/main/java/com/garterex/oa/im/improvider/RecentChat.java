/*
 * Maps one recent-chat conversation to and from a row of a content provider table addressed by
 * CONTENT_URI. Writes go through toContentValues, which turns lastTime into text with DateUtil.
 * Reads come back as a Cursor that getRecentChats walks row by row through getRecentChat, closing
 * it at the end. save inserts a new row, while upDateLastMsg changes the row that already has the
 * same msgOwn, so msgOwn is the key callers look conversations up by.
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
 * One conversation of the recent chats list: whose chat it is (msgOwn, a user or group id, and the
 * component it comes from), its last message and time, and how many received messages are unread.
 */
@Entity(table = RecentChat.TABLE_NAME, uriIdentity = 15, fields = {"_id", RecentChat.MSGOWN, RecentChat.COMPONENTID, RecentChat.MSGID, RecentChat.LASTTIME, RecentChat.MSGUNREADCOUNT, "userName"})
public class RecentChat implements Serializable {

	public static final String TABLE_NAME = "RecentChat";
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/" + TABLE_NAME);

	public static final String MSGOWN = "msgOwn";
	public static final String COMPONENTID = "componentId";
	public static final String MSGID = "msgId";
	public static final String LASTTIME = "lastTime";
	public static final String MSGUNREADCOUNT = "msgUnReadCount";

	public static final String[] PROJECTION = {"_id", MSGOWN, COMPONENTID, MSGID, LASTTIME, MSGUNREADCOUNT, "userName"};

	private long id;
	private String msgOwn;
	private String componentId;
	private String msgId;
	private Date lastTime;
	// An Integer rather than an int, so that a count that was never set (null) can be told apart
	// from zero; upDateLastMsg relies on that difference.
	private Integer msgUnReadCount;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getMsgOwn() {
		return msgOwn;
	}

	public void setMsgOwn(String msgOwn) {
		this.msgOwn = msgOwn;
	}

	public String getComponentId() {
		return componentId;
	}

	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public Date getLastTime() {
		return lastTime;
	}

	public void setLastTime(Date lastTime) {
		this.lastTime = lastTime;
	}

	public Integer getMsgUnReadCount() {
		return msgUnReadCount;
	}

	public void setMsgUnReadCount(Integer msgUnReadCount) {
		this.msgUnReadCount = msgUnReadCount;
	}

	public ContentValues toContentValues() {
		// Only the five data columns go in; _id and userName are never put, and a null field is
		// put as null.
		ContentValues values = new ContentValues();
		values.put(MSGOWN, msgOwn);
		values.put(COMPONENTID, componentId);
		values.put(MSGID, msgId);
		values.put(LASTTIME, DateUtil.dateToString(lastTime));
		values.put(MSGUNREADCOUNT, msgUnReadCount);
		return values;
	}

	/**
	 * The row under the cursor; columns the query left out stay unset.
	 */
	public static RecentChat getRecentChat(Cursor cursor) {
		RecentChat item = new RecentChat();
		int i;
		if ((i = cursor.getColumnIndex("_id")) >= 0) item.id = cursor.getLong(i);
		if ((i = cursor.getColumnIndex(MSGOWN)) >= 0) item.msgOwn = cursor.getString(i);
		if ((i = cursor.getColumnIndex(COMPONENTID)) >= 0) item.componentId = cursor.getString(i);
		if ((i = cursor.getColumnIndex(MSGID)) >= 0) item.msgId = cursor.getString(i);
		if ((i = cursor.getColumnIndex(LASTTIME)) >= 0) item.lastTime = DateUtil.stringToDate(cursor.getString(i));
		// isNull is checked first because getInt would read a null count as 0; keeping null lets a
		// later upDateLastMsg leave the stored count alone.
		if ((i = cursor.getColumnIndex(MSGUNREADCOUNT)) >= 0) item.msgUnReadCount = cursor.isNull(i) ? null : cursor.getInt(i);
		return item;
	}

	/**
	 * Every row of the cursor, which is closed afterwards; an empty list for null.
	 */
	public static List<RecentChat> getRecentChats(Cursor cursor) {
		List<RecentChat> list = new ArrayList<RecentChat>();
		if (cursor == null) {
			return list;
		}
		// The finally closes the cursor even when building a row throws, so callers must not use
		// the cursor afterwards.
		try {
			while (cursor.moveToNext()) {
				list.add(getRecentChat(cursor));
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	public Uri save(Context context) {
		return context.getContentResolver().insert(CONTENT_URI, toContentValues());
	}

	/**
	 * All conversations, the latest first.
	 */
	public static ArrayList<RecentChat> getRecentList(Context context) {
		// A null projection asks for every column, and the DESC order is applied to lastTime as it
		// is stored, that is, to DateUtil's text.
		Cursor cursor = context.getContentResolver().query(CONTENT_URI, null, null, null, LASTTIME + " DESC");
		// getRecentChats is typed as List, so its result is copied into an ArrayList to match this
		// return type; a null cursor gives an empty list.
		return new ArrayList<RecentChat>(getRecentChats(cursor));
	}

	/**
	 * Unread messages of the conversation with msgOwn; 0 when there is none.
	 */
	public static int getUnReadMsgCount(Context context, String msgOwn) {
		// Only the count column is requested, so getInt(0) reads it; if several rows share msgOwn,
		// only the first one the provider returns is used.
		Cursor cursor = context.getContentResolver().query(CONTENT_URI, new String[]{MSGUNREADCOUNT},
				MSGOWN + " = ?", new String[]{String.valueOf(msgOwn)}, null);
		if (cursor == null) {
			return 0;
		}
		try {
			return cursor.moveToNext() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Puts this object's last message and time into the stored conversation with the same msgOwn;
	 * the unread count only when it is set.
	 */
	public int upDateLastMsg(Context context) {
		// Starts from every data column, then drops the ones that must not change.
		ContentValues values = toContentValues();
		// msgOwn is the key in the where clause, so it is left out rather than rewritten.
		values.remove(MSGOWN);
		// Without this a null count would overwrite the stored one with null. Example: an object
		// holding only msgOwn, msgId and lastTime changes componentId, msgId and lastTime of the
		// row and keeps its count. componentId is always written, null included.
		if (msgUnReadCount == null) {
			values.remove(MSGUNREADCOUNT);
		}
		// Returns the number of rows changed, 0 when no stored conversation has this msgOwn;
		// nothing is inserted in that case.
		return context.getContentResolver().update(CONTENT_URI, values, MSGOWN + " = ?",
				new String[]{String.valueOf(msgOwn)});
	}

}
