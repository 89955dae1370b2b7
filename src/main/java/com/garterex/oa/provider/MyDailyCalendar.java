/*
 * Holds one day's calendar data in memory only: a list of MyCalendar entries plus descriptive
 * strings, with no database or cursor code. Serializing an instance succeeds only if the list and
 * every MyCalendar in it are serializable too.
 */
package com.garterex.oa.provider;

import java.util.ArrayList;

/**
 * The daily calendar of the user: its state, type, remarks and entries.
 */
public class MyDailyCalendar implements java.io.Serializable {

	/**
	 * Null until setMyClaendarList is called; the getter hands out this same list, so changes made
	 * through it show up here.
	 */
	private ArrayList<MyCalendar> myClaendarList;
	private String reason;
	private String remark;
	private String state;
	private String stateName;
	private String submissionLate;
	private String type;
	private String typeName;

	public ArrayList<MyCalendar> getMyClaendarList() {
		return myClaendarList;
	}

	public void setMyClaendarList(ArrayList<MyCalendar> myClaendarList) {
		this.myClaendarList = myClaendarList;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public String getSubmissionLate() {
		return submissionLate;
	}

	public void setSubmissionLate(String submissionLate) {
		this.submissionLate = submissionLate;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

}
