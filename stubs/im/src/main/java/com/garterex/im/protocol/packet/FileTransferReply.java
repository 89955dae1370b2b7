/*
 * Part of the IM SDK stand-in: the server's answer on a file-transfer connection. Status 0 = go on (for an upload,
 * offset = bytes the server already holds, so the client sends the rest; for a download, fileSize = whole size and
 * the bytes from the requested offset follow). A last reply with status 0 confirms a finished upload. Any other
 * status refuses the transfer, with the reason in the text (STATUS_NOT_FOUND: no such file, STATUS_REFUSED: bad
 * session or request).
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

public class FileTransferReply extends Packet {

	public static final int STATUS_OK = 0;
	public static final int STATUS_NOT_FOUND = 1;
	public static final int STATUS_REFUSED = 2;

	private int status;
	private String reason;
	private long offset;
	private long fileSize;

	public FileTransferReply() {
	}

	public FileTransferReply(int status, String reason, long offset, long fileSize) {
		this.status = status;
		this.reason = reason;
		this.offset = offset;
		this.fileSize = fileSize;
	}

	public int getStatus() {
		return status;
	}

	public String getReason() {
		return reason;
	}

	public long getOffset() {
		return offset;
	}

	public long getFileSize() {
		return fileSize;
	}

	@Override
	protected int getPacketType() {
		return TYPE_FILE_TRANSFER_REPLY;
	}

	@Override
	protected void writeBody(PacketBuffer buffer) {
		buffer.writeInt(status);
		buffer.writeString(reason);
		buffer.writeLong(offset);
		buffer.writeLong(fileSize);
	}

	@Override
	protected void readBody(PacketBuffer buffer) throws ProtocolException {
		status = buffer.readInt();
		reason = buffer.readString();
		offset = buffer.readLong();
		fileSize = buffer.readLong();
	}
}
