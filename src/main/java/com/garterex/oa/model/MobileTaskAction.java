/*
 * Serializable name and description pair for one task action; WorkFlowInfo keeps a list of these
 * as the actions a task offers.
 */
package com.garterex.oa.model;

/**
 * An action a workflow task offers on the phone (approve, reject ...).
 */
public class MobileTaskAction implements java.io.Serializable {

	private String description;
	private String name;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
