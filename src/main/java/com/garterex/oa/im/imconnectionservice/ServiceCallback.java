/*
 * The single method returns the callback's result of type T to the caller of execute.
 */
package com.garterex.oa.im.imconnectionservice;

/**
 * Work ServiceUtils.execute runs against the application's ConnectionService (null when the service
 * is not bound).
 */
public interface ServiceCallback<T> {

	T execute(ConnectionService connectionService);
}
