/*
 * Part of the IM SDK stand-in: puts packets on a byte stream and takes them off again. Each packet is sent as a
 * 4-byte big-endian length followed by Packet.encode(packet).
 */
package com.garterex.im.protocol;

import com.garterex.im.protocol.packet.Packet;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;

public final class PacketStream {

	/** Largest packet accepted (a message may carry a thumbnail, a command an avatar). */
	public static final int MAX_PACKET = 16 * 1024 * 1024;

	private PacketStream() {
	}

	public static void write(OutputStream out, Packet packet) throws IOException, ProtocolException {
		byte[] bytes = Packet.encode(packet);
		byte[] frame = new byte[4 + bytes.length];
		frame[0] = (byte) (bytes.length >>> 24);
		frame[1] = (byte) (bytes.length >>> 16);
		frame[2] = (byte) (bytes.length >>> 8);
		frame[3] = (byte) bytes.length;
		System.arraycopy(bytes, 0, frame, 4, bytes.length);
		synchronized (out) {
			out.write(frame);
			out.flush();
		}
	}

	/** Returns the next packet, or null when the stream ended cleanly before one began. */
	public static Packet read(DataInputStream in) throws IOException, ProtocolException {
		int length;
		try {
			length = in.readInt();
		} catch (EOFException e) {
			return null;
		}
		if (length <= 0 || length > MAX_PACKET) throw new ProtocolException("Bad packet length " + length);
		byte[] bytes = new byte[length];
		in.readFully(bytes);
		return Packet.decode(bytes);
	}
}
