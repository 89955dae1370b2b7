/*
 * Receives every packet from the IM connection and sends each one down a path chosen by its type.
 * Notifications are passed to NotificationHandler once and acknowledged each time they arrive.
 * Chat messages are screened for duplicates against stored ImMessage rows and handed to a handler
 * chosen by message type and sender component. Client receipts upgrade the stored send status and
 * fire an event, and pings refresh recommended contacts.
 */
package com.garterex.oa.im.imconnectionservice;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.garterex.im.client.ImConnection;
import com.garterex.im.client.PacketListener;
import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.MessageReceipt;
import com.garterex.im.protocol.packet.Notification;
import com.garterex.im.protocol.packet.NotificationReceipt;
import com.garterex.im.protocol.packet.Packet;
import com.garterex.im.protocol.packet.Ping;
import com.garterex.oa.im.imconnectionservice.packethandle.message.GroupChatMessageHandler;
import com.garterex.oa.im.imconnectionservice.packethandle.message.GxServiceChatMessageHandler;
import com.garterex.oa.im.imconnectionservice.packethandle.message.SingleMessageHandler;
import com.garterex.oa.im.imconnectionservice.packethandle.message.ZoneMessageHandler;
import com.garterex.oa.im.imconnectionservice.packethandle.notification.NotificationHandler;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.ImNotification;
import com.garterex.oa.im.improvider.ImPersonalContact;
import com.garterex.oa.im.improvider.MyGroup;

import java.util.Date;

public class MsgProcessService implements PacketListener {

	private Context context;
	
