/*
 * Records one download: where it is saved, the server file and session it comes from, the expected
 * size and hash, and the open output stream. initialize() must run before bytes are written. It
 * closes any earlier stream, creates the file if needed, sets the resume offset to the bytes
 * already on disk and opens the file for appending. getLocalHash() reads the finished file back as
 * MD5 to compare with the expected hash. The cancel flag is volatile, so the pool can set it from
 * another thread.
 */
package com.garterex.oa.im.imconnectionservice;

import com.garterex.im.client.filetransfer.IncomingFileTransfer;
import com.garterex.im.protocol.packet.PeerId;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * A download IncomingFileTransferPool runs: the local file it writes, the server file (fileId) it
 * comes from, the transfer session, and how far it got. initialize() opens the local file for
 * appending, so a download that was cut off resumes from the bytes already there.
 */
public class IncomingFileTransferInfo {

	private final File file;

	private final PeerId target;

	private final UUID fileId;

	private final UUID sessionId;

	private final String fileName;

	private long fileSize;

	private final String mimeType;

	private byte[] hash = new byte[0];

	private long currentOffset;

	private OutputStream outputStream;

	private IncomingFileTransfer incomingFileTransfer;

	private volatile boolean canceled;

	public IncomingFileTransferInfo(File file, PeerId target, UUID fileId, UUID sessionId, String fileName,
			long fileSize, String mimeType) {
		this.file = file;
		this.target = target;
		this.fileId = fileId;
		// A missing session id is replaced with a random one, so getSessionId() is never null.
		this.sessionId = sessionId == null ? UUID.randomUUID() : sessionId;
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.mimeType = mimeType;
	}

	/**
	 * Opens the local file for appending; the offset to ask the server for is its current length.
	 */
	public void initialize() throws IOException {
		// Closing first means a second initialize(), for example on a retry, does not leave the
		// earlier stream open.
		closeFile();
		File dir = file.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		if (!file.exists()) {
			file.createNewFile();
		}
		// Example: a download cut off after 40 000 bytes resumes at offset 40 000, and the new
		// bytes are appended after them. A new file gives 0.
		currentOffset = file.length();
		outputStream = new FileOutputStream(file, true);
	}

	public void closeFile() throws IOException {
		if (outputStream != null) {
			OutputStream out = outputStream;
			// The field is cleared before close(), so even if close() throws, a later call does
			// not try to close the same stream again.
			outputStream = null;
			out.close();
		}
	}

	/**
	 * MD5 of the local file, to compare with the expected hash.
	 */
	public byte[] getLocalHash() {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			InputStream in = new FileInputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int n;
				// read() returns -1 at the end of the file, which ends the loop. The whole file is
				// hashed in 8 KB pieces.
				while ((n = in.read(buffer)) > 0) {
					digest.update(buffer, 0, n);
				}
			} finally {
				in.close();
			}
			return digest.digest();
		} catch (IOException | NoSuchAlgorithmException e) {
			// A read failure gives an empty array, the same value used for "no expected hash".
			return new byte[0];
		}
	}

	public FileTransferInfo getFileTransferInfo() {
		FileTransferInfo info = new FileTransferInfo();
		info.setFileName(fileName);
		info.setFileSize(fileSize);
		info.setMimeType(mimeType);
		info.setSessionId(sessionId);
		info.setWay(FileTransferInfo.FileTransferWay.Incoming);
		// The expected hash from the server goes into the event, not the local one.
		info.setHash(hash);
		return info;
	}

	public File getFile() {
		return file;
	}

	public PeerId getTarget() {
		return target;
	}

	public UUID getFileId() {
		return fileId;
	}

	public UUID getSessionId() {
		return sessionId;
	}

	public String getFileName() {
		return fileName;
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

	public byte[] getHash() {
		return hash;
	}

	public void setHash(byte[] hash) {
		// Null is stored as an empty array, so getHash() never returns null.
		this.hash = hash == null ? new byte[0] : hash;
	}

	/**
	 * Set only by initialize(): the file length when the download (re)started, not the bytes
	 * written since.
	 */
	public long getCurrentOffset() {
		return currentOffset;
	}

	public OutputStream getOutputStream() {
		return outputStream;
	}

	public IncomingFileTransfer getIncomingFileTransfer() {
		return incomingFileTransfer;
	}

	public void setIncomingFileTransfer(IncomingFileTransfer incomingFileTransfer) {
		this.incomingFileTransfer = incomingFileTransfer;
	}

	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * One-way: once set, the flag cannot be cleared.
	 */
	public void setCanceled() {
		this.canceled = true;
	}
}
