/*
 * Runs a one-to-one chat screen with the peer whose IM number arrives in the "msgOwn" intent
 * extra, which almost every method re-reads as the conversation key. On create it loads up to the
 * newest 50 stored messages into a ChatMessageAdapter, registers itself for message and
 * file-transfer events and listens for roster broadcasts, and onDestroy removes these
 * registrations. Outgoing text, location, goods, ask-location and file messages are all built as
 * Message packets and sent through sendTxtMessage, which stores the message, shows it and then
 * hands it to ServiceUtils. The T-suffixed callbacks update message status by id, append incoming
 * messages for this peer, and page older history in on refresh.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.amanboim.protocol.packet.Contact;
import com.garterex.amanborimsdk.provider.RalsavanContact;
import com.garterex.amanborimsdk.service.RalsavanContactService;
import com.garterex.im.protocol.packet.Command;
import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.im.protocol.packet.PacketBuffer;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.filemanage.FileListActivity;
import com.garterex.oa.im.imconnectionservice.FileTransferInfo;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imconnectionservice.RecentChatService;
import com.garterex.oa.im.imconnectionservice.RosterService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imenum.ChatTypeEnum;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.ImUnifyContact;
import com.garterex.oa.im.improvider.ItemInfo;
import com.garterex.oa.im.improvider.MessageBlob;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.improvider.SoundMeter;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.imutil.OpenFileUtil;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.ExpandChatWays;
import com.garterex.oa.im.imwedgit.MessageViewTemplate;
import com.garterex.oa.im.imwedgit.MsgListView;
import com.garterex.oa.im.imwedgit.viewhandlers.AskLocationMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.AskLocationReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentFileMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentGoodsMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentImageMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentLinkMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentLocationMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentTextMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SentVoiceMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SingleChatFileReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SingleChatImageReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SingleChatLinkMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SingleChatLocationReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SingleChatTextReceivedMessageViewTemplate;
import com.garterex.oa.im.imwedgit.viewhandlers.SingleChatVoiceReceivedMessageViewTemplate;
import com.garterex.oa.im.photoselect.PhotoSelectActivity;
import com.garterex.oa.im.recentchat.RecentChatViewRefreshers;
import com.garterex.oa.provider.ImSign;
import com.garterex.oa.ui.view.CircleImageView;
import com.garterex.oa.ui.view.ImProductFragmentActivity;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.platform.service.CommandCallback;
import com.garterex.platform.service.FailureCallback;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 一对一聊天
 */
