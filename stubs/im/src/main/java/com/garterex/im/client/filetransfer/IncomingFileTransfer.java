/*
 * Stand-in for the IM SDK's com.garterex.im.client.filetransfer.IncomingFileTransfer: a download the server has
 * agreed to (ImConnection.sendStartDownloadFileTransferPacketAndCreateIncomingFileTransfer). startReceiveFile
 * returns at once and writes the bytes from the agreed offset to the end of the file into the stream on the
 * transfer's thread (the stream is flushed, not closed).
 */
package com.garterex.im.client.filetransfer;

import java.io.EOFException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.UUID;

public class IncomingFileTransfer extends FileTransfer {

	private final InputStream in;

	public IncomingFileTransfer(UUID sessionId, Socket socket, InputStream in, long fileSize, long offset) {
		super(sessionId, socket, fileSize, offset);
		this.in = in;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void startReceiveFile(final OutputStream out) {
		startWorker("IM file download", new Runnable() {
			@Override
			public void run() {
				long done = offset;
				try {
					byte[] chunk = new byte[CHUNK];
					while (done < fileSize) {
						int n = in.read(chunk, 0, (int) Math.min(chunk.length, fileSize - done));
						if (n < 0) throw new EOFException("Server closed the download at " + done + " of " + fileSize);
						out.write(chunk, 0, n);
						done += n;
						fireProgress(done);
					}
					out.flush();
					fireComplete();
				} catch (Exception e) {
					fireFailed(e);
				}
			}
		});
	}
}
