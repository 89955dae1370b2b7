/*
 * Base class for chat message row handlers. bindMessage records the hosting activity and adapter
 * and shows or hides the day header; subclasses call it first and then bind the rest of their row.
 * The inner listener classes read the ImMessage stored as the clicked view's tag. Through
 * available(), they do nothing until a bind has set the activity. Clicks open a contact screen, a
 * map, an image viewer, a link or a popup. Long clicks build ImSimpleDialog menus from the stored
 * raw protocol message or from the PendTransferFile row looked up by msgId.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imactivity.RalsavanDetailActivity;
import com.garterex.oa.im.imactivity.ShowImPicActivity;
import com.garterex.oa.im.imconnectionservice.FileTransferInfo;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.MessageBlob;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.im.imutil.DateUtil;
import com.garterex.oa.im.imutil.LocationUtil;
import com.garterex.oa.im.imwedgit.ChatMessageAdapter;
import com.garterex.oa.im.imwedgit.ImSimpleDialog;
import com.garterex.oa.im.imwedgit.MessageViewHandler;
import com.garterex.oa.im.photomanage.ShowImgUtil;
import com.garterex.oa.util.LogUtil;
import com.garterex.oa.util.OpenUrlUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.oa.widget.ImMsgClickPopupWind;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract Message View Handler, 
 * @see MessageViewHandler
 *
 */
public abstract class AbstractMessageViewHandler implements MessageViewHandler {
	/**
	 * the time view of the message which will be shown
	 */
	protected TextView dateTimeView;
	/**
	 * the hosting activity
	 */
	protected AppCompatActivity activity;
	/**
	 * the current ChatMessageAdapter
	 */
	protected ChatMessageAdapter adapter;
	
	/**
	 * bind the time view of the message and show
	 * 
	 * @param message
	 * @param position
	 * @param adapter
	 */
	protected void bindChatTime(ImMessage message, int position, ChatMessageAdapter adapter) {
		if (adapter != null) {
			// The activity is captured here and not in a constructor, so every listener below
			// depends on bindMessage having run at least once for this handler.
			this.activity = adapter.getActivity();
		}
		this.adapter=adapter;
		// With an empty adapter, a null message or a message without a time, the header is hidden
		// and nothing else is checked.
		if (adapter.getCount() == 0 || message == null || message.getMsgTime() == null) {
			dateTimeView.setVisibility(View.GONE);
			return;
		}
		
		// show the time view when: 1.the first message; 2.the message is on another day than the previous message 
		if (position > 0) {
			// Reads the neighbour from the adapter's list, so position must be this message's
			// index in adapter.getMessages().
			ImMessage previousMsg = adapter.getMessages().get(position - 1);
			String previousDate = DateUtil.dateToString(previousMsg.getMsgTime(), "yyyy-MM-dd");
			String currentDate = DateUtil.dateToString(message.getMsgTime(), "yyyy-MM-dd");
			// Only the calendar day is compared, not the time: a message at 23:59 followed by one
			// at 00:01 the next day gets a header, while two messages hours apart on the same day
			// do not.
			if (!previousDate.equals(currentDate)) {
				dateTimeView.setVisibility(View.VISIBLE);
				dateTimeView.setText(DateUtil.getTimeAndWeek(message.getMsgTime().getTime(), activity.getResources().getString(R.string.day_month_year)));
			} else {
				dateTimeView.setVisibility(View.GONE);				
			}
		} else {
			dateTimeView.setVisibility(View.VISIBLE);
			// Position 0 always gets a header, whatever the day.
			dateTimeView.setText(DateUtil.getTimeAndWeek(message.getMsgTime().getTime(), activity.getResources().getString(R.string.day_month_year)));
		}
		
	}
	
	/**
	 * bind the content of the message and show
	 * 
	 * 1.bind the chat time
	 * 2.others has handled in the concrete class
	 */
	public void bindMessage(ImMessage message, int position, ChatMessageAdapter adapter) {
		// Subclasses that override this must call super first, because it also sets the activity
		// and adapter fields that the listeners and dialogs use.
		bindChatTime(message, position, adapter);
	}
	
	/**
	 * rebind the content of the message
	 * it just invokes the bindMessage here
	 */
	public void rebindMessage(ImMessage message, int readMsgCount, ChatMessageAdapter adapter) {
		// The readMsgCount argument is passed on as the position, so the day-header check compares
		// against the message at that index minus one.
		bindMessage(message, readMsgCount, adapter);
	}
	
	/**
	 * destroy some resource, sub class implements it
	 */
	public void destroy() {
	}
	
	
	class ChatIconClickImp implements View.OnClickListener {
		
