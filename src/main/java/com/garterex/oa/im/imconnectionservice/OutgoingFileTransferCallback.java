/*
 * Receives the result of an upload request on the main thread: either the agreed transfer to send
 * the bytes with, or word that no connection came up.
 */
package com.garterex.oa.im.imconnectionservice;

import com.garterex.im.client.filetransfer.OutgoingFileTransfer;

/**
 * Result of ServiceUtils.sendFile, on the main thread: the upload was agreed (send the bytes with
 * the transfer), or no connection came up in time.
 */
public interface OutgoingFileTransferCallback {

	void onSuccess(OutgoingFileTransfer transfer);

	void onConnectionBroken();
}
