/*
 * Feeds a chat ListView from a list of ImMessage records shared with the caller. Each message is
 * mapped to one of sixteen row types; a holder view is then built or reused, and a new
 * BindData2HoldView fills it on each getView call. The type depends on the chat kind (0 single, 1
 * group), the sending component's prefix for group messages, the business type and which side sent
 * it. For file messages it also depends on the mime type read from the PendTransferFile row with
 * the same msgId. updateProgress and updateFileProgress repeat that choice for one row already on
 * screen and rebind only that row, so setListView must be called first; the media player made in
 * the constructor is driven and released through the adapter's wrapper methods.
 */
package com.garterex.oa.im.imwedgit;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderExtendCenter;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderExtendHandlerCloseL;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderExtendHandlerCloseR;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderFileLeft;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderFileRight;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderPhotoLeft;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderPhotoRight;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderRecordLeft;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderRecordRight;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderSendLcoationLeft;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderSendLcoationRight;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderShareLeft;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderShareRight;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderTxtLeft;
import com.garterex.oa.im.imwedgit.ViewHolds.HolderTxtRight;
import com.garterex.oa.im.photomanage.BitmapCache;
import com.garterex.oa.util.MediaPlayerUtil;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;

/**
 * 聊天记录适配器
 *
 */
public class ChatAdapter extends BaseAdapter {
	/**
	 * Held by reference, not copied, so adds and sets made here and by the caller change the same
	 * list; notifyDataSetChanged must follow any outside change before the list view reads it
	 * again.
	 */
	public ArrayList<ImMessage> mMsgList;
	public LayoutInflater mInflater;
	public AppCompatActivity activity;
	/**
	 * One cache per adapter, built in the constructor and handed out only through getBitmapCache.
	 */
	private BitmapCache bitmapCache;
	/**
	 * Created once per adapter; release, reProximitySensor and uReProximitySensor forward to it
	 * and only print failures instead of throwing.
	 */
	private MediaPlayerUtil mediaPlayerUtil;//会话时录音播放器
	
    /**
     * Row type ids run from 0 to 15 with no gaps, because ListView requires every value from
     * getItemViewType to lie in [0, getViewTypeCount()); a new type needs a new id here and a
     * larger count below.
     */
    public static final int CHAT_TXT_LEFT = 0;
    public static final int CHAT_TXT_RIGHT = 1;
    public static final int CHAT_PHOTO_LEFT = 2;
    public static final int CHAT_PHOTO_RIGHT = 3;
    public static final int CHAT_FILE_LEFT = 4;
    public static final int CHAT_FILE_RIGHT = 5;
    public static final int EXTEND_QUERY_HANDLERCLOSE_L=6;//待办缩小模式左
    public static final int EXTEND_QUERY_HANDLERCLOSE_R=7;//待办缩小模式右
    public static final int EXTEND_CENTER=8;//按钮形式
    public static final int EXTEND_TASK_FIRSTMSG=9;//待办推送消息
	public static final int CHAT_LOCATION_LEFT=10;//位置样式左边
	public static final int CHAT_LOCATION_RIGHT=11;//位置样式右边
	public static final int CHAT_RECORD_LEFT=12;//录音样式左边
	public static final int CHAT_RECORD_RIGHT=13;//录音样式右边
	public static final int CHAT_SHARE_LEFT=14;//分享样式左边
	public static final int CHAT_SHARE_RIGHT=15;//分享样式右边
    
    /**
     * Null until setListView is called; getView passes it to each binder, and updateProgress calls
     * getChildAt on it, so it must be set before any progress update.
     */
    private MsgListView mChatMsgListView;
    
    public BitmapCache getBitmapCache() {
		return bitmapCache;
	}

	public MediaPlayerUtil getMediaPlayerUtil() {
		return mediaPlayerUtil;
	}

	/**
	 * Only tells the list view to reread mMsgList; the list itself is not replaced.
	 */
	public void setMessageList() {
    	this.notifyDataSetChanged();
    }
    
    public void setListView(MsgListView listView) {
    	mChatMsgListView = listView;
    }
    