	public MsgProcessService(Context context) {
		this.context = context;
	}
	@Override
	public void processPacket(ImConnection connection, Packet packet) {
		try{
			Log.v("zhendou", "processPacket");
			
			if (packet instanceof Notification) {
				Log.v("zhendou", "packet instanceof Notification");
				Notification notification = (Notification) packet;
				ImNotification imNotification = new ImNotification(notification.getId().toString());
				// A receipt is sent in both branches, so the server is acknowledged for repeats
				// too, but the notification is handled only on its first arrival.
				if(!imNotification.notificationRepet(context)) {
					NotificationHandler.handleNotification(context,
							notification);
					NotificationReceipt nr = new NotificationReceipt();
					nr.setNotificationId(notification.getId());
					connection.sendPacket(nr);
				} else {
					NotificationReceipt nr = new NotificationReceipt();
					nr.setNotificationId(notification.getId());
					connection.sendPacket(nr);
				}
			} else if (packet instanceof Message) {
				Log.v("zhendou", "packet instanceof Message");
				Message message = (Message) packet;
				String msgBody = message.getMessageBody();
				int message_Type = message.getMessageType();
				
				switch (message_Type) {
				case 0:
					if (!TextUtils.isEmpty(msgBody) && !checkRepeatMsg(message.getId().toString())) {
						
						String fromComponentId = message.getFrom().getComponentId();
							
						// Only an empty component id or "zone" is handled; a type 0 message from
						// any other component, or one with an empty body, is dropped.
						if("".equals(fromComponentId)){
							
							SingleMessageHandler.handlerSingleMessage(message,context);
							
						}else if("zone".equals(fromComponentId)){
							
							ZoneMessageHandler.handlerSingleMessage(message, context);
						}
						
					}
					break;
					
				case 1:
					String componentId = message.getFrom().getComponentId();
					// Group messages are screened for duplicates, while messages from a "cus-svc"
					// component go to their handler without that check.
					if (componentId.startsWith("groupchat.") && !checkRepeatMsg(message.getId().toString())) {
						String fromId = message.getFrom().getId();
						MyGroup group = GroupService.newGroupService(context).getGroup(fromId);
						//群不存在或已不可用则不处理
						if(group != null && group.isAvailable()){
							GroupChatMessageHandler.handlerGroupChatMessage(message,context);
						}
					} else if (componentId.startsWith("cus-svc")) {
						GxServiceChatMessageHandler.handlerGxServiceChatMessage(message,context);
					}
					break;
					
				case 2:
					String fromId = message.getFrom().getId();
					if (fromId.equals("10000") && !checkRepeatMsg(message.getId().toString())) {
						// Attribute 110 is set to 0 before storage, so the saved blob carries that
						// value.
						message.setIntAttribute(110, 0);
						handSysMsg(message);
					}
					break;
				}
				
			} else if (packet instanceof MessageReceipt) {
				Log.v("zhendou", "packet instanceof MessageReceipt");
				MessageReceipt mr = (MessageReceipt) packet;
				int way = mr.getWay();
				// Only receipts with way 2 are processed here; any other way is ignored.
				if(way == 2){//处理客户端回执
					handProcessClientReceipt(mr);
				}
			}else if (packet instanceof Ping) {
				ImPersonalContact.getRecommendedImNewContacts(context);
				
			}
			
		} catch (Exception e) {
			// Any exception from a handler is logged, so one bad packet does not stop the listener
			// from receiving later packets.
			Log.d("RIM_log", e.getMessage(), e);
		}
	}
	
		
	/**
	 * The sender's id is both msgFromId and msgOwn, and the message is stored as already received
	 * (SendSuccess_c2c) with its arrival time. The message is saved before the event fires, so
	 * listeners can read it back from the provider.
	 */
	public void handSysMsg(Message message) throws Exception {
		ImMessage myMessage = new ImMessage();
		myMessage.setMsgId(message.getId().toString());
		myMessage.setMsgFromComponentId(message.getFrom().getComponentId());
		myMessage.setMsgType(message.getMessageType());
		myMessage.setMsgBusinessType(message.getBusinessType());
		myMessage.setMsgBody(message.getMessageBody());
		myMessage.setMsgFromId(message.getFrom().getId());
		myMessage.setMsgToId(message.getTo().getId());
		myMessage.setMsgReceiver(true);
		myMessage.setMsgSendStatus(MessageSendStatusEnum.SendSuccess_c2c.toString());
		myMessage.setMsgTime(new Date(message.getArrivedTime()));
		myMessage.setMsgOwn(message.getFrom().getId());
		MessageService.newMessageService(context).saveMessage(myMessage, message);
		 
		MsgEventService messageEventService = MsgEventService.newInstance(context);
		messageEventService.fireMessageReceived(new Object[]{myMessage, message});
	}
	
	/**
     * 消息去重
     * @param messageId
     * @return
     */
    public boolean checkRepeatMsg(String messageId){
    	
    	Cursor cursor = null;
		try{
			StringBuilder sb = new StringBuilder();
			sb.append("msgId").append("= ?");
			cursor = context.getContentResolver().query(ImMessage.CONTENT_URI,
					new String[] {"msgId"}, sb.toString(), new String[] { String.valueOf(messageId) }, null);
			
			if (cursor == null)
				return true;
			// Returns true on a null cursor or an exception, so a message whose check fails is
			// treated as a repeat and skipped rather than stored twice.
			if(cursor.getCount() == 0){
				return false;
			}else{
				return true;
			}
		} catch (Exception e) {
			Log.d("RIM_log", e.getMessage(), e);
			e.printStackTrace();
			return true;
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
    	
    }
    /**
	 * 处理消息客户端回执
	 * @param mr
	 */
	public void handProcessClientReceipt(MessageReceipt mr){
			try{
			// The event fires only when the status update changed a row, so a repeated receipt or
			// one for a message in another state fires nothing; exceptions are swallowed silently.
			if(MessageService.newMessageService(context.getApplicationContext()).setMessageClientReceived(mr.getMessageId().toString())){
				MsgEventService.newInstance(context).fireClientReceiptArrived(mr);
			}
			}catch(Exception e){
				
			}
	}

}
