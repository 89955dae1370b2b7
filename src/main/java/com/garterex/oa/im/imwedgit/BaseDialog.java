/*
 * A base for dialogs that build their content lazily. The constructor fixes the style, drops the
 * title and enables cancel on an outside touch. onCreate calls the subclass's createView on the
 * first show, and show resizes the window afterwards. showD and dismissD wrap show and dismiss so
 * that any exception is swallowed.
 */
package com.garterex.oa.im.imwedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.garterex.rim.sdk.R;

/**
 * The module's plain dialog: no title bar, the MyDialog style, and 85% of the screen width once
 * shown; a tap outside closes it. Subclasses build their content in createView() (or in their
 * constructor).
 */
public abstract class BaseDialog extends Dialog {

	public BaseDialog(Context context) {
		super(context, R.style.MyDialog);
		// This must run before content is set, which happens later, in onCreate through
		// createView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(true);
	}

	/**
	 * Builds the dialog's content, when it is first shown.
	 */
	protected abstract void createView();

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createView();
	}

	/**
	 * Shows the dialog unless its activity is going away.
	 */
	public void showD() {
		try {
			show();
		} catch (Exception e) {
			// the activity went away first
		}
	}

	@Override
	public void show() {
		// The width is set after super.show(), once the window exists; a screen 1080 px wide gives
		// 1080 * 0.85 = 918 px.
		super.show();
		Window window = getWindow();
		if (window != null) {
			WindowManager.LayoutParams params = window.getAttributes();
			params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
			params.gravity = Gravity.CENTER;
			window.setAttributes(params);
		}
	}

	/**
	 * Closes the dialog if it is showing (and its window still exists).
	 */
	public void dismissD() {
		try {
			if (isShowing()) {
				dismiss();
			}
		} catch (Exception e) {
			// the activity went away first
		}
	}
}
