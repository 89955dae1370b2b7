/*
 * Serializable bean linking a department name to an employee name, with two string ids. All four
 * fields are free text and are not checked.
 */
package com.garterex.oa.model;

/**
 * A department of the user and an employee in it.
 */
public class MyDeparent implements java.io.Serializable {

	private String depName;
	private String emName;
	/**
	 * Both ids are Strings, not numbers, so no parsing is done here.
	 */
	private String id;
	private String userId;

	public String getDepName() {
		return depName;
	}

	public void setDepName(String depName) {
		this.depName = depName;
	}

	public String getEmName() {
		return emName;
	}

	public void setEmName(String emName) {
		this.emName = emName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
