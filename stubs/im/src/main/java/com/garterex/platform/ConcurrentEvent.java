/*
 * Stand-in for the SDK's com.garterex.platform.ConcurrentEvent: a one-shot value handed from one thread to
 * another. get() blocks until set(T) has been called (null is a valid value).
 */
package com.garterex.platform;

public class ConcurrentEvent<T> {

	private T value;
	private boolean isSet;

	public synchronized void set(T value) {
		this.value = value;
		this.isSet = true;
		notifyAll();
	}

	public synchronized T get() throws InterruptedException {
		while (!isSet) {
			wait();
		}
		return value;
	}
}
