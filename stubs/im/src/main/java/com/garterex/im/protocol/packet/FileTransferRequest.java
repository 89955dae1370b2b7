/*
 * Part of the IM SDK stand-in: the first packet on a file-transfer connection (a separate socket to the same
 * server). It names the logged-in session (token from UserSessionPacketExtension) and either an upload (session id
 * = file id, target, sender, name, size, MIME type, extra bytes) or a download (file id and the offset to resume
 * from). The server answers with a FileTransferReply; the raw file bytes then follow on the socket.
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

import java.util.UUID;

public class FileTransferRequest extends Packet {

	public static final int UPLOAD = 1;
	public static final int DOWNLOAD = 2;

	private int direction;
	private UUID sessionToken;
	private UUID sessionId;
	private UUID fileId;
	private PeerId target;
	private PeerId sender;
	private String fileName;
	private long fileSize;
	private String mimeType;
	private byte[] extra;
	private long offset;

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public UUID getSessionToken() {
		return sessionToken;
	}

	public void setSessionToken(UUID sessionToken) {
		this.sessionToken = sessionToken;
	}

	public UUID getSessionId() {
		return sessionId;
	}

	public void setSessionId(UUID sessionId) {
		this.sessionId = sessionId;
	}

	public UUID getFileId() {
		return fileId;
	}

	public void setFileId(UUID fileId) {
		this.fileId = fileId;
	}

	public PeerId getTarget() {
		return target;
	}

	public void setTarget(PeerId target) {
		this.target = target;
	}

	public PeerId getSender() {
		return sender;
	}

	public void setSender(PeerId sender) {
		this.sender = sender;
	}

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

	public byte[] getExtra() {
		return extra;
	}

	public void setExtra(byte[] extra) {
		this.extra = extra;
	}

	public long getOffset() {
		return offset;
	}

	public void setOffset(long offset) {
		this.offset = offset;
	}

	@Override
	protected int getPacketType() {
		return TYPE_FILE_TRANSFER_REQUEST;
	}

	@Override
	protected void writeBody(PacketBuffer buffer) {
		buffer.writeInt(direction);
		buffer.writeUUID(sessionToken);
		buffer.writeUUID(sessionId);
		buffer.writeUUID(fileId);
		buffer.writePeerId(target);
		buffer.writePeerId(sender);
		buffer.writeString(fileName);
		buffer.writeLong(fileSize);
		buffer.writeString(mimeType);
		buffer.writeBytes(extra);
		buffer.writeLong(offset);
	}

	@Override
	protected void readBody(PacketBuffer buffer) throws ProtocolException {
		direction = buffer.readInt();
		sessionToken = buffer.readUUID();
		sessionId = buffer.readUUID();
		fileId = buffer.readUUID();
		target = buffer.readPeerId();
		sender = buffer.readPeerId();
		fileName = buffer.readString();
		fileSize = buffer.readLong();
		mimeType = buffer.readString();
		extra = buffer.readBytes();
		offset = buffer.readLong();
	}
}
