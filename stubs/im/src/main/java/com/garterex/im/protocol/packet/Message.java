/*
 * Stand-in for the IM SDK's com.garterex.im.protocol.packet.Message: a chat message (message type 0 single,
 * 1 group / customer service, 2 system) with a business type, body, arrival time and int, long, string and
 * byte-array attributes keyed by number (each kind has its own keys).
 * toByteArray()/fromBytes() give the packet encoding (see Packet), which the module stores.
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

import java.util.Map;
import java.util.TreeMap;

public class Message extends Packet {

	private PeerId from;
	private PeerId to;
	private int messageType;
	private int businessType;
	private String messageBody;
	private long arrivedTime;
	private Map<Integer, Integer> intAttributes = new TreeMap<>();
	private Map<Integer, Long> longAttributes = new TreeMap<>();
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

	public int getMessageType() {
		return messageType;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public String getMessageBody() {
		return messageBody;
	}

	public void setMessageBody(String messageBody) {
		this.messageBody = messageBody;
	}

	public long getArrivedTime() {
		return arrivedTime;
	}

	public void setArrivedTime(long arrivedTime) {
		this.arrivedTime = arrivedTime;
	}

	public Integer getIntAttribute(int key) {
		return intAttributes.get(key);
	}

	public void setIntAttribute(int key, int value) {
		intAttributes.put(key, value);
	}

	public Long getLongAttribute(int key) {
		return longAttributes.get(key);
	}

	public void setLongAttribute(int key, long value) {
		longAttributes.put(key, value);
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

	public byte[] toByteArray() throws ProtocolException {
		return Packet.encode(this);
	}

	public static Message fromBytes(byte[] bytes) throws ProtocolException {
		Packet packet = Packet.decode(bytes);
		if (!(packet instanceof Message)) throw new ProtocolException("Not a message: " + packet);
		return (Message) packet;
	}

	@Override
	protected int getPacketType() {
		return TYPE_MESSAGE;
	}

	@Override
	protected void writeBody(PacketBuffer buffer) {
		buffer.writePeerId(from);
		buffer.writePeerId(to);
		buffer.writeInt(messageType);
		buffer.writeInt(businessType);
		buffer.writeString(messageBody);
		buffer.writeLong(arrivedTime);
		buffer.writeInt(intAttributes.size());
		for (Map.Entry<Integer, Integer> e : intAttributes.entrySet()) {
			buffer.writeInt(e.getKey());
			buffer.writeInt(e.getValue());
		}
		buffer.writeInt(longAttributes.size());
		for (Map.Entry<Integer, Long> e : longAttributes.entrySet()) {
			buffer.writeInt(e.getKey());
			buffer.writeLong(e.getValue());
		}
		writeStringAttributes(buffer, stringAttributes);
		writeByteArrayAttributes(buffer, byteArrayAttributes);
	}

	@Override
	protected void readBody(PacketBuffer buffer) throws ProtocolException {
		from = buffer.readPeerId();
		to = buffer.readPeerId();
		messageType = buffer.readInt();
		businessType = buffer.readInt();
		messageBody = buffer.readString();
		arrivedTime = buffer.readLong();
		intAttributes = new TreeMap<>();
		int count = buffer.readInt();
		for (int i = 0; i < count; i++) {
			int key = buffer.readInt();
			intAttributes.put(key, buffer.readInt());
		}
		longAttributes = new TreeMap<>();
		count = buffer.readInt();
		for (int i = 0; i < count; i++) {
			int key = buffer.readInt();
			longAttributes.put(key, buffer.readLong());
		}
		stringAttributes = readStringAttributes(buffer);
		byteArrayAttributes = readByteArrayAttributes(buffer);
	}
}
