/*
 * Plays a queue of voice messages in order through one MediaPlayer, with a cue sound from the
 * assets before the first message and again after the last. startPlay takes a screen wake lock,
 * clears any earlier queue, requests audio focus and plays the cue. From then on, onCompletion
 * drives the queue: the cue's completion starts index 0, each later completion fires a stop event
 * and advances through playCurrent, and the last one ends the queue. Listeners registered per
 * message id receive start and stop events. A proximity sensor switches between speaker and
 * earpiece mode, and screen-off or loss of audio focus stops playback.
 */
package com.garterex.oa.im.imwedgit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.PowerManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.im.protocol.packet.Message;
import com.garterex.oa.im.imconnectionservice.FileTransferInfo;
import com.garterex.oa.im.imconnectionservice.FileTransferService;
import com.garterex.oa.im.imconnectionservice.MessageService;
import com.garterex.oa.im.imenum.MessageSendStatusEnum;
import com.garterex.oa.im.improvider.PendTransferFile;
import com.garterex.oa.util.LogUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 语音消息播放者
 */
public class VoicePlayer implements OnCompletionListener, SensorEventListener, OnAudioFocusChangeListener {

	/**
	 * Event codes passed to PlayEventListener.onPlayEvent for the message id they concern.
	 */
	public static final int EVENT_START_PLAY = 0;
	public static final int EVENT_STOP_PLAY = 1;
	
	private AppCompatActivity activity;
	private MediaPlayer mediaPlayer = null;
	private SensorManager sensorManager;
	private Sensor distanceSensor;
	private AudioManager audioManager;
	
	/**
	 * Queued message ids in play order, or null when nothing is queued; stopPlayInternal sets it
	 * back to null.
	 */
	private List<String> messageIds;
	/**
	 * Index into messageIds of the message now playing, or -1 when none is; stopPlayInternal fires
	 * a stop event only when it is not -1.
	 */
	private int currentPlayIndex = -1;
	/**
	 * While true, the next onCompletion belongs to the cue and starts the queue instead of
	 * advancing it.
	 */
	private boolean playingFirst = false;//正在播放开头的提示音
	
	private PowerManager.WakeLock wakeLock;//播放时保持屏幕点亮

	/**
	 * The sensor listener and screen receiver registered here stay registered until destroy is
	 * called.
	 */
	public VoicePlayer(AppCompatActivity activity) {
		super();
		this.activity = activity;
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnCompletionListener(this);
		audioManager = (AudioManager)activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		sensorManager = (SensorManager)activity.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
		distanceSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
		sensorManager.registerListener(this, distanceSensor, SensorManager.SENSOR_DELAY_NORMAL);
		IntentFilter filter=new IntentFilter();  
		filter.addAction(Intent.ACTION_SCREEN_ON);  
		filter.addAction(Intent.ACTION_SCREEN_OFF);  
		filter.addAction(Intent.ACTION_USER_PRESENT);  
		this.activity.getApplicationContext().registerReceiver(screenReceivers, filter); 
	}

