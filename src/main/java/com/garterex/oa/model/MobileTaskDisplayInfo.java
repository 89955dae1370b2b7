/*
 * Serializable container that pairs a task's field list with its approval history; WorkFlowInfo
 * holds one as its display.
 */
package com.garterex.oa.model;

import java.util.ArrayList;

/**
 * What a workflow task shows: its fields and its approval history.
 */
public class MobileTaskDisplayInfo implements java.io.Serializable {

	/**
	 * Both lists are stored by reference and stay null until set, so check for null before
	 * iterating.
	 */
	private ArrayList<MobileTaskFieldInfo> fields;
	private ArrayList<MobileTaskApproveInfo> handles;

	public ArrayList<MobileTaskFieldInfo> getFields() {
		return fields;
	}

	public void setFields(ArrayList<MobileTaskFieldInfo> fields) {
		this.fields = fields;
	}

	public ArrayList<MobileTaskApproveInfo> getHandles() {
		return handles;
	}

	public void setHandles(ArrayList<MobileTaskApproveInfo> handles) {
		this.handles = handles;
	}

}
