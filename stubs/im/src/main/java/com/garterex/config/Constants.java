/*
 * Stand-in for the IM SDK's com.garterex.config.Constants (the IM server address the module connects to).
 * The values come from a setting, never a fixed address: the system properties "im.server.address" and
 * "im.server.port", read when the class loads (defaults: loopback, 5222). The fields are not final, so a
 * runner or test that starts the stand-in server on an ephemeral port can point the app at it.
 */
package com.garterex.config;

public class Constants {

	public static String SERVER_ADDRESS = System.getProperty("im.server.address", "127.0.0.1");

	public static int SERVER_PORT = Integer.getInteger("im.server.port", 5222);
}
