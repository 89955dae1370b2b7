/*
 * Serializable wrapper around one list of name/value items, forming a single row within a task
 * field's fieldInfoFields.
 */
package com.garterex.oa.model;

import java.util.ArrayList;

/**
 * One row of sub-items of a workflow task field.
 */
public class MobileTaskFieldInfoFields implements java.io.Serializable {

	private ArrayList<MobileTaskFieldInfoItem> infoItem;

	public ArrayList<MobileTaskFieldInfoItem> getInfoItem() {
		return infoItem;
	}

	public void setInfoItem(ArrayList<MobileTaskFieldInfoItem> infoItem) {
		this.infoItem = infoItem;
	}

}
