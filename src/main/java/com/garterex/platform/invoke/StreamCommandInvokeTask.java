/*
 * Changes only the reply timeout of the parent task; the dialog, matching and callbacks are
 * inherited.
 */
package com.garterex.platform.invoke;

import android.content.Context;

import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;

/**
 * CommandInvokeTask for commands whose reply streams a large payload from the server: it waits for
 * the reply far longer (10 minutes) before giving up.
 */
public class StreamCommandInvokeTask extends CommandInvokeTask {

	/**
	 * 10 * 60 * 1000 = 600,000 ms, ten times REPLY_TIMEOUT.
	 */
	public static final long STREAM_REPLY_TIMEOUT = 10 * 60 * 1000;

	public StreamCommandInvokeTask(Context parent, String waitMsg, CommandCallback result, FailureCallback failure) {
		super(parent, waitMsg, result, failure);
	}

	@Override
	protected long getReplyTimeout() {
		return STREAM_REPLY_TIMEOUT;
	}
}
