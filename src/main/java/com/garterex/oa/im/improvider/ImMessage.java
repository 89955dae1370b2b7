/*
 * Maps rows of the ImMessage content-provider table to a Serializable bean and back. Readers query
 * CONTENT_URI and turn each cursor row into an object through getImMessage; writers build
 * ContentValues from the fields and insert them. The fuller save path also stores the protocol
 * Message as a MessageBlob and then creates or updates the RecentChat row for the message owner,
 * but only once the insert has returned a positive row id. Times are stored as strings made and
 * parsed by DateUtil, and the receiver flag is read back as an integer compared with zero.
 */
package com.garterex.oa.im.improvider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

@Entity(fields = {"_id", "msgId", "msgOwn", "msgFromId", "msgFromComponentId", "msgToId", "msgSenderId", "msgBody", "msgTime", "msgType", "msgBusinessType", "isMsgReceiver", "msgSendStatus", "userName"}, table = "ImMessage", uriIdentity = 14)
public class ImMessage implements Serializable {
	
	
	// Column-name constants serve as projection entries, selection columns and ContentValues keys
	// alike, so each must match a name in the Entity fields list.
	public final static String TABLE_NAME = "ImMessage";
	/**
	 * 消息id
	 */
	public static final String MSG_ID = "msgId";
	/**
	 * 消息对象ID
	 */
	public static final String MSG_OWN = "msgOwn";
	/**
	 * 消息来源ID
	 */
	public static final String MSG_FROM_ID = "msgFromId";
	/**
	 * 消息来源组件ID
	 */
	public static final String MSG_FROM_COMPONENT_ID = "msgFromComponentId";
	/**
	 * 消息去向ID
	 */
	public static final String MSG_TO_ID = "msgToId";
	/**
	 * 消息发送者.
	 */
	public static final String MSG_SENDER_ID = "msgSenderId";
	/**
	 * 消息内容
	 */
	public static final String MSG_BODY = "msgBody";
	/**
	 * 消息时间
	 */
	public static final String MSG_TIME = "msgTime";
	/**
	 * 消息类型
	 */
	public static final String MSG_TYPE = "msgType";
	/**
	 * 消息业务类型，表示消息体的业务类型
	 */
	public static final String MSG_BUSINESS_TYPE = "msgBusinessType";
	/**
	 * 消息是否是别人接收的消息。true表示：是别人发给我的消息，false表示我自己发送的消息
	 */
	public static final String IS_MSG_RECEIVER = "isMsgReceiver";
	/**
	 * 消息状态
	 */
	public static final String MSG_SEND_STATUS = "msgSendStatus";
	public static final String USER_NAME = "userName";

	private String msgId;
	private String msgFromComponentId;
	private int msgType;
	private int msgBusinessType;
	private String msgOwn;
	private String msgFromId;
	private String msgToId;
	private String msgSenderId;
	private String msgBody;
	// Left null when the stored time column is empty; toContentValues then omits the column rather
	// than writing a value.
	private Date msgTime;
	private boolean isMsgReceiver;
	private String msgSendStatus;

	// Rows are addressed at this URI; an insert returns it with the new row id appended, which
	// save reads back through ContentUris.parseId.
	public final static Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/ImMessage");
	
	// Readers look columns up by name with getColumnIndex, so the order here does not affect
	// mapping, but every column a reader asks for must be listed.
	public static final String[] PROJECTION = new String[] {
		"_id", MSG_ID, MSG_OWN, MSG_FROM_ID, MSG_FROM_COMPONENT_ID, MSG_TO_ID, MSG_SENDER_ID, MSG_BODY, MSG_TIME, MSG_TYPE, MSG_BUSINESS_TYPE, IS_MSG_RECEIVER, MSG_SEND_STATUS, USER_NAME
    };
	
	/**
	 * @return 消息id.
	 */
	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getMsgFromComponentId() {
		return msgFromComponentId;
	}

