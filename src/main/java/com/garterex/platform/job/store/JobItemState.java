/*
 * JobPool writes these by name, storing Finished once a job has run.
 */
package com.garterex.platform.job.store;

/**
 * State of a stored background job (JobItem.state): Working until it has run.
 */
public enum JobItemState {
	Working, Finished
}
