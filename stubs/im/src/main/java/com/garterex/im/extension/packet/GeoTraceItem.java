/*
 * Stand-in for the IM SDK's com.garterex.im.extension.packet.GeoTraceItem: one point of a location trace
 * (trace session, time, latitude and longitude in micro-degrees, accuracy in centimetres).
 */
package com.garterex.im.extension.packet;

import java.util.Date;
import java.util.UUID;

public class GeoTraceItem {

	private UUID traceSessionId;
	private Date traceTime;
	private int latitude;
	private int longitude;
	private int accuracy;

	public UUID getTraceSessionId() {
		return traceSessionId;
	}

	public void setTraceSessionId(UUID traceSessionId) {
		this.traceSessionId = traceSessionId;
	}

	public Date getTraceTime() {
		return traceTime;
	}

	public void setTraceTime(Date traceTime) {
		this.traceTime = traceTime;
	}

	public int getLatitude() {
		return latitude;
	}

	public void setLatitude(int latitude) {
		this.latitude = latitude;
	}

	public int getLongitude() {
		return longitude;
	}

	public void setLongitude(int longitude) {
		this.longitude = longitude;
	}

	public int getAccuracy() {
		return accuracy;
	}

	public void setAccuracy(int accuracy) {
		this.accuracy = accuracy;
	}
}
