/*
 * Serializable bean that holds a daily calendar's state and type, each as a code plus a display
 * name, together with the calendar entries themselves. Codes and names are set independently, and
 * nothing here keeps them consistent.
 */
package com.garterex.oa.model;

import com.garterex.oa.provider.MyCalendar;
import java.util.ArrayList;

/**
 * The state of a subordinate's daily calendar (submitted, late ...) with its entries.
 */
public class MyDailycalendarStater implements java.io.Serializable {

	/**
	 * Entries are MyCalendar objects; the list is stored by reference and is null until set.
	 */
	private ArrayList<MyCalendar> calendarList;
	private String state;
	private String stateName;
	/**
	 * Lateness is a String, not a boolean, so how it is read depends entirely on what the caller
	 * stores.
	 */
	private String submissionLate;
	private String type;
	private String typeName;

	public ArrayList<MyCalendar> getCalendarList() {
		return calendarList;
	}

	public void setCalendarList(ArrayList<MyCalendar> calendarList) {
		this.calendarList = calendarList;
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
