/*
 * A progress dialog preset with a message and an indeterminate spinner that an outside touch
 * cannot close; dismissD closes it quietly.
 */
package com.garterex.oa.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The module's wait dialog: a spinner with a message.
 */
public class ImProgressDialog extends ProgressDialog {

	public ImProgressDialog(Context context, String message) {
		super(context);
		setMessage(message);
		setIndeterminate(true);
		setCanceledOnTouchOutside(false);
	}

	/**
	 * Closes the dialog if it is showing (and its window still exists).
	 */
	public void dismissD() {
		// The isShowing check and the catch keep a late dismiss from throwing after the window is
		// gone.
		try {
			if (isShowing()) {
				dismiss();
			}
		} catch (Exception e) {
			// the activity went away first
		}
	}
}
