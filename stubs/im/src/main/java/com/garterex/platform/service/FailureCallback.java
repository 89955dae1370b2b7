/*
 * Stand-in for the SDK's com.garterex.platform.service.FailureCallback: told when a request failed.
 */
package com.garterex.platform.service;

public interface FailureCallback {
	void onFailure(Throwable cause);
}
