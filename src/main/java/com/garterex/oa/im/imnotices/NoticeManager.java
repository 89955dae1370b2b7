/*
 * Built with the connection and the session's handler, both kept final for the object's lifetime;
 * it holds no other state.
 */
package com.garterex.oa.im.imnotices;

import com.garterex.im.client.ImConnection;
import com.garterex.oa.im.imconnectionservice.ImServiceHandler;

/**
 * Works with the notices of the IM session (ServiceUtils.createNoticeManager): it holds the
 * connection and the session handler they go through.
 */
public class NoticeManager {

	private final ImConnection connection;

	private final ImServiceHandler serviceHandler;

	public NoticeManager(ImConnection connection, ImServiceHandler serviceHandler) {
		this.connection = connection;
		this.serviceHandler = serviceHandler;
	}
}