	public void startPlay(final List<String> messageIds) throws Exception{
		PowerManager pm = (PowerManager) activity.getApplicationContext().getSystemService(Context.POWER_SERVICE);
		// A new lock is made on every call. A lock still held from an earlier call is released
		// before its reference is replaced.
		if (wakeLock != null) {
			wakeLock.release();
			wakeLock = null;
		}
		// ON_AFTER_RELEASE keeps the screen on for a short while after the lock is released.
		wakeLock= pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK|PowerManager.ON_AFTER_RELEASE, "VOICE");
		wakeLock.acquire();		
		// This must run before messageIds is replaced, so the stop event goes to the old queue's
		// current message; it also nulls messageIds and abandons focus.
		stopPlayInternal();
		this.messageIds = messageIds;
		this.playingFirst = true;
		// Focus is requested only after stopPlayInternal, because stopPlayInternal abandons it.
		audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		try {
			 playNotifyVoice();
		} catch (IOException e) {
			e.printStackTrace();
			// If the cue cannot be played, the queue starts at once with no cue.
			playingFirst = false;
			startPlayInternal();
		}
	}
	
	private void playNotifyVoice() throws IOException {
		// The descriptor is used with its start offset and length, so only the asset is read.
		AssetFileDescriptor fileDescriptor = activity.getApplicationContext().getAssets().openFd("record_finish.mp3");
		FileDescriptor descriptor = fileDescriptor.getFileDescriptor();
		// reset puts the player back to idle whatever state it was in, so setDataSource is legal.
		mediaPlayer.reset();
		mediaPlayer.setDataSource(descriptor, fileDescriptor.getStartOffset(), fileDescriptor.getLength());
		mediaPlayer.prepare();
		mediaPlayer.start();
	}
	
	public void stopPlay() {
		if (wakeLock != null) {
			wakeLock.release();
			wakeLock = null;
		}
		stopPlayInternal();
	}
	
	/**
	 * The finally block puts the audio mode back to normal and drops focus even if releasing or
	 * unregistering throws.
	 */
	public void destroy() {
		try {
			stopPlay();
			mediaPlayer.release();
			sensorManager.unregisterListener(this);
			activity.getApplicationContext().unregisterReceiver(screenReceivers);
		} finally {
			if (audioManager != null) {
				if (audioManager.getMode() != AudioManager.MODE_NORMAL) {
					audioManager.setMode(AudioManager.MODE_NORMAL);
					Log.d("RIM_log", "切换为正常模式");
				}
			}
			audioManager.abandonAudioFocus(this);
		}
	}
	
	/**
	 * A null or empty list leaves the player idle and the index at -1.
	 */
	private void startPlayInternal() {
		if (messageIds != null && !messageIds.isEmpty()) {
			currentPlayIndex = 0;
			playCurrent();
		}
	}

	/**
	 * Plays only outgoing messages or ones whose transfer succeeded; any other message ends the
	 * whole queue. Files under 10 bytes, or that fail to prepare, are skipped by posting
	 * onCompletion, after a START event so the STOP in onCompletion has a matching start.
	 */
	private void playCurrent() {
		FileTransferService fileTransferService = FileTransferService.newFileTransferService(activity.getApplicationContext());
		final PendTransferFile pendTransferFile = fileTransferService.getPendTransferFile(messageIds.get(currentPlayIndex));


		if (
				// 播放我自己发送的消息，或已传输成功的文件
				pendTransferFile.getWay().equals(FileTransferInfo.FileTransferWay.Outgoing)
						|| pendTransferFile.getTransferStatus().equals(MessageSendStatusEnum.SendSuccess_c2c.name())
						|| pendTransferFile.getTransferStatus().equals(MessageSendStatusEnum.SendSuccess_c2s.name())
		) {
			File file = new File(pendTransferFile.getFilePath());
			// 小于10字节，视为文件内容为空
			if (file.length() < 10) {
				// Only incoming messages are marked played, in attribute 110, and the message is
				// saved only when the value is not already 1.
				if (pendTransferFile.getWay().equals(FileTransferInfo.FileTransferWay.Incoming)) {
					MessageService messageService = MessageService.newMessageService(activity.getApplicationContext());
					Message message = messageService.getRawMessage(messageIds.get(currentPlayIndex));
					Integer isPlayed = message.getIntAttribute(110);
					// 记录是否已播放
					if (isPlayed == null || isPlayed != 1) {
						message.setIntAttribute(110, 1);
						messageService.saveRawMessage(message);
					}
				}

				fireEvent(messageIds.get(currentPlayIndex), EVENT_START_PLAY);

				// 调用完成事件，跳转到下一条消息
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onCompletion(mediaPlayer);
					}
				});
			} else {
				try {
					mediaPlayer.reset();
					// prepare is synchronous, so an unreadable file throws here and takes the skip
					// path below.
					mediaPlayer.setDataSource(file.getAbsolutePath());
					mediaPlayer.prepare();
					mediaPlayer.start();
					if (pendTransferFile.getWay().equals(FileTransferInfo.FileTransferWay.Incoming)) {
						// 记录是否已经播放
						MessageService messageService = MessageService.newMessageService(activity.getApplicationContext());
						Message message = messageService.getRawMessage(messageIds.get(currentPlayIndex));
						Integer isPlayed = message.getIntAttribute(110);
						if (isPlayed == null || isPlayed != 1) {
							message.setIntAttribute(110, 1);
							messageService.saveRawMessage(message);
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
					fireEvent(messageIds.get(currentPlayIndex), EVENT_START_PLAY);
					// 调用完成事件，跳转到下一条消息
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							onCompletion(mediaPlayer);
						}
					});
					// Returning here skips the START fired after the try, since the catch block
					// has already fired one.
					return;
				}
				fireEvent(messageIds.get(currentPlayIndex), EVENT_START_PLAY);
			}
		} else {
			// 文件不可播放，停止播放并播放提示音
			currentPlayIndex = -1;
			// The index is set to -1 first, so no stop event fires here. messageIds becomes null,
			// so the cue's completion is ignored by onCompletion.
			stopPlayInternal();
			if (wakeLock != null) {
				wakeLock.release();
				wakeLock = null;
			}
			try {
				playNotifyVoice();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Any exception is logged and the remaining steps are skipped.
	 */
	private void stopPlayInternal() {
		try {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.reset();

			if (currentPlayIndex != -1) {
				fireEvent(messageIds.get(currentPlayIndex), EVENT_STOP_PLAY);
			}
			currentPlayIndex = -1;
			messageIds = null;

			// Because focus is dropped here, callers that go on playing must request it again
			// afterwards.
			audioManager.abandonAudioFocus(this);
		} catch (Exception e) {
			LogUtil.print(e);
		}
	}
	
	
	public interface PlayEventListener{
		public void onPlayEvent(String messageId,int event);
	}
	
	/**
	 * Listeners keyed by message id, any number per id; every access synchronizes on this map.
	 */
	private Map<String, List<PlayEventListener>> listeners = new HashMap<String,List<PlayEventListener>>();

	public void addPlayEventListener(String messageId,PlayEventListener listener){
		synchronized (listeners) {
			List<PlayEventListener> list = listeners.get(messageId);
			if(list==null){
				list = new ArrayList<PlayEventListener>();
				listeners.put(messageId, list);
			}
			list.add(listener);
			// A listener added for the message now playing gets START at once, so a view bound
			// mid-play still sees the playing state.
			if(messageIds==null) return;
			if(currentPlayIndex==-1){
				return;
			}
			if(currentPlayIndex>=messageIds.size()) return;
			if(messageId.equals(messageIds.get(currentPlayIndex))){
				listener.onPlayEvent(messageId, EVENT_START_PLAY);
			}
		}
	}
	
	public void removePlayEventListener(String messageId,PlayEventListener listener){
		synchronized (listeners) {
			List<PlayEventListener> list = listeners.get(messageId);
			if(list!=null){
				list.remove(listener);
				// Empty lists are removed so that ids with no listeners do not stay in the map.
				if(list.size()==0) listeners.remove(messageId);
			}
		}
	}

	private void fireEvent(String messageId,int type){
		synchronized (listeners) {
			List<PlayEventListener> list = listeners.get(messageId);
			if(list!=null){
				// Listeners are called on the caller's thread while the map lock is held.
				for (PlayEventListener l : list) {
					l.onPlayEvent(messageId, type);
				}
			}
		}
	}

	/**
	 * 当前一段播放完成后，继续播放下一条，全部播放完后播放提示音
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		// After a stop, or after the queue has ended, messageIds is null, so cue completions do
		// nothing here.
		if(messageIds==null) return;
		if(playingFirst){
			playingFirst = false;
			startPlayInternal();
		}else{
			// With three ids, index 2 is the last one: it is stopped (firing STOP for that id),
			// the closing cue plays, and the wake lock is released.
			if(currentPlayIndex==messageIds.size()-1){
				stopPlayInternal();
				try {
					playNotifyVoice();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// The wake lock is released as soon as the cue starts, not when the cue ends.
				if(wakeLock!=null){
					wakeLock.release();
					wakeLock = null;
				}
			}else{
				fireEvent(messageIds.get(currentPlayIndex), EVENT_STOP_PLAY);
				currentPlayIndex++;
				playCurrent();
			}
		}
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) {
		float[] values = event.values;
		float distance = values[0];
		try {
			// A reading equal to the maximum range means nothing is near the sensor, so output
			// goes back to the speaker.
			if (distance == distanceSensor.getMaximumRange()) {
				if (audioManager.getMode() != AudioManager.MODE_NORMAL) {
					audioManager.setMode(AudioManager.MODE_NORMAL);
					Log.d("RIM_log", "切换为正常模式");
					boolean isPlaying = mediaPlayer.isPlaying();
					if (isPlaying) {
						mediaPlayer.pause();
						// Seeking to 1 ms makes the message restart from its start on the new
						// audio route.
						mediaPlayer.seekTo(1);
					}
					if (isPlaying) {
						mediaPlayer.start();
					}
				}
			} else {
				// The mode switches to earpiece only while something is playing, between the pause
				// and the restart.
				if (audioManager.getMode() != AudioManager.MODE_IN_CALL) {
					boolean isPlaying = mediaPlayer.isPlaying();
					if (isPlaying) {
						mediaPlayer.pause();
						mediaPlayer.seekTo(1);
						audioManager.setMode(AudioManager.MODE_IN_CALL);
						Log.d("RIM_log", "切换为听筒模式");
					}

					if (isPlaying) {
						mediaPlayer.start();
					}
				}
			}
		} catch (Exception e) {
			LogUtil.print(e);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onAudioFocusChange(int focusChange) {
		// Only a permanent loss stops playback; transient losses are ignored.
		if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
			stopPlay();
		}
	}

	/**
	 * Only ACTION_SCREEN_OFF is handled: it stops the player and clears the queue. The other
	 * registered actions are ignored.
	 */
	BroadcastReceiver screenReceivers = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
				stopPlayInternal();

			}
		}
	};
}
