/*
 * Turns an incoming one-to-one file message into a stored pending transfer, choosing the folder by
 * the content type in attribute 257. Images and other files are recorded with status init and left
 * for later download, while "audio/exsyschat" voice files are recorded as Sending and fetched
 * immediately. Each branch names the file after attribute 255, makes the path unique, saves the
 * transfer row under a new UUID, then stores the message via the inherited saveMsg.
 */
package com.garterex.oa.im.imconnectionservice.packethandle.message.singlehandle;

import android.content.Context;
import android.text.TextUtils;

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
 * 对单聊文件消息的处理类
 *
 */
public class FileSingleMessageHandler extends DefaultSingleMessageHandler{


	@Override
	public void handle(Message message,Context context) throws Exception {
		String contentType = message.getStringAttribute(257);
		//若是图片则将文件存入IM文件夹下的一个图片文件期
		if(!TextUtils.isEmpty(contentType) && contentType.startsWith("image/")){
			// The original body is replaced by a bracketed localized label before saving, so the
			// stored message shows that label.
			message.setMessageBody("["+context.getResources().getString(R.string.picture)+"]");
			//先得到这个文件的保存路径
			File  fileTemp2 = FileUtils.creatImPhotoReceiveFile(fileNameOf(message.getStringAttribute(255)));
			File file = FileUtils.getUniqueFilename(fileTemp2);
			//新建一个UUID用于作为该文件传输任务的唯一标识。
			UUID uniqueId = UUID.randomUUID();
			//然后将这个任务信息保存到数据库
			PendTransferFile.savePendTransferFileFMsg(context,new PeerId("",""),message,uniqueId,file,MessageSendStatusEnum.init.toString(),FileTransferInfo.FileTransferWay.Incoming);	
			saveMsg(message, context);
		}else if (!TextUtils.isEmpty(contentType) && contentType.equals("audio/exsyschat")){
			//若是语音文件则将文件存入IM文件夹下的一个录音格式存储的文件夹。
			message.setIntAttribute(254, 0);
			message.setIntAttribute(110, 0);
			message.setMessageBody("["+context.getResources().getString(R.string.voice)+"]");
			//获取到语音的文件保存路径
			File  fileTemp2 = FileUtils.creatImRecord(fileNameOf(message.getStringAttribute(255)));
			File file = FileUtils.getUniqueFilename(fileTemp2);
			//新建一个UUID用于作为该语音文件传输任务的唯一标识。
			UUID uniqueId = UUID.randomUUID();
			//然后将这个任务信息保存到数据库
			PendTransferFile.savePendTransferFileFMsg(context,new PeerId("",""),message,uniqueId,file,MessageSendStatusEnum.Sending.toString(),FileTransferInfo.FileTransferWay.Incoming);
			//开始收取文件
			MessageService.newMessageService(context).receiveVoice(message,file);
			saveMsg(message, context);
		}else{
			//若是其他类型的文件则放在IM文件夹的文件下
			//先得到这个文件的保存路径
			File  fileTemp2 = FileUtils.creatImFileReceiveFile(fileNameOf(message.getStringAttribute(255)));
			File file = FileUtils.getUniqueFilename(fileTemp2);
			//新建一个UUID用于作为该文件传输任务的唯一标识。
			UUID uniqueId = UUID.randomUUID();
			//然后将这个任务信息保存到数据库
			PendTransferFile.savePendTransferFileFMsg(context,new PeerId("",""),message,uniqueId,file,MessageSendStatusEnum.init.toString(),FileTransferInfo.FileTransferWay.Incoming);
			//保存信息到数据库
			saveMsg(message, context);
		}
	}

	/**
	 * Keeps only the final path segment of the sender's name, e.g. "in/x.docx" gives "x.docx";
	 * null passes through to the FileUtils helpers.
	 */
	private static String fileNameOf(String name) {
		return name == null ? null : new File(name).getName();
	}

}
