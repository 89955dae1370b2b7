/*
 * Two lower-case constants naming the action for a received file, nothing more.
 */
package com.garterex.oa.im.imenum;

/**
 * What tapping a received file does: load (start the download) or open (the file is here).
 */
public enum RecFileTransferEnum {
	load, open
}
