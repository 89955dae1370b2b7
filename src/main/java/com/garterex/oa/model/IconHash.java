/*
 * Immutable pair of a user id and a hash; decode turns the flat string array into pairs.
 */
package com.garterex.oa.model;

import com.garterex.im.protocol.ProtocolException;
import com.garterex.im.protocol.packet.PacketBuffer;

/**
 * The avatar checksum of one contact, as the roster reply (command 400, byte attribute 3) lists
 * them: a string array of user id and hash pairs.
 */
public class IconHash {

	private String userId;

	private String hash;

	public IconHash(String userId, String hash) {
		this.userId = userId;
		this.hash = hash;
	}

	public String getUserId() {
		return userId;
	}

	public String getHash() {
		return hash;
	}

	/**
	 * Reads the pairs; an empty buffer or a missing array gives an empty array, never null.
	 */
	public static IconHash[] decode(PacketBuffer buffer) throws ProtocolException {
		// Checked first, so an empty buffer never reaches readStringArray.
		if (!buffer.hasRemaining()) {
			return new IconHash[0];
		}
		String[] values = buffer.readStringArray();
		if (values == null) {
			return new IconHash[0];
		}
		// Values are taken two at a time, and an odd trailing value is dropped: 5 values give 2
		// pairs.
		IconHash[] hashes = new IconHash[values.length / 2];
		for (int i = 0; i < hashes.length; i++) {
			hashes[i] = new IconHash(values[2 * i], values[2 * i + 1]);
		}
		return hashes;
	}
}
