/*
 * Part of the IM SDK stand-in: the first packet a client sends on a new connection (ImConnection.login/reconnect),
 * with the credentials and the ConnectionConfig device data. The server answers with a UserSessionPacketExtension
 * and then a Command of the same id: type 1 = logged in, type 2 = refused with the reason in string attribute 1
 * (see ImConnection.REFUSED_*).
 */
package com.garterex.im.protocol.packet;

import com.garterex.im.protocol.ProtocolException;

import java.util.UUID;

public class Login extends Packet {

	private String user;
	private String password;
	private int clientVersion;
	private int clientType;
	private UUID deviceId;
	private int clientVersionCode;
	private String deviceName;
	private String deviceOsVersion;
	private String systemVersion;

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(int clientVersion) {
		this.clientVersion = clientVersion;
	}

	public int getClientType() {
		return clientType;
	}

	public void setClientType(int clientType) {
		this.clientType = clientType;
	}

	public UUID getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(UUID deviceId) {
		this.deviceId = deviceId;
	}

	public int getClientVersionCode() {
		return clientVersionCode;
	}

	public void setClientVersionCode(int clientVersionCode) {
		this.clientVersionCode = clientVersionCode;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceOsVersion() {
		return deviceOsVersion;
	}

	public void setDeviceOsVersion(String deviceOsVersion) {
		this.deviceOsVersion = deviceOsVersion;
	}

	public String getSystemVersion() {
		return systemVersion;
	}

	public void setSystemVersion(String systemVersion) {
		this.systemVersion = systemVersion;
	}

	@Override
	protected int getPacketType() {
		return TYPE_LOGIN;
	}

	@Override
	protected void writeBody(PacketBuffer buffer) {
		buffer.writeString(user);
		buffer.writeString(password);
		buffer.writeInt(clientVersion);
		buffer.writeInt(clientType);
		buffer.writeUUID(deviceId);
		buffer.writeInt(clientVersionCode);
		buffer.writeString(deviceName);
		buffer.writeString(deviceOsVersion);
		buffer.writeString(systemVersion);
	}

	@Override
	protected void readBody(PacketBuffer buffer) throws ProtocolException {
		user = buffer.readString();
		password = buffer.readString();
		clientVersion = buffer.readInt();
		clientType = buffer.readInt();
		deviceId = buffer.readUUID();
		clientVersionCode = buffer.readInt();
		deviceName = buffer.readString();
		deviceOsVersion = buffer.readString();
		systemVersion = buffer.readString();
	}
}
