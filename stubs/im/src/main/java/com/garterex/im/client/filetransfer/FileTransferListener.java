/*
 * Stand-in for the IM SDK's com.garterex.im.client.filetransfer.FileTransferListener: the outcome and progress of
 * a file transfer (called on the transfer's own thread). onDataProcessed gets the whole file size and the bytes
 * done so far, counting from the start of the file (a resumed transfer starts at its offset).
 */
package com.garterex.im.client.filetransfer;

public interface FileTransferListener {
	void onComplete(FileTransfer fileTransfer);

	void onCancel(FileTransfer fileTransfer);

	void onError(FileTransfer fileTransfer, Throwable cause);

	void onDataProcessed(FileTransfer fileTransfer, long totalSize, long processed);
}