	public void setMsgFromComponentId(String msgFromComponentId) {
		this.msgFromComponentId = msgFromComponentId;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public int getMsgBusinessType() {
		return msgBusinessType;
	}

	public void setMsgBusinessType(int msgBusinessType) {
		this.msgBusinessType = msgBusinessType;
	}

	public String getMsgOwn() {
		return msgOwn;
	}

	public void setMsgOwn(String msgOwn) {
		this.msgOwn = msgOwn;
	}

	public String getMsgFromId() {
		return msgFromId;
	}

	public void setMsgFromId(String msgFromId) {
		this.msgFromId = msgFromId;
	}

	public String getMsgToId() {
		return msgToId;
	}

	public void setMsgToId(String msgToId) {
		this.msgToId = msgToId;
	}

	public String getMsgSenderId() {
		return msgSenderId;
	}

	public void setMsgSenderId(String msgSenderId) {
		this.msgSenderId = msgSenderId;
	}

	public String getMsgBody() {
		return msgBody;
	}

	public void setMsgBody(String msgBody) {
		this.msgBody = msgBody;
	}

	public Date getMsgTime() {
		return msgTime;
	}

	public void setMsgTime(Date msgTime) {
		this.msgTime = msgTime;
	}

	public boolean isMsgReceiver() {
		return isMsgReceiver;
	}

	public void setMsgReceiver(boolean isMsgReceiver) {
		this.isMsgReceiver = isMsgReceiver;
	}

	public String getMsgSendStatus() {
		return msgSendStatus;
	}

	public void setMsgSendStatus(String msgSendStatus) {
		this.msgSendStatus = msgSendStatus;
	}
	
	// The selection and sort order are passed to the resolver as given, with no selection
	// arguments, so any values must already be inside sw; getList closes the cursor before
	// returning.
	public static ArrayList<ImMessage> getMessageList(Context context, String sw, String order) throws Exception {    
	    ArrayList<ImMessage> list = getList(context.getContentResolver().query(CONTENT_URI, PROJECTION, sw, null, order));
	    return list;
    }
	
	// Returns a fresh, empty ImMessage rather than null when no row matches, so callers cannot
	// tell "not found" from the result being null.
	public static ImMessage getMessageById(Context context,String msgId){
		ImMessage imMessage = new ImMessage();
		String sw = MSG_ID + "= ?";
		// Passes a null projection, so the provider returns all its columns; String.valueOf turns
		// a null msgId into the text "null", which is then matched literally.
		Cursor cursor = context.getContentResolver().query(CONTENT_URI, null, sw,
				new String[] { String.valueOf(msgId) }, null);
		// Only the first matching row is read even if several share the id.
		if (null != cursor && cursor.moveToNext()) {
			imMessage = getImMessage(cursor);
		}
		// The cursor is closed here, after the mapping, because getImMessage reads from it.
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return imMessage;
	}
	
	// Reads every remaining row, one object each, and closes the cursor; a null cursor yields an
	// empty list, and callers must not use the cursor afterwards.
	public static ArrayList<ImMessage> getList(Cursor cursor) throws Exception {
	    ArrayList<ImMessage> list = new ArrayList<ImMessage>();
	    if (cursor != null) {
	        while (cursor.moveToNext()) {
	            list.add(getImMessage(cursor));
	        }
	    }
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
	    return list;
    }

	// Overwrites an existing object from the cursor's current row using the same column mapping as
	// getImMessage; when the time column is empty, the object keeps whatever msgTime it already
	// had.
	public static void refreshMessage(Cursor cursor, ImMessage imMessage){
		imMessage.setMsgId(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_ID)));
		imMessage.setMsgFromComponentId(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_FROM_COMPONENT_ID)));
		imMessage.setMsgType(cursor.getInt(cursor.getColumnIndex(ImMessage.MSG_TYPE)));
		imMessage.setMsgBusinessType(cursor.getInt(cursor.getColumnIndex(ImMessage.MSG_BUSINESS_TYPE)));
		imMessage.setMsgOwn(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_OWN)));
		imMessage.setMsgBody(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_BODY)));
		imMessage.setMsgFromId(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_FROM_ID)));
		imMessage.setMsgToId(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_TO_ID)));
		imMessage.setMsgSenderId(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_SENDER_ID)));
		if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_TIME)))){
			imMessage.setMsgTime(DateUtil.stringToDate(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_TIME))));
		}
		// The flag is stored as an integer, so any value above zero reads as true and zero or a
		// negative value as false.
		imMessage.setMsgReceiver(cursor.getInt(cursor.getColumnIndex(ImMessage.IS_MSG_RECEIVER))>0? true:false);
		imMessage.setMsgSendStatus(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_SEND_STATUS)));
	}
	
	// Maps the cursor's current row into a new object; the caller must have moved the cursor onto
	// a row first, and the cursor is not advanced or closed here.
	public static ImMessage getImMessage(Cursor cursor) {

		ImMessage imMessage = new ImMessage();
        imMessage.setMsgId(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_ID)));
        imMessage.setMsgFromComponentId(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_FROM_COMPONENT_ID)));
        imMessage.setMsgType(cursor.getInt(cursor.getColumnIndex(ImMessage.MSG_TYPE)));
        imMessage.setMsgBusinessType(cursor.getInt(cursor.getColumnIndex(ImMessage.MSG_BUSINESS_TYPE)));
        imMessage.setMsgOwn(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_OWN)));
        imMessage.setMsgBody(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_BODY)));
        imMessage.setMsgFromId(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_FROM_ID)));
        imMessage.setMsgToId(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_TO_ID)));
        imMessage.setMsgSenderId(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_SENDER_ID)));
        // The time string is only parsed when present; an empty or null column leaves msgTime
        // null.
        if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_TIME)))){
        	imMessage.setMsgTime(DateUtil.stringToDate(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_TIME))));
        }
        imMessage.setMsgReceiver(cursor.getInt(cursor.getColumnIndex(ImMessage.IS_MSG_RECEIVER))>0? true:false);
        imMessage.setMsgSendStatus(cursor.getString(cursor.getColumnIndex(ImMessage.MSG_SEND_STATUS)));
	    
	    return imMessage;
	}
	
    // The inserted row comes from this instance's fields, while the blob and recent-chat entry
    // take their id, owner, time and component from imMessage. Returns null for a null context,
    // and otherwise the URI from the insert, which may be null.
    public Uri save(Context mContext, ImMessage imMessage, Message message) throws Exception {
    	if (mContext == null) {
			return null;
		}
    	ContentValues cValues = toContentValues();
    	Uri returnUri = mContext.getContentResolver().insert(CONTENT_URI, cValues);
    	if (returnUri != null) {
    		// The blob and recent-chat writes happen only when the returned URI carries a row id
    		// above zero, so a failed insert leaves them untouched.
    		if (ContentUris.parseId(returnUri)>0) {
    			MessageBlob msgBlob = new MessageBlob();
    			msgBlob.setMsgId(imMessage.getMsgId());
    			msgBlob.setMsgBlob(message);
    			// Each blob is written with version 1, keyed by the message id so it can be
    			// matched back to this row.
    			msgBlob.setMsgVersion(1);
    			msgBlob.save(mContext);
    			updateRecentChat(mContext, imMessage);
			}
		}
    	return returnUri;
    }
    
	// Plain insert without the blob or recent-chat updates and without the null-context check of
	// the other save.
	public void save(Context mContect) {
		ContentValues cValues = toContentValues();
		mContect.getContentResolver().insert(CONTENT_URI, cValues);
	}

	// Neither _id nor userName is put, so those columns are left to the provider.
	private ContentValues toContentValues() {
		ContentValues cValues = new ContentValues();
		cValues.put(ImMessage.MSG_ID, msgId);
		cValues.put(ImMessage.MSG_FROM_COMPONENT_ID, msgFromComponentId);
		cValues.put(ImMessage.MSG_TYPE, msgType);
		cValues.put(ImMessage.MSG_BUSINESS_TYPE, msgBusinessType);
		cValues.put(ImMessage.MSG_OWN, msgOwn);
		cValues.put(ImMessage.MSG_BODY, msgBody);
		cValues.put(ImMessage.MSG_FROM_ID, msgFromId);
		cValues.put(ImMessage.MSG_TO_ID, msgToId);
		cValues.put(ImMessage.MSG_SENDER_ID, msgSenderId);
		if (msgTime!=null) {
			cValues.put(ImMessage.MSG_TIME, DateUtil.dateToString(msgTime));
		}
		// ContentValues keeps the boolean, and readers decode the stored column with getInt and a
		// greater-than-zero test.
		cValues.put(ImMessage.IS_MSG_RECEIVER, isMsgReceiver);
		cValues.put(ImMessage.MSG_SEND_STATUS, msgSendStatus);
		return cValues;
	}
	
	// Builds a RecentChat from the message owner, id, time and component, then either updates the
	// existing chat for that owner or saves a new one.
	public void updateRecentChat(Context mContext, ImMessage imMessage)throws Exception {
		boolean isExist = chatExsit(mContext, imMessage.getMsgOwn());
		RecentChat recentChat = new RecentChat();
		recentChat.setMsgId(imMessage.getMsgId());
		recentChat.setMsgOwn(imMessage.getMsgOwn());
		recentChat.setLastTime(imMessage.getMsgTime());
		recentChat.setComponentId(imMessage.getMsgFromComponentId());
		// For an existing chat the unread count is only set when the message was received, to the
		// stored count plus one: a chat with 3 unread becomes 4; for a sent message no count is
		// set before upDateLastMsg.
		if(isExist){
			int unRead = RecentChat.getUnReadMsgCount(mContext,imMessage.getMsgOwn());
			//如果是别人接受到的消息
			if (imMessage.isMsgReceiver()) {
				recentChat.setMsgUnReadCount(unRead+1);
			}
			recentChat.upDateLastMsg(mContext);
		}else{
			// A new chat starts at 1 unread for a received message and 0 for one the user sent.
			if (imMessage.isMsgReceiver()) {
				recentChat.setMsgUnReadCount(1);
			}else{
				recentChat.setMsgUnReadCount(0);
			}
			recentChat.save(mContext);
		}
	}
	
	// True when the RecentChat table has at least one row whose msgOwn column equals the owner; a
	// null cursor counts as no chat.
	private boolean chatExsit(Context mContext, String msgOwn)throws Exception {
		Cursor cursor;
		boolean flag;
		StringBuffer temp = new StringBuffer();
		temp.append(MSG_OWN).append(" = ?");
		cursor = mContext.getContentResolver().query(RecentChat.CONTENT_URI, null, temp.toString(),
				new String[] { String.valueOf(msgOwn) }, null);
		if(cursor==null)
			return false;
		// moveToNext on a fresh cursor is true exactly when the result has a row, which is all the
		// check needs.
		flag = cursor.moveToNext();
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return flag;
	}

	@Override
	public String toString() {
		return "ImMessage{" +
				", msgId='" + msgId + '\'' +
				", msgFromComponentId='" + msgFromComponentId + '\'' +
				", msgType=" + msgType +
				", msgBusinessType=" + msgBusinessType +
				", msgOwn='" + msgOwn + '\'' +
				", msgFromId='" + msgFromId + '\'' +
				", msgToId='" + msgToId + '\'' +
				", msgSenderId='" + msgSenderId + '\'' +
				", msgBody='" + msgBody + '\'' +
				", msgTime=" + msgTime +
				", isMsgReceiver=" + isMsgReceiver +
				", msgSendStatus='" + msgSendStatus + '\'' +
				'}';
	}
}
