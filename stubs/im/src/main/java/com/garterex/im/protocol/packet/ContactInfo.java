/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.ContactInfo: a contact of the older roster. State names
 * match the module's ContactState (NORMAL, OVERDUE). List encoding: int count (-1 = none), then per contact id,
 * group, name, nickName, mobilePhone, email, remarkName (strings), workmate (boolean), state name (string).
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

public class ContactInfo {

	public enum State {
		NORMAL, OVERDUE
	}

	private String id;
	private String group;
	private String name;
	private String nickName;
	private String mobilePhone;
	private String email;
	private String remarkName;
	private boolean workmate;
	private State state;

	public ContactInfo() {
	}

	public ContactInfo(String id, String group, String name, String nickName, String mobilePhone, String email,
			String remarkName, boolean workmate, State state) {
		this.id = id;
		this.group = group;
		this.name = name;
		this.nickName = nickName;
		this.mobilePhone = mobilePhone;
		this.email = email;
		this.remarkName = remarkName;
		this.workmate = workmate;
		this.state = state;
	}

	public String getId() {
		return id;
	}

	public String getGroup() {
		return group;
	}

	public String getName() {
		return name;
	}

	public String getNickName() {
		return nickName;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getEmail() {
		return email;
	}

	public String getRemarkName() {
		return remarkName;
	}

	public boolean isWorkmate() {
		return workmate;
	}

	public State getState() {
		return state;
	}

	public static void encodeContacts(PacketBuffer buffer, ContactInfo[] contacts) {
		buffer.writeInt(contacts == null ? -1 : contacts.length);
		if (contacts == null) return;
		for (ContactInfo c : contacts) {
			buffer.writeString(c.id);
			buffer.writeString(c.group);
			buffer.writeString(c.name);
			buffer.writeString(c.nickName);
			buffer.writeString(c.mobilePhone);
			buffer.writeString(c.email);
			buffer.writeString(c.remarkName);
			buffer.writeBoolean(c.workmate);
			buffer.writeString(c.state == null ? null : c.state.name());
		}
	}

	/** An empty buffer gives an empty array. */
	public static ContactInfo[] decodeContacts(PacketBuffer buffer) throws ProtocolException {
		int count = buffer.readCount();
		if (count < 0) return new ContactInfo[0];
		ContactInfo[] contacts = new ContactInfo[count];
		for (int i = 0; i < count; i++) {
			ContactInfo c = new ContactInfo();
			c.id = buffer.readString();
			c.group = buffer.readString();
			c.name = buffer.readString();
			c.nickName = buffer.readString();
			c.mobilePhone = buffer.readString();
			c.email = buffer.readString();
			c.remarkName = buffer.readString();
			c.workmate = buffer.readBoolean();
			String state = buffer.readString();
			try {
				c.state = state == null ? null : State.valueOf(state);
			} catch (IllegalArgumentException e) {
				throw new ProtocolException("Unknown contact state " + state, e);
			}
			contacts[i] = c;
		}
		return contacts;
	}
}
