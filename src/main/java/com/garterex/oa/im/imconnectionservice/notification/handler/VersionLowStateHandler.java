/*
 * Shows the bar with the low-app-version message followed by a full-width exclamation mark, and
 * hides the login button, leaving no action on the bar.
 */
package com.garterex.oa.im.imconnectionservice.notification.handler;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garterex.oa.im.imconnectionservice.notification.ConnectionStateHandler;
import com.garterex.rim.sdk.R;

/**
 * IM已不能使用，系统自动执行升级操作
 * 
 */
public class VersionLowStateHandler extends ConnectionStateHandler {

	protected void handle(final Activity activity, View view) {
		view.setVisibility(View.VISIBLE);
		final TextView textView = (TextView) view.findViewById(R.id.recent_top_notif_txt);
		// The mark is appended in code rather than kept in the string resource, so every locale's
		// text gets it.
		textView.setText(view.getResources().getString(R.string.app_version_low)+"！");
		final Button button =  (Button) view.findViewById(R.id.recent_top_notif_loginbtn);
		button.setVisibility(View.GONE);
	}

}
