/*
 * Builds and shows a three-row action dialog pinned to the bottom of the screen, reporting the
 * tapped row to the caller as an index and then dismissing itself. Rows are wired in the order
 * title, content, cancel, which map to 0, 1 and 2. When the context is RalsavanDetailActivity, the
 * first two rows get their texts from the application's string resources, and the second row is
 * greyed out if that activity's isFriend() is false, though it still stays clickable.
 */
package com.garterex.oa.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imactivity.RalsavanDetailActivity;
import com.garterex.rim.sdk.R;

public class ActionSheet {

	/**
	 * Private constructor, since the class is only used through the static showSheet.
	 */
	private ActionSheet() {
	}
	
	/**
	 * whichButton is 0 for the title row, 1 for the content row and 2 for the cancel row.
	 */
	public static interface OnActionSheetSelected {
		void onClick(int whichButton);
	}

	public static Dialog showSheet(Context context,
																 final OnActionSheetSelected actionSheetSelected,
																 DialogInterface.OnCancelListener cancelListener) {
		final Dialog dlg = new Dialog(context, R.style.ActionSheet);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.actionsheet, null);
		// An oversized minimum width makes the inflated layout as wide as the dialog window
		// allows.
		layout.setMinimumWidth(10000);

		TextView txt_email = (TextView) layout.findViewById(R.id.title);
		TextView txt_top = (TextView) layout.findViewById(R.id.content);
		TextView txt_cancel = (TextView) layout.findViewById(R.id.cancel);
		// For any other context the rows keep the texts and colours from the layout file.
		if (context instanceof RalsavanDetailActivity) {
			txt_email.setText(OaApplication.getInstance().getString(R.string.email));
			txt_email.setTextColor(Color.parseColor("#037BFF"));
			txt_top.setText(OaApplication.getInstance().getString(R.string.delete_tx));
			if (!((RalsavanDetailActivity)context).isFriend()) {
				txt_top.setTextColor(Color.parseColor("#aaaaaa"));
			}

		}
		txt_email.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The callback runs before dismiss, so the dialog is still showing while the
				// caller handles the click.
				actionSheetSelected.onClick(0);
				dlg.dismiss();
			}
		});
		txt_top.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				actionSheetSelected.onClick(1);
				dlg.dismiss();
			}
		});
		txt_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				actionSheetSelected.onClick(2);
				dlg.dismiss();
			}
		});

		// Zero offsets with BOTTOM gravity pin the window to the bottom edge, and
		// onWindowAttributesChanged applies the edited parameters.
		Window w = dlg.getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		lp.x = 0;
		lp.y = 0;
		lp.gravity = Gravity.BOTTOM;
		dlg.onWindowAttributesChanged(lp);
		// Touches outside are ignored, so a back press is the only cancel path; row taps call
		// dismiss, which does not fire cancelListener.
		dlg.setCanceledOnTouchOutside(false);
		if (cancelListener != null)
			dlg.setOnCancelListener(cancelListener);

		dlg.setContentView(layout);
		dlg.show();

		return dlg;
	}

}
