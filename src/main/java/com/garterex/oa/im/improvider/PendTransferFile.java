/*
 * Stores pending file transfers as rows in a content-provider table and reads them back as
 * PendTransferFile objects. Three static save helpers build a row from a PeerId pair with a UUID
 * id, from a RecordTimeFile, or from a Message. Each starts sendSize at 0 and calls save, which
 * converts the object with toContentValues and inserts it. getPendTransferFiles queries rows, maps
 * each with the cursor reader, and keeps a row only when a fileId can be found, either in the
 * stored message blob or in a recording row that shares its session id. updateStatue rewrites the
 * status of rows found by session id, copies it to the message row, and on SendSuccess_c2s writes
 * a recording duration into the stored message blob.
 */
package com.garterex.oa.im.improvider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imconnectionservice.FileTransferInfo;
import com.garterex.oa.im.imconnectionservice.RecordTimeService;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.provider.RecordTimeFile;
import com.garterex.oa.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

/**
 * 等待文件传输文件表
 * 
 */
@Entity(table = PendTransferFile.TABLE_NAME, uriIdentity = 27, fields = {
		"_id", PendTransferFile.MSG_ID,	PendTransferFile.SENDER, PendTransferFile.SESSION_ID,
		PendTransferFile.RECEIVER, PendTransferFile.TARGET, PendTransferFile.RECEIVER_COMPONENT_ID, PendTransferFile.SENDER_COMPONENT_ID,
		PendTransferFile.TARGET_COMPONENT_ID, PendTransferFile.FILE_NAME, PendTransferFile.FILE_PATH,
		PendTransferFile.FILE_SIZE, PendTransferFile.SEND_SIZE, PendTransferFile.MIME_TYPE, PendTransferFile.WAY,
		PendTransferFile.TRANSFER_STATUS, PendTransferFile.USER_NAME})
public class PendTransferFile {
	//表名
    public static final String TABLE_NAME = "PendTransferFile";

    // Every query, insert and update in this class goes to this URI.
    public static final Uri CONTENT_URI = Uri.parse("content://com.ralsavan.country.provider.OaProvidersSupplier/PendTransferFile");
	// Column names used both as ContentValues keys and in cursor lookups; the same names appear in
	// the @Entity field list and in PROJECTION, so a new column belongs in all three.
	public static final String MSG_ID = "msgId";
	public static final String SENDER = "sender";
	public static final String SESSION_ID = "sessionId";
	public static final String RECEIVER = "receiver";
	public static final String TARGET = "target";
	public static final String RECEIVER_COMPONENT_ID = "receiverComponentId";
	public static final String SENDER_COMPONENT_ID = "senderComponentId";
	public static final String TARGET_COMPONENT_ID = "targetComponentId";
	public static final String FILE_NAME = "fileName";
	public static final String FILE_PATH = "filePath";
	public static final String FILE_SIZE = "fileSize";
	public static final String SEND_SIZE = "sendSize";
	public static final String MIME_TYPE = "mimeType";
	public static final String WAY = "way";
	public static final String TRANSFER_STATUS = "transferStatus";
	public static final String USER_NAME = "userName";

	// Same order as the @Entity field list, with "_id" first; the queries in this class pass a
	// null projection and get every column instead.
	public static final String[] PROJECTION = {"_id", MSG_ID, SENDER, SESSION_ID, RECEIVER, TARGET,
			RECEIVER_COMPONENT_ID, SENDER_COMPONENT_ID, TARGET_COMPONENT_ID, FILE_NAME, FILE_PATH, FILE_SIZE,
			SEND_SIZE, MIME_TYPE, WAY, TRANSFER_STATUS, USER_NAME};

	// fileId has no column of its own: toContentValues never writes it, and only
	// getPendTransferFiles fills it, from the message blob or a recording row.
	private UUID fileId;
	private String fileName;
	private String filePath;
	private long fileSize;
	private String mimeType;
	private String msgId;
	private String receiver;
	private String receiverComponentId;
	private long sendSize;
	private String sender;
	private String senderComponentId;
	// Stored as the UUID's string form; a row whose session text is empty reads back with
	// sessionId left null.
	private UUID sessionId;
	private String target;
	private String targetComponentId;
	// Free text; updateStatue compares it against MessageSendStatusEnum names.
	private String transferStatus;
	// Saved through toString and read back by matching the Incoming and Outgoing names; it must be
	// non-null before save.
	private FileTransferInfo.FileTransferWay way;
	
