/*
 * Serializable bean describing one attachment: file name, type, size, creation date, and related
 * course and customer names. The owner is linked only by the numeric teacherId, not by an object
 * reference.
 */
package com.garterex.oa.model;

import java.util.Date;

/**
 * A file attached to a lecturer record.
 */
public class LecturerAccessory implements java.io.Serializable {

	private String courseName;
	private Date createDate;
	private String customerName;
	private long id;
	private String name;
	/**
	 * Size is a plain long, and its unit is not fixed by this class.
	 */
	private long size;
	/**
	 * Primitive, so it reads 0 until set, and nothing checks that a matching lecturer exists.
	 */
	private long teacherId;
	private String type;

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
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

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public long getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(long teacherId) {
		this.teacherId = teacherId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
