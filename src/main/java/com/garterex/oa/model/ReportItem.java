/*
 * Serializable bean for one report figure: an id, a name, a description, and a value kept as text
 * next to a valueType string that says how to read it. No parsing happens here.
 */
package com.garterex.oa.model;

/**
 * One figure of an OA report: name, value and how to read it.
 */
public class ReportItem implements java.io.Serializable {

	private String description;
	private long id;
	private String name;
	/**
	 * The value stays a String whatever valueType says, so numeric use needs parsing by the
	 * caller.
	 */
	private String value;
	private String valueType;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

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

	public String getValueType() {
		return valueType;
	}

	public void setValueType(String valueType) {
		this.valueType = valueType;
	}

}
