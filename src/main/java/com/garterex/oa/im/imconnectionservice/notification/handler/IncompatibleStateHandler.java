/*
 * Shows the bar for an outdated IM version: the message uses the old-version string and the button
 * reads "upgrading now". Clicking the button hides only the button, leaving the bar and message in
 * place.
 */
package com.garterex.oa.im.imconnectionservice.notification.handler;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garterex.oa.im.imconnectionservice.notification.ConnectionStateHandler;
import com.garterex.rim.sdk.R;

/**
 * 系统自动升级之后使用过期IM版本    进而显示对应处理事物
 * 
 *
 */
public class IncompatibleStateHandler extends ConnectionStateHandler {


	/**
	 * Needs a non-null activity, unlike most sibling handlers, because the message text is read
	 * through activity.getString.
	 */
	protected void handle(Activity activity, View view) {
		view.setVisibility(View.VISIBLE);
		final Button button = (Button) view.findViewById(R.id.recent_top_notif_loginbtn);
		button.setVisibility(View.VISIBLE);
		button.setText(button.getResources().getString(R.string.now_upgrading));
		TextView textView = (TextView) view.findViewById(R.id.recent_top_notif_txt);
		textView.setText(activity.getString(R.string.old_version));

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				button.setVisibility(View.GONE);
			}
		});

	}

}
