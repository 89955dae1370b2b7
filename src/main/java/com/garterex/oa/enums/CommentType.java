/*
 * Four plain constants with no fields or methods of their own.
 */
package com.garterex.oa.enums;

/**
 * What an OA comment refers to (Comment.refId).
 */
public enum CommentType {
	PLAN, FOLLOWUP, RECORD, TASK
}
