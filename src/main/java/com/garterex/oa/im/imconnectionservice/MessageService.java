/*
 * Reads and writes chat messages through the content provider, keeping two rows per message: an
 * ImMessage row with the searchable fields and a MessageBlob row holding the serialized protocol
 * Message, both keyed by msgId. saveMessage writes both rows and then refreshes the recent-chat
 * entry; the raw-message methods read, change and rewrite only the blob row. The send-status
 * setters are conditional updates that move a message forward only from the states they list. One
 * shared instance, created from the first Context passed in, serves every caller.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.garterex.im.protocol.ProtocolException;
import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.MessageBlob;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.improvider.SoundMeter;
import com.garterex.oa.im.imutil.CursorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The methods keep no per-call state, so the single shared instance can be used from any caller
 * that holds it.
 */
public class MessageService {
	
	private Context context;
	public static final String LOGTAG = "RIM_log";

	private MessageService(Context context){
		this.context = context;
	}

	private static MessageService MESSAGESERVICE;

	/**
	 * The first caller's Context is kept for the life of the process; Contexts passed on later
	 * calls are ignored.
	 */
	public static MessageService newMessageService(Context context) {
		if (MESSAGESERVICE == null) {
			MESSAGESERVICE = new MessageService(context);
		}

		return MESSAGESERVICE;
	}
	
	public ImMessage getFirstMessage(String msgOwn,String msgFromComponentId) {
		return getMessage(msgOwn,msgFromComponentId, " _id ASC LIMIT 1 ");
	}
	
	public ImMessage getLastMessage(String msgOwn,String msgFromComponentId) {
		return getMessage(msgOwn,msgFromComponentId, " _id DESC LIMIT 1 ");
	}

	/**
	 * Returns only the first row in the caller's sort order, so "_id ASC LIMIT 1" gives the oldest
	 * stored message and "_id DESC LIMIT 1" the newest; returns null when nothing matches.
	 */
	public ImMessage getMessage(String msgOwn,String msgFromComponentId, String sortOrder) {
		Cursor cursor = null;
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("msgOwn").append("= ?");
			sb.append(" and ");
			sb.append("msgFromComponentId").append(" = ?");
			cursor = context.getContentResolver().query(ImMessage.CONTENT_URI,
					null, sb.toString(), new String[] { String.valueOf(msgOwn), String.valueOf(msgFromComponentId) }, sortOrder);
			if (cursor.moveToNext()) {
				return cursor2Message(cursor);
			}
		} finally {
			CursorUtil.close(cursor);
		}

