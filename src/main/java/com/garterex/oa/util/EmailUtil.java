/*
 * Wraps the address in a mailto: SENDTO intent and starts it, showing a short toast when no app
 * can take it.
 */
package com.garterex.oa.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.garterex.rim.sdk.R;

/**
 * Opens the device's mail app on a new message to an address.
 */
public class EmailUtil {

	public static void sendEmail(Context context, String address) {
		// The address is appended as it is, so a null address gives mailto:null.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			ToastUtil.showToast(context, Toast.LENGTH_SHORT, context.getString(R.string.no_mail_app));
		}
	}
}
