/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.SuggestContactInfo: a phone-book number matched by the
 * server (user id of the account with that mobile, or "" when nobody uses it), with mobile and nickname.
 * List encoding: int count (-1 = none), then per entry userId, mobilePhone, nickName (strings).
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

public class SuggestContactInfo {

	private String userId;
	private String mobilePhone;
	private String nickName;

	public SuggestContactInfo() {
	}

	public SuggestContactInfo(String userId, String mobilePhone, String nickName) {
		this.userId = userId;
		this.mobilePhone = mobilePhone;
		this.nickName = nickName;
	}

	public String getUserId() {
		return userId;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getNickName() {
		return nickName;
	}

	public static void encodeContacts(PacketBuffer buffer, SuggestContactInfo[] contacts) {
		buffer.writeInt(contacts == null ? -1 : contacts.length);
		if (contacts == null) return;
		for (SuggestContactInfo c : contacts) {
			buffer.writeString(c.userId);
			buffer.writeString(c.mobilePhone);
			buffer.writeString(c.nickName);
		}
	}

	/** An empty buffer gives an empty array. */
	public static SuggestContactInfo[] decodeContacts(PacketBuffer buffer) throws ProtocolException {
		int count = buffer.readCount();
		if (count < 0) return new SuggestContactInfo[0];
		SuggestContactInfo[] contacts = new SuggestContactInfo[count];
		for (int i = 0; i < count; i++) {
			SuggestContactInfo c = new SuggestContactInfo();
			c.userId = buffer.readString();
			c.mobilePhone = buffer.readString();
			c.nickName = buffer.readString();
			contacts[i] = c;
		}
		return contacts;
	}
}
