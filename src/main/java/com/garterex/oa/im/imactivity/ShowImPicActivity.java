/*
 * Shows the stored preview image of one chat message, named by the "img_msgId" extra, and lets the
 * user download the original. The message's send status decides whether the button or the progress
 * bar appears. The button starts the transfer through BindData2HoldView.receiveFile. While the
 * activity is resumed it listens for file transfers and uses handCurrentPic to ignore transfers
 * that belong to other messages. When the download completes it opens the file with ShowImgUtil
 * and sets complete, so the next onStart closes this screen.
 */
package com.garterex.oa.im.imactivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imconnectionservice.FileTransferHandler;
import com.garterex.oa.im.imconnectionservice.FileTransferInfo;
import com.garterex.oa.im.imconnectionservice.FileTransferService;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.oa.im.improvider.MessageBlob;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.imwedgit.BindData2HoldView;
import com.garterex.oa.im.photomanage.ShowImgUtil;
import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

/**
 * 查看图片详情
 */
public class ShowImPicActivity extends BaseActivity implements FileTransferHandler{


    private ImageView imageView;


    private String msgId;

    private Button handlerBtn;

    private ProgressBar progressBar;

    private ImMessage imMessage;

    /**
     * Set once the downloaded original has been handed to ShowImgUtil; the next onStart, such as
     * on return from the viewer, then finishes this activity.
     */
    private boolean complete=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the message id it shows a toast and returns without setting a layout or
        // finishing.
        if(!getIntent().hasExtra("img_msgId")){
            ToastUtil.showToast(this,0, getResources().getString(R.string.operate_fail));
            return;
        }
        setContentView(R.layout.activity_showim_pic);
        msgId=getIntent().getStringExtra("img_msgId");

