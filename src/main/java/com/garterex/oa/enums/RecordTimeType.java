/*
 * Three plain constants with no fields or methods of their own.
 */
package com.garterex.oa.enums;

/**
 * Kind of a memo entry (RecordTime.type): plain text, or a voice or image note with files.
 */
public enum RecordTimeType {
	TEXT, VOICE, IMAGE
}
