/*
 * Callbacks for the end and the progress of one file transfer, identified by the session in its
 * FileTransferInfo.
 */
package com.garterex.oa.im.imconnectionservice;

/**
 * Receives the file transfer events MsgEventService fires, on the main thread.
 */
public interface FileTransferHandler {

	void onComplete(FileTransferInfo info);

	void onCancel(FileTransferInfo info);

	void onError(FileTransferInfo info);

	/**
	 * Progress: sent (or received) bytes of size.
	 */
	void onData(FileTransferInfo info, long size, long sent);
}