		return null;
	}

	/**
	 * Asks for the _id column alone because only the row count is needed; a null cursor or any
	 * exception gives 0.
	 */
	public int getMessageCount(String msgOwn,String msgFromComponentId) {
		Cursor cursor = null;
		try {
			
			StringBuilder sb = new StringBuilder();
			sb.append("msgOwn").append("= ?");
			sb.append(" and ");
			sb.append("msgFromComponentId").append(" = ?");
			cursor = context.getContentResolver().query(ImMessage.CONTENT_URI,
					new String[]{"_id"}, sb.toString(), new String[] { String.valueOf(msgOwn), String.valueOf(msgFromComponentId) }, null);

			if (cursor == null)
				return 0;

			return cursor.getCount();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(cursor != null && !cursor.isClosed()){
				cursor.close();
			}
		}
		
		return 0;
	}
	
	/**
	 * Updates an existing blob row matched by msgId and never inserts, so the message must already
	 * have been stored by saveMessage for the new bytes to land.
	 */
	public void saveRawMessage(Message value) {
		StringBuilder sb = new StringBuilder();
		sb.append("msgId").append(" = ?");

		ContentValues values = new ContentValues();
		try {
			values.put("msgBlob", value.toByteArray());
		} catch (ProtocolException e) {
			e.printStackTrace();
		}

		context.getContentResolver().update(MessageBlob.CONTENT_URI, values, sb.toString(), new String[] { value.getId().toString() });
		
	}

	/**
	 * Parses the stored blob back into a protocol Message; returns null when no row matches or the
	 * bytes cannot be parsed.
	 */
	public Message getRawMessage(String msgId) {
		StringBuilder sb = new StringBuilder();
		sb.append("msgId").append(" = ?");

		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(
					MessageBlob.CONTENT_URI, null, sb.toString(), new String[] { String.valueOf(msgId) }, null);
			if (cursor != null && cursor.moveToNext()) {
				byte[] data = cursor.getBlob(cursor
						.getColumnIndex("msgBlob"));
				try {
					return Message.fromBytes(data);
				} catch (ProtocolException e) {
					e.printStackTrace();
				}				
			}
		} finally {
			CursorUtil.close(cursor);
		}
		return null;
	}
	
	/**
	 * The ImMessage row is saved before the blob so the blob can take the same msgId; the blob is
	 * tagged with version 3.
	 */
	public void saveMessage(ImMessage myMssage, Message message){
		
		Log.d(LOGTAG,"@@@1");
		myMssage.save(context);
		Log.d(LOGTAG,"@@@2");
		MessageBlob mb = new MessageBlob();
		Log.d(LOGTAG,"@@@3");
		mb.setMsgId(myMssage.getMsgId());
		Log.d(LOGTAG,"@@@4");
		mb.setMsgBlob(message);
		Log.d(LOGTAG,"@@@5");
		mb.setMsgVersion(3);
		Log.d(LOGTAG,"@@@6");
		mb.save(context);
		Log.d(LOGTAG,"@@@7");
		//最近会话窗口显示
		RecentChatService.newRecentChatService(context).saveOrUpdateRecentChatMessage(myMssage);
	}
	
	/**
	 * Builds the filter through CursorUtil.getWhere rather than a selection argument and returns
	 * the first matching row, or null.
	 */
	public ImMessage getMessage(String msgId){
		Cursor c = null;
		
		try{
			String where = CursorUtil.getWhere("msgId", msgId);
			c = context.getContentResolver().query(ImMessage.CONTENT_URI, null,
					where, null, null);
			if(c.moveToNext()){
				return cursor2Message(c);
			}
		}finally{
			CursorUtil.close(c);
		}
		
		return null;
	}
	
	private ImMessage cursor2Message(Cursor c){
		return ImMessage.getImMessage(c);
	}
	
	public List<ImMessage> getMessages(String msgOwn,String msgFromComponentId, int start, int limit){
		return getMessages(msgOwn,msgFromComponentId, start, limit, " _id ASC LIMIT  ");
	}
	
	/**
	 * The where clause and sort order are passed through unchanged with no selection arguments;
	 * any exception gives an empty list.
	 */
	public List<ImMessage> getMessages(String where, String sortOrder){
		Cursor c = null;
		try{
			c = context.getContentResolver().query(ImMessage.CONTENT_URI, null,
					where, null, sortOrder);
			List<ImMessage> list = new ArrayList<ImMessage>();
			while(c.moveToNext()){
				list.add(cursor2Message(c));
			}
			
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CursorUtil.close(c);
		}
		
		return Collections.emptyList();	
	}
	
	/**
	 * 分页获取与msgOwn之间的消息
	 * @param msgOwn
	 * @param msgFromComponentId
	 * @param start
	 * @param limit
	 * @param sortOrder
	 * @return
	 */
	public List<ImMessage> getMessages(String msgOwn,String msgFromComponentId, int start, int limit, String sortOrder) {
		
		// The sort order must end in "LIMIT", since the paging numbers are appended here; with
		// start 20 and limit 10 the ascending form becomes " _id ASC LIMIT  20, 10", which skips
		// 20 rows and returns the next 10.
		sortOrder += String.valueOf(start) + ", " + limit;
		Cursor cursor = null;
		try {
			StringBuilder sb = new StringBuilder();
			// The current user's own IM number is the other side of the conversation, so messages
			// in both directions between the user and msgOwn are matched.
			String myImNumber = String.valueOf(RosterService.newInstance(context).getMyImNumber());
			String msgTo = "msgToId= ?" + " and " + "msgFromId= ?";
			String msgFrom = "msgFromId= ?" + " and " + "msgToId= ?";
			
			// SQL gives "and" higher precedence than "or", so the two id pairs are grouped before
			// the component filter is applied.
			sb.append("(").append(msgTo).append(" or ").append(msgFrom).append(")");
			sb.append(" and ").append("msgFromComponentId").append(" = ?");
			// The argument order must follow the placeholders: msgToId and msgFromId for the first
			// pair, then msgFromId and msgToId for the second, then the component id.
			String[] selectionArgs = new String[] { String.valueOf(msgOwn), myImNumber,
					String.valueOf(msgOwn), myImNumber, String.valueOf(msgFromComponentId) };
			cursor = context.getContentResolver().query(ImMessage.CONTENT_URI,
					null, sb.toString(), selectionArgs, sortOrder);
			List<ImMessage> list = new ArrayList<ImMessage>();
			while (cursor.moveToNext()) {
				list.add(cursor2Message(cursor));
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CursorUtil.close(cursor);
		}
		return Collections.emptyList();
	}

	/**
	 * Scans at most the 100 newest rows of business type 31 for msgOwn and keeps image files whose
	 * local copy still exists. An outgoing file is always kept, while an incoming one is kept only
	 * when its transfer reached SendSuccess_c2s or SendSuccess_c2c. Collection stops after 20
	 * files, and the list is reversed so it runs oldest to newest.
	 */
	public ArrayList<PendTransferFile> hisPhoto(String msgOwn) throws Exception {
		ArrayList<PendTransferFile> list = new ArrayList<PendTransferFile>();
		String where = CursorUtil.getWhere("msgOwn", msgOwn) + " and "
				+ CursorUtil.getWhere("msgBusinessType", String.valueOf(31));
		Cursor c = context.getContentResolver().query(ImMessage.CONTENT_URI,
				null, where, null, " _id DESC LIMIT  0 , 100 ");
		if (c != null) {
			while (c.moveToNext()) {
				String msgId = c.getString(c.getColumnIndex("msgId"));
				PendTransferFile file = FileTransferService.newFileTransferService(context).getPendTransferFile(msgId);
				if(file != null && !TextUtils.isEmpty(file.getFilePath())){
					File localFile = new File(file.getFilePath());
					if(localFile != null && localFile.exists()){
						if(file.getMimeType() != null && file.getMimeType().startsWith("image/")){
							if(file.getWay() == FileTransferInfo.FileTransferWay.Outgoing){ //发送
								list.add(file);
							}else if(file.getWay() == FileTransferInfo.FileTransferWay.Incoming && (file.getTransferStatus().equals(MessageSendStatusEnum.SendSuccess_c2s.toString()) || 
									file.getTransferStatus().equals(MessageSendStatusEnum.SendSuccess_c2c.toString()))){   //接收且已传输成功
								list.add(file);
							}
							if (list.size() >= 20) {
								break;
							}
						}
					}
				}
			}
		}
		// Closes the cursor only after the loop finishes; exceptions thrown inside the loop reach
		// the caller because the method declares throws Exception.
		CursorUtil.close(c);
		Collections.reverse(list); //逆序,最新的排在最后
		return list;
	}
	
	/**
	 * Loads the blob, sets attributes 111 and 110 on the parsed Message and writes the bytes back.
	 * It does nothing when the blob holds no message, and it swallows any exception.
	 */
	public void unValidMsg(String msgId) {
		
		try {
			MessageBlob mb = MessageBlob.getMessageBlob(
					context, msgId);
			Message message = mb.getMsgBlob();		
			if(message == null) return;
			
			message.setStringAttribute(111, String.valueOf(true));
			message.setIntAttribute(110, 1);
			
			//保存到blob字段
			ContentValues values = new ContentValues();
			values.put("msgBlob", message.toByteArray());

			context.getContentResolver().update(MessageBlob.CONTENT_URI, values, CursorUtil.getWhere("msgId", msgId), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Succeeds only when the message is still Sending, so a late server acknowledgement cannot
	 * overwrite a SendSuccess_c2c or SendFail already stored; returns whether a row changed.
	 */
	public boolean setMessageSendSuccess(String msgId) {
		ContentValues values = new ContentValues();
		
		values.put("msgSendStatus", MessageSendStatusEnum.SendSuccess_c2s.toString());
		String where = CursorUtil.getWhere("msgId", msgId);
		where += " AND " + CursorUtil.getWhere("msgSendStatus", MessageSendStatusEnum.Sending.toString());
		int count = context.getContentResolver().update(ImMessage.CONTENT_URI, values, where, null);
		
		return count > 0;
	}

	/**
	 * Marks the message SendFail only while it is still Sending, so a message that has already
	 * succeeded is left as it is.
	 */
	public boolean setMessageSendFailed(String msgId) {
		
		ContentValues values = new ContentValues();
		values.put("msgSendStatus", MessageSendStatusEnum.SendFail.toString());
		String where = CursorUtil.getWhere("msgId", msgId);
		where += " AND " + CursorUtil.getWhere("msgSendStatus", MessageSendStatusEnum.Sending.toString());
		int count = context.getContentResolver().update(ImMessage.CONTENT_URI, values, where, null);
		
		return count > 0;
	}
	
	/**
	 * Marks the message cancel only while it is still Sending; returns false when the message has
	 * already moved to another state.
	 */
	public boolean setMessageSendCancel(String msgId) {
		
		ContentValues values = new ContentValues();
		values.put("msgSendStatus", MessageSendStatusEnum.cancel.toString());
		String where = CursorUtil.getWhere("msgId", msgId);
		where += " AND " + CursorUtil.getWhere("msgSendStatus", MessageSendStatusEnum.Sending.toString());
		int count = context.getContentResolver().update(ImMessage.CONTENT_URI, values, where, null);
		
		return count > 0;
	}

	/**
	 * Accepts both Sending and SendSuccess_c2s, so a client receipt can arrive before or after the
	 * server acknowledgement and still end at SendSuccess_c2c.
	 */
	public boolean setMessageClientReceived(String msgId){
		ContentValues values = new ContentValues();
		values.put("msgSendStatus", MessageSendStatusEnum.SendSuccess_c2c.toString());
		String where = CursorUtil.getWhere("msgId", msgId);
		where += " AND (" + CursorUtil.getWhere("msgSendStatus", MessageSendStatusEnum.Sending.toString());
		where += " OR " + CursorUtil.getWhere("msgSendStatus", MessageSendStatusEnum.SendSuccess_c2s.toString());
		where += ")";
		int count = context.getContentResolver().update(ImMessage.CONTENT_URI, values, where, null);
		
		return count > 0;
	}
	
	/**
	 * Acts only when attribute 257 equals "audio/exsyschat". It measures the file with
	 * SoundMeter.getAmrDuration and truncates the result to int; it stores the length in attribute
	 * 254 and rewrites the blob only when that length is positive.
	 */
	public void updateVoiceMessageLength(String msgId, File voiceFile) {
		Message message = getRawMessage(msgId);
		if(message == null) {
			return;
		}
		String fileMimeType = message.getStringAttribute(257);
		if(!TextUtils.isEmpty(fileMimeType) && fileMimeType.equals("audio/exsyschat")) {

			try {
				int msgLength = (int)SoundMeter.getAmrDuration(voiceFile);
				if(msgLength > 0) {
					message.setIntAttribute(254, msgLength);
					saveRawMessage(message);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 接收并保存音频消息
	 * 
	 * @param message
	 * @param file
	 */
	public void receiveVoice(Message message ,File file) {
		try {
			// An empty PeerId is used as the source, so the target and targetComponentId written
			// below are taken from it.
			PeerId from = new PeerId("", "");
			
			UUID fileId = UUID.fromString(message.getStringAttribute(258));
			String fileName = message.getStringAttribute(255);
			long fileSize = message.getLongAttribute(256);
			String fileKind =  message.getStringAttribute(257);
			// A fresh random UUID is passed for each call. The file's id, name, size and kind come
			// from attributes 258, 255, 256 and 257, and UUID.fromString throws if attribute 258
			// is not in UUID form, which the catch below then swallows.
			UUID sessionId = ServiceUtils.receiveFileMessage(context, UUID.randomUUID(), from, fileId, fileName, fileSize, fileKind, file);
			
			ContentValues values = new ContentValues();
			values.put("sessionId", sessionId.toString());
			values.put("target", from.getId());
			values.put("targetComponentId", from.getComponentId());
			values.put("transferStatus", MessageSendStatusEnum.Sending.toString());
			// Links the returned session to the PendTransferFile row for this message and marks
			// the transfer Sending.
			context.getContentResolver().update(PendTransferFile.CONTENT_URI, values, CursorUtil.getWhere("msgId", message.getId().toString()), null);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
