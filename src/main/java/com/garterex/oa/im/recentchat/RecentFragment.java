/*
 * Keeps the conversations in a list that is reloaded whole from RecentChat.getRecentList on
 * resume, in initData, after a successful connect and whenever RecentChatViewRefreshers fires.
 * RecentAdapter reads that list and looks up each row's name, last message, time, unread count and
 * icon as it draws. Listener registration in onCreateView is undone in onDestroyView, so the two
 * must stay paired. The banner shows the stored reconnect state, or DISCONNECT when none is known,
 * and success hides it.
 */
package com.garterex.oa.im.recentchat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garterex.amanborimsdk.provider.RalsavanContact;
import com.garterex.amanborimsdk.service.RalsavanContactService;
import com.garterex.oa.im.imactivity.ChatActivity;
import com.garterex.oa.im.imactivity.LazyFragment;
import com.garterex.oa.im.imactivity.MultiChatActivity;
import com.garterex.oa.im.imconnectionservice.GroupService;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imconnectionservice.notification.ConnectListener;
import com.garterex.oa.im.imconnectionservice.notification.ConnectionStateEnum;
import com.garterex.oa.im.imconnectionservice.notification.ConnectionStateHandler;
import com.garterex.oa.im.imconnectionservice.notification.ReconnectService;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.MyGroup;
import com.garterex.oa.im.improvider.RecentChat;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The chats tab of the IM screen: the recent conversations, the latest first, with their last
 * message and unread count; tapping one opens the chat (or the group chat). Above them a banner
 * says why the IM connection is down (the state the last login or reconnect ended in), and hides
 * once it is up.
 */
