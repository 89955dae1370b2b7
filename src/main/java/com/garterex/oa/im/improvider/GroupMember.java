/*
 * A pair of member id and group display name, set once in the constructor; there are no setters,
 * and both values may be null.
 */
package com.garterex.oa.im.improvider;

/**
 * A member of a chat group with the name to show for it in that group.
 */
public class GroupMember {

	private String id;

	private String showName;

	public GroupMember(String id, String showName) {
		this.id = id;
		this.showName = showName;
	}

	public String getId() {
		return id;
	}

	public String getShowName() {
		return showName;
	}
}
