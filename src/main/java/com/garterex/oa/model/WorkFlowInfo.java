/*
 * Serializable root object for one workflow task. It ties two task ids, an entity id and a form
 * key to the MobileTaskDisplayInfo tree the task shows and to the list of MobileTaskAction entries
 * it offers. It also names a comment field, with a description and a commentEl string, and carries
 * a handled flag. Nothing here validates or cross-links these values.
 */
package com.garterex.oa.model;

import java.util.ArrayList;

/**
 * A workflow task to handle on the phone: its ids, form, what it shows and the actions it offers.
 */
public class WorkFlowInfo implements java.io.Serializable {

	private ArrayList<MobileTaskAction> actions;
	private String commentEl;
	private String commentField;
	private String commentFieldDescription;
	private MobileTaskDisplayInfo display;
	/**
	 * entityId and taskId are primitive longs, so unset ones read 0; wfTaskId is a separate String
	 * id.
	 */
	private long entityId;
	private String formKey;
	/**
	 * A plain flag; setting it changes nothing else in the object.
	 */
	private boolean handled;
	private long taskId;
	private String wfTaskId;

	public ArrayList<MobileTaskAction> getActions() {
		return actions;
	}

	public void setActions(ArrayList<MobileTaskAction> actions) {
		this.actions = actions;
	}

	public String getCommentEl() {
		return commentEl;
	}

	public void setCommentEl(String commentEl) {
		this.commentEl = commentEl;
	}

	public String getCommentField() {
		return commentField;
	}

	public void setCommentField(String commentField) {
		this.commentField = commentField;
	}

	public String getCommentFieldDescription() {
		return commentFieldDescription;
	}

	public void setCommentFieldDescription(String commentFieldDescription) {
		this.commentFieldDescription = commentFieldDescription;
	}

	public MobileTaskDisplayInfo getDisplay() {
		return display;
	}

	public void setDisplay(MobileTaskDisplayInfo display) {
		this.display = display;
	}

	public long getEntityId() {
		return entityId;
	}

	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}

	public String getFormKey() {
		return formKey;
	}

	public void setFormKey(String formKey) {
		this.formKey = formKey;
	}

	public boolean getHandled() {
		return handled;
	}

	public void setHandled(boolean handled) {
		this.handled = handled;
	}

	public long getTaskId() {
		return taskId;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	public String getWfTaskId() {
		return wfTaskId;
	}

	public void setWfTaskId(String wfTaskId) {
		this.wfTaskId = wfTaskId;
	}

}
