/*
 * Shows the notification bar with the "not connected to the server" message and removes the login
 * button, so the user is told of the lost connection but offered no action.
 */
package com.garterex.oa.im.imconnectionservice.notification.handler;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garterex.oa.im.imconnectionservice.notification.ConnectionStateHandler;
import com.garterex.rim.sdk.R;

/**
 * 网络中断处理类
 * 
 *
 */
public class DisconnectStateHandler extends ConnectionStateHandler {

	/**
	 * The text view is looked up twice, once to make it visible and once to set its text; GONE on
	 * the button also drops its layout space.
	 */
	protected void handle(Activity activity, View view) {
		view.setVisibility(View.VISIBLE);
		((TextView) view.findViewById(R.id.recent_top_notif_txt)).setVisibility(View.VISIBLE);
		((TextView) view.findViewById(R.id.recent_top_notif_txt)).setText(view.getResources().getString(R.string.not_connected_to_the_server));
		((Button) view.findViewById(R.id.recent_top_notif_loginbtn)).setVisibility(View.GONE);
	}

}
