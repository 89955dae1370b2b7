/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.PeerId: the address of a party, an id plus a component
 * ("" = a user; "accounts", "zone", "groupchat.<domain>" ... = a server component).
 */
package com.garterex.im.protocol.packet;

import java.io.Serializable;

public class PeerId implements Serializable {

	private final String id;
	private final String componentId;

	public PeerId(String id) {
		this(id, "");
	}

	public PeerId(String id, String componentId) {
		this.id = id == null ? "" : id;
		this.componentId = componentId == null ? "" : componentId;
	}

	public String getId() {
		return id;
	}

	public String getComponentId() {
		return componentId;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PeerId)) return false;
		PeerId other = (PeerId) o;
		return id.equals(other.id) && componentId.equals(other.componentId);
	}

	@Override
	public int hashCode() {
		return id.hashCode() * 31 + componentId.hashCode();
	}

	@Override
	public String toString() {
		return componentId.isEmpty() ? id : id + "@" + componentId;
	}
}
