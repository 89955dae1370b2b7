/*
 * Stand-in for the SDK's com.garterex.platform.service.CommandCallback: receives the reply Command of a request.
 */
package com.garterex.platform.service;

import com.garterex.im.protocol.packet.Command;

public interface CommandCallback {
	void onResult(Command command);
}
