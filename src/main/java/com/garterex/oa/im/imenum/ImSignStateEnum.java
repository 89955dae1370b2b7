/*
 * Renaming a constant breaks reading back records saved under the old name.
 */
package com.garterex.oa.im.imenum;

/**
 * Upload state of a local attendance sign record (ImSign.state, stored by name).
 */
public enum ImSignStateEnum {
	init, Sending, SendSuccess, SendFail
}
