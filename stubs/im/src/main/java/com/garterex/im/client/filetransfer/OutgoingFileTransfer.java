/*
 * Stand-in for the IM SDK's com.garterex.im.client.filetransfer.OutgoingFileTransfer: an upload the server has
 * agreed to (ImConnection.sendStartUploadFileTransferPacketAndCreateOutgoingFileTransfer). sendFile returns at
 * once; on the transfer's thread it skips the bytes the server already holds for this session (resume), sends the
 * rest, waits for the server's confirmation and closes the stream. The session id is the stored file's id.
 */
package com.garterex.im.client.filetransfer;

import com.garterex.im.protocol.PacketStream;
import com.garterex.im.protocol.packet.FileTransferReply;
import com.garterex.im.protocol.packet.Packet;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.UUID;

public class OutgoingFileTransfer extends FileTransfer {

	private final DataInputStream replies;
	private final OutputStream out;

	public OutgoingFileTransfer(UUID sessionId, Socket socket, DataInputStream replies, OutputStream out, long fileSize,
			long offset) {
		super(sessionId, socket, fileSize, offset);
		this.replies = replies;
		this.out = out;
	}

	public void sendFile(final InputStream source) {
		startWorker("IM file upload", new Runnable() {
			@Override
			public void run() {
				long done = 0;
				try {
					byte[] chunk = new byte[CHUNK];
					// Skip what the server already has.
					while (done < offset) {
						int n = source.read(chunk, 0, (int) Math.min(chunk.length, offset - done));
						if (n < 0) throw new EOFException("File shorter than the part already uploaded");
						done += n;
					}
					while (done < fileSize) {
						int n = source.read(chunk, 0, (int) Math.min(chunk.length, fileSize - done));
						if (n < 0) throw new EOFException("File ended at " + done + " of " + fileSize + " bytes");
						out.write(chunk, 0, n);
						done += n;
						fireProgress(done);
					}
					out.flush();
					Packet reply = PacketStream.read(replies);
					if (!(reply instanceof FileTransferReply)) {
						throw new EOFException("No upload confirmation from the server");
					}
					FileTransferReply r = (FileTransferReply) reply;
					if (r.getStatus() != FileTransferReply.STATUS_OK) {
						throw new FileTransferException(r.getReason());
					}
					fireComplete();
				} catch (Exception e) {
					fireFailed(e);
				} finally {
					try {
						source.close();
					} catch (Exception ignored) {
					}
				}
			}
		});
	}
}
