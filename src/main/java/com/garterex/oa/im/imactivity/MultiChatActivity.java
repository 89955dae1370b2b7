/*
 * Runs a group chat screen for the group whose id arrives in the "msgOwn" intent extra. onCreate
 * depends on initTopView having already bound the views and looked up group, because it stops
 * early when group is null. After that it registers for group rename and removal broadcasts,
 * builds the message adapter, shows up to the newest 50 stored messages and subscribes to message
 * and file-transfer events. Outgoing text, location and file messages are addressed to the group
 * id plus its group domain and go through sendMessage, which saves, displays and then sends them.
 * Pull-to-refresh pages older history into the top of the list, and incoming events update rows in
 * messageAdapter.
 */
package com.garterex.oa.im.imactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.filemanage.FileListActivity;
import com.garterex.oa.im.imconnectionservice.FileTransferInfo;
import com.garterex.oa.im.imconnectionservice.GroupService;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imconnectionservice.RecentChatService;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imenum.ChatTypeEnum;
import com.garterex.oa.im.imenum.GroupChatEnum;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.ItemInfo;
import com.garterex.oa.im.improvider.MyGroup;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.ExpandChatWays;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.oa.im.imwedgit.MsgListView;
import com.garterex.oa.im.imwedgit.viewhandlers.GroupChatFileReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.GroupChatImageReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.GroupChatLinkMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.GroupChatLocationReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.GroupChatTextReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.GroupChatVoiceReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentFileMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentImageMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentLinkMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentLocationMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentTextMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentVoiceMessageViewTemplate;
import com.garterex.oa.im.photoselect.PhotoSelectActivity;
import com.garterex.oa.im.recentchat.RecentChatViewRefreshers;
import com.garterex.oa.imgroupchat.GroupChatHandler;
import com.garterex.oa.provider.ImSign;
import com.garterex.oa.ui.view.ImProductFragmentActivity;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultiChatActivity extends BaseChatActivity {
	private MsgListView mChatMsgListView;// 会话内容的listview
	private ChatMessageAdapter messageAdapter;// 会话内容
	private EditText mEditTextInput; // 用户输入文本内容
	private ExpandChatWays gridView;// 聊天类型的表
	private RelativeLayout handRel;// 聊天输入
	private boolean allFetched = false;// 是否取完历史消息（用户下拉刷新时）
	private MyGroup group;// 聊天对象
	/**
	 * Set false in onResume and true in onPause; onReceiveMessageT resets the group's unread count
	 * only while this is false.
	 */
	private boolean paused = false;
	private TextView titleMark;
	private ImageView imgMenu;

	@Override
	protected void onActivityResultOfChild(int requestCode, int resultCode,
										   Intent data) {
		// Only RESULT_OK results are handled, so a cancelled picker sends nothing.
		if(resultCode!=RESULT_OK){
			return;
		}
		// 选择位置
		if (requestCode == GET_LOC) {
			try {
				// If data or the extra is missing, the resulting exception is caught below and no
				// message is sent.
				ImSign imsign = (ImSign) data.getSerializableExtra("imsign");
				Message message = new Message();
				String myImNumber = RosterService.newInstance(this).getMyImNumber();
				message.setFrom(new PeerId(myImNumber));
				message.setTo(new PeerId(group.getGroupId(), GroupChatHandler
						.getGroupDomain(this, group)));
				message.setMessageBody("[\u4f4d\u7f6e]");
				message.setMessageType(1);
				message.setBusinessType(1);
				message.setArrivedTime(System.currentTimeMillis());
				// The sender's number goes in string attribute 1, the same way clickSendBtn builds
				// a text message.
				message.setStringAttribute(1, myImNumber);
				message.setIntAttribute(13,
						imsign.getLatitude());
				message.setIntAttribute(11,
						imsign.getLongitude());
				message.setStringAttribute(
						12,
						imsign.getRemark());
				// sendMessage stores the location message locally, shows it in the list and sends
				// it to the group.
				sendMessage(message);
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without msgOwn the group cannot be looked up, so the screen closes with a failure toast.
		if(TextUtils.isEmpty(this.getIntent().getStringExtra("msgOwn")))
		{
			Toast.makeText(this, this.getString(R.string.operate_fail), Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}

		// initTopView has already finished the screen when the group is not stored locally.
		if(group == null)
		{
			return;
		}

		// Registration sits in a try block; onDestroy also wraps unregisterReceiver in one,
		// because onDestroy still runs after an early return here and unregistering a receiver
		// that was never registered throws.
		try{
			IntentFilter ifg =  new IntentFilter();
			ifg.addAction("com.garterex.oa.GROUP_BROADCAST");
			this.registerReceiver(groupbroadcast, ifg);
		}catch(Exception e){
			e.printStackTrace();
		}
		initView();

		// Shows at most the newest 50 stored messages: with 120 stored this calls loadMessage(70,
		// 50, 50, false) and selects row 50; with 30 stored it loads offset 0, limit 30 and
		// selects row 30.
		int msgCount = MessageService.newMessageService(this.getApplicationContext()).getMessageCount(group.getGroupId(), GroupChatHandler
				.getGroupDomain(this, group));
		if(msgCount <= 50)
		{
			loadMessage(0, msgCount, msgCount, false);
		}else{
			loadMessage(msgCount - 50, 50, 50, false);
		}

		// Listeners are added only after the adapter exists, because the event callbacks write to
		// messageAdapter.
		ServiceUtils.addMessageEventHandler(this.getApplicationContext(), this);
		ServiceUtils.addFileTransferListener(this.getApplicationContext(), this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ServiceUtils.removeMessageEventHandler(this.getApplicationContext(), this);
		ServiceUtils.removeFileTransferListener(this.getApplicationContext(), this);
		try{
			messageAdapter.release();
		}catch(Exception e){
			e.printStackTrace();
		}
		try{
			this.unregisterReceiver(groupbroadcast);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Reads limit messages starting at offset for this group and domain. When insertTopLocation is
	 * true, used for history paging, it prepends them and moves the selection down by the number
	 * inserted so the visible rows stay in place. Otherwise it appends them and selects
	 * selectionIndex.
	 */
	private void loadMessage(int offset, int limit, int selectionIndex, boolean insertTopLocation)
	{
		List<ImMessage> listMessages = MessageService.newMessageService(this.getApplicationContext()).getMessages(group.getGroupId(), GroupChatHandler
				.getGroupDomain(this, group), offset, limit);

		// Captured before inserting, because prepending rows shifts every position.
		int index = mChatMsgListView.getFirstVisiblePosition();

		if (listMessages != null)
		{
			if(insertTopLocation)
				messageAdapter.insertMessages(0, listMessages);
			else
				messageAdapter.appendMessages(listMessages);
		}

		if(insertTopLocation)
			mChatMsgListView.setSelection(index + (listMessages == null ? 0 : listMessages.size()) + 1);
		else
			mChatMsgListView.setSelection(selectionIndex);
	}

	/**
	 * Binds the title bar, input and list views, then loads the group from GroupService by msgOwn.
	 * A group that is missing or not available is removed from recent chats and the screen
	 * finishes. Every exception is only printed, so a failure partway through can leave later
	 * views unbound.
	 */
	@Override
	protected void initTopView(BaseChatActivity mBaseChatActivity) {
		try{
			handRel = (RelativeLayout) mBaseChatActivity
					.findViewById(R.id.activity_chat_inputBar);

			mChatMsgListView = (MsgListView) mBaseChatActivity
					.findViewById(R.id.activity_chat_msg_listView);
			mChatMsgListView.setRequestListViewData(this);// 实现监听刷新
			gridView = (ExpandChatWays) this
					.findViewById(R.id.expand_chat_ways_main);

			group = GroupService.newGroupService(this.getApplicationContext()).getGroup(this.getIntent().getStringExtra("msgOwn"));

			if (group == null || !group.isAvailable()) {

				RecentChatService.newRecentChatService(mBaseChatActivity).removeGroupChat(this.getIntent().getStringExtra("msgOwn"));
				finish();
				return;
			}
			TextView title = (TextView) this.findViewById(R.id.chat_titlebar_TitleName);
			title.setVisibility(View.VISIBLE);
			title.setText(group.getName());
			
			
			titleMark = (TextView) mBaseChatActivity.findViewById(R.id.chat_titlebar_mark);
			titleMark.setVisibility(View.VISIBLE);
			// The title label comes from the msgOwn prefix: the G enum's string gives the company
			// label, P gives the personal label, and any other prefix gives the department label.
			if (this.getIntent().getStringExtra("msgOwn").startsWith(GroupChatEnum.G
					.toString())) {// 公有群
				titleMark.setText(this.getResources().getString(R.string.company_group));
			} else if (this.getIntent().getStringExtra("msgOwn").startsWith(GroupChatEnum.P
					.toString())) {// 私有群
				titleMark.setText(this.getResources().getString(R.string.personal_group));
			} else {
				titleMark.setText(this.getResources().getString(R.string.depart_group));// 部门群
			}
			
			imgMenu = (ImageView) this.findViewById(R.id.chat_titlebar_icon);
			imgMenu.setImageResource(R.drawable.group_top_menu);
			imgMenu.setVisibility(View.VISIBLE);
			
			imgMenu.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

			mEditTextInput = (EditText) mBaseChatActivity.findViewById(R.id.activity_chat_msg_et);

		}catch(Exception e){
			e.printStackTrace();
		}
	}

	// 多人群广播
	private BroadcastReceiver groupbroadcast = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try{
				Log.d("Error", "MultiChatActivity");
				if(intent.getAction().equals("com.garterex.oa.GROUP_BROADCAST")){
					//重命名
					if(intent.hasExtra("com.garterex.oa.GROUP_BROADCAST.RENAME_GROUP")){
						//重新获取群名字
						group = GroupService.newGroupService(getApplicationContext()).getGroup(MultiChatActivity.this.getIntent().getStringExtra("msgOwn"));
						((TextView)MultiChatActivity.this.findViewById(R.id.chat_titlebar_TitleName)).setText(group.getName());
					}
					//删除
					if(intent.hasExtra("com.garterex.oa.GROUP_BROADCAST.REMOVE_GROUP")){
						//判断是否为当前聊天群，如果是，直接关闭界面
						if(intent.getStringExtra("com.garterex.oa.GROUP_BROADCAST.REMOVE_GROUP").equals(group.getGroupId())){
							MultiChatActivity.this.finish();
						}
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	};

	/**
	 * Builds the adapter from twelve templates, paired as sent and group-received views for text,
	 * image, file, location, voice and link. It then fills the expand panel with four fixed
	 * actions and one conditional action.
	 */
	private void initView() {

		// 聊天信息列表列表

		messageAdapter = new ChatMessageAdapter(this, mChatMsgListView,
				new MessageViewTemplate[] {
						new SentTextMessageViewTemplate(),
						new GroupChatTextReceivedMessageViewTemplate(),
						new SentImageMessageViewTemplate(),
						new GroupChatImageReceivedMessageViewTemplate(),
						new SentFileMessageViewTemplate(),
						new GroupChatFileReceivedMessageViewTemplate(),
						new SentLocationMessageViewTemplate(),
						new GroupChatLocationReceivedMessageViewTemplate(),
						new SentVoiceMessageViewTemplate(),
						new GroupChatVoiceReceivedMessageViewTemplate(),
						new SentLinkMessageViewTemplate(),
						new GroupChatLinkMessageViewTemplate(),});

		mChatMsgListView.setAdapter(messageAdapter);
		mChatMsgListView.setSelection(messageAdapter.getCount());
		// 发起聊天的方式(照相机，图片 ，文件夹...)
		gridView = (ExpandChatWays) this
				.findViewById(R.id.expand_chat_ways_main);

		ArrayList<ItemInfo> list = new ArrayList<ItemInfo>();

		list.add(new ItemInfo(ChatTypeEnum.type_photo,
				R.drawable.expand_chat_ways_photo));
		list.add(new ItemInfo(ChatTypeEnum.type_camera,
				R.drawable.expand_chat_ways_camera));
		list.add(new ItemInfo(ChatTypeEnum.type_file,
				R.drawable.expand_chat_ways_file));
		list.add(new ItemInfo(ChatTypeEnum.type_send_location,
				R.drawable.expand_chat_ways_send_location));
		//私有群不添加此按钮
		if (!group.getType().equals(GroupChatEnum.P.name())) {
			list.add(new ItemInfo(ChatTypeEnum.type_send_notification,
					R.drawable.notice));
		}

		gridView.setClick(this, itemClickL, list);
	}

	/**
	 * Each action opens another screen for a result under its own request code; the GET_LOC result
	 * is handled in onActivityResultOfChild. A null choice is ignored.
	 */
	ExpandChatWays.ItemClickL itemClickL = new ExpandChatWays.ItemClickL() {

		@Override
		public void onItemClickL(ChatTypeEnum aChatTypeEnum) {
			if (aChatTypeEnum == null) {
				return;
			}

			try {
				switch (aChatTypeEnum) {
					case type_file:
						Intent intent = new Intent(MultiChatActivity.this, FileListActivity.class);
						MultiChatActivity.this.startActivityForResult(intent, OPEN_FILE);
						break;
					case type_photo:
						// Photo and camera both require external storage; without it the click
						// returns without starting anything.
						if (!FileUtils.isStorageCardAvailable(MultiChatActivity.this)) {
							return;
						}

						Intent intent2 = new Intent(MultiChatActivity.this , PhotoSelectActivity.class);
						// The photo picker is capped at 6 images per selection.
						intent2.putExtra("maxCount", 6);
						MultiChatActivity.this.startActivityForResult(intent2, GET_IMG);
						break;
					case type_camera:
						if (!FileUtils.isStorageCardAvailable(MultiChatActivity.this))
						{
							return;
						}
						startSystemCameraActivity();
						break;
					case type_product:
						Intent intent1 = new Intent(MultiChatActivity.this, ImProductFragmentActivity.class);
						MultiChatActivity.this.startActivityForResult(intent1, GET_PRO);
						break;
					case type_send_location:
						Intent intent3 = new Intent(MultiChatActivity.this, LocationActivity.class);
						MultiChatActivity.this.startActivityForResult(intent3, GET_LOC);
						break;
					default:
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	protected void sendFile(File sendFile, String body, String mineType) {
		try {
			// Null, missing or zero-length files are dropped before any message is built.
			if(sendFile == null || (sendFile != null && (!sendFile.exists() || sendFile.length()==0))){
				Log.d("ChatSend", "&&&&&&&&语音文件不存在，取消发送语音消息");;
				return;
			}
			
			String to = group.getGroupId();
			// ChatActivity.sendFile builds the message for the group peer; sendMessage then saves,
			// displays and sends it.
			sendMessage(ChatActivity.sendFile(this, new PeerId(to, GroupChatHandler.getGroupDomain(this, group)), 1, sendFile, body, mineType));
		} catch (Exception e) {
			LogUtil.print(e);
		}
	}
	/**
	 * 发送数据
	 * 
	 * @param msg
	 */
	protected void sendMessage(Message msg) {
		try {
			ImMessage message = getImMessage(msg);

			MessageService.newMessageService(this.getApplicationContext()).saveMessage(message, msg);

			RecentChatViewRefreshers.getInstance().fireRecentChatViewRefreshed(message.getMsgOwn(), message.getMsgFromComponentId());

			messageAdapter.appendMessage(message);
			mChatMsgListView.setSelection(messageAdapter.getCount() - 1);

			// 内部消息只保存不发送
			if(msg.getBusinessType()==31) return;
			mEditTextInput.setText("");// 清空输入框
			ServiceUtils.sendMessage(this, msg.getTo(), msg);
		} catch (Exception e) {
			Log.d("RIM_log", "@@@" + e.toString());
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.paused = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the adapter on pause as well as in onStop.
		messageAdapter.stop();
		this.paused = true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.d("RIM_log", "MultiChatActivity onStart()");
		try {
			// Each return to the foreground reinitialises the adapter and updates this group's
			// recent-chat unread count.
			messageAdapter.init();
			RecentChatService.newRecentChatService(this).setRecentChatUnreadCount(group.getGroupId(), GroupChatHandler
					.getGroupDomain(this, group));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d("RIM_log", "MultiChatActivity onStop()");
		try {
			messageAdapter.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void clickSendBtn(String msgContent) {
		try {
			// Empty or null input is ignored; otherwise it becomes a message of type 1 with
			// business type 0 from the current user to the group.
			if (!TextUtils.isEmpty(msgContent)) {
				Message messageToSend = new Message();
				messageToSend.setMessageBody(msgContent);
				messageToSend.setMessageType(1);
				messageToSend.setBusinessType(0);
				messageToSend.setTo(new PeerId(group.getGroupId(),
						GroupChatHandler.getGroupDomain(this, group)));
				String myImNumber = RosterService.newInstance(this).getMyImNumber();
				messageToSend.setFrom(new PeerId(myImNumber));
				messageToSend.setArrivedTime(System.currentTimeMillis());
				messageToSend.setStringAttribute(1, myImNumber);
				sendMessage(messageToSend);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onErrorT(FileTransferInfo fileForm) {
		// File-transfer events find the row by session id: an error marks it SendFail, a cancel
		// marks it cancel and completion marks it SendSuccess_c2s.
		messageAdapter
				.refreshFileTransferMessageStatus(fileForm.getSessionId(),
						MessageSendStatusEnum.SendFail);
	}

	@Override
	protected void onCancelT(FileTransferInfo fileForm) {
		messageAdapter.refreshFileTransferMessageStatus(fileForm.getSessionId(), MessageSendStatusEnum.cancel);
	}


	@Override
	protected void onCompleteT(FileTransferInfo fileForm) {// 文件发送成功
		messageAdapter.refreshFileTransferMessageStatus(fileForm.getSessionId(), MessageSendStatusEnum.SendSuccess_c2s);
	}

	@Override
	protected void onDataT(FileTransferInfo fileForm, long fileSize, long sent) {
	}

	@Override
	protected void onClientReceiptMessageT(MessageReceipt message) {
	}

	@Override
	protected void onDeliverFailedMessageT(Message message) {
		// Delivery failures and server receipts find the row by the message id's string form.
		messageAdapter.refreshMessageStatus(message.getId().toString(), MessageSendStatusEnum.SendFail);
	}
	@Override
	protected void onServerReceiptMessageT(Message message) {
		messageAdapter.refreshMessageStatus(message.getId().toString(), MessageSendStatusEnum.SendSuccess_c2s);
	}
	@Override
	protected void onRefreshT() {
		//读最新的消息
		int count  = MessageService.newMessageService(this.getApplicationContext()).getMessageCount(group.getGroupId(), GroupChatHandler
				.getGroupDomain(this, group));

		if (!allFetched && count != 0) {// 尚未取完
			int loadNum = 10;//每页取的最大记录数
			int diff = count - messageAdapter.getCount();
			// When nothing is left to load, the toast appears only if more than 10 messages exist.
			// allFetched then stays true, and later refreshes do nothing.
			if (diff <= 0) {
				// 已经完全取完
				if (count > 10) {
					ToastUtil.showToast(
							this,
							0,
							getString(R.string.no_more_news));
				}
				allFetched = true;
				return;
			}
			if (diff >= loadNum) {//从后面取
				loadMessage(count - messageAdapter.getCount() - loadNum, loadNum, loadNum, true);
			}else{
				loadMessage(0, diff, diff, true);
			}
		}
	}
	@Override
	protected boolean onReceiveMessageT(final Object ms) {
		try {
			//没有新消息
			if(ms == null || !(ms instanceof ImMessage))
				return false;

			ImMessage m = (ImMessage)ms;
			// Only messages whose owner is this group id, whose component id is this group's
			// domain and whose type is 1 belong on this screen.
			if(!m.getMsgOwn().equals(group.getGroupId()) || !m.getMsgFromComponentId().equals(GroupChatHandler
					.getGroupDomain(this, group))||
					m.getMsgType() != 1)
				return false;

			messageAdapter.appendMessage(m);
			mChatMsgListView.setSelection(messageAdapter.getCount() - 1);

			// A matching message is shown even while paused, but true is returned only when it
			// arrives in the foreground and the unread count has been updated.
			if(!paused) {
				RecentChatService.newRecentChatService(this.getApplicationContext()).setRecentChatUnreadCount(group.getGroupId(),GroupChatHandler
						.getGroupDomain(this, group));
				return true;
			}

			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
