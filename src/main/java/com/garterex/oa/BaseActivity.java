/*
 * Gives every IM screen the same top bar setup, which the subclass calls after it has set its
 * layout.
 */
package com.garterex.oa;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.rim.sdk.R;

/**
 * Base of the IM module's screens.
 */
public class BaseActivity extends AppCompatActivity {

	/**
	 * Fills the screen's top bar (views topbar_icon, topbar_title and topbar_right_btn of its layout):
	 * the back arrow closes the screen, the title shows title, and the right button shows
	 * rightButtonText and runs the listener (hidden without text).
	 */
	protected void initTopView(String title, String rightButtonText, View.OnClickListener listener) {
		// Each view is looked up and null-checked, so this must run after setContentView, and a
		// layout that lacks one of the three views just skips that part.
		View back = findViewById(R.id.topbar_icon);
		if (back != null) {
			back.setVisibility(View.VISIBLE);
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
		TextView titleView = findViewById(R.id.topbar_title);
		if (titleView != null) {
			titleView.setText(title);
		}
		TextView right = findViewById(R.id.topbar_right_btn);
		if (right != null) {
			// An empty or null text hides the button, and its listener is then not set.
			if (TextUtils.isEmpty(rightButtonText)) {
				right.setVisibility(View.GONE);
			} else {
				right.setVisibility(View.VISIBLE);
				right.setText(rightButtonText);
				right.setOnClickListener(listener);
			}
		}
	}
}
