/*
 * Stand-in for the IM SDK's com.garterex.im.client.filetransfer.FileContentInvalidException: received file content
 * that does not match what was sent.
 */
package com.garterex.im.client.filetransfer;

public class FileContentInvalidException extends FileTransferException {

	public FileContentInvalidException(String message) {
		super(message);
	}
}
