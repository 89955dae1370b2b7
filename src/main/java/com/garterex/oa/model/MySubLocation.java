/*
 * Serializable bean for one location trace session of a subordinate. It names the person, the
 * session id and imNumber, and the session's start and end times.
 */
package com.garterex.oa.model;

import java.util.Date;

/**
 * A location trace session of a subordinate: who, which trace session, when and how long.
 */
public class MySubLocation implements java.io.Serializable {

	/**
	 * Duration is stored as text on its own and is not computed from startTime and endTime, so the
	 * three values can disagree.
	 */
	private String duration;
	/**
	 * Dates are stored and returned by reference, not copied.
	 */
	private Date endTime;
	private String imNumber;
	private String sessionId;
	private Date startTime;
	private String subordinateName;

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getImNumber() {
		return imNumber;
	}

	public void setImNumber(String imNumber) {
		this.imNumber = imNumber;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public String getSubordinateName() {
		return subordinateName;
	}

	public void setSubordinateName(String subordinateName) {
		this.subordinateName = subordinateName;
	}

}
