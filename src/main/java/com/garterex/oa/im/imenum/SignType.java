/*
 * Whether an attendance record marks signing in or signing out.
 */
package com.garterex.oa.im.imenum;

/**
 * Attendance record kind.
 */
public enum SignType {
	signIn, signOut
}
