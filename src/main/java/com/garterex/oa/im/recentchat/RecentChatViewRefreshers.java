/*
 * Process-wide list of listeners. Screens add and remove themselves, and
 * fireRecentChatViewRefreshed calls each listener in turn on the caller's thread with the
 * conversation owner and component id.
 */
package com.garterex.oa.im.recentchat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the screens that show the recent chats list that a conversation changed (a message was
 * sent or arrived), so they show it anew.
 */
public class RecentChatViewRefreshers {

	/**
	 * A view of the recent chats list.
	 */
	public interface RecentChatViewRefresher {
		void onRecentChatViewRefreshed(String msgOwn, String componentId);
	}

	private static final RecentChatViewRefreshers INSTANCE = new RecentChatViewRefreshers();

	/**
	 * Copy-on-write lets listeners add or remove themselves during delivery; a delivery works from
	 * the list as it was when it began.
	 */
	private final List<RecentChatViewRefresher> refreshers = new CopyOnWriteArrayList<RecentChatViewRefresher>();

	public static RecentChatViewRefreshers getInstance() {
		return INSTANCE;
	}

	public void addRecentChatViewRefresher(RecentChatViewRefresher refresher) {
		// Duplicates are ignored, so a listener added twice still gets one call per event.
		if (!refreshers.contains(refresher)) {
			refreshers.add(refresher);
		}
	}

	public void removeRecentChatViewRefresher(RecentChatViewRefresher refresher) {
		refreshers.remove(refresher);
	}

	/**
	 * The conversation of msgOwn (from componentId) changed.
	 */
	public void fireRecentChatViewRefreshed(String msgOwn, String componentId) {
		for (RecentChatViewRefresher refresher : refreshers) {
			refresher.onRecentChatViewRefreshed(msgOwn, componentId);
		}
	}
}
