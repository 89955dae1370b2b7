/*
 * Plan states, plus a mapping from each state to its display text.
 */
package com.garterex.oa.enums;

/**
 * State of a work plan; only NORMAL plans get calendar reminders.
 */
public enum PlanState {
	NORMAL, FINISHED, CANCELED;

	/**
	 * The display name of a state.
	 */
	public static String getPlanStateC(PlanState state) {
		// A null state gives an empty string instead of failing in the switch.
		if (state == null) {
			return "";
		}
		switch (state) {
			case NORMAL:
				return "Normal";
			case FINISHED:
				return "Finished";
			// The default branch covers CANCELED.
			default:
				return "Canceled";
		}
	}
}
