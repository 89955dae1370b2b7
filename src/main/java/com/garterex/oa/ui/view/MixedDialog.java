/*
 * Builds its whole view in code in the constructor. The mode decides whether the name field shows
 * and how OK behaves, and at OK time the listener is found by checking which interfaces the
 * activity implements. Cancel only dismisses; OK dismisses and then calls back, except in name
 * mode with an empty name, where the dialog stays open.
 */
package com.garterex.oa.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garterex.oa.util.PxUtil;
import com.garterex.rim.sdk.R;

/**
 * The contact group dialog, in two modes: MODE_DELETE asks to confirm deleting a group; MODE_NAME
 * asks for a group name (a new group, or a new name for oldGroupName). OK hands the result to the
 * listener that fits: a group listener given first, else the activity as edit, delete or OK
 * listener.
 */
public class MixedDialog extends Dialog {

	public static final int MODE_DELETE = 3;
	/**
	 * Any mode other than MODE_DELETE, not just MODE_NAME, shows the field and takes the name path
	 * in onOk.
	 */
	public static final int MODE_NAME = 4;

	/** A new name was entered. */
	public interface MydialogOnOKClick {
		void onClick(String groupName);
	}

	/** A new group name was entered for the contact list screen. */
	public interface MydialogOnOKClickGroup {
		void onClick(String groupName);
	}

	/** A group is to be renamed. */
	public interface MydialogOnEditClick {
		void onEditClick(String groupName, String oldGroupName);
	}

	/** A group is to be deleted. */
	public interface MydialogOnDeleteClick {
		void onDeleteClick(String groupName);
	}

	private final MydialogOnOKClickGroup groupListener;

	private final Activity activity;

	private final int mode;

	private final String oldGroupName;

	private final TextView title;

	private final TextView name;

	private final EditText edit;

	/**
	 * For a new group whose name goes to groupListener, not to the activity.
	 */
	public MixedDialog(MydialogOnOKClickGroup groupListener, Activity activity, int mode, int style) {
		this(groupListener, activity, mode, style, null);
	}

	/**
	 * With an old name, name mode renames that group and MODE_DELETE deletes it.
	 */
	public MixedDialog(Activity activity, int mode, int style, String oldGroupName) {
		this(null, activity, mode, style, oldGroupName);
	}

	/**
	 * For a new name in name mode, passed to the activity as MydialogOnOKClick.
	 */
	public MixedDialog(Activity activity, int style) {
		this(null, activity, MODE_NAME, style, null);
	}

	private MixedDialog(MydialogOnOKClickGroup groupListener, Activity activity, int mode, int style, String oldGroupName) {
		super(activity, style);
		this.groupListener = groupListener;
		this.activity = activity;
		this.mode = mode;
		this.oldGroupName = oldGroupName;
		// The no-title feature must be requested before setContentView adds the content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		Context context = activity;
		int pad = PxUtil.dip2px(context, 16);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, pad);
		root.setBackgroundColor(0xFFFFFFFF);
		title = new TextView(context);
		title.setId(R.id.mixed_dialog_title);
		title.setTextSize(18);
		title.setTextColor(0xFF000000);
		root.addView(title);
		name = new TextView(context);
		name.setId(R.id.mixed_dialog_text);
		name.setTextColor(0xFF000000);
		name.setPadding(0, pad / 2, 0, pad / 2);
		root.addView(name);
		edit = new EditText(context);
		edit.setId(R.id.mixed_dialog_edit);
		edit.setSingleLine(true);
		// A rename starts from the group's current name.
		if (oldGroupName != null) {
			edit.setText(oldGroupName);
		}
		edit.setVisibility(mode == MODE_DELETE ? View.GONE : View.VISIBLE);
		root.addView(edit);
		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		Button cancel = new Button(context);
		cancel.setId(R.id.mixed_dialog_cancel);
		cancel.setText(R.string.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		Button ok = new Button(context);
		ok.setId(R.id.mixed_dialog_ok);
		ok.setText(R.string.ok);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onOk();
			}
		});
		buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		// Zero width with equal weights gives each button half the row.
		buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		root.addView(buttons);
		setContentView(root);
	}

	public void setTitleText(String text) {
		title.setText(text);
	}

	public void setNameText(String text) {
		name.setText(text);
	}

	/**
	 * The hint of the name field.
	 */
	public void setEditContent(String hint) {
		edit.setHint(hint);
	}

	private void onOk() {
		if (mode == MODE_DELETE) {
			// The dialog is dismissed before the callback; if the activity is not a
			// MydialogOnDeleteClick, nothing is called and the dialog just closes.
			dismiss();
			if (activity instanceof MydialogOnDeleteClick) {
				((MydialogOnDeleteClick) activity).onDeleteClick(oldGroupName);
			}
			return;
		}
		String value = edit.getText().toString().trim();
		// The text is trimmed first, so whitespace only, such as "  ", counts as empty and shows
		// the error on the field without closing the dialog.
		if (TextUtils.isEmpty(value)) {
			edit.setError(activity.getString(R.string.group_name_empty));
			return;
		}
		dismiss();
		// The old name decides first: when it is set, the result is a rename through the activity.
		// Otherwise groupListener is used, and only without it the activity as MydialogOnOKClick.
		if (oldGroupName != null) {
			if (activity instanceof MydialogOnEditClick) {
				((MydialogOnEditClick) activity).onEditClick(value, oldGroupName);
			}
		} else if (groupListener != null) {
			groupListener.onClick(value);
		} else if (activity instanceof MydialogOnOKClick) {
			((MydialogOnOKClick) activity).onClick(value);
		}
	}
}
