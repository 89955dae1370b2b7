/*
 * Dispatches a pushed notification by type to RosterService, decoding a WaitContactInfo from byte
 * array attribute 1, then saves the notification id as an ImNotification. Unknown types are only
 * saved.
 */
package com.garterex.oa.im.imconnectionservice.packethandle.notification;

import android.content.Context;
import android.content.Intent;

import com.garterex.im.protocol.packet.Notification;
import com.garterex.im.protocol.packet.PacketBuffer;
import com.garterex.im.protocol.packet.WaitContactInfo;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.improvider.ImNotification;

/**
 * Events the server pushes: a friend request from another user (type 1) becomes an incoming request
 * to accept; the acceptance of the user's own request (type 2) finishes it and has the contact list
 * refreshed. Each notification is remembered so a repeat is not handled twice.
 */
public class NotificationHandler {

	public static final int TYPE_FRIEND_REQUEST = 1;
	public static final int TYPE_FRIEND_ACCEPTED = 2;

	public static void handleNotification(Context context, Notification notification) throws Exception {
		RosterService roster = RosterService.newInstance(context);
		switch (notification.getNotificationType()) {
			case TYPE_FRIEND_REQUEST: {
				WaitContactInfo info = WaitContactInfo.decode(new PacketBuffer(notification.getByteArrayAttribute(1)));
				roster.addWaitAcceptContact(info);
				break;
			}
			case TYPE_FRIEND_ACCEPTED: {
				WaitContactInfo info = WaitContactInfo.decode(new PacketBuffer(notification.getByteArrayAttribute(1)));
				roster.finishAddContact(info.getToUser());
				// Sent on the application context with RosterService.ROSTER_BROADCAST, so
				// receivers of that action know the contact list has changed.
				context.getApplicationContext().sendBroadcast(new Intent(RosterService.ROSTER_BROADCAST));
				break;
			}
			default:
				break;
		}
		// Saved only after handling succeeds, so a notification whose handling throws is not
		// recorded.
		new ImNotification(notification.getId().toString()).save(context);
	}
}
