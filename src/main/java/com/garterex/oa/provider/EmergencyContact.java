/*
 * Both strings are set once by the constructor and there are no setters, so an instance keeps its
 * values for its whole life; nulls are kept as given.
 */
package com.garterex.oa.provider;

import java.io.Serializable;

/**
 * The emergency contact of the user as the OA server keeps it: a name and a phone number.
 */
public class EmergencyContact implements Serializable {

	private String name;

	private String phoneNumber;

	public EmergencyContact(String name, String phoneNumber) {
		this.name = name;
		this.phoneNumber = phoneNumber;
	}

	public String getName() {
		return name;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}
}
