/*
 * Forwards each of the three view constructors unchanged to the library class and adds no
 * behavior, so it can be built from code, from XML, or with a default style.
 */
package com.garterex.oa.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round picture (avatars): the circle image view of the de.hdodenhof library, under the name the
 * module's layouts and code use.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
