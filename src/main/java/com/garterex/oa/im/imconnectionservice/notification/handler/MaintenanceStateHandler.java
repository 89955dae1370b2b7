/*
 * Shows the bar with the maintenance message and removes the login button, so during maintenance
 * the user sees the notice but gets no re-login action.
 */
package com.garterex.oa.im.imconnectionservice.notification.handler;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garterex.oa.im.imconnectionservice.notification.ConnectionStateHandler;
import com.garterex.rim.sdk.R;

/**
 * 在系统维护状态下的登录等已操作的处理类
 * 
 *
 */
public class MaintenanceStateHandler extends ConnectionStateHandler {

	/**
	 * GONE rather than INVISIBLE frees the button's layout space in the bar.
	 */
	protected void handle(final Activity activity, final View view) {
		view.setVisibility(View.VISIBLE);
		final TextView textView = (TextView) view.findViewById(R.id.recent_top_notif_txt);
		textView.setText(view.getResources().getString(R.string.maintenance));
		((Button) view.findViewById(R.id.recent_top_notif_loginbtn)).setVisibility(View.GONE);
	}

}