		public void onClick(View v) {
			// The tag is the ImMessage set during binding.
			ImMessage message = (ImMessage) v.getTag();
			Log.v("RIM_log", message.toString());
			// Only messages of type 0 with a sender id open the detail screen; any other type is
			// ignored.
			if (message == null || message.getMsgType() != 0 || message.getMsgFromId() == null) {
				return;
			}
			Intent personalIntent = new Intent(activity, RalsavanDetailActivity.class);
			// The sender id is handed to RalsavanDetailActivity under the key RalsavanUserId.
			personalIntent.putExtra("RalsavanUserId", message.getMsgFromId());
			Log.v("RIM_log", "imNumber:"+message.getMsgFromId());
			activity.startActivity(personalIntent);
		}
	}
	
	class IconClickImp implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			if (!available(v)) {
				return;
			}
			
			ImMessage message = (ImMessage) v.getTag();
			// Unlike ChatIconClickImp, this uses the sender id and accepts only type 1 messages.
			if (message == null || TextUtils.isEmpty(message.getMsgSenderId())) {
				return;
			}
			
			if (message.getMsgType() != 1) {  
				return;
			}
			
			// group chat message
			if (message.getMsgFromComponentId().startsWith("groupchat.")) {
				return;
			}
			
			Intent personalIntent = new Intent(activity, RalsavanDetailActivity.class);
			personalIntent.putExtra("RalsavanUserId", message.getMsgSenderId());
			activity.startActivity(personalIntent);
		}
	}
	
	/**
	 * location message click event
	 *
	 */
	class LocationMsgItemClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			try {
				if (!available(v)) {
					return;
				}
				ImMessage message = (ImMessage) v.getTag();
				// Coordinates and address come from the stored raw message: attribute 13 is passed
				// as longitude, 11 as latitude and string attribute 12 as the address.
				MessageBlob blob = MessageBlob.getMessageBlob(activity, message.getMsgId());
				int longitude = blob.getMsgBlob().getIntAttribute(13);
				int latitude = blob.getMsgBlob().getIntAttribute(11);
				String addStr = blob.getMsgBlob().getStringAttribute(12);
				
				LocationUtil locationUtil = new LocationUtil(activity, longitude, latitude, addStr);
				locationUtil.showMap();
			} catch (Exception e) {
				// Any failure while loading the blob or showing the map is printed and swallowed,
				// so the click simply has no effect.
				e.printStackTrace();
			}
		}
	}

	/**
	 * image message click event
	 * displays the image
	 *
	 */
	class PhotoMsgItemClickImp implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			try {
				if (!available(v)) {
					return;
				}
                ImMessage message = (ImMessage)v.getTag();
                // The transfer row for this message is looked up by msgId and then decides how the
                // image is opened.
                String where = CursorUtil.getWhere("msgId", message.getMsgId());
                PendTransferFile pendTransferFile = PendTransferFile.getPendTransferFile(activity, where);
                handPhoto((ImMessage) v.getTag(), pendTransferFile);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * share message click event, opens the shared link
	 *
	 */
	class ShareMsgItemClickImp implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			try {
				// Errors from handShareMsg, including a failure to load the blob, end here and are
				// only printed.
				if (!available(v)) {
					return;
				}
                handShareMsg((ImMessage) v.getTag());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * text message click event  
	 */
	class TxtMsgItemClickImp implements View.OnClickListener {
		
		@Override
		public void onClick(View v) {
			if (!available(v)) {
				return;
			}
				// A tap on a text message opens ImMsgClickPopupWind for the tagged message.
				new ImMsgClickPopupWind(activity,(ImMessage) v.getTag());			
		}
	}

	/**
	 * Determine whether the view is available
	 * 
	 * @param v
	 * @return
	 */
	private boolean available(View v) {
		ImMessage item = (ImMessage) v.getTag();
		// The activity is null until bindChatTime has run, so listeners attached before any bind
		// do nothing.
		if (item == null || activity == null) {
			return false;
		}
		return true;
	}

	/**
	 * long click file message event
	 *
	 */
	class fileMsgLongClikImp implements View.OnLongClickListener {
		
		@Override
		public boolean onLongClick(View v) {
			try {
				// Returns false only when the view is unavailable; after any exception it still
				// returns true, so the long click counts as handled.
				if (!available(v)) {
					return false;
				}
                ImMessage message = (ImMessage)v.getTag();
                fileLongClick(message);
				} catch (Exception e) {
					e.printStackTrace();
					LogUtil.print(e);
                }
				return true;
			}
	}
	
	/*
	 * long click image event
	 */
	class PhotoMsgLongClikImp implements View.OnLongClickListener {
	
		@Override
		public boolean onLongClick(View v) {
			try {
				if (!available(v)) {
					return false;
				}
                ImMessage message = (ImMessage)v.getTag();
                PhotoLongClick(message);
				} catch (Exception e) {
					e.printStackTrace();
					LogUtil.print(e);
                }
				return true;
			}
		}

	/**
     * long click record txt message event 
     *
     */
    class TxtMsgLongClickImp implements View.OnLongClickListener {
        
        @Override
        public boolean onLongClick(View v) {

            try {
                // Same pattern as the other long-click listeners, but without LogUtil logging.
                if (!available(v)) {
                    return false;
                }
                ImMessage message = (ImMessage)v.getTag();
                txtLongClick(message);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }
}

	/**
	 * Opens a link from a shared message: string attribute 258 is used first; if it is empty, the
	 * thrown Exception moves control to the body fallback in the catch block.
	 */
	private void handShareMsg(ImMessage message) throws Exception {
		
		MessageBlob blob = MessageBlob.getMessageBlob(activity, message.getMsgId());
		Message rocketMsg = blob.getMsgBlob();
		try {
			String url = rocketMsg.getStringAttribute(258);
			if (!TextUtils.isEmpty(url)) {
				OpenUrlUtil openUrl = new OpenUrlUtil(activity, url);
				openUrl.open();
				return;
			} else {
				throw new Exception();
			}
		} catch (Exception e) {
			// fall back to a link contained in the message body
			if (e != null) {
				String body = rocketMsg.getStringAttribute(256);
				if (!TextUtils.isEmpty(body)) {
					if (body.contains("http:")) {
						// Takes everything from the first occurrence of http: to the end of the
						// body. For a body of "see http:x.y", the URL is "http:x.y". A body
						// without http: opens nothing.
						String url = body.substring(body.indexOf("http:"), body.length());
						OpenUrlUtil openUrl = new OpenUrlUtil(activity, url);
						openUrl.open();
					}
				} 
			} 
		}
	}
	
	
	private void handPhoto(ImMessage message, PendTransferFile pendTransferFile) throws Exception {
		File file = new File(pendTransferFile.getFilePath());
		// Outgoing images are shown even if the local file is gone; the toast only warns about it.
		if (pendTransferFile.getWay() == FileTransferInfo.FileTransferWay.Outgoing) {
			// warn when the file does not exist
			if (!file.exists()) {
				ToastUtil.showToast(activity, 0 ,activity.getResources().getString(R.string.file_not_exist));
			}
			showImg(message);
		} else if (pendTransferFile.getWay() == FileTransferInfo.FileTransferWay.Incoming) {
			// For incoming images the message is re-read from storage so its current send status
			// is used rather than the tagged copy.
			ImMessage msg = ImMessage.getMessageById(activity, message.getMsgId());
			if (msg.getMsgSendStatus().equals(MessageSendStatusEnum.SendSuccess_c2s.toString())
					|| msg.getMsgSendStatus().equals(MessageSendStatusEnum.SendSuccess_c2c.toString())) {
				if(!file.exists()){
					ToastUtil.showToast(activity, 0 ,activity.getResources().getString(R.string.file_not_exist));
				}
				showImg(message);
			} else {
				// When that status is neither success value, ShowImPicActivity is opened with the
				// message id under img_msgId instead of the gallery.
				Intent i = new Intent(activity, ShowImPicActivity.class);
				i.putExtra("img_msgId", msg.getMsgId());
				activity.startActivity(i);
			}
		}
	}
	
	/**
	 * to look at this msg or all image msg from chat
	 * @param itemMessage
	 * @throws Exception
	 */
	private void showImg(ImMessage itemMessage) throws Exception {
		// All photo transfers for the same msgOwn are gathered so the viewer can page through them
		// starting at the clicked one.
		ArrayList<PendTransferFile> fileList = MessageService.newMessageService(activity).hisPhoto(itemMessage.getMsgOwn());
		ArrayList<String> images = new ArrayList<String>();
		int position = 0;
		for (int i = 0; i < fileList.size(); i++) {
			PendTransferFile file = fileList.get(i);
			// Entries without a msgId or file path are left out of the gallery.
			if (!TextUtils.isEmpty(file.getMsgId()) && !TextUtils.isEmpty(file.getFilePath())) {
				images.add(file.getFilePath());
				if (itemMessage.getMsgId().equals(file.getMsgId())) {
					// index within the shown images, not within all files
					position = images.size() - 1;
				}
			}
		}
		ShowImgUtil.show(activity, position, images);
	}
	
	
	/**
	 * builds the long click menu items of a text message: copy, and resend when sending failed
	 * @param item
	 * @throws Exception
	 */
	private void txtLongClick(final ImMessage item) throws Exception {
		// Messages with an empty body get no menu at all.
		if (item == null || TextUtils.isEmpty(item.getMsgBody())) {
			return;
		}
		List<ImSimpleDialog.Item> items = new ArrayList<ImSimpleDialog.Item>();
		items.add(new ImSimpleDialog.Item(activity.getResources().getString(R.string.clipboard), new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			public void onClick(View v) {
				// Uses the older android.text.ClipboardManager API, hence the deprecation
				// suppression.
				ClipboardManager cmb = (ClipboardManager)AbstractMessageViewHandler.this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(item.getMsgBody());
                ToastUtil.showToast(AbstractMessageViewHandler.this.activity, 0,AbstractMessageViewHandler.this.activity.getResources().getString(R.string.finish_clipboard));
			}
		}));
		
		// The resend entry is added only when the stored status string equals SendFail.
		if (item.getMsgSendStatus().equals(MessageSendStatusEnum.SendFail.toString())) {
			items.add(new ImSimpleDialog.Item(activity.getResources().getString(R.string.repeat_send), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if (AbstractMessageViewHandler.this.adapter == null) {
							return;
						}
						// The resend uses the stored raw protocol message and its original
						// recipient (getTo()), not a message rebuilt from ImMessage.
						MessageBlob messageBlob = MessageBlob.getMessageBlob(activity, item.getMsgId());
						Message rocketMessage = messageBlob.getMsgBlob();
						ContentValues cv = new ContentValues();
						// The row is marked Sending in the content provider and the adapter is
						// refreshed before the send call, so the list shows the new state first.
						cv.put("msgSendStatus", MessageSendStatusEnum.Sending.toString());
						String where = CursorUtil.getWhere("msgId", item.getMsgId());
						AbstractMessageViewHandler.this.activity.getContentResolver().update(ImMessage.CONTENT_URI, cv, where, null);
						AbstractMessageViewHandler.this.adapter.notifyDataSetChanged();
						ServiceUtils.sendMessage(activity, rocketMessage.getTo(), rocketMessage);
						ToastUtil.showToast(AbstractMessageViewHandler.this.activity, 0 ,AbstractMessageViewHandler.this.activity.getResources().getString(R.string.repeat_sending));
					} catch (Exception e) {
						// Any exception in loading, updating or sending shows the operate_fail
						// toast.
						ToastUtil.showToast(AbstractMessageViewHandler.this.activity, 0 ,AbstractMessageViewHandler.this.activity.getResources().getString(R.string.operate_fail));
					}
				}
			}));
		}
		new ImSimpleDialog(activity, "").createItems(items).showD();
	}
	
	private void PhotoLongClick(final ImMessage item) throws Exception {
		// chosen image Msg
		String where = CursorUtil.getWhere("msgId", item.getMsgId());
		PendTransferFile myTrans = PendTransferFile.getPendTransferFile(activity, where);
		if (myTrans == null) {
			return;
		}
		
		// The menu is offered only for transfers that are not outgoing and whose status is neither
		// success value, that is, incoming pictures not yet received.
		if (!myTrans.getTransferStatus().equals(MessageSendStatusEnum.SendSuccess_c2s.toString())
				&& !myTrans.getTransferStatus().equals(MessageSendStatusEnum.SendSuccess_c2c.toString())
				&& myTrans.getWay() != FileTransferInfo.FileTransferWay.Outgoing) {
			List<ImSimpleDialog.Item> itemSpec = new ArrayList<ImSimpleDialog.Item>();
			// open the not yet downloaded pic
			itemSpec.add(new ImSimpleDialog.Item(activity.getResources().getString(R.string.share_un_download_pic), 
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The single menu entry opens ShowImPicActivity with the message id,
							// the same screen handPhoto uses for unfinished incoming images.
							Intent i = new Intent(activity, ShowImPicActivity.class);
							i.putExtra("img_msgId", item.getMsgId());
							activity.startActivity(i);
						}
					}));
			new ImSimpleDialog(activity, activity.getResources().getString(R.string.share_to)).createItems(itemSpec).showD();
		} else if (!TextUtils.isEmpty(myTrans.getFilePath()) && !new File(myTrans.getFilePath()).exists()) {
		}
	}
	
	private void fileLongClick(final ImMessage item) throws Exception {
		String where = CursorUtil.getWhere("msgId", item.getMsgId());
		PendTransferFile myTrans = PendTransferFile.getPendTransferFile(activity, where);
		if (myTrans == null) {
			return;
		}
		if (!TextUtils.isEmpty(myTrans.getFilePath()) && new File(myTrans.getFilePath()).exists()
				&& !myTrans.getTransferStatus().equals(MessageSendStatusEnum.SendSuccess_c2s.toString())
				&& !myTrans.getTransferStatus().equals(MessageSendStatusEnum.SendSuccess_c2c.toString())
				&& myTrans.getWay() != FileTransferInfo.FileTransferWay.Outgoing) {
		}
	}
}
