/*
 * Shows the connection notification bar for rejected credentials: it makes the bar visible, shows
 * the re-login button labelled "log in again", and sets the message to the validation-failure
 * string.
 */
package com.garterex.oa.im.imconnectionservice.notification.handler;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garterex.oa.im.imconnectionservice.notification.ConnectionStateHandler;
import com.garterex.rim.sdk.R;

/**
 * 认证信息不正确 处理
 * 
 *
 */
public class AuthFailStateHandler extends ConnectionStateHandler {

	/**
	 * Both widgets are looked up inside the given bar view, so that view must contain the
	 * notification text and login button ids; the activity parameter is not read here.
	 */
	protected void handle(Activity activity,View view) {
		view.setVisibility(View.VISIBLE);
		Button button = (Button) view.findViewById(R.id.recent_top_notif_loginbtn);
		button.setVisibility(View.VISIBLE);
		button.setText(button.getResources().getString(R.string.log_in_again));
		TextView textView = (TextView) view.findViewById(R.id.recent_top_notif_txt);
		textView.setText(view.getResources().getString(R.string.validation_failure));
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

}