	public UUID getFileId() {
		return fileId;
	}
	public void setFileId(UUID fileId) {
		this.fileId = fileId;
	}
	public String getMsgId() {
		return msgId;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public UUID getSessionId() {
		return sessionId;
	}
	public void setSessionId(UUID sessionId) {
		this.sessionId = sessionId;
	}
	public String getSender() {
		return sender;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	public String getSenderComponentId() {
		return senderComponentId;
	}
	public void setSenderComponentId(String senderComponentId) {
		this.senderComponentId = senderComponentId;
	}
	public String getReceiver() {
		return receiver;
	}
	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}
	public String getTarget() {
		return target;
	}
	public void setTarget(String target) {
		this.target = target;
	}
	public String getReceiverComponentId() {
		return receiverComponentId;
	}
	public void setReceiverComponentId(String receiverComponentId) {
		this.receiverComponentId = receiverComponentId;
	}
	public String getTargetComponentId() {
		return targetComponentId;
	}
	public void setTargetComponentId(String targetComponentId) {
		this.targetComponentId = targetComponentId;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public long getFileSize() {
		return fileSize;
	}
	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}
	public long getSendSize() {
		return sendSize;
	}
	public void setSendSize(long sendSize) {
		this.sendSize = sendSize;
	}
	public String getMimeType() {
		return mimeType;
	}
	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}
	public String getTransferStatus() {
		return transferStatus;
	}
	public void setTransferStatus(String transferStatus) {
		this.transferStatus = transferStatus;
	}
	public FileTransferInfo.FileTransferWay getWay() {
		return way;
	}
	public void setWay(FileTransferInfo.FileTransferWay way) {
		this.way = way;
	}
	
	
	// sWhere is passed as a raw selection with no arguments. Only rows for which a fileId is
	// resolved are returned, so the list can be shorter than the query result.
	public static ArrayList<PendTransferFile> getPendTransferFiles(Context mContext, String sWhere) throws Exception
	{
		ArrayList<PendTransferFile> fileList = new ArrayList<PendTransferFile>();
		PendTransferFile pendTransferFile = null;
		// A null projection returns all columns, which the cursor reader looks up by name.
		Cursor cursor = mContext.getContentResolver().query(CONTENT_URI, null, sWhere, null, null);
		if(cursor != null)
		{
			while(cursor.moveToNext())
			{
				// false keeps the cursor open so the loop can keep advancing; it is closed once
				// after the loop.
				pendTransferFile = getPendTransferFile(cursor,false);
				if(pendTransferFile!=null){
					try {
						if(!TextUtils.isEmpty(pendTransferFile.getMsgId())){
							// The blob lookup sits inside the outer try, so a failing or empty
							// lookup only skips this branch for the row.
							MessageBlob messageBlob = MessageBlob.getMessageBlob(mContext, pendTransferFile.getMsgId());
							if(null!=messageBlob.getMsgBlob()){
								try {
									// Attribute 258 of the stored message carries the file id as
									// text; malformed text makes UUID.fromString throw, which is
									// caught and leaves the row out of this branch.
									String blobfileId=messageBlob.getMsgBlob().getStringAttribute(258);//fileId
									if(!TextUtils.isEmpty(blobfileId) && UUID.fromString(blobfileId)!=null){
										pendTransferFile.setFileId(UUID.fromString(blobfileId));//如果消息中设置了fileId，就用此fildId
										fileList.add(pendTransferFile);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				try {
					// Runs independently of the blob branch, for any row that has a session id.
					if(pendTransferFile!=null && pendTransferFile.getSessionId()!=null){
						//录音文件替换fileId
                        sWhere = " 1=1 and ( uploadSessionId =\""+pendTransferFile.getSessionId().toString()+"\" or "
								+ "downLoadSessionId = \""+pendTransferFile.getSessionId().toString()+"\" ) ";

						RecordTimeFile recordTimeFile = RecordTimeService.newInstance(mContext).getRecordTimeFile(sWhere);
						if(recordTimeFile!=null ){

							// The recording's own fileId is used only when it also has a download
							// session id. Otherwise the upload session id becomes the fileId.
							// Example: a recording with fileId F and a download session gives F,
							// while one with no download session but upload session U gives U.
							if(recordTimeFile.getFileId()!=null && recordTimeFile.getDownLoadSessionId()!=null) {
								pendTransferFile.setFileId(recordTimeFile.getFileId());
								fileList.add(pendTransferFile);
							}else if(recordTimeFile.getUploadSessionId()!=null){
								pendTransferFile.setFileId(recordTimeFile.getUploadSessionId());
								fileList.add(pendTransferFile);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}


			}
		}
		CursorUtil.close(cursor);
		return fileList;
	}
	
	// Returns only the first matching row. The reader is called with true, so it closes the
	// cursor; when no row matches, the cursor is closed here and null is returned.
	public static PendTransferFile getPendTransferFile(Context mContext, String sWhere) throws Exception
	{
		Cursor cursor = mContext.getContentResolver().query(CONTENT_URI, null, sWhere, null, null);
		if(cursor != null && cursor.moveToNext())
		{
			return getPendTransferFile(cursor,true);
		}
		CursorUtil.close(cursor);
		return null;
	}
	
	
	// Maps the cursor's current row without moving it. Any exception is caught and the partly
	// filled object is still returned, not null. Example: if the way column is null, wayNow.equals
	// throws, and the object comes back with way and transferStatus unset. When isClosedCorsur is
	// true, the cursor is closed in finally even after an exception.
	public static PendTransferFile getPendTransferFile(Cursor cursor,boolean isClosedCorsur)
	{
		PendTransferFile recordTimeFile = null;
		try
		{
			if(cursor != null)
			{
				recordTimeFile = new PendTransferFile();
				recordTimeFile.setMsgId( cursor.getString(cursor.getColumnIndex(MSG_ID)));
				// Null or empty session text leaves sessionId null instead of calling
				// UUID.fromString on it.
				if(!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex(SESSION_ID)))){
					recordTimeFile.setSessionId( UUID.fromString(cursor.getString(cursor.getColumnIndex(SESSION_ID)) ));
				}
				recordTimeFile.setSender( cursor.getString(cursor.getColumnIndex(SENDER)));
				recordTimeFile.setTarget( cursor.getString(cursor.getColumnIndex(TARGET)));
				recordTimeFile.setReceiver( cursor.getString(cursor.getColumnIndex(RECEIVER)));
				recordTimeFile.setReceiverComponentId( cursor.getString(cursor.getColumnIndex(RECEIVER_COMPONENT_ID)));
				recordTimeFile.setTargetComponentId( cursor.getString(cursor.getColumnIndex(TARGET_COMPONENT_ID)));
				recordTimeFile.setSenderComponentId( cursor.getString(cursor.getColumnIndex(SENDER_COMPONENT_ID)));
				recordTimeFile.setFileName( cursor.getString(cursor.getColumnIndex(FILE_NAME)));
				recordTimeFile.setFilePath( cursor.getString(cursor.getColumnIndex(FILE_PATH)));
				recordTimeFile.setFileSize(cursor.getLong(cursor.getColumnIndex(FILE_SIZE)));
				recordTimeFile.setSendSize(cursor.getLong(cursor.getColumnIndex(SEND_SIZE)));
				recordTimeFile.setMimeType( cursor.getString(cursor.getColumnIndex(MIME_TYPE)));
				String wayNow = cursor.getString(cursor.getColumnIndex(WAY));
				// Text matching neither enum name leaves way null, and no exception is raised.
				if (wayNow.equals(FileTransferInfo.FileTransferWay.Incoming.toString()))
					recordTimeFile.setWay(FileTransferInfo.FileTransferWay.Incoming);
				else if (wayNow.equals(FileTransferInfo.FileTransferWay.Outgoing.toString()))
					recordTimeFile.setWay(FileTransferInfo.FileTransferWay.Outgoing);
				recordTimeFile.setTransferStatus( cursor.getString(cursor.getColumnIndex(TRANSFER_STATUS)));
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(isClosedCorsur&&cursor!=null){
				CursorUtil.close(cursor);
			}
		}
		return recordTimeFile;
	}
	
	
	// Returns the inserted row's URI. It returns null when the context is null or the insert
	// throws, but exceptions from toContentValues are not caught here.
	public Uri save(Context mContext) throws Exception
	{
		if(mContext == null) return null;
		Uri reUri = null;
		ContentValues values = toContentValues();
		try
		{
			reUri = mContext.getContentResolver().insert(CONTENT_URI, values);
		}catch(Exception ex)
		{
			reUri = null;
		}
		return reUri;
	}
	
	private ContentValues toContentValues() throws Exception
	{
		ContentValues values = new ContentValues();
		values.put(MSG_ID, this.msgId);
		values.put(SENDER, this.sender);
		// A null sessionId leaves the column out instead of storing a literal string.
		if(sessionId != null)
			values.put(SESSION_ID, this.sessionId.toString());
		values.put(RECEIVER, this.receiver);
		values.put(TARGET, this.target);
		values.put(RECEIVER_COMPONENT_ID, this.receiverComponentId);
		values.put(TARGET_COMPONENT_ID, this.targetComponentId);
		values.put(SENDER_COMPONENT_ID, this.senderComponentId);
		values.put(FILE_NAME, this.fileName);
		values.put(FILE_PATH, this.filePath);
		values.put(FILE_SIZE, this.fileSize);
		values.put(SEND_SIZE, this.sendSize);
		values.put(MIME_TYPE, this.mimeType);
		// way is dereferenced, so a null way throws before any insert.
		values.put(WAY, this.way.toString());
		values.put(TRANSFER_STATUS, this.transferStatus);
		return values;
	}
	
	// Builds an outgoing row with msgId taken from signInOutId. The sender is this user's IM
	// number with an empty component id, the receiver comes from targetPeerId and the target from
	// signTargetPeerId. The name, absolute path and size come from the file on disk, and
	// File.length gives 0 for a missing file.
	public static void savePendTransferFileFSign(Context mContext,
			PeerId targetPeerId,PeerId signTargetPeerId,UUID signInOutId,String mineTypeStr,UUID sessionId,
			File file,String transferStatus,FileTransferInfo.FileTransferWay way) throws Exception{
		PendTransferFile pendTransferFile = new PendTransferFile();
		pendTransferFile.setMsgId(signInOutId.toString());
		pendTransferFile.setSessionId(sessionId);
		pendTransferFile.setSender(RosterService.newInstance(mContext).getMyImNumber());//发送人id Id
		pendTransferFile.setSenderComponentId("");
		pendTransferFile.setReceiver(targetPeerId.getId());//接收人
		pendTransferFile.setReceiverComponentId(targetPeerId.getComponentId());//接收人设备号
		pendTransferFile.setTarget(signTargetPeerId.getId());
		pendTransferFile.setTargetComponentId(signTargetPeerId.getComponentId());
		pendTransferFile.setFileName(file.getName());//fileName
		pendTransferFile.setFilePath(file.getAbsolutePath());//filepath
		pendTransferFile.setFileSize(file.length());//filesize
		pendTransferFile.setSendSize(0);//文件传输的size
		pendTransferFile.setMimeType(mineTypeStr);//文件类型
		pendTransferFile.setTransferStatus(transferStatus);
		pendTransferFile.setWay(way);
		pendTransferFile.save(mContext);
	}
	
	// Differs from the previous builder only in its sources: msgId is the recording's numeric id
	// as text, and the name and size come from the RecordTimeFile rather than the file, which
	// supplies only the path.
	public static void savePendTransferFileFRecordFile(Context mContext,
			PeerId targetPeerId,PeerId signTargetPeerId,RecordTimeFile recordTimeFile,String mineTypeStr,UUID sessionId,
			File file,String transferStatus,FileTransferInfo.FileTransferWay way) throws Exception{
		PendTransferFile pendTransferFile = new PendTransferFile();
		pendTransferFile.setMsgId(String.valueOf(recordTimeFile.getId()));
		pendTransferFile.setSessionId(sessionId);
		pendTransferFile.setSender(RosterService.newInstance(mContext).getMyImNumber());//发送人id Id
		pendTransferFile.setSenderComponentId("");
		pendTransferFile.setReceiver(targetPeerId.getId());//接收人
		pendTransferFile.setReceiverComponentId(targetPeerId.getComponentId());//接收人设备号
		pendTransferFile.setTarget(signTargetPeerId.getId());
		pendTransferFile.setTargetComponentId(signTargetPeerId.getComponentId());
		pendTransferFile.setFileName(recordTimeFile.getFileName());//fileName
		pendTransferFile.setFilePath(file.getAbsolutePath());//filepath
		pendTransferFile.setFileSize(recordTimeFile.getFileSize());//filesize
		pendTransferFile.setSendSize(0);//文件传输的size
		pendTransferFile.setMimeType(mineTypeStr);//文件类型
		pendTransferFile.setTransferStatus(transferStatus);
		pendTransferFile.setWay(way);
		pendTransferFile.save(mContext);
	}

	// Sender and receiver come from the message's from and to peers, and the target from
	// targetPeerId. Attributes 255, 256 and 257 of the message supply the file name, size and mime
	// type, so they must already be set on msg.
	public static void savePendTransferFileFMsg(Context mContext,PeerId targetPeerId,Message msg,UUID sessionId,File file,String transferStatus,FileTransferInfo.FileTransferWay way) throws Exception{
		PendTransferFile pendTransferFile = new PendTransferFile();
		pendTransferFile.setMsgId(msg.getId().toString());
		pendTransferFile.setSessionId(sessionId);
		pendTransferFile.setSender(msg.getFrom().getId());//发送人id Id
		pendTransferFile.setSenderComponentId(msg.getFrom().getComponentId());
		pendTransferFile.setReceiver(msg.getTo().getId());//接收人
		pendTransferFile.setReceiverComponentId(msg.getTo().getComponentId());//接收人设备号
		pendTransferFile.setTarget(targetPeerId.getId());
		pendTransferFile.setTargetComponentId(targetPeerId.getComponentId());
		pendTransferFile.setFileName(msg.getStringAttribute(255));//fileName
		pendTransferFile.setFilePath(file.getAbsolutePath());//filepath
		pendTransferFile.setFileSize(msg.getLongAttribute(256));//filesize
		pendTransferFile.setSendSize(0);//文件传输的size
		pendTransferFile.setMimeType(msg.getStringAttribute(257));//文件类型
		pendTransferFile.setTransferStatus(transferStatus);
		pendTransferFile.setWay(way);
		pendTransferFile.save(mContext);
	}

	// fileId is matched against the session id column, not a file id. msgId and the previous
	// status are read from the first matching row, then every row with that session id gets the
	// new status. When no row matches, nothing changes.
	public static void updateStatue(Context mContext,String fileId,String status) throws Exception{
		Cursor cursor=mContext.getContentResolver().query(CONTENT_URI, null, CursorUtil.getWhere(SESSION_ID, fileId), null, null);
		if(cursor==null || !cursor.moveToNext()){
			CursorUtil.close(cursor);
			return;
		}
		// Both values are read before the cursor is closed and before the update below overwrites
		// the status.
		String msgId=cursor.getString(cursor.getColumnIndex(MSG_ID));
		String preTransferStatus=cursor.getString(cursor.getColumnIndex(TRANSFER_STATUS));
		CursorUtil.close(cursor);
		try {
			ContentValues values = new ContentValues();
			values.put(TRANSFER_STATUS, status);
			// Goes through the application context's resolver, while the other updates use
			// mContext directly.
			mContext.getApplicationContext().getContentResolver().update(CONTENT_URI, values, CursorUtil.getWhere(SESSION_ID, fileId), null);


			// Runs once. The do/while(false) lets break skip the duration step when the blob holds
			// no message, without leaving the surrounding try.
			do {
				// When the row's previous status was SendSuccess_c2c, the ImMessage row's
				// msgSendStatus is not changed. Failures here are logged and do not stop the
				// duration step.
				if(!preTransferStatus.equals(MessageSendStatusEnum.SendSuccess_c2c.toString())){
					try {
						ContentValues values2 = new ContentValues();
						values2.put("msgSendStatus", status);
						mContext.getContentResolver().update(ImMessage.CONTENT_URI, values2, CursorUtil.getWhere("msgId", msgId), null);
					} catch (Exception e) {
						Log.d("RIM_log",e.getMessage());
					}
				}

				// The duration step runs only when the new status is SendSuccess_c2s.
				if(status.equals(MessageSendStatusEnum.SendSuccess_c2s.toString())){
					MessageBlob messageBlob = MessageBlob.getMessageBlob(mContext,msgId);
					Message msg = messageBlob.getMsgBlob();
					if(msg==null) {
						break;
					}
					String mimeType=msg.getStringAttribute(257);//文件类型
					// Only "audio/exsyschat" files get a duration. Other mime types leave the blob
					// untouched.
					if(!TextUtils.isEmpty(mimeType) && mimeType.equals("audio/exsyschat")){
						// The row is reloaded by msgId to get the local file path that the
						// duration is measured from.
						PendTransferFile pendingFile=getPendTransferFile(mContext, CursorUtil.getWhere(MSG_ID, msgId));
						long duration=SoundMeter.getAmrDuration(new java.io.File(pendingFile.getFilePath()));
						// Only a positive duration is written, into attribute 254. The whole
						// message is then re-serialised and stored back as msgBlob for the same
						// msgId.
						if((int)duration>0){
							msg.setIntAttribute(254, (int)duration);//录音时长
							ContentValues blobValues = new ContentValues();
							blobValues.put("msgBlob", msg.toByteArray());
							mContext.getContentResolver().update(MessageBlob.CONTENT_URI, blobValues, CursorUtil.getWhere("msgId", msgId), null);
						}
					}
				}
			} while (false);


		}catch(Exception e){
			// Logs any failure here. The status update above may already have been applied by
			// then.
			LogUtil.print(e);
		}
	}
}
