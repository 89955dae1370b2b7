/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.PacketBuffer: the byte buffer (over a MINA IoBuffer)
 * that packets and their bodies are encoded into and decoded from.
 *
 * Encoding (big-endian): int and long as 4 and 8 bytes; boolean as one byte; a string as an int byte count
 * (-1 = null) and UTF-8 bytes; a byte array as an int count (-1 = null) and the bytes; a UUID as a presence
 * byte and two longs; a nullable Long/Integer/Date as a presence byte and the value (a Date as epoch millis);
 * a PeerId as a presence byte and two strings (id, componentId); a string array as an int count (-1 = null)
 * and the strings.
 *
 * A buffer made with PacketBuffer() is written to; getBuffer() then flips it, so the returned IoBuffer reads
 * the written bytes from its position to its limit. A buffer made from bytes is read from the start.
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

import org.apache.mina.core.buffer.IoBuffer;

import java.nio.BufferUnderflowException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.UUID;

public class PacketBuffer {

	private final IoBuffer buffer;
	private boolean writing;

	public PacketBuffer() {
		this.buffer = IoBuffer.allocate(256).setAutoExpand(true);
		this.writing = true;
	}

	/** Reads the given bytes; null reads as an empty buffer. */
	public PacketBuffer(byte[] data) {
		this.buffer = IoBuffer.wrap(data == null ? new byte[0] : data);
		this.writing = false;
	}

	public IoBuffer getBuffer() {
		if (writing) {
			buffer.flip();
			writing = false;
		}
		return buffer;
	}

	public byte[] toByteArray() {
		int end = writing ? buffer.position() : buffer.limit();
		byte[] bytes = new byte[end];
		for (int i = 0; i < end; i++) {
			bytes[i] = buffer.get(i);
		}
		return bytes;
	}

	public boolean hasRemaining() {
		return !writing && buffer.hasRemaining();
	}

	private void checkWriting() {
		if (!writing) throw new IllegalStateException("PacketBuffer is being read");
	}

	// ---- writing

	public void writeByte(int value) {
		checkWriting();
		buffer.put((byte) value);
	}

	public void writeBoolean(boolean value) {
		writeByte(value ? 1 : 0);
	}

	public void writeInt(int value) {
		checkWriting();
		buffer.putInt(value);
	}

	public void writeLong(long value) {
		checkWriting();
		buffer.putLong(value);
	}

	public void writeString(String value) {
		if (value == null) {
			writeInt(-1);
		} else {
			writeBytes(value.getBytes(StandardCharsets.UTF_8));
		}
	}

	public void writeBytes(byte[] value) {
		checkWriting();
		if (value == null) {
			buffer.putInt(-1);
		} else {
			buffer.putInt(value.length);
			buffer.put(value);
		}
	}

	public void writeUUID(UUID value) {
		writeBoolean(value != null);
		if (value != null) {
			writeLong(value.getMostSignificantBits());
			writeLong(value.getLeastSignificantBits());
		}
	}

	public void writeLongObject(Long value) {
		writeBoolean(value != null);
		if (value != null) writeLong(value);
	}

	public void writeInteger(Integer value) {
		writeBoolean(value != null);
		if (value != null) writeInt(value);
	}

	public void writeDate(Date value) {
		writeLongObject(value == null ? null : value.getTime());
	}

	public void writePeerId(PeerId value) {
		writeBoolean(value != null);
		if (value != null) {
			writeString(value.getId());
			writeString(value.getComponentId());
		}
	}

	public void writeStringArray(String[] values) throws ProtocolException {
		if (values == null) {
			writeInt(-1);
			return;
		}
		writeInt(values.length);
		for (String value : values) {
			writeString(value);
		}
	}

	// ---- reading

	private void checkReading() throws ProtocolException {
		if (writing) throw new ProtocolException("PacketBuffer is being written");
	}

	public int readByte() throws ProtocolException {
		checkReading();
		try {
			return buffer.get();
		} catch (BufferUnderflowException e) {
			throw new ProtocolException("Packet truncated", e);
		}
	}

	public boolean readBoolean() throws ProtocolException {
		return readByte() != 0;
	}

	public int readInt() throws ProtocolException {
		checkReading();
		try {
			return buffer.getInt();
		} catch (BufferUnderflowException e) {
			throw new ProtocolException("Packet truncated", e);
		}
	}

	public long readLong() throws ProtocolException {
		checkReading();
		try {
			return buffer.getLong();
		} catch (BufferUnderflowException e) {
			throw new ProtocolException("Packet truncated", e);
		}
	}

	public byte[] readBytes() throws ProtocolException {
		int length = readInt();
		if (length < 0) return null;
		if (length > buffer.remaining()) throw new ProtocolException("Field length " + length + " exceeds packet");
		byte[] bytes = new byte[length];
		buffer.get(bytes);
		return bytes;
	}

	public String readString() throws ProtocolException {
		byte[] bytes = readBytes();
		return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
	}

	public UUID readUUID() throws ProtocolException {
		if (!readBoolean()) return null;
		long most = readLong();
		return new UUID(most, readLong());
	}

	public Long readLongObject() throws ProtocolException {
		return readBoolean() ? readLong() : null;
	}

	public Integer readInteger() throws ProtocolException {
		return readBoolean() ? readInt() : null;
	}

	public Date readDate() throws ProtocolException {
		Long time = readLongObject();
		return time == null ? null : new Date(time);
	}

	public PeerId readPeerId() throws ProtocolException {
		if (!readBoolean()) return null;
		String id = readString();
		return new PeerId(id, readString());
	}

	public String[] readStringArray() throws ProtocolException {
		int count = readInt();
		if (count < 0) return null;
		if (count > buffer.remaining() / 4) throw new ProtocolException("Array length " + count + " exceeds packet");
		String[] values = new String[count];
		for (int i = 0; i < count; i++) {
			values[i] = readString();
		}
		return values;
	}

	/** Reads an element count written by writeInt; -1 (a null list) and a buffer with nothing left give -1. */
	public int readCount() throws ProtocolException {
		if (!hasRemaining()) return -1;
		int count = readInt();
		if (count > buffer.remaining()) throw new ProtocolException("Element count " + count + " exceeds packet");
		return count;
	}
}
