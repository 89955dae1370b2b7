/*
 * Serializable field of a task display and the top level of a three-level tree: field, then rows
 * (MobileTaskFieldInfoFields), then name/value items (MobileTaskFieldInfoItem).
 */
package com.garterex.oa.model;

import java.util.ArrayList;

/**
 * One field of a workflow task, with its value or its sub-items.
 */
public class MobileTaskFieldInfo implements java.io.Serializable {

	private ArrayList<MobileTaskFieldInfoFields> fieldInfoFields;
	private String name;
	/**
	 * Says whether the field uses value or the rows in fieldInfoFields; the class does not enforce
	 * that only the matching one is filled.
	 */
	private boolean subItems;
	private String value;

	public ArrayList<MobileTaskFieldInfoFields> getFieldInfoFields() {
		return fieldInfoFields;
	}

	public void setFieldInfoFields(ArrayList<MobileTaskFieldInfoFields> fieldInfoFields) {
		this.fieldInfoFields = fieldInfoFields;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean getSubItems() {
		return subItems;
	}

	public void setSubItems(boolean subItems) {
		this.subItems = subItems;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
