/*
 * Shows progress for receiving one incoming file message, passed in as the serializable
 * "baseMessage" extra. recProgressHandler unpacks SEND_FILE_PROGRESS messages and forwards the
 * transfer, message, status and progress to recFile. recSuccess switches the button text and the
 * handlers state from load to open.
 */
package com.garterex.oa.im.imactivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.garterex.im.client.filetransfer.IncomingFileTransfer;
import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imenum.RecFileTransferEnum;
import com.garterex.oa.im.improvider.ImMessage;
import com.garterex.rim.sdk.R;

public class RecFileTransferActivity extends BaseActivity {
	private TextView textViewFileTitle;
	private TextView textViewPro;
	private Button buttonHandler;
	private ImMessage baseMessage;
	/**
	 * Starts as load and is set to open by recSuccess once the transfer completes.
	 */
	private String handlers = RecFileTransferEnum.load.toString();
	public static final int FILEMSG_CHECK_CONNECTION = 10001;
	
	public static final  int  SEND_FILE_PROGRESS = 1100;
	
	/**
	 * The Handler uses the no-argument constructor, so it binds to the thread that creates the
	 * activity.
	 */
	Handler recProgressHandler =new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == SEND_FILE_PROGRESS){
				// obj must be an Object[] in the order transfer, message, Integer status, Double
				// progress; any other shape throws a ClassCastException in handleMessage.
				Object[] obj = (Object[]) msg.obj;
				recFile((IncomingFileTransfer)obj[0], (ImMessage)obj[1], (Integer)obj[2], (Double)obj[3]);
			}
		};
	};
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recfiletransfer);
		// Without the extra, a toast is shown and the method returns; baseMessage stays null,
		// initView is not called, and the activity stays open.
		if (getIntent().getSerializableExtra("baseMessage") == null) {
			Toast.makeText(this, getString(R.string.operate_fail),Toast.LENGTH_SHORT).show();
			return;
		}
		baseMessage = (ImMessage) getIntent().getSerializableExtra("baseMessage");
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	private void recSuccess(ImMessage msgFile) {
		Log.d("RIM_log", "接收完成: ");
		buttonHandler.setText(getString(R.string.open_file));
		textViewPro.setText(getString(R.string.receive_complete));
		handlers = RecFileTransferEnum.open.toString();
	}
	
	private void initView() {
	}
	
	/**
	 * @param in
	 * @param msgFile	消息
	 * @param type		状态
	 * @param progress
	 */
	public void recFile(IncomingFileTransfer in, ImMessage msgFile, int type, double progress) {
	}
	
	protected void startFileTransfer(final ImMessage messageItem) {
	}
	
}
