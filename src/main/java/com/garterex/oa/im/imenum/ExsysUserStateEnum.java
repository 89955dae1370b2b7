/*
 * Three plain constants for an OA user's account state, with no fields or behaviour.
 */
package com.garterex.oa.im.imenum;

/**
 * Account state of an OA user as the OA server reports it.
 */
public enum ExsysUserStateEnum {
	NORMAL, WAITING, STOPPED
}