    /**
     * Failures while releasing are printed and swallowed, so calling it more than once does not
     * throw out of this method.
     */
    public void release(){
    	try {
			mediaPlayerUtil.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    public void reProximitySensor(){
    	try {
			mediaPlayerUtil.reProximitySensor();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    public void uReProximitySensor(){
    	try {
			mediaPlayerUtil.uReProximitySensor();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Creates the cache and media player here, so each new adapter starts with its own player, and
     * that player must be released through release().
     */
    public ChatAdapter(AppCompatActivity ac, ArrayList<ImMessage> list) {
    	mMsgList = list;
    	mInflater = LayoutInflater.from(ac);
    	activity = ac;
    	bitmapCache = new BitmapCache(ac);
    	mediaPlayerUtil = new MediaPlayerUtil(ac);
    }
    
    /**
     * Appends at the end and redraws, so the newest message is always the last row.
     */
    public void upDateMsg(ImMessage msg) {
		mMsgList.add(msg);
		notifyDataSetChanged();
	}

	@Override
    public int getCount() {
        return mMsgList.size();
    }

    @Override
    public Object getItem(int position) {
        return mMsgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so ids move when messages are inserted before a row.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every id from getItemViewType; 16 matches CHAT_TXT_LEFT (0) through
        // CHAT_SHARE_RIGHT (15).
        return 16;
    }

    @Override
    public int getItemViewType(int position) {
    	try {
			// An out-of-range position or null list skips every branch and reaches the default
			// type at the end.
			if (mMsgList != null && position < mMsgList.size()) {
				ImMessage imMessage = mMsgList.get(position);
				// Business type codes mean different things by chat kind: in single chat 0, 1 and
				// 3 are text and 2 is location, but in group chat 1 is location. For example, a
				// received message with business type 1 becomes CHAT_TXT_LEFT in single chat and
				// CHAT_LOCATION_LEFT in a groupchat. channel.
				if (imMessage.getMsgType() == 0) {//单聊
					if (imMessage.getMsgBusinessType() == 0
							|| imMessage.getMsgBusinessType() == 1
							|| imMessage.getMsgBusinessType() == 3) {
						//文本消息
						if (imMessage.isMsgReceiver()) {
							return CHAT_TXT_LEFT;
						} else {
							return CHAT_TXT_RIGHT;
						}
					} else if (imMessage.getMsgBusinessType() == 2) {//位置消息
						if (imMessage.isMsgReceiver()) {
							return CHAT_LOCATION_LEFT;
						} else {
							return CHAT_LOCATION_RIGHT;
						}
					} else if (imMessage.getMsgBusinessType() == 31) {//文件消息
						// File messages need a database read per call to find the mime type;
						// images go to photo rows, the exact type audio/exsyschat to record rows,
						// and anything else, including an empty mime type, to plain file rows.
						PendTransferFile pendTransferFile = PendTransferFile.getPendTransferFile(activity,CursorUtil.getWhere("msgId", imMessage.getMsgId()));
						String mimeType = pendTransferFile.getMimeType();
						if (imMessage.isMsgReceiver()) {
							if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
								return CHAT_PHOTO_LEFT;//图片消息
							}else if(!TextUtils.isEmpty(mimeType) && mimeType.equals("audio/exsyschat")){
								return CHAT_RECORD_LEFT;//录音
							}else {
								return CHAT_FILE_LEFT;//文件消息
							}
						} else {
							if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
								return CHAT_PHOTO_RIGHT;
							}else if(!TextUtils.isEmpty(mimeType) && mimeType.equals("audio/exsyschat")){
								return CHAT_RECORD_RIGHT;
							}  else {
								return CHAT_FILE_RIGHT;
							}
						}
					} else if (imMessage.getMsgBusinessType() == 4) {//扩展消息
						// Only the receiving side gets a row type here; a sent business type 4
						// message falls through to the default at the end.
						if (imMessage.isMsgReceiver()) {//所有扩展消息，均接受方显示
							return EXTEND_CENTER;
						} 
					} else if (imMessage.getMsgBusinessType() == 30) {//分享消息
						if (imMessage.isMsgReceiver()) {
							return CHAT_SHARE_LEFT;
						} else {
							return CHAT_SHARE_RIGHT;
						}
					}
				} else if (imMessage.getMsgType() == 1) {//群组消息
					// An empty sender component becomes "" so the prefix checks below run without
					// a null check and simply match neither branch.
					String channel = imMessage.getMsgFromComponentId();
					if (TextUtils.isEmpty(channel)) {
						channel = "";
					}
					// Group messages are split by the sender component's prefix; a prefix other
					// than groupchat. or notice. gets no specific type.
					if (channel.startsWith("groupchat.")) {//群组聊天
						if (imMessage.getMsgBusinessType() == 0) {
							//文本消息
							if (imMessage.isMsgReceiver()) {
								return CHAT_TXT_LEFT;
							} else {
								return CHAT_TXT_RIGHT;
							}
						} else if (imMessage.getMsgBusinessType() == 31) {//文件消息
							PendTransferFile pendTransferFile = PendTransferFile.getPendTransferFile(activity,CursorUtil.getWhere("msgId", imMessage.getMsgId()));
							String mimeType = pendTransferFile.getMimeType();
							if (imMessage.isMsgReceiver()) {
								if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
									return CHAT_PHOTO_LEFT;//图片消息
								}else if(!TextUtils.isEmpty(mimeType) && mimeType.equals("audio/exsyschat")){
									return CHAT_RECORD_LEFT;//录音消息
								} else {
									return CHAT_FILE_LEFT;//文件消息
								}
							} else {
								if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
									return CHAT_PHOTO_RIGHT;
								}else if(!TextUtils.isEmpty(mimeType) && mimeType.equals("audio/exsyschat")){
									return CHAT_RECORD_RIGHT;
								} else {
									return CHAT_FILE_RIGHT;
								}
							}
						} else if (imMessage.getMsgBusinessType() == 1) {//位置消息
							if (imMessage.isMsgReceiver()) {
								return CHAT_LOCATION_LEFT;
							} else {
								return CHAT_LOCATION_RIGHT;
							}
						} else if (imMessage.getMsgBusinessType() == 30) {//分享消息
							if (imMessage.isMsgReceiver()) {
								return CHAT_SHARE_LEFT;
							} else {
								return CHAT_SHARE_RIGHT;
							}
						}
					} else if (channel.startsWith("notice.")) {//扩展消息
						if (imMessage.getMsgBusinessType() == 0) {
							if (imMessage.isMsgReceiver()) {
								return CHAT_TXT_LEFT;
							} else {
								return CHAT_TXT_RIGHT;
							}
						} else if (imMessage.getMsgBusinessType() == 4) {//待办缩小模式
							if (imMessage.isMsgReceiver()) {
								return EXTEND_QUERY_HANDLERCLOSE_L;
							} else {
								return EXTEND_QUERY_HANDLERCLOSE_R;
							}
						} else if (imMessage.getMsgBusinessType() == 10 || imMessage.getMsgBusinessType() == 1) {//待办推送消息
								return EXTEND_TASK_FIRSTMSG;
						} else if(imMessage.getMsgBusinessType() == 2) {
							return EXTEND_CENTER;
						} else if(imMessage.getMsgBusinessType()==31){//文件消息
							PendTransferFile pendTransferFile = PendTransferFile.getPendTransferFile(activity,CursorUtil.getWhere("msgId", imMessage.getMsgId()));
							String mimeType = pendTransferFile.getMimeType();
							if (imMessage.isMsgReceiver()) {
								if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
									return CHAT_PHOTO_LEFT;//图片消息
								}else if(!TextUtils.isEmpty(mimeType) && mimeType.equals("audio/exsyschat")){
									return CHAT_RECORD_LEFT;//录音消息
								}
							} else {
								if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
									return CHAT_PHOTO_RIGHT;
								}else if(!TextUtils.isEmpty(mimeType) && mimeType.equals("audio/exsyschat")){
									return CHAT_RECORD_RIGHT;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
        // BaseAdapter's own getItemViewType returns 0, which equals CHAT_TXT_LEFT, so every
        // message not matched above, and every exception above, is drawn as a received text row.
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	Log.d("Zuo",""+position);
        // The type is worked out again here rather than cached, so a file row repeats its
        // PendTransferFile lookup on every bind.
        int type = getItemViewType(position);

        // The task row is inflated fresh on each call with no holder and no binding, and
        // convertView is never reused for it.
        if (type == EXTEND_TASK_FIRSTMSG) {//待办推送消息
        	convertView = mInflater.inflate(R.layout.extend_task_firstmsg, null);
        	return convertView;
        }
        HolderTxtLeft holderTxtLeft = null ;
        HolderTxtRight holderTxtRight = null ;
        HolderPhotoLeft holderPhotoLeft = null ;
        HolderPhotoRight holderPhotoRight = null ;
        HolderFileLeft holderFileLeft = null ; 
        HolderFileRight holderFileRight = null;
        HolderExtendHandlerCloseL holderExtendHandlerCloseL = null;
        HolderExtendHandlerCloseR holderExtendHandlerCloseR = null;
        HolderExtendCenter holderExtendCenter = null;
        HolderSendLcoationLeft holderSendLcoationLeft=null;//地理位置
        HolderSendLcoationRight holderSendLcoationRight=null;
        HolderRecordLeft holderRecordLeft=null;//录音
        HolderRecordRight holderRecordRight=null;
        HolderShareLeft holderShareLeft=null;//分享
        HolderShareRight holderShareRight=null;
        // The holder for a type is read from the view's tag; ViewHolds sets that tag when it
        // builds the row.
        if (convertView == null) {
        	// A new ViewHolds is made only when no recycled view is given, and it builds just the
        	// one row this type needs.
        	ViewHolds vh = new ViewHolds(mInflater);
        	
        	switch (type) {
        		case CHAT_TXT_LEFT :
        			convertView = vh.getHolderTxtLeft();
        			holderTxtLeft = (HolderTxtLeft) convertView.getTag();
        	    	break;
        		case CHAT_TXT_RIGHT :
        			convertView = vh.getHolderTxtRight();
        			holderTxtRight = (HolderTxtRight) convertView.getTag();
        	    	break;	
        		case CHAT_PHOTO_LEFT :
        			convertView = vh.getHolderPhotoLeft();
        			holderPhotoLeft = (HolderPhotoLeft) convertView.getTag();
        			break;
        		case CHAT_PHOTO_RIGHT :
        			convertView = vh.getHolderPhotoRight();
        			holderPhotoRight = (HolderPhotoRight) convertView.getTag();
        			break;			
        		case CHAT_FILE_LEFT :
        			convertView = vh.getHolderFileLeft();
        			holderFileLeft = (HolderFileLeft) convertView.getTag();
        	    	break;	 
        		case CHAT_FILE_RIGHT :
        			convertView = vh.getHolderFileRight();
        			holderFileRight = (HolderFileRight) convertView.getTag();
        			break;
        		case EXTEND_QUERY_HANDLERCLOSE_L :
        			convertView = vh.getHolderExtendQueryCloseL();
        			holderExtendHandlerCloseL = (HolderExtendHandlerCloseL) convertView.getTag();
        			break; 	
        		case EXTEND_QUERY_HANDLERCLOSE_R :
        			convertView = vh.getHolderExtendQueryCloseR();
        			holderExtendHandlerCloseR = (HolderExtendHandlerCloseR) convertView.getTag();
        			break; 
        		case EXTEND_CENTER :
        			convertView = vh.getHolderExtendClose();
        			holderExtendCenter = (HolderExtendCenter) convertView.getTag();
        			break;
    		   case CHAT_LOCATION_LEFT:
    			    convertView=vh.getHolderSendLocationLeft();
    			    holderSendLcoationLeft=(HolderSendLcoationLeft) convertView.getTag();
    			    break;
    		   case CHAT_LOCATION_RIGHT:
    			    convertView=vh.getHolderSendLocationRight();
    			    holderSendLcoationRight=(HolderSendLcoationRight) convertView.getTag();
    			    break;
    		   case CHAT_RECORD_LEFT:
    			   convertView=vh.getHolderRecordLeft();
    			   holderRecordLeft=(HolderRecordLeft) convertView.getTag();
    			   break;
    		   case CHAT_RECORD_RIGHT:
    			   convertView=vh.getHolderRecordRight();
    			   holderRecordRight=(HolderRecordRight) convertView.getTag();
    			   break;
    		   case CHAT_SHARE_LEFT:
    			   convertView=vh.getHoldShareLeft();
    			   holderShareLeft=(HolderShareLeft) convertView.getTag();
    			   break;
    		   case CHAT_SHARE_RIGHT:
    			   convertView=vh.getHoldShareRight();
    			   holderShareRight=(HolderShareRight) convertView.getTag();
    			   break;
        	}
        	
        } else {
        	
        	// The casts rely on ListView handing back only views made for the same type id, which
        	// holds while getItemViewType and getViewTypeCount stay consistent.
        	switch (type) {
	        	case CHAT_TXT_LEFT :
	        		holderTxtLeft = (HolderTxtLeft) convertView.getTag();
	        		break;
	    		case CHAT_TXT_RIGHT :
	    			holderTxtRight = (HolderTxtRight) convertView.getTag();
	    			 break;	
				case CHAT_PHOTO_LEFT :
					holderPhotoLeft = (HolderPhotoLeft) convertView.getTag();
					break;
				case CHAT_PHOTO_RIGHT :
					holderPhotoRight = (HolderPhotoRight) convertView.getTag();
					break;
	    		case EXTEND_QUERY_HANDLERCLOSE_L :
	    			holderExtendHandlerCloseL = (HolderExtendHandlerCloseL) convertView.getTag();
	    			break;
	    		case CHAT_FILE_LEFT :
	    			holderFileLeft = (HolderFileLeft) convertView.getTag();
	    			break;
	            case CHAT_FILE_RIGHT :
	            	holderFileRight = (HolderFileRight) convertView.getTag();
	                break;
	    		case EXTEND_QUERY_HANDLERCLOSE_R :
	    			holderExtendHandlerCloseR = (HolderExtendHandlerCloseR) convertView.getTag();
	    			break; 
	    		case EXTEND_CENTER :
	    			holderExtendCenter = (HolderExtendCenter) convertView.getTag();
	    			break; 
			   case CHAT_LOCATION_LEFT:
				    holderSendLcoationLeft=(HolderSendLcoationLeft) convertView.getTag();
				    break;
			   case CHAT_LOCATION_RIGHT:
				    holderSendLcoationRight=(HolderSendLcoationRight) convertView.getTag();
				    break;
			   case CHAT_RECORD_LEFT:
				   holderRecordLeft=(HolderRecordLeft) convertView.getTag();
				   break;
			   case CHAT_RECORD_RIGHT:
				   holderRecordRight=(HolderRecordRight) convertView.getTag();
				   break;
			   case CHAT_SHARE_LEFT:
				   holderShareLeft=(HolderShareLeft) convertView.getTag();
				   break;
			   case CHAT_SHARE_RIGHT:
				   holderShareRight=(HolderShareRight) convertView.getTag();
				   break;
	    		}
         }
        
        // The binder gets the whole list and the position, so it reads the message itself instead
        // of receiving one ImMessage.
        BindData2HoldView bd = new BindData2HoldView(activity, mChatMsgListView, mMsgList, position, this);
        
        // A binding failure is printed and the half-filled row is still returned, so one bad
        // message does not break the list.
        try {
        	switch (type) {
            	case CHAT_TXT_LEFT :
            		bd.bindholderTxtLeft(holderTxtLeft);
            		break;
        		case CHAT_TXT_RIGHT :
        			bd.bindholderTxtRight(holderTxtRight);
        			 break;
				case CHAT_PHOTO_LEFT :
					bd.bindholderPhotoLeft(holderPhotoLeft);
					break;
				case CHAT_PHOTO_RIGHT :
					bd.bindholderPhotoRight(holderPhotoRight);
					break;
        		case EXTEND_QUERY_HANDLERCLOSE_L :
        			bd.bindHolderExtendHandlerClose1(holderExtendHandlerCloseL);
        			break;
        		case CHAT_FILE_LEFT :
        			bd.bindholderFileLeft(holderFileLeft);
        			break;
                case CHAT_FILE_RIGHT :
			       bd.bindholderFileRight(holderFileRight);
        			 break;
        		case EXTEND_QUERY_HANDLERCLOSE_R :
        			bd.bindHolderExtendHandlerCloser(holderExtendHandlerCloseR);
        			break; 
        		case EXTEND_CENTER :
        			bd.bindHolderExtendCenter(holderExtendCenter);
        			break; 
				case CHAT_LOCATION_LEFT:
					bd.bindholderSendLocationLeft(holderSendLcoationLeft);
					break;
				case CHAT_LOCATION_RIGHT:
					bd.bindholderSendLocationRight(holderSendLcoationRight);
					break;
				case CHAT_RECORD_LEFT:
					bd.bindholderRecordLeft(holderRecordLeft);
					break;
				case CHAT_RECORD_RIGHT:
					bd.bindholderRecordRight(holderRecordRight);
					break;
				case CHAT_SHARE_LEFT:
					bd.bindholderShareLeft(holderShareLeft);
					break;
				case CHAT_SHARE_RIGHT:
					bd.bindholderShareRight(holderShareRight);
					break;
        	}
        	
        } catch(Exception ex) {
        	
        	ex.printStackTrace();
        }
        
        return convertView;
    }
    
    public void updateProgress(int firstPosition, int position, String messageId) throws Exception {
    	// Reloads the message from storage by id, so the row shows the latest saved transfer state
    	// rather than the in-memory copy.
    	ImMessage imMessage = ImMessage.getMessageById(activity, messageId);
    	// firstPosition is used as the index into mMsgList, not as a visible-child index.
    	mMsgList.set(firstPosition, imMessage);
    	// getChildAt counts only visible children, so position must be the adapter position of the
    	// first visible row. For example, message 12 with first visible row 9 gives child 3; a row
    	// off screen gives null, and the update below then does nothing.
    	View view = mChatMsgListView.getChildAt(firstPosition - position);
    	this.updateFileProgress(firstPosition, view);
    }
    
    /**
     * 更新文件进度显示
     * @param position
     * @param view
     * @throws Exception
     */
    public void updateFileProgress(int position, View view) throws Exception {
    	// Repeats getItemViewType's decision for file messages so the tag is cast to the holder
    	// class the row was built with; any other message type is left untouched.
    	ImMessage imMessage = mMsgList.get(position);
        if (imMessage.getMsgType() == 0) {//单聊
			if (imMessage.getMsgBusinessType() == 31) {//文件消息
				PendTransferFile pendTransferFile = PendTransferFile.getPendTransferFile(activity,CursorUtil.getWhere("msgId", imMessage.getMsgId()));
				String mimeType = pendTransferFile.getMimeType();
				if (imMessage.isMsgReceiver()) {
					if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
						this.updateLeftPhotoProgress(position, view);//图片消息
					}
					else if(!TextUtils.isEmpty(mimeType) && mimeType.equals("audio/exsyschat")){
						//录音消息暂不处理
					}
					else {
						this.updateLeftFileProgress(position, view);//文件消息
					}
				} else {
					if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
						this.updateRightPhotoProgress(position, view);
					}
					else if(!TextUtils.isEmpty(mimeType) && mimeType.equals("audio/exsyschat")){
						//录音消息暂不处理
					}

					else {
						this.updateRightFileProgress(position, view);
					}
				}
			}
		}
        else if (imMessage.getMsgType() == 1) {//群组消息
			String channel = imMessage.getMsgFromComponentId();
			if (TextUtils.isEmpty(channel)) {
				channel = "";
			}
			// Same split as getItemViewType: groupchat. rows may be photos or files, while other
			// prefixes are left alone unless they start with notice.
			if (channel.startsWith("groupchat.")) {//群组聊天
				if (imMessage.getMsgBusinessType() == 31) {//文件消息
					PendTransferFile pendTransferFile = PendTransferFile.getPendTransferFile(activity,CursorUtil.getWhere("msgId", imMessage.getMsgId()));
					String mimeType = pendTransferFile.getMimeType();
					if (imMessage.isMsgReceiver()) {
						if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
							this.updateLeftPhotoProgress(position, view);//图片消息
						}
						else if(!TextUtils.isEmpty(mimeType) && mimeType.equals("audio/exsyschat")){
							//录音消息暂不处理
						}

						else {
							this.updateLeftFileProgress(position, view);//文件消息
						}
					} else {
						if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
							this.updateRightPhotoProgress(position, view);
						}
						else if(!TextUtils.isEmpty(mimeType) && mimeType.equals("audio/exsyschat")){
							//录音消息暂不处理
						}

						else {
							this.updateRightFileProgress(position, view);
						}
					}
				}
			} else if (channel.startsWith("notice.")) {//扩展消息
				// Only image rows are redrawn for notice channels; recordings and other files in
				// these channels are not updated.
				if (imMessage.getMsgBusinessType() == 31) {//文件消息
					PendTransferFile pendTransferFile = PendTransferFile.getPendTransferFile(activity,CursorUtil.getWhere("msgId", imMessage.getMsgId()));
					String mimeType = pendTransferFile.getMimeType();
					if (imMessage.isMsgReceiver()) {
						if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
							this.updateLeftPhotoProgress(position, view);///图片消息
						}

					} else {
						if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("image/")) {
							this.updateRightPhotoProgress(position, view);
						}

					}
				}
			}
		}
    }
    
    /**
     * 左边文件进度更新
     * @param position
     * @param view
     */
    public void updateLeftFileProgress(int position, View view) throws Exception {
    	// A null view means the row is not on screen, so nothing is bound; the row picks up the
    	// saved state the next time getView runs for it.
    	if (view != null && position >= 0) {
    		
            // Rebinds the whole row through the same bind call getView uses, so the progress shown
            // comes from that binder, not from this method.
            HolderFileLeft holderFileLeft = (HolderFileLeft) view.getTag();
            BindData2HoldView bd = new BindData2HoldView(activity, mChatMsgListView, mMsgList, position, this);
            bd.bindholderFileLeft(holderFileLeft);
    	}
    }
    
    
    public void updateRightFileProgress(int position, View view) throws Exception {
    	if (view != null && position >= 0) {
    		
            HolderFileRight holderFileRight = (HolderFileRight) view.getTag();
            BindData2HoldView bd = new BindData2HoldView(activity, mChatMsgListView, mMsgList, position, this);
            bd.bindholderFileRight(holderFileRight);
    	}
    }
    
    
    public void updateLeftPhotoProgress(int position, View view) throws Exception {
    	if (view != null && position >= 0) {
    		
            // The tag must hold a HolderPhotoLeft; this holds only because updateFileProgress
            // picks this method with the same mime-type test getItemViewType used.
            HolderPhotoLeft holderPhotoLeft = (HolderPhotoLeft) view.getTag();
            BindData2HoldView bd = new BindData2HoldView(activity, mChatMsgListView, mMsgList, position, this);
            bd.bindholderPhotoLeft(holderPhotoLeft);
    	}
    }
    
    /**
     * Same pattern as the other three update helpers: a null view or negative position is skipped,
     * otherwise the row is rebound through a new binder.
     */
    public void updateRightPhotoProgress(int position, View view) throws Exception {
    	if (view != null && position >= 0) {
    		
            HolderPhotoRight holderPhotoRight = (HolderPhotoRight) view.getTag();
            BindData2HoldView bd = new BindData2HoldView(activity, mChatMsgListView, mMsgList, position, this);
            bd.bindholderPhotoRight(holderPhotoRight);
    	}
    }
}
