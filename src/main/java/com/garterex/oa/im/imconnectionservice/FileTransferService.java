/*
 * Wraps the PendTransferFile content provider for file transfers. Rows are found by message id or
 * by session id through find(), which logs any failure and returns null. Progress is written as
 * the byte count per session, and the final states go through PendTransferFile.updateStatue.
 * Everything runs through one application-wide instance.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.ContentValues;
import android.content.Context;

import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.util.LogUtil;

import java.util.UUID;

/**
 * The PendTransferFile rows of file transfers: found by message id or transfer session, with their
 * progress and final state.
 */
public class FileTransferService {

	private static FileTransferService INSTANCE;

	private final Context context;

	private FileTransferService(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * Synchronized so that two threads cannot both create the instance. The first caller's
	 * application context is the one kept.
	 */
	public static synchronized FileTransferService newFileTransferService(Context context) {
		if (INSTANCE == null) {
			INSTANCE = new FileTransferService(context);
		}
		return INSTANCE;
	}

	/**
	 * The transfer of a file message, or null.
	 */
	public PendTransferFile getPendTransferFile(String msgId) {
		// CursorUtil.getWhere builds the selection. The result is the row
		// PendTransferFile.getPendTransferFile picks for it.
		return find(CursorUtil.getWhere(PendTransferFile.MSG_ID, msgId));
	}

	/**
	 * The transfer of a session, or null.
	 */
	public PendTransferFile getPendTransferFile(UUID sessionId) {
		// The session is matched as its string form, the same form the update methods write.
		return find(CursorUtil.getWhere(PendTransferFile.SESSION_ID, String.valueOf(sessionId)));
	}

	private PendTransferFile find(String where) {
		try {
			return PendTransferFile.getPendTransferFile(context, where);
		} catch (Exception e) {
			LogUtil.print(e);
			return null;
		}
	}

	/**
	 * Bytes sent or received so far.
	 */
	public void updateSentSize(UUID sessionId, long size) {
		ContentValues values = new ContentValues();
		values.put(PendTransferFile.SEND_SIZE, size);
		// Unlike the lookups and status updates, this update has no try/catch, so a provider
		// failure reaches the caller.
		context.getContentResolver().update(PendTransferFile.CONTENT_URI, values,
				CursorUtil.getWhere(PendTransferFile.SESSION_ID, sessionId.toString()), null);
	}

	public void updateStatusToSuccess(UUID sessionId) {
		// Success is recorded as SendSuccess_c2s for both uploads and downloads.
		updateStatus(sessionId, MessageSendStatusEnum.SendSuccess_c2s);
	}

	public void updateStatusToCancel(UUID sessionId) {
		updateStatus(sessionId, MessageSendStatusEnum.cancel);
	}

	public void updateStatusToError(UUID sessionId) {
		updateStatus(sessionId, MessageSendStatusEnum.SendFail);
	}

	/**
	 * The transfer's state, and with it the state of its message (PendTransferFile.updateStatue).
	 */
	private void updateStatus(UUID sessionId, MessageSendStatusEnum status) {
		try {
			PendTransferFile.updateStatue(context, sessionId.toString(), status.toString());
		} catch (Exception e) {
			LogUtil.print(e);
		}
	}
}
