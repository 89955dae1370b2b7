/*
 * Holds the serializable data about one transfer, filled in by the incoming and outgoing transfer
 * records when they fire events.
 */
package com.garterex.oa.im.imconnectionservice;

import java.io.Serializable;
import java.util.UUID;

/**
 * What the file transfer events tell about a transfer: the file's name, size and type, the transfer
 * session, its direction and the expected content hash (empty: not checked).
 */
public class FileTransferInfo implements Serializable {

	/**
	 * The direction of the transfer, seen from this device: Incoming is a download and Outgoing is
	 * an upload.
	 */
	public enum FileTransferWay {
		Incoming, Outgoing
	}

	private String fileName;

	private long fileSize;

	private String mimeType;

	/**
	 * Identifies the transfer session. FileTransferService uses it to find the matching
	 * PendTransferFile row.
	 */
	private UUID sessionId;

	private FileTransferWay way;

	/**
	 * Starts as an empty array, which means no expected hash. The setter stores whatever it is
	 * given.
	 */
	private byte[] hash = new byte[0];

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public UUID getSessionId() {
		return sessionId;
	}

	public void setSessionId(UUID sessionId) {
		this.sessionId = sessionId;
	}

	public FileTransferWay getWay() {
		return way;
	}

	public void setWay(FileTransferWay way) {
		this.way = way;
	}

	public byte[] getHash() {
		return hash;
	}

	public void setHash(byte[] hash) {
		this.hash = hash;
	}
}
