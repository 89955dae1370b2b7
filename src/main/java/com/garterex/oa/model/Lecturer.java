/*
 * Serializable bean holding one lecturer's contact details, profile and status codes. Every field
 * has a plain getter and setter pair with no checks, conversion or derived values. In particular,
 * age is stored on its own and is not computed from birthday here, so the two can disagree.
 */
package com.garterex.oa.model;

import java.util.Date;

/**
 * A lecturer (trainer) record of the OA training module.
 */
public class Lecturer implements java.io.Serializable {

	private String address;
	/**
	 * Boxed Long, unlike the other numbers, so an unknown age can be held as null.
	 */
	private Long age;
	/**
	 * Date fields are stored and returned by reference, so changing a returned Date changes this
	 * record too.
	 */
	private Date birthday;
	private String code;
	/**
	 * cooperationStatus, teacherSource and teacherType are primitive long codes. They read 0 until
	 * set, so 0 cannot be told apart from unset, and their meanings are not defined in this class.
	 */
	private long cooperationStatus;
	private String createPerson;
	private Date createTime;
	private String dutyPerson;
	private String email;
	private String fax;
	/**
	 * id is a primitive long, unlike age, so a new record's id is 0 rather than null.
	 */
	private long id;
	/**
	 * All text fields are free-form, with no format or length checks, including phone, mobile,
	 * fax, zip and email.
	 */
	private String mainContent;
	private String mobile;
	private String name;
	private String note;
	private String phone;
	private String qq;
	private String reward;
	private String sex;
	private String station;
	private long teacherSource;
	private long teacherType;
	private String zip;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Returns null when no age was set; unboxing the result to long would then throw
	 * NullPointerException.
	 */
	public Long getAge() {
		return age;
	}

	public void setAge(Long age) {
		this.age = age;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public long getCooperationStatus() {
		return cooperationStatus;
	}

	public void setCooperationStatus(long cooperationStatus) {
		this.cooperationStatus = cooperationStatus;
	}

	public String getCreatePerson() {
		return createPerson;
	}

	public void setCreatePerson(String createPerson) {
		this.createPerson = createPerson;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getDutyPerson() {
		return dutyPerson;
	}

	public void setDutyPerson(String dutyPerson) {
		this.dutyPerson = dutyPerson;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getMainContent() {
		return mainContent;
	}

	public void setMainContent(String mainContent) {
		this.mainContent = mainContent;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getReward() {
		return reward;
	}

	public void setReward(String reward) {
		this.reward = reward;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getStation() {
		return station;
	}

	public void setStation(String station) {
		this.station = station;
	}

	public long getTeacherSource() {
		return teacherSource;
	}

	public void setTeacherSource(long teacherSource) {
		this.teacherSource = teacherSource;
	}

	public long getTeacherType() {
		return teacherType;
	}

	public void setTeacherType(long teacherType) {
		this.teacherType = teacherType;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

}
