/*
 * Two constants, Male and Female, with no fields or behaviour.
 */
package com.garterex.oa.im.imenum;

public enum SexEnum {
	Male, Female
}
