/*
 * Serializable leaf of the task field tree: a single name and a string value, both null until set.
 */
package com.garterex.oa.model;

/**
 * One name/value item of a workflow task field row.
 */
public class MobileTaskFieldInfoItem implements java.io.Serializable {

	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
