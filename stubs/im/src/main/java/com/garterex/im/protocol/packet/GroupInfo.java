/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.GroupInfo: a chat group of the older roster (id, name,
 * type, admin, member IM numbers). List encoding: int count (-1 = none), then per group its id, name, type name,
 * admin (strings) and members (string array).
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

public class GroupInfo {

	private String id;
	private String name;
	private GroupType type;
	private String admin;
	private String[] members;

	public GroupInfo() {
	}

	public GroupInfo(String id, String name, GroupType type, String admin, String[] members) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.admin = admin;
		this.members = members;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public GroupType getType() {
		return type;
	}

	public String getAdmin() {
		return admin;
	}

	public String[] getMembers() {
		return members;
	}

	public static byte[] encodeGroups(GroupInfo[] groups) throws ProtocolException {
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeInt(groups == null ? -1 : groups.length);
		if (groups != null) {
			for (GroupInfo g : groups) {
				buffer.writeString(g.id);
				buffer.writeString(g.name);
				buffer.writeString(g.type == null ? null : g.type.name());
				buffer.writeString(g.admin);
				buffer.writeStringArray(g.members);
			}
		}
		return buffer.toByteArray();
	}

	/** An absent or empty byte array gives an empty array. */
	public static GroupInfo[] decodeGroups(byte[] bytes) throws ProtocolException {
		PacketBuffer buffer = new PacketBuffer(bytes);
		int count = buffer.readCount();
		if (count < 0) return new GroupInfo[0];
		GroupInfo[] groups = new GroupInfo[count];
		for (int i = 0; i < count; i++) {
			GroupInfo g = new GroupInfo();
			g.id = buffer.readString();
			g.name = buffer.readString();
			String type = buffer.readString();
			try {
				g.type = type == null ? null : GroupType.valueOf(type);
			} catch (IllegalArgumentException e) {
				throw new ProtocolException("Unknown group type " + type, e);
			}
			g.admin = buffer.readString();
			g.members = buffer.readStringArray();
			groups[i] = g;
		}
		return groups;
	}
}
