/*
 * Stand-in for the IM SDK's com.garterex.im.client.ConnectionConfig: where an ImConnection connects and what it
 * tells the server about the client (protocol version, client type, device id and device data).
 */
package com.garterex.im.client;

import java.util.UUID;

public class ConnectionConfig {

	private String server;
	private int port;
	private int clientVersion;
	private int clientType;
	private UUID deviceId;
	private int clientVersionCode;
	private String deviceName;
	private String deviceOsVersion;
	private String systemVersion;

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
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
	public String toString() {
		return "ConnectionConfig[server=" + server + ", port=" + port + ", clientVersion=" + clientVersion
				+ ", clientType=" + clientType + ", deviceId=" + deviceId + ", clientVersionCode=" + clientVersionCode
				+ ", deviceName=" + deviceName + ", deviceOsVersion=" + deviceOsVersion
				+ ", systemVersion=" + systemVersion + "]";
	}
}
