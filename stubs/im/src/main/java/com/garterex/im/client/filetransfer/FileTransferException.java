/*
 * Stand-in for the IM SDK's com.garterex.im.client.filetransfer.FileTransferException: the server refused a file
 * transfer (e.g. no such file). It is an ImException, so callers that only catch ImException also catch it.
 */
package com.garterex.im.client.filetransfer;

import com.garterex.im.client.ImException;

public class FileTransferException extends ImException {

	public FileTransferException(String message) {
		super(message);
	}
}