        try{
            // initView reads imMessage, so if the lookup throws, neither the views nor the image
            // are set up.
            imMessage=ImMessage.getMessageById(this,msgId);
            initView();
            setImg();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void setImg(){
        Bitmap bitmap=null;
        try{
            // Reads the bytes of blob attribute 259. Missing or empty bytes, a failed decode, or
            // any exception leave bitmap null, and the finally block then shows the default photo
            // drawable on black.
            byte[] bytes=MessageBlob.getMessageBlob(this,msgId).getMsgBlob().getByteArrayAttribute(259);
            if(bytes==null||bytes.length==0){
                bitmap=null;
            }else {
                bitmap=BitmapFactory.decodeByteArray(bytes,0,bytes.length);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try{
                if(bitmap==null){
                    bitmap=BitmapFactory.decodeResource(getResources(),R.drawable.chat_item_photo_default);
                }
                imageView.setBackgroundColor(Color.BLACK);
                imageView.setImageBitmap(bitmap);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    private void initView(){
        imageView=(ImageView)findViewById(R.id.activity_showim_pic_imageview);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        progressBar=(ProgressBar)findViewById(R.id.activity_showim_pic_progress);
        handlerBtn=(Button)findViewById(R.id.activity_showim_pic_handler);


        //根据imMessage 的状态 1.未下载原图 init  2.正在下载原图 Sending 3.原图下载失败
        if(imMessage.getMsgSendStatus().equals(MessageSendStatusEnum.init.toString())){
            progressBar.setVisibility(View.GONE);
            handlerBtn.setVisibility(View.VISIBLE);
            handlerBtn.setText(getString(R.string.view_original_image));
            handlerBtn.setTextColor(getResources().getColor(R.color.white));
            handlerBtn.setClickable(true);
        }else if(imMessage.getMsgSendStatus().equals(MessageSendStatusEnum.Sending.toString())){
            progressBar.setVisibility(View.VISIBLE);
            handlerBtn.setVisibility(View.GONE);
        }else if(imMessage.getMsgSendStatus().equals(MessageSendStatusEnum.SendFail.toString())){
            progressBar.setVisibility(View.GONE);
            handlerBtn.setVisibility(View.VISIBLE);
            handlerBtn.setTextColor(getResources().getColor(R.color.white));
            handlerBtn.setText(getString(R.string.picture_download_failed));
            handlerBtn.setClickable(false);
        }

        // Only the init state reacts. The button is hidden and the progress bar shown even when
        // handlerBtn returns early without starting a transfer.
        handlerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //只有点击原图按钮的时候做处理
                if(imMessage.getMsgSendStatus().equals(MessageSendStatusEnum.init.toString())){
                   handlerBtn();
                   progressBar.setVisibility(View.VISIBLE);
                   handlerBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Starts the download only if storage is usable, a pending transfer exists for this message,
     * and that transfer is still in init. The session id is read as a UUID string from blob
     * attribute 258, and a malformed value throws inside the try.
     */
    private void handlerBtn(){
        try{
            if(!FileUtils.isStorageCardAvailable(this)){
                return;
            }
            FileTransferService fileTransferService = FileTransferService.newFileTransferService(getApplicationContext());
            PendTransferFile pendTransferFile=fileTransferService.getPendTransferFile(imMessage.getMsgId());
            if(pendTransferFile==null){
                return;
            }
            if(!pendTransferFile.getTransferStatus().equals(MessageSendStatusEnum.init.name())){
                return;
            }
            MessageBlob messageBlob=MessageBlob.getMessageBlob(this,imMessage.getMsgId());
            String fileSessionStr = messageBlob.getMsgBlob().getStringAttribute(258);
            UUID fileSessionId = UUID.fromString(fileSessionStr);
            BindData2HoldView.receiveFile(this,imMessage,fileSessionId,pendTransferFile,MessageSendStatusEnum.Sending.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is registered only between onResume and onPause, so transfer events that
        // arrive while the screen is paused never reach it.
        ServiceUtils.addFileTransferListener(this, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ServiceUtils.removeFileTransferListener(this, this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        if(complete){
            try{
                finish();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onComplete(FileTransferInfo info) {
       try{
           // Only completions whose session belongs to this message go on. If the pending record's
           // file exists, that one path is opened in the image viewer; otherwise a read-failure
           // toast is shown.
           boolean b=handCurrentPic(info);
           if(!b){
               return;
           }
           // The pending record is found with a where clause that puts the session id in double
           // quotes, the same form handCurrentPic uses.
           PendTransferFile pendTransferFile=PendTransferFile.getPendTransferFile(this,"sessionId ="+"\""+info.getSessionId().toString()+"\" ");

           if(!TextUtils.isEmpty(pendTransferFile.getFilePath())){
               File file=new File(pendTransferFile.getFilePath());
               if(file.exists()){
                   complete=true;
                   ArrayList<String> list=new ArrayList<String>();
                   list.add(file.getAbsolutePath());
                   ShowImgUtil.show(this,0,list);
               }else {
                   ToastUtil.showToast(this, 0, getString(R.string.failed_to_read_picture));
               }
           }
           progressBar.setVisibility(View.GONE);
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    @Override
    public void onData(FileTransferInfo info, final long fileSize, final long sent) {
        try{
            boolean b=handCurrentPic(info);
            if(!b){
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        // Both values are converted to double so the division isn't integer
                        // division; for example, sent 256 of 1024 gives 25. If fileSize is 0, the
                        // cast turns Infinity into Integer.MAX_VALUE and NaN into 0.
                        double d=sent;
                        double size=fileSize;
                        int progress=(int)(d/size*100D);
                        progressBar.setProgress(progress);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(FileTransferInfo info) {
        try{
            boolean b=handCurrentPic(info);
            if(!b){
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        // A failed download shows the failure text on a button that can no longer
                        // be clicked.
                        progressBar.setVisibility(View.GONE);
                        handlerBtn.setVisibility(View.VISIBLE);
                        handlerBtn.setText(getString(R.string.picture_download_failed));
                        handlerBtn.setClickable(false);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel(FileTransferInfo info) {

    }



    /**
     * Returns true only for a non-empty MIME type starting with "image/" whose pending transfer
     * record, found by session id, has the same message id as imMessage. Any exception, such as a
     * missing record, gives false.
     */
    public boolean handCurrentPic(FileTransferInfo info){
        try{
            boolean register=false;
            try{
                String mimeType=info.getMimeType();
                if(TextUtils.isEmpty(mimeType)){
                    return false;
                }
                if(mimeType.startsWith("image/")){
                    String whereClause = "sessionId =\""+info.getSessionId().toString()+"\" ";
                    PendTransferFile  pendTransferFile=PendTransferFile.getPendTransferFile(this,whereClause);
                    if(imMessage!=null&&!TextUtils.isEmpty(imMessage.getMsgId())&&imMessage.getMsgId().equals(pendTransferFile.getMsgId())){
                        register=true;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return register;
        }catch (Throwable t){

        }
        return false;
    }
}
