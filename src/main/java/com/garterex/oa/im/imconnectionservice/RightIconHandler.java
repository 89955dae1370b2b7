/*
 * Lets a chat screen decide whether its rows show the sender's picture, and load that picture for
 * a message into the row's ImageView, given the row's position and adapter.
 */
package com.garterex.oa.im.imconnectionservice;

import android.widget.ImageView;

import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;

/**
 * A chat row that shows the sender's picture on the right (messages the user sent).
 */
public interface RightIconHandler {

	boolean isShowSender();

	void getSenderIcon(ImMessage message, int position, ChatMessageAdapter adapter, ImageView iconView);
}
