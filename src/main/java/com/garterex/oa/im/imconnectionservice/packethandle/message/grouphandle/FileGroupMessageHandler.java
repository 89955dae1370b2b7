/*
 * Turns an incoming group file message into a pending transfer. It picks a target folder by the
 * content type in attribute 257 (images, the voice type "audio/exsyschat", or any other file) and
 * names the file after attribute 255. It records the transfer under a fresh UUID, saves the
 * message through the inherited saveMessage, and fetches voice files at once, while images and
 * documents stay pending.
 */
package com.garterex.oa.im.imconnectionservice.packethandle.message.grouphandle;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garterex.im.protocol.packet.Message;
import com.garterex.im.protocol.packet.PeerId;
import com.garterex.oa.im.imconnectionservice.FileTransferInfo;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.util.UUID;

/**
 * 
 * 对群文件消息的处理类
 *
 */
public class FileGroupMessageHandler extends DefaultGroupMessageHandler{

	@Override
	public void handle(Message message,Context context) throws Exception {
		File file = null;
		String contentType = message.getStringAttribute(257);
		//如果是图片则存放到IM目录下的指定携带的路径。
		if(!TextUtils.isEmpty(contentType) && contentType.startsWith("image/")){
			// Image and voice messages get a bracketed localized label as their body in place of
			// the original before saving.
			message.setMessageBody("["+context.getResources().getString(R.string.picture)+"]");
			File fileTemp2 = FileUtils.creatImPhotoReceiveFile(fileNameOf(message.getStringAttribute(255)));
			file = FileUtils.getUniqueFilename(fileTemp2);
		}else if (!TextUtils.isEmpty(contentType) && contentType.equals("audio/exsyschat")){
			// Attributes 254 and 110 are reset to 0 before the transfer row and the message are
			// written, so both stored copies carry the cleared values.
			message.setIntAttribute(254, 0);
			message.setIntAttribute(110, 0);
			message.setMessageBody("["+context.getResources().getString(R.string.voice)+"]");
			File fileTemp2 = FileUtils.creatImRecord(fileNameOf(message.getStringAttribute(255)));
			file = FileUtils.getUniqueFilename(fileTemp2);
		}else{
			//如果是其他文档则放在IM的文件夹下指定携带的路径下。
			File  fileTemp2 = FileUtils.creatImFileReceiveFile(fileNameOf(message.getStringAttribute(255)));
			file = FileUtils.getUniqueFilename(fileTemp2);
		}
		//新建一个UUID用于作为该文件传输任务的唯一标识。
		UUID uniqueId = UUID.randomUUID();
		Log.d("Zuo", "@@\u63a5\u6536\u6587\u4ef6"+message.getStringAttribute(258));
		//然后将这个任务信息保存到数据库
		PendTransferFile.savePendTransferFileFMsg(context,new PeerId("",""),message,uniqueId,file,MessageSendStatusEnum.init.toString(),FileTransferInfo.FileTransferWay.Incoming);
		//保存信息到数据库
		saveMessage(message, context);
		//如果是语音则自动收取文件。
	    if(!TextUtils.isEmpty(contentType) && contentType.equals("audio/exsyschat")){
	    	  Log.d("Zuo", "@@\u81ea\u52a8\u63a5\u6536\u8bed\u97f3\u6587\u4ef6"+message.getStringAttribute(258));
	    	//开始收取文件
	    	MessageService.newMessageService(context).receiveVoice(message,file);
	    }

	}

	/**
	 * Strips any directory part from the sender-supplied name, e.g. "docs/a.pdf" gives "a.pdf";
	 * null stays null and is passed to the FileUtils helpers unchanged.
	 */
	private static String fileNameOf(String name) {
		return name == null ? null : new File(name).getName();
	}

}
