/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.GroupType: the kind of a chat group
 * (G = ordinary group, P = the company's/department's group).
 */
package com.garterex.im.protocol.packet;

public enum GroupType {
	G, P
}
