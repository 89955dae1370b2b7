/*
 * Stored by name and read back with valueOf in ImUnifyContact, so renaming a constant breaks
 * existing rows.
 */
package com.garterex.oa.im.imenum;

/**
 * State of a roster contact; the names are those of the IM protocol's ContactInfo state.
 */
public enum ContactState {
	NORMAL, OVERDUE
}
