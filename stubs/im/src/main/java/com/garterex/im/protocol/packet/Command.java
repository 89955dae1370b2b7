/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.Command: a request to the server (command type 0)
 * and its reply (same packet id; type 1 = done, type 2 = refused or failed), with a command id and string and
 * byte-array attributes keyed by number.
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

import java.util.Map;
import java.util.TreeMap;

public class Command extends Packet {

	private PeerId from;
	private PeerId to;
	private int commandType;
	private int commandId;
	private Map<Integer, String> stringAttributes = new TreeMap<>();
	private Map<Integer, byte[]> byteArrayAttributes = new TreeMap<>();

	public PeerId getFrom() {
		return from;
	}

	public void setFrom(PeerId from) {
		this.from = from;
	}

	public PeerId getTo() {
		return to;
	}

	public void setTo(PeerId to) {
		this.to = to;
	}

	public int getCommandType() {
		return commandType;
	}

	public void setCommandType(int commandType) {
		this.commandType = commandType;
	}

	public int getCommandId() {
		return commandId;
	}

	public void setCommandId(int commandId) {
		this.commandId = commandId;
	}

	public String getStringAttribute(int key) {
		return stringAttributes.get(key);
	}

	public void setStringAttribute(int key, String value) {
		stringAttributes.put(key, value);
	}

	public byte[] getByteArrayAttribute(int key) {
		return byteArrayAttributes.get(key);
	}

	public void setByteArrayAttribute(int key, byte[] value) {
		byteArrayAttributes.put(key, value);
	}

	@Override
	protected int getPacketType() {
		return TYPE_COMMAND;
	}

	@Override
	protected void writeBody(PacketBuffer buffer) {
		buffer.writePeerId(from);
		buffer.writePeerId(to);
		buffer.writeInt(commandType);
		buffer.writeInt(commandId);
		writeStringAttributes(buffer, stringAttributes);
		writeByteArrayAttributes(buffer, byteArrayAttributes);
	}

	@Override
	protected void readBody(PacketBuffer buffer) throws ProtocolException {
		from = buffer.readPeerId();
		to = buffer.readPeerId();
		commandType = buffer.readInt();
		commandId = buffer.readInt();
		stringAttributes = readStringAttributes(buffer);
		byteArrayAttributes = readByteArrayAttributes(buffer);
	}

	@Override
	public String toString() {
		return "Command[" + getId() + " id=" + commandId + " type=" + commandType + " to=" + to + "]";
	}
}
