/*
 * Serializable record of one past approval step: who, when, under what title and with what
 * comment. MobileTaskDisplayInfo holds these in its handles list.
 */
package com.garterex.oa.model;

/**
 * One approval step already taken on a workflow task.
 */
public class MobileTaskApproveInfo implements java.io.Serializable {

	/**
	 * The date is kept as a String, so no parsing or time-zone handling happens here.
	 */
	private String approveDate;
	private String comment;
	private String title;
	private String userName;

	public String getApproveDate() {
		return approveDate;
	}

	public void setApproveDate(String approveDate) {
		this.approveDate = approveDate;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
