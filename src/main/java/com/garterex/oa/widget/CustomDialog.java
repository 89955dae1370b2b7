/*
 * A Dialog that inflates a layout the caller chooses, in the caller's style, and looks up four
 * views by fixed ids. Callers set the title through setTitle, fill the message through
 * getTextTitle and wire both buttons through their getters before calling showD.
 */
package com.garterex.oa.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.garterex.rim.sdk.R;

/**
 * A confirmation dialog built from a layout holding a title (dialog_view_title), a message
 * (dialog_view_text) and the buttons dialog_view_sure and dialog_view_cancel, whose actions the
 * caller sets.
 */
public class CustomDialog extends Dialog {

	private final TextView title;

	private final TextView text;

	private final Button btnSure;

	private final Button btnCancel;

	public CustomDialog(Context context, int layout, int style) {
		super(context, style);
		// This must come before setContentView, because requesting a window feature after the
		// content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layout);
		// The layout must contain all four ids; otherwise these fields are null and later use of
		// them throws.
		title = findViewById(R.id.dialog_view_title);
		text = findViewById(R.id.dialog_view_text);
		btnSure = findViewById(R.id.dialog_view_sure);
		btnCancel = findViewById(R.id.dialog_view_cancel);
	}

	@Override
	public void setTitle(CharSequence value) {
		title.setText(value);
	}

	/**
	 * The message line.
	 */
	public TextView getTextTitle() {
		return text;
	}

	public Button getBtnSure() {
		return btnSure;
	}

	public Button getBtnCancel() {
		return btnCancel;
	}

	/**
	 * Shows the dialog unless its activity is going away.
	 */
	public void showD() {
		// show throws once the owning activity's window is gone, and the catch turns that into a
		// no-op.
		try {
			show();
		} catch (Exception e) {
			// the activity went away first
		}
	}
}
