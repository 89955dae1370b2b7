/*
 * The contract for one chat row. getView returns the row's view, the two bind methods fill it for
 * a message, and destroy releases it. Each bind call receives the message, its list position and
 * the ChatMessageAdapter.
 */
package com.garterex.oa.im.imwedgit;

import android.view.View;

import com.garterex.oa.im.improvider.ImMessage;

/**
 * The view of one chat row and the code that fills it with a message; a row view is reused for
 * other messages of the same template (rebindMessage).
 */
public interface MessageViewHandler {

	View getView();

	void bindMessage(ImMessage message, int position, ChatMessageAdapter adapter);

	void rebindMessage(ImMessage message, int position, ChatMessageAdapter adapter);

	/**
	 * Frees what the row holds (listeners, animations) when the chat closes.
	 */
	void destroy();
}
