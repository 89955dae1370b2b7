/*
 * Serializable bean for a user's work plan. Its state is held twice, as a PlanState enum and as a
 * display name, and its type as an int code plus a name; each pair is set independently. The
 * reminder is also held twice, as a Date (remindDate) and as a Remind choice (remindTime), and
 * this class does not keep the two in step.
 */
package com.garterex.oa.model;

import com.garterex.oa.enums.PlanState;
import java.util.Date;

/**
 * A work plan of the user: title, type, state, times and its reminder.
 */
public class Plan implements java.io.Serializable {

	private String contactId;
	private Date createDate;
	/**
	 * Boxed Long, so a plan that has no id yet can hold null; getId may return null.
	 */
	private Long id;
	/**
	 * planDate is text while startTime and createDate are Date objects; nothing here converts
	 * between them.
	 */
	private String planDate;
	private PlanState planState;
	private int planType;
	private String planTypeName;
	private int planUsedTime;
	private Date remindDate;
	private Date startTime;
	private String title;
	private boolean work;
	/**
	 * Remind's constructor is private, so any value here came from Remind.getRemind and is one of
	 * the offered minute choices, or null.
	 */
	private Remind remindTime;

	/**
	 * Display name for planState; setPlanState does not update it.
	 */
	private String planStateName;

	public String getPlanStateName() {
		return planStateName;
	}

	public void setPlanStateName(String planStateName) {
		this.planStateName = planStateName;
	}

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPlanDate() {
		return planDate;
	}

	public void setPlanDate(String planDate) {
		this.planDate = planDate;
	}

	public PlanState getPlanState() {
		return planState;
	}

	public void setPlanState(PlanState planState) {
		this.planState = planState;
	}

	public int getPlanType() {
		return planType;
	}

	public void setPlanType(int planType) {
		this.planType = planType;
	}

	public String getPlanTypeName() {
		return planTypeName;
	}

	public void setPlanTypeName(String planTypeName) {
		this.planTypeName = planTypeName;
	}

	public int getPlanUsedTime() {
		return planUsedTime;
	}

	public void setPlanUsedTime(int planUsedTime) {
		this.planUsedTime = planUsedTime;
	}

	public Date getRemindDate() {
		return remindDate;
	}

	public void setRemindDate(Date remindDate) {
		this.remindDate = remindDate;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean getWork() {
		return work;
	}

	public void setWork(boolean work) {
		this.work = work;
	}

	public Remind getRemindTime() {
		return remindTime;
	}

	public void setRemindTime(Remind remindTime) {
		this.remindTime = remindTime;
	}

}
