/*
 * Records one upload: the local file, its MIME type, the receiver, the target component, the
 * session id and the running transfer. The MIME type is worked out once, from the file, when the
 * object is built, and setMimeType replaces it. The session id is random at creation unless set.
 */
package com.garterex.oa.im.imconnectionservice;

import com.garterex.im.client.filetransfer.OutgoingFileTransfer;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imutil.FileUtils;

import java.io.File;
import java.util.UUID;

/**
 * An upload OutgoingFileTransferPool runs: the local file, its MIME type (from its name unless set),
 * who receives it, the component it is addressed to, and the transfer session, whose id is also the
 * id the server keeps the file under.
 */
public class OutgoingFileTransferInfo {

	private final File file;

	private String mimeType;

	private PeerId receiver;

	private PeerId target;

	/**
	 * A new random id for each upload. A caller that needs a known id must call setSessionId
	 * before the transfer starts, because events and PendTransferFile rows are keyed by it.
	 */
	private UUID sessionId = UUID.randomUUID();

	private OutgoingFileTransfer outgoingFileTransfer;

	private volatile boolean canceled;

	public OutgoingFileTransferInfo(File file) {
		this.file = file;
		this.mimeType = FileUtils.getMimeType(file);
	}

	public FileTransferInfo getFileTransferInfo() {
		FileTransferInfo info = new FileTransferInfo();
		info.setFileName(file.getName());
		// File.length() is read each time this is called, so the size follows the file as it is
		// now; a missing file gives 0. No hash is set, so the event carries the empty default,
		// which means not checked.
		info.setFileSize(file.length());
		info.setMimeType(mimeType);
		info.setSessionId(sessionId);
		info.setWay(FileTransferInfo.FileTransferWay.Outgoing);
		return info;
	}

	public File getFile() {
		return file;
	}

	public String getFileName() {
		return file.getName();
	}

	public String getMimeType() {
		return mimeType;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public PeerId getReceiver() {
		return receiver;
	}

	public void setReceiver(PeerId receiver) {
		this.receiver = receiver;
	}

	public PeerId getTarget() {
		return target;
	}

	public void setTarget(PeerId target) {
		this.target = target;
	}

	public UUID getSessionId() {
		return sessionId;
	}

	public void setSessionId(UUID sessionId) {
		this.sessionId = sessionId;
	}

	public OutgoingFileTransfer getOutgoingFileTransfer() {
		return outgoingFileTransfer;
	}

	public void setOutgoingFileTransfer(OutgoingFileTransfer outgoingFileTransfer) {
		this.outgoingFileTransfer = outgoingFileTransfer;
	}

	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * One-way: once set, the flag cannot be cleared. Being volatile, it is seen at once by the
	 * thread sending the bytes.
	 */
	public void setCanceled() {
		this.canceled = true;
	}
}
