/*
 * Builds a popup menu once, in the constructor: a vertical LinearLayout holding one TextView per
 * PopItem, inside a focusable PopupWindow 160 dp wide. Each line's click first dismisses the popup
 * and then forwards the click to the item's listener. show and dismiss both drive that same
 * PopupWindow.
 */
package com.garterex.oa.im.imwedgit;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garterex.oa.util.PxUtil;

/**
 * A drop-down menu under a view: one line per item; tapping an item runs its action and closes the
 * menu.
 */
public class ExsysPopWindow {

	/**
	 * A menu line: its text and what tapping it does.
	 */
	public static class PopItem {
		final String title;
		final View.OnClickListener listener;

		public PopItem(String title, View.OnClickListener listener) {
			this.title = title;
			this.listener = listener;
		}
	}

	private final PopupWindow popupWindow;

	public ExsysPopWindow(Activity activity, PopItem[] items) {
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setBackgroundColor(0xFF333333);
		int pad = PxUtil.dip2px(activity, 12);
		// The final true makes the window focusable, so it takes input while it is open.
		popupWindow = new PopupWindow(content, PxUtil.dip2px(activity, 160), ViewGroup.LayoutParams.WRAP_CONTENT, true);
		for (final PopItem item : items) {
			TextView line = new TextView(activity);
			line.setText(item.title);
			line.setTextColor(0xFFFFFFFF);
			line.setPadding(pad, pad, pad, pad);
			line.setGravity(Gravity.CENTER_VERTICAL);
			line.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The popup closes before the action runs, so the menu is already gone when
					// the action executes.
					popupWindow.dismiss();
					// An item with a null listener only closes the menu.
					if (item.listener != null) {
						item.listener.onClick(v);
					}
				}
			});
			content.addView(line);
		}
		// A background drawable together with setOutsideTouchable lets a touch outside the window
		// close the popup.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		popupWindow.setOutsideTouchable(true);
	}

	public void show(View anchor) {
		popupWindow.showAsDropDown(anchor);
	}

	public void dismiss() {
		popupWindow.dismiss();
	}
}
