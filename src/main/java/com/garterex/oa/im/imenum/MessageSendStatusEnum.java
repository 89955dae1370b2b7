/*
 * Values are kept as constant names and read back with valueOf, so renaming a constant stops older
 * rows and transfers from being read.
 */
package com.garterex.oa.im.imenum;

/**
 * State of a sent message or file transfer, stored by name in ImMessage.msgSendStatus and
 * PendTransferFile.transferStatus: init (file not started yet), Sending, SendSuccess_c2s (the server
 * took it), SendSuccess_c2c (the peer's client has it), SendFail, cancel.
 */
public enum MessageSendStatusEnum {
	init, Sending, SendSuccess_c2s, SendSuccess_c2c, SendFail, cancel
}
