/*
 * Stand-in for the SDK's com.garterex.platform.service.SuccessCallback: receives the result of a request.
 */
package com.garterex.platform.service;

public interface SuccessCallback<T> {
	void onSuccess(T result);
}