public class ChatActivity extends BaseChatActivity
{
    public static final String TAG = "ChatActivity";
	/**
	 * Contact record of the peer, found locally in initTopView or built by composeContact from the
	 * asynchronous query result; stays null until one of these succeeds.
	 */
	private RalsavanContact ralsavanContact ;
	/**
	 * Set once onRefreshT finds no older messages left in the database, after which later
	 * refreshes return at once.
	 */
	private boolean allFetched = false ;
	/**
	 * True between onPause and onResume; while true, incoming messages are still shown but the
	 * unread count is not reset.
	 */
	private boolean paused = false ;
	/**
	 * Copy of the "msgOwn" extra, passed to the product screen as the peer's id.
	 */
	private String hisUserId;
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MessageService messageService = MessageService.newMessageService(getApplicationContext());
		Log.d("RIM_log", "ChatActivity onCreate");
		// A missing or empty "msgOwn" extra aborts with a toast and finishes before any view,
		// listener or receiver is set up.
		if(TextUtils.isEmpty(getIntent().getStringExtra("msgOwn")))
		{
			Toast.makeText(ChatActivity.this, getString(R.string.operate_fail), Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		// initView uses mChatMsgListView and gridView, so initTopView must have assigned them
		// before this point.
		initView();
		Log.v("RIM_log", "to:"+getIntent().getStringExtra("msgOwn"));
		// Count of stored messages with this peer; the empty second argument is passed the same
		// way in every MessageService call in this class.
		int count = messageService.getMessageCount(getIntent().getStringExtra("msgOwn"), "");
		hisUserId=getIntent().getStringExtra("msgOwn");
		// Shows the newest messages: with 120 stored, it reads 50 from offset 70 and selects row
		// 50; with 30 stored, it reads all 30 from offset 0 and selects row 30.
		if( count <= 50 )
		{
			//首先是把消息从数据库中加载到队列
			loadMessage( 0, count, count,false) ;
		} else {
			//首先是把消息从数据库中加载到队列
			loadMessage( count - 50, 50, 50,false) ;
		}
		
		//消息监听
		ServiceUtils.addMessageEventHandler(getApplicationContext(), this);
		// Both registrations pass this activity as the handler; onDestroy removes the same two.
		ServiceUtils.addFileTransferListener(getApplicationContext(), this);
		
		IntentFilter filter = new IntentFilter() ;
		filter.addAction("com.garterex.oa.ROSTER_BROADCAST");
		// Unregistered in onDestroy.
		registerReceiver(rosterReceiver, filter);
	}
	/**
	 * Reacts to roster broadcasts: a remove-friend extra closes the chat, and an update-remark
	 * extra re-reads the peer's display name and puts it in the title bar. The two extras are
	 * checked independently, so one intent can trigger both.
	 */
	private BroadcastReceiver rosterReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
            if(intent.getAction().equals("com.garterex.oa.ROSTER_BROADCAST"))
            {
            	if (intent.hasExtra("com.garterex.oa.ROSTER_BROADCAST.remove_friend"))
            	{
            		Log.e("Chat", "ATT_REMOVE_FRIEND");
            		finish();
				}
            	if (intent.hasExtra("com.garterex.oa.ROSTER_BROADCAST.update_remark"))
            	{
					 //修改了好友备注，刷新标题
		            RosterService svUtil =RosterService.newInstance(ChatActivity.this);
		            ImUnifyContact contact=svUtil.getImUnifyContact(getIntent().getStringExtra("msgOwn"));

		            String showName = svUtil.getContactShowName(contact);

		            TextView txt_titleName = (TextView) findViewById(R.id.chat_titlebar_TitleName);
		            txt_titleName.setText(showName);
				}
            }
		}
	};

	/**
	 * 暂时不用
	 */
	private boolean judeShowGoods(MessageService mService, int i) {
		if (i>0) {
			ImMessage lastMsg=mService.getLastMessage(getIntent().getStringExtra("msgOwn"), "");
			if (lastMsg.getMsgBusinessType()==65567) {
				String msg=lastMsg.getMsgBody();
				if (!TextUtils.isEmpty(msg)) {
					String msgs[]=msg.split("#L#");
					String oldClickId=msgs[msgs.length-1];
					if (getIntent().getStringExtra("msgReceiverGoodsId")==null) {
						return false;
					}
					if (!getIntent().getStringExtra("msgReceiverGoodsId").equals(oldClickId)) {
						return true;
					}
				}
				return false;
			}
		}
		return false;
	}
	/** 聊天信息 Adapter */
	private ChatMessageAdapter chatMessageAdapter;
	/**
	 * Reads number messages from offset startPosition in this conversation. With isShow true
	 * (paging older history) they are inserted at the top and the selection moves down by the
	 * inserted count plus one; otherwise they are appended and selection is the row to select.
	 */
	private void loadMessage( int startPosition, int number, int selection ,boolean isShow )
	{
		MessageService msgService = MessageService.newMessageService(getApplicationContext());
		List<ImMessage> list = msgService.getMessages(getIntent().getStringExtra("msgOwn"), "", startPosition, number);
		// Taken before inserting, since rows inserted at the top shift every position.
		int first_visible_item = mChatMsgListView.getFirstVisiblePosition() ;
		if( list != null )
		{
			if( isShow )
				chatMessageAdapter.insertMessages( 0, list );
			else
				chatMessageAdapter.appendMessages( list );
		}
		if( isShow )
		{
	        // Example: first visible row 0 and 10 rows inserted selects row 11.
	        mChatMsgListView.setSelection( first_visible_item + list.size() + 1 ) ;
		} else {
	        mChatMsgListView.setSelection( selection ) ;
		}
	}
	
	@Override
	protected void onActivityResultOfChild(int requestCode, int resultCode, Intent data)
	{
		// Only GET_LOC is handled here; other request codes are ignored by this method.
		if (requestCode==GET_LOC) {//发送了位置，进行处理
			try {
				// A missing "imsign" extra makes the following calls throw, and the catch below
				// swallows it, so nothing is sent.
				ImSign mImSign=(ImSign) data.getSerializableExtra("imsign");
				Message msg = new Message() ;
				//注意，现在发送消息的from应该为IM平台的usrId
				String myImNumber = RosterService.newInstance(this).getMyImNumber() ;
				msg.setFrom(new PeerId(myImNumber)) ;
				msg.setTo(new PeerId(getIntent().getStringExtra("msgOwn"))) ;
				msg.setMessageBody("[位置]");
				// Business type 2 is used for location messages here; latitude and longitude
				// travel as int attributes 13 and 11, the remark as string attribute 12.
				msg.setMessageType(0);
				msg.setBusinessType(2);
				msg.setArrivedTime(System.currentTimeMillis());
				msg.setIntAttribute(13, mImSign.getLatitude());
				msg.setIntAttribute(11, mImSign.getLongitude());
				msg.setStringAttribute(12, mImSign.getRemark());
				sendTxtMessage(msg);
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
	public void sendFile( final File file, final String text, final String mimeType )
	{
		try 
		{
			if(file == null || !file.exists() || file.length() == 0)
			{
				Log.d("Zuo", "&&&&&&&&语音文件不存在，取消发送语音消息");
				return;
			}
			final Message fileMessage = sendFile(ChatActivity.this, new PeerId(getIntent().getStringExtra("msgOwn")), 0, file, text, mimeType) ;
			sendTxtMessage(fileMessage) ;

		} catch(Exception e ) { LogUtil.print(e) ; }
		
	}	
	
	/**
	 * Builds a business-type-31 message describing the file, starts the transfer through
	 * ServiceUtils and records a pending outgoing transfer row. The transfer session UUID becomes
	 * the message id and is also stored as string attribute 258, which is how the transfer
	 * callbacks, keyed by session id, find this message.
	 */
	public static Message sendFile( AppCompatActivity activity, PeerId to, int type, File file, String content, String mimeType ) throws Exception
	{
		// A null file throws a plain Exception, which the instance sendFile logs.
		if( file == null ) throw new Exception() ;
		Message msg = new Message() ;
		//注意，现在发送消息的from应该为IM平台的usrId
		String myImNumber = RosterService.newInstance(activity).getMyImNumber() ;
		msg.setFrom(new PeerId(myImNumber)) ;
		msg.setTo(to) ;
		msg.setMessageBody(content);
		msg.setMessageType(type);
		msg.setBusinessType(31);
		msg.setArrivedTime(System.currentTimeMillis());
		msg.setStringAttribute(255, file.getName());
		msg.setLongAttribute(256, file.length());
		msg.setStringAttribute(257, mimeType);
		// Image files also carry a snapshot from MessageBlob.getImgSnapshot, called with 64 * 1024
		// = 65536, in attribute 259.
		if(!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/"))
			msg.setByteArrayAttribute(259, MessageBlob.getImgSnapshot( file.getAbsolutePath(), 64 * 1024 ));
		
		boolean isAudio = false ;
		// Only the "audio/exsyschat" type counts as voice: its duration goes in attribute 254 and
		// the transfer is started with isAudio true.
		if(!TextUtils.isEmpty(mimeType) && mimeType.equals("audio/exsyschat"))
		{
			msg.setIntAttribute(254, (int) SoundMeter.getAmrDuration(file));
			isAudio = true ;
		}

		
		// An empty PeerId is passed as the chatting-with peer to both the transfer and the
		// pending-file record.
		PeerId chattingWith = new PeerId("","") ;
		
		UUID sessionId = ServiceUtils.sendFileMessage( activity, to, chattingWith,
				file, isAudio);
		msg.setId(sessionId);
		msg.setStringAttribute(258, sessionId.toString());
		
		// Parsing attribute 258 back gives the same UUID as sessionId.
		PendTransferFile.savePendTransferFileFMsg( activity, chattingWith, msg,  
				UUID.fromString(msg.getStringAttribute(258)),
				file, MessageSendStatusEnum.Sending.toString(), FileTransferInfo.FileTransferWay.Outgoing) ;
		
		return msg ;
	}
	@Override
	protected void onDataT(FileTransferInfo info, long size, long finished) {
	}


	/**
	 * 发送数据库文件
	 */
	private void sendDatabases()
	{
		try{
			File file = new File("/data/data/com.garterex.oa/databases/rightIM.db");
			
			File dir = FileUtils.creatApkFile(UUID.randomUUID().toString()+".db");
			if (file.exists()) 
            { 
            	InputStream inStream = new FileInputStream(file.getAbsolutePath());
            	FileOutputStream fs = new FileOutputStream(dir); 
                int byteread = 0; 
                int sum = 0;
                // Copies in 10240-byte chunks; sum is the running byte total printed after each
                // chunk.
                byte[] buffer = new byte[1024*10];
                while ( (byteread = inStream.read(buffer)) != -1)
                {
                	sum += byteread; 
                	System.out.println(sum); 
                	fs.write(buffer, 0, byteread);
                }
                inStream.close(); 
            } 
			if (dir != null && dir.exists() && dir.length() > 0) {
				sendFile(dir, "[数据库文件]", FileUtils.getMimeType(dir));
			}else {
				ToastUtil.showToast(this, 0, this.getString(R.string.fail_in_send));
			}
		}catch (Exception e) { e.printStackTrace() ; 
		ToastUtil.showToast(this, 0, this.getString(R.string.fail_in_send));
		}
	}

	private ExpandChatWays gridView;
	private MsgListView mChatMsgListView;
	private EditText mEditTextInput;

	
	/**
	 * Wires the message list to a ChatMessageAdapter built from the view templates for each kind
	 * of sent and received message, then gives the expand panel its photo, camera and file
	 * actions.
	 */
	private void initView()
	{
		/*** ChatMessage 刷新列表 **/
		chatMessageAdapter = new ChatMessageAdapter(this, this.mChatMsgListView,
					new MessageViewTemplate[]{
							new SentGoodsMessageViewTemplate(),
							new SentTextMessageViewTemplate(),
							new SingleChatTextReceivedMessageViewTemplate(),
							new SentImageMessageViewTemplate(),	
							new SingleChatImageReceivedMessageViewTemplate(),
							new SentFileMessageViewTemplate(),	
							new SingleChatFileReceivedMessageViewTemplate(),
							new SentLocationMessageViewTemplate(),
							new SingleChatLocationReceivedMessageViewTemplate(),
							new SentVoiceMessageViewTemplate(),
							new SingleChatVoiceReceivedMessageViewTemplate(),
							new SentLinkMessageViewTemplate(),
							new SingleChatLinkMessageViewTemplate(),
							
							new AskLocationReceivedMessageViewTemplate(),
							new AskLocationMessageViewTemplate()
		});
		mChatMsgListView.setAdapter( chatMessageAdapter ) ;
		mChatMsgListView.setSelection( chatMessageAdapter.getCount() ) ;
		
		// Only these three actions are put in the panel; the product, ask-location and database
		// cases in itemClickL run only if ExpandChatWays reports those types.
		ArrayList<ItemInfo> list = new ArrayList<ItemInfo>();
        list.add(new ItemInfo(ChatTypeEnum.type_photo, R.drawable.expand_chat_ways_photo));
		list.add(new ItemInfo(ChatTypeEnum.type_camera, R.drawable.expand_chat_ways_camera));
		list.add(new ItemInfo(ChatTypeEnum.type_file, R.drawable.expand_chat_ways_file));
		
		gridView.setClick(this, itemClickL, list);
	}

	/** 扩展功能回调的监听 */
	ExpandChatWays.ItemClickL itemClickL = new ExpandChatWays.ItemClickL() {

		@Override
		public void onItemClickL(ChatTypeEnum type) {

			if (type == null)
				return;
			try {
				switch (type) {

                    case type_photo:
                        // 图片
                        if (!FileUtils.isStorageCardAvailable(ChatActivity.this))
							return;
                        Intent pic_imgLibs = new Intent(ChatActivity.this, PhotoSelectActivity.class);
                        pic_imgLibs.putExtra("maxCount",6);
                        startActivityForResult(pic_imgLibs, GET_IMG);
                        break;
                    case type_camera:
                    // 拍照
                        if (!FileUtils.isStorageCardAvailable(ChatActivity.this))
                            return;

                        startSystemCameraActivity();
                        break;
					case type_file:
					// 文件
						Intent file_intent = new Intent(ChatActivity.this,FileListActivity.class);
						startActivityForResult(file_intent, OPEN_FILE);
						break;

					// The picked product comes back under GET_PRO, which onActivityResultOfChild
					// does not handle.
					case type_product: {
						// 发送商品链接
						Intent it = new Intent(ChatActivity.this, ImProductFragmentActivity.class);
						it.putExtra("longUserId", RosterService.newInstance(ChatActivity.this).getMyImNumber());
						it.putExtra("hisLongUserId",hisUserId);
						startActivityForResult(it, GET_PRO);
						break;
					}

					// Sends a business-type-1 text telling the peer this user is using the "where
					// are you" feature; a known own display name is put in front with a space, as
					// in "<name> 正在使用 '你在哪'功能", otherwise the text starts directly.
					case type_ask_location: {
						//通知对方正在使用“你在哪”功能
						Message msg = new Message();
						msg.setMessageType(0);
						msg.setBusinessType(1);
						String myImNumber = RosterService.newInstance(ChatActivity.this).getMyImNumber();
				        String myName=RosterService.newInstance(ChatActivity.this).getContactShowName(myImNumber);
						StringBuffer body_buffer = new StringBuffer();
						if (!TextUtils.isEmpty(myName)) {
							body_buffer.append(myName);
							body_buffer.append(" ");
						}

						body_buffer.append("正在使用 '你在哪'功能");
						msg.setMessageBody(body_buffer.toString());
						msg.setFrom(new PeerId(myImNumber));
						msg.setTo(new PeerId(getIntent().getStringExtra("msgOwn")));
						msg.setArrivedTime(System.currentTimeMillis());
						// 发送消息体
						sendTxtMessage(msg);
						break;
					}

					case type_send_databases:
					{
						sendDatabases();
					}
					default:
						break;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	};

	/**
	 * Shared send path: converts the packet to an ImMessage, saves both locally, refreshes the
	 * recent-chat list, appends the message, scrolls to the bottom, clears the input and only then
	 * hands the packet to ServiceUtils. Because the message is in the adapter before sending,
	 * later status callbacks can find it by id. An exception stops the remaining steps and is only
	 * logged.
	 */
	protected void sendTxtMessage( Message msg )
	{
		try
		{
			//把msg对象转变成ImMessage ,存入本地数据库
			Log.d("RIM_log", "@@@1");
			MessageService msgService = MessageService.newMessageService(this);
			ImMessage imMessage = getImMessage(msg);
			//以下为调试输出
			{	Log.d("RIM_log", "@@@2");
			}
			msgService.saveMessage(imMessage,msg);
			{	Log.d("RIM_log", "@@@3");
			}
			RecentChatViewRefreshers.getInstance().fireRecentChatViewRefreshed(imMessage.getMsgOwn(),imMessage.getMsgFromComponentId());
			{	Log.d("RIM_log", "@@@4");
			}
			chatMessageAdapter.appendMessage ( imMessage ) ;
			{	Log.d("RIM_log", "@@@5");
			}
			mChatMsgListView.setSelection(chatMessageAdapter.getCount() - 1);// 发送聊天将Listview焦点转为最后
			{	Log.d("RIM_log", "@@@6");
			}
			// Runs for every message sent through here, including file, goods and location
			// messages.
			mEditTextInput.setText(""); 
			{	Log.d("RIM_log", "@@@7");
			}
			//调用消息发送方法
			ServiceUtils.sendMessage(this, new PeerId(getIntent().getStringExtra("msgOwn")), msg);
			{	Log.d("RIM_log", "@@@8");
			}
		}catch( Exception e ) { 
			Log.d("RIM_log", "@@@"+e.toString());
			e.printStackTrace() ; }
	}	

	/**
	 * Removes what onCreate registered and releases the adapter; release and unregisterReceiver
	 * share one try block, in that order.
	 */
	protected void onDestroy()
	{
		super.onDestroy();
		//取消消息监听
		ServiceUtils.removeMessageEventHandler(getApplicationContext(), this);
		ServiceUtils.removeFileTransferListener(getApplicationContext(), this);
		try
		{
			this.chatMessageAdapter.release();	
			unregisterReceiver(rosterReceiver);
		} catch( Exception e ) { e.printStackTrace() ; }
	}
	
	/**
	 * Starts the adapter and resets this conversation's unread count to 0 each time the screen
	 * becomes visible.
	 */
	protected void onStart()
	{
		super.onStart();
		Log.d("RIM_log", "ChatActivity onStart()");
		try {
			this.chatMessageAdapter.init();
			//更新此短对话的未读消息数（设置为0）
            RecentChatService.newRecentChatService(this).setRecentChatUnreadCount(getIntent().getStringExtra("msgOwn"),"");
		} catch( Exception e ) { e.printStackTrace() ; }
	}
	
	protected void onStop()
	{
		super.onStop();
		Log.d("RIM_log", "ChatActivity onStop()");
		try {
			// Paired with init in onStart.
			this.chatMessageAdapter.stop();	
		} catch( Exception e ) { e.printStackTrace() ; }		
	}

	protected void onResume()
	{
		super.onResume();
		paused = false ;
	}
	
	/**
	 * Stops the adapter as soon as the screen loses focus as well as in onStop, and sets paused so
	 * onReceiveMessageT leaves the unread count alone.
	 */
	protected void onPause()
	{
		super.onPause();
		this.chatMessageAdapter.stop();	
		paused = true ;
	}

	/**
	 * Looks up the pending transfer row whose sessionId matches the given id and opens its file
	 * with OpenFileUtil only when it has a message id, a path and an image/ MIME type and the file
	 * exists; errors are logged.
	 */
	private void checkImgOpen(UUID fileTransferInfoId) {
		try {
			// 读取该会话对应的待传输文件，若是图片则打开
			PendTransferFile pendfile = PendTransferFile.getPendTransferFile(this, CursorUtil.getWhere("sessionId", fileTransferInfoId.toString()));
			if(pendfile != null && !TextUtils.isEmpty(pendfile.getMsgId()) && !TextUtils.isEmpty(pendfile.getFilePath())
						&& !TextUtils.isEmpty(pendfile.getMimeType())&& pendfile.getMimeType().startsWith("image/"))
			{
				File file = new File(pendfile.getFilePath());
				if (file.exists()){
					OpenFileUtil.openFile(this, file);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies each listed field of a decoded protocol Contact into a new RalsavanContact; the IM
	 * number is the user id turned to a string, so user id 1042 gives "1042".
	 */
	public RalsavanContact composeContact(Contact contact) {
		RalsavanContact result = new RalsavanContact();
		result.setId(contact.getId());
		result.setImNumber("" + contact.getUserId());
		result.setUserId(contact.getUserId());
		result.setUserName(contact.getUserName());
		result.setNickName(contact.getNickName());
		result.setRemarkName(contact.getRemarkName());
		result.setPhone(contact.getPhone());
		result.setCountryCode(contact.getCountryCode());
		result.setMobile(contact.getMobile());
		result.setIsMobileActive(contact.getIsMobileActive());
		result.setEmail(contact.getEmail());
		result.setIsEmailActive(contact.getIsEmailActive());
		result.setCountryName(contact.getCountryName());
		result.setProvinceName(contact.getProvinceName());
		result.setCityName(contact.getCityName());
		result.setAddress(contact.getAddress());
		result.setPostCode(contact.getPostCode());
		result.setDepartment(contact.getDepartment());
		result.setJob(contact.getJob());
		result.setGroupId(contact.getGroupId());
		result.setGroupName(contact.getGroupName());
		result.setHasContactsCard(contact.getHasContactsCard());
		result.setIsRequestCard(contact.getIsRequestCard());
		result.setIsReceiveRequestCard(contact.getIsReceiveRequestCard());
		result.setIsSendMyCard(contact.getIsSendMyCard());
		result.setCreateTime(contact.getCreateTime());
		result.setLastContactTime(contact.getLastContactTime());
		result.setOwnerUserId(contact.getOwnerUserId());
		return result;
	}

	/**
	 * Maps null to "" so the nickname checks in initTopView can call equals on the result.
	 */
	public String getUltiValue(String value) {
		return value == null ? "" : value;
	}
	
	@Override
	protected void initTopView(final BaseChatActivity baseChatActivity) {
		 RosterService.newInstance(getApplicationContext());
		try {
			
			mChatMsgListView = (MsgListView) baseChatActivity.findViewById(R.id.activity_chat_msg_listView);
			mChatMsgListView.setRequestListViewData(this);
			gridView = (ExpandChatWays) findViewById(R.id.expand_chat_ways_main);
			TextView txt_titleName = (TextView) baseChatActivity.findViewById(R.id.chat_titlebar_TitleName);
	        txt_titleName.setVisibility(View.VISIBLE);

	        //公司名
	        TextView txt_titleCompany = (TextView) baseChatActivity.findViewById(R.id.chat_titlebar_mark);
	        txt_titleCompany.setVisibility(View.VISIBLE);
	        mEditTextInput =  (EditText) baseChatActivity.findViewById(R.id.activity_chat_msg_et);

			String myImNumber = RalsavanContactService.newInstance(this).getMyImNumber();
			// Both ids are parsed as longs, so a non-numeric own number or "msgOwn" throws
			// NumberFormatException and the outer catch skips the rest of the title-bar setup.
			RalsavanContact contact = RalsavanContactService.newInstance(this).findRalsavanContactByOwnerUserIdAndUserId(Long.parseLong(myImNumber), Long.parseLong(getIntent().getStringExtra("msgOwn")));//是聊天对象
			
			ralsavanContact=contact;
			if (contact != null) {

				// The nickname is shown unless it is null or empty, in which case the user name is
				// shown.
				String showName = getUltiValue(contact.getNickName()).equals("") ? contact.getUserName() : contact.getNickName();
				txt_titleName.setText(showName);

				// One fixed show name gets a fixed company label; any other uses the
				// "msgReceiverCompany" extra, or hides the subtitle when that extra is empty.
				if(".RALSAVAN".equals(showName)){
					txt_titleCompany.setText("Sino-Africa Trade Company");
				}else {
					//名字下面是公司名字
					if (!TextUtils.isEmpty(getIntent().getStringExtra("msgReceiverCompany"))){
						txt_titleCompany.setText(getIntent().getStringExtra("msgReceiverCompany"));
					}else{
						txt_titleCompany.setVisibility(View.GONE);
					}
				}
			} else {

				// 本地没有联系人时，异步查询

				try {
					// Only command type 1 carries a contact: byte-array attribute 1 is decoded
					// into a Contact and mapped with composeContact. Other types change nothing,
					// decoding errors are logged, and a failed query shows an operate-fail toast.
					RalsavanContactService.newInstance(ChatActivity.this).queryContactCallback(Long.parseLong(getIntent().getStringExtra("msgOwn")), new CommandCallback() {
						@Override
						public void onResult(Command result) {
							try {
								switch (result.getCommandType()) {
									case 1:
										Contact msgContact = new Contact();
										byte[] buffer = result.getByteArrayAttribute(1);
										PacketBuffer rb = new PacketBuffer(buffer);
										msgContact.decodeBody(rb);
										ralsavanContact = composeContact(msgContact);
										String showName = getUltiValue(ralsavanContact.getNickName()).equals("") ? ralsavanContact.getUserName() : ralsavanContact.getNickName();

										txt_titleName.setText(showName);
										if(showName.equals(".RALSAVAN")){
											txt_titleCompany.setText("Sino-Africa Trade Company");
										}else {
											//名字下面是公司名字
											if (!TextUtils.isEmpty(getIntent().getStringExtra("msgReceiverCompany"))){
												txt_titleCompany.setText(getIntent().getStringExtra("msgReceiverCompany"));
											}else{
												txt_titleCompany.setVisibility(View.GONE);
											}
										}
										break;
									default:
										break;
								}


							} catch (Exception e) {
								LogUtil.print(e);
							}


						}
					}, new FailureCallback() {
						@Override
						public void onFailure(Throwable error) {
							ToastUtil.showToast(ChatActivity.this, 0, ChatActivity.this.getResources().getString(R.string.operate_fail));
						}
					});
				} catch (Exception e) {
				}
			}
		
        CircleImageView headIcon = (CircleImageView) baseChatActivity.findViewById(R.id.chat_titlebar_icon);

        headIcon.setVisibility(View.VISIBLE);
		// The avatar is requested by the peer's IM number into headIcon.
		IconLoader.getInstace(baseChatActivity).requestIcon(baseChatActivity, getIntent().getStringExtra("msgOwn"), headIcon);

			// A chat with oneself gets no avatar click handler.
			if(!getIntent().getStringExtra("msgOwn").equals(RosterService.newInstance(this).getMyImNumber())){
		headIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    Intent intent = new Intent(baseChatActivity, RalsavanDetailActivity.class);
                    intent.putExtra("RalsavanUserId",getIntent().getStringExtra("msgOwn"));
                    startActivity(intent);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
			}

        TextView tx_chat_profile = (TextView) baseChatActivity.findViewById(R.id.tx_chat_profile);
			// In a chat with oneself the profile link is hidden and gets no handler.
			if(getIntent().getStringExtra("msgOwn").equals(RosterService.newInstance(this).getMyImNumber())){
				tx_chat_profile.setVisibility(View.GONE);
			}
			if(!getIntent().getStringExtra("msgOwn").equals(RosterService.newInstance(this).getMyImNumber())){
        tx_chat_profile.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try
	            {
	                Intent intent = new Intent(baseChatActivity, RalsavanDetailActivity.class);
	                intent.putExtra("RalsavanUserId",getIntent().getStringExtra("msgOwn"));
	                startActivity(intent);
	            }
	            catch (Exception e)
	            {
	                e.printStackTrace();
	            }
			}
		});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	//发送按钮设置
	@Override
	protected void clickSendBtn(String text) {

		try {
			Message msg = new Message();
			msg.setMessageBody(text);
			msg.setMessageType(0);
			msg.setBusinessType(0);
			String myImNumber = RosterService.newInstance(this).getMyImNumber();
			msg.setFrom(new PeerId(myImNumber));
			msg.setTo(new PeerId(getIntent().getStringExtra("msgOwn")));
			msg.setArrivedTime(System.currentTimeMillis());

			// 发送消息
			sendTxtMessage(msg);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Sends the goods from the intent extras as one business-type-65567 message whose body joins
	 * URL, name, price, minimum number and goods id with "#L#", as in "u#L#n#L#9.5#L#2#L#A7"; a
	 * missing extra appears as "null" through string concatenation.
	 */
	protected void showGoodsView(){
        try {
		String goodsInfo = getIntent().getStringExtra("msgReceiverGoodsUrl")+"#L#"+getIntent().getStringExtra("msgReceiverGoodsName")+"#L#"+getIntent().getStringExtra("msgReceiverGoodsPrice")
		+"#L#"+getIntent().getStringExtra("msgReceiverMinNunmber")+"#L#"+getIntent().getStringExtra("msgReceiverGoodsId");
        Log.v("PZ", goodsInfo);
			Message msg = new Message();
			msg.setMessageBody(goodsInfo);
			msg.setMessageType(0);
			msg.setBusinessType(65567);
			String myImNumber = RosterService.newInstance(this).getMyImNumber();
			msg.setFrom(new PeerId(myImNumber));
			msg.setTo(new PeerId(getIntent().getStringExtra("msgOwn")));
			msg.setArrivedTime(System.currentTimeMillis());

			// 发送消息
			sendTxtMessage(msg);

		} catch (Exception e) {
			e.printStackTrace();
		}

	
	}
	@Override
	protected void onErrorT(FileTransferInfo info) {
		chatMessageAdapter.refreshFileTransferMessageStatus( 
				info.getSessionId(), MessageSendStatusEnum.SendFail ) ;
	}

	@Override
	protected void onCancelT(FileTransferInfo info) {
		// A cancelled transfer marks the message cancel.
		chatMessageAdapter.refreshFileTransferMessageStatus( 
				info.getSessionId(), MessageSendStatusEnum.cancel ) ;		
	}

	@Override
	protected void onCompleteT(FileTransferInfo info) {
		// A completed transfer counts as reaching the server, SendSuccess_c2s.
		chatMessageAdapter.refreshFileTransferMessageStatus( 
				info.getSessionId(), MessageSendStatusEnum.SendSuccess_c2s ) ;
	}

	@Override
	protected void onDeliverFailedMessageT(Message msg) {
		// Ordinary messages are matched by the packet id string: a delivery failure marks
		// SendFail, a server receipt SendSuccess_c2s and a peer receipt in onClientReceiptMessageT
		// SendSuccess_c2c.
		chatMessageAdapter.refreshMessageStatus( msg.getId().toString(), MessageSendStatusEnum.SendFail );
	}

	@Override
	protected void onServerReceiptMessageT(Message msg) {
		chatMessageAdapter.refreshMessageStatus( msg.getId().toString(), MessageSendStatusEnum.SendSuccess_c2s );
	}

	@Override
	protected void onRefreshT() {
		// Pages older history in ten at a time, counting the offset back from the end: with 95
		// stored and 50 shown, 45 remain, so it loads 10 from offset 35; with 5 remaining it loads
		// those 5 from offset 0. When none remain it sets allFetched and toasts only if more than
		// 10 messages exist.
		MessageService msgService = MessageService.newMessageService(getApplicationContext());
		int count = msgService.getMessageCount(getIntent().getStringExtra("msgOwn"), "");
		if(allFetched || count == 0) return ;
		int remainCount = count - chatMessageAdapter.getCount() ;
		if(remainCount <= 0) 
		{
			if(count > 10)
			{
				ToastUtil.showToast(ChatActivity.this, 0, ChatActivity.this.getString(R.string.no_more_news));
			}
			allFetched = true ;
			return ;
		}
		if( remainCount >= 10 )
		{
			//首先是把消息从数据库中加载到队列
			loadMessage( count - chatMessageAdapter.getCount() - 10, 10, 10, true ) ;
		} else {
			//首先是把消息从数据库中加载到队列
			loadMessage( 0, remainCount, remainCount, true ) ;
		}
	}

	@Override
	protected void onClientReceiptMessageT(MessageReceipt msg) {
		chatMessageAdapter.refreshMessageStatus( msg.getMessageId().toString(), MessageSendStatusEnum.SendSuccess_c2c );
	}

	@Override
	protected boolean onReceiveMessageT(Object arg1) {
		// Accepts only an ImMessage owned by this peer with message type 0; anything else returns
		// false. An accepted message is appended and scrolled to, and true is returned only when
		// the screen is not paused, after this conversation's unread count has been reset.
		if(arg1 == null || !(arg1 instanceof ImMessage)) return false ;
		
		try {
			ImMessage msg = (ImMessage)arg1 ;
			if(!msg.getMsgOwn().equals(getIntent().getStringExtra("msgOwn"))
					|| msg.getMsgType() != 0)
			{
				return false ;
			}
			chatMessageAdapter.appendMessage(msg) ;
			mChatMsgListView.setSelection(chatMessageAdapter.getCount() - 1);	
			if(paused) return false ;
			//更新此短对话的未读消息数（设置为0）
            RecentChatService.newRecentChatService(getApplicationContext()).setRecentChatUnreadCount(getIntent().getStringExtra("msgOwn"),"");
	
		} catch(Exception e) { e.printStackTrace() ; return false ; }	
		return true ;
	}

}
