/*
 * Immutable reminder choice, created only through getRemind, which snaps any requested number of
 * minutes to the nearest offered value.
 */
package com.garterex.oa.model;

import java.io.Serializable;

/**
 * When to be reminded of a plan: a number of minutes before it starts, one of the offered choices.
 */
public class Remind implements Serializable {

	/** The offered choices, in minutes before the start; the first is "at the start". */
	public static final int[] minutes = {0, 5, 15, 30, 60, 120, 1440};

	private final int remindMinutes;

	private Remind(int remindMinutes) {
		this.remindMinutes = remindMinutes;
	}

	/**
	 * The offered choice nearest to the given minutes (at the start for negative minutes).
	 */
	public static Remind getRemind(int min) {
		int best = minutes[0];
		for (int m : minutes) {
			// Strict less-than keeps the earlier, smaller choice on a tie. For example, 10 is 5
			// away from both 5 and 15 and yields 5; 100 yields 120; -3 yields 0.
			if (Math.abs(m - min) < Math.abs(best - min)) {
				best = m;
			}
		}
		return new Remind(best);
	}

	public int getRemindMinutes() {
		return remindMinutes;
	}
}