public class RecentFragment extends LazyFragment implements ConnectListener,
		RecentChatViewRefreshers.RecentChatViewRefresher {

	private View banner;

	private ListView listView;

	private TextView emptyView;

	/**
	 * Read by position in the adapter and the click listener; it is refilled in place and followed
	 * by notifyDataSetChanged.
	 */
	private final List<RecentChat> chats = new ArrayList<RecentChat>();

	private RecentAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.recent_fragment, container, false);
		banner = view.findViewById(R.id.recent_top_notif);
		listView = view.findViewById(R.id.recent_chat_list);
		emptyView = view.findViewById(R.id.recent_chat_empty);
		adapter = new RecentAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The list adds no header, so the position indexes chats directly.
				openChat(chats.get(position));
			}
		});
		// Registered here and removed in onDestroyView, the span in which the view fields exist.
		ServiceUtils.addConnectListener(getActivity().getApplicationContext(), this);
		RecentChatViewRefreshers.getInstance().addRecentChatViewRefresher(this);
		bindData();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ServiceUtils.removeConnectListener(getActivity().getApplicationContext(), this);
		RecentChatViewRefreshers.getInstance().removeRecentChatViewRefresher(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		showConnectState();
		// Reloads on every resume, so changes made while another screen was shown appear on
		// return.
		loadChats();
	}

	@Override
	protected void initData() {
		loadChats();
	}

	private void openChat(RecentChat chat) {
		Intent intent;
		String component = chat.getComponentId();
		// A component id starting with "groupchat." marks a group conversation; both screens get
		// the owner in the "msgOwn" extra.
		if (component != null && component.startsWith("groupchat.")) {
			intent = new Intent(getActivity(), MultiChatActivity.class);
		} else {
			intent = new Intent(getActivity(), ChatActivity.class);
		}
		intent.putExtra("msgOwn", chat.getMsgOwn());
		startActivity(intent);
	}

	/**
	 * Reads the conversations anew.
	 */
	public void loadChats() {
		// Does nothing when called before onCreateView has made the adapter, or when the fragment
		// has no activity.
		if (getActivity() == null || adapter == null) {
			return;
		}
		chats.clear();
		chats.addAll(RecentChat.getRecentList(getActivity().getApplicationContext()));
		adapter.notifyDataSetChanged();
		// An empty list shows only the empty text; otherwise only the list is shown.
		emptyView.setVisibility(chats.isEmpty() ? View.VISIBLE : View.GONE);
		listView.setVisibility(chats.isEmpty() ? View.GONE : View.VISIBLE);
	}

	private void showConnectState() {
		if (getActivity() == null || banner == null) {
			return;
		}
		Context context = getActivity().getApplicationContext();
		boolean connected;
		try {
			connected = ServiceUtils.isConnected(context);
		} catch (Exception e) {
			// A failing check counts as not connected, so the banner still shows.
			connected = false;
		}
		// When connected the handler gets null; when not connected it gets the stored state, or
		// DISCONNECT when none is stored.
		ConnectionStateEnum state = connected ? null : ReconnectService.getConnectState(context);
		if (!connected && state == null) {
			state = ConnectionStateEnum.DISCONNECT;
		}
		ConnectionStateHandler.showState(getActivity(), banner, state);
	}

	@Override
	public void success() {
		if (banner != null) {
			banner.setVisibility(View.GONE);
		}
		// The list is also reloaded after a connect.
		loadChats();
	}

	@Override
	public void fail(ConnectionStateEnum state) {
		// Ignored once the view is gone or the fragment has no activity.
		if (getActivity() != null && banner != null) {
			ConnectionStateHandler.showState(getActivity(), banner, state);
		}
	}

	@Override
	public void onRecentChatViewRefreshed(String msgOwn, String componentId) {
		// Every change reloads the whole list; msgOwn and componentId are not used.
		loadChats();
	}

	/**
	 * The name of a conversation: the group's name, the contact's nickname (or account name), the
	 * roster name, or the IM number.
	 */
	private String nameOf(Context context, RecentChat chat) {
		String owner = chat.getMsgOwn();
		String component = chat.getComponentId();
		if (component != null && component.startsWith("groupchat.")) {
			MyGroup group = GroupService.newGroupService(context).getGroup(owner);
			// A group not found locally shows the raw owner id.
			return group == null ? owner : group.getName();
		}
		try {
			// Owner "1024" is looked up as contact 1024 and shows the nickname, or the user name
			// when the nickname is empty; a non-numeric owner throws NumberFormatException and
			// falls through to the roster.
			RalsavanContact contact = RalsavanContactService.newInstance(context).findRalsavanContactByUserId(Long.parseLong(owner));
			if (contact != null) {
				return TextUtils.isEmpty(contact.getNickName()) ? contact.getUserName() : contact.getNickName();
			}
		} catch (NumberFormatException e) {
			// not a user id
		}
		// Last resort: the roster show name, else the owner id itself.
		String rosterName = RosterService.newInstance(context).getContactShowName(owner);
		return TextUtils.isEmpty(rosterName) ? owner : rosterName;
	}

	private class RecentAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return chats.size();
		}

		@Override
		public RecentChat getItem(int position) {
			return chats.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused; every field below is set on each draw, so nothing from an
			// earlier row remains.
			if (convertView == null) {
				convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_chat_item, parent, false);
			}
			Context context = parent.getContext();
			RecentChat chat = chats.get(position);
			((TextView) convertView.findViewById(R.id.recent_chat_item_name)).setText(nameOf(context, chat));
			// The name and the last message are looked up anew on each draw; an empty id or a
			// missing message shows empty text.
			ImMessage last = TextUtils.isEmpty(chat.getMsgId()) ? null : ImMessage.getMessageById(context, chat.getMsgId());
			((TextView) convertView.findViewById(R.id.recent_chat_item_msg)).setText(last == null ? "" : last.getMsgBody());
			((TextView) convertView.findViewById(R.id.recent_chat_item_time)).setText(
					chat.getLastTime() == null ? "" : DateUtil.getRecentChatTime(chat.getLastTime().getTime()));
			TextView unread = convertView.findViewById(R.id.recent_chat_item_unread);
			Integer count = chat.getMsgUnReadCount();
			// The badge shows only for a positive count; a zero count still sets the text "0" but
			// stays hidden.
			unread.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
			unread.setText(count == null ? "" : String.valueOf(count));
			ImageView icon = convertView.findViewById(R.id.recent_chat_item_icon);
			String component = chat.getComponentId();
			// Group rows get the default icon; other rows ask IconLoader for the owner's avatar.
			if (component != null && component.startsWith("groupchat.")) {
				icon.setImageResource(R.drawable.icon_default);
			} else {
				IconLoader.getInstace(context).requestIcon(context, chat.getMsgOwn(), icon);
			}
			return convertView;
		}
	}
}
