/*
 * Serializable pair of a date and a list of Plan; both are held and returned by reference, so
 * edits to the returned list change the day plan.
 */
package com.garterex.oa.model;

import java.util.ArrayList;
import java.util.Date;

/**
 * The work plans of one day.
 */
public class DayPlan implements java.io.Serializable {

	private Date date;

	private ArrayList<Plan> plans;

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public ArrayList<Plan> getPlans() {
		return plans;
	}

	public void setPlans(ArrayList<Plan> plans) {
		this.plans = plans;
	}

}
