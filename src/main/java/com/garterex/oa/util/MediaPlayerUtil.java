/*
 * Plays one local audio file at a time through a single MediaPlayer, holds audio focus while
 * playing, and reports progress to a PlayerInterf. paly requests focus, loads the file by
 * descriptor, starts playback and schedules runnable, which calls onChange every second until
 * removeCallbacks stops it. removeCallbacks is called on completion, error, focus loss and
 * screen-off. Once reProximitySensor has registered the proximity listener, sensor changes switch
 * the audio mode between speaker and earpiece and restart the clip. The constructor registers a
 * screen-state receiver; uReProximitySensor unregisters it together with the sensor, and release
 * frees the player.
 */
package com.garterex.oa.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.ClipboardManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;

/**
 * mediaplayer 管理
 */
public class MediaPlayerUtil implements SensorEventListener {
  /**
   * Used for system services, for registering the receiver and for the clipboard.
   */
  private AppCompatActivity activity = null;
  private MediaPlayer mediaPlayer = null;
  /**
   * Set only by paly, after playback has started.
   */
  private PlayerInterf playerInterf = null;//监听
  private Handler mHandler = null;

  public String getCurrentPath() {
    return currentPath;
  }

  public void setCurrentPath(String currentPath) {
    this.currentPath = currentPath;
  }

  /**
   * Set by paly after the data source is attached and before prepare.
   */
  private String currentPath = "";

  public MediaPlayer getMediaPlayer() {
    return mediaPlayer;
  }

  /**
   * Stops the progress tick, then frees the player and gives up focus only if a player exists; a
   * later paly creates a new MediaPlayer.
   */
  public void release() {
    try {
      if (mHandler != null) {
        mHandler.removeCallbacks(runnable);
      }
      if (mediaPlayer != null) {
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
        audioManager.abandonAudioFocus(afChangeListener);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 注册距离传感器
   */
  public void reProximitySensor() {
    try {
      mSensorManager = (SensorManager) activity
          .getSystemService(Context.SENSOR_SERVICE);
      // Devices without a proximity sensor return here and get no earpiece switching.
      if (mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) == null) {
        return;
      }
      sensor = mSensorManager
          .getDefaultSensor(Sensor.TYPE_PROXIMITY);
      mSensorManager.registerListener(this, sensor,
          SensorManager.SENSOR_DELAY_NORMAL);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Undoes reProximitySensor and the receiver registration done in the constructor. If
   * unregisterReceiver throws, for example on a second call, the catch replaces any existing
   * player with a fresh one.
   */
  public void uReProximitySensor() {
    try {
      if (mSensorManager != null) {
        mSensorManager.unregisterListener(this);
        mSensorManager = null;
      }
      activity.unregisterReceiver(mScreenReceiver);
    } catch (Exception e) {
      e.printStackTrace();
      try {
        if (mediaPlayer != null) {
          mediaPlayer.reset();
          mediaPlayer.release();
          mediaPlayer = null;
          mediaPlayer = new MediaPlayer();
        }
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }
  }

  private AudioManager audioManager;
  private SensorManager mSensorManager;
  private Sensor sensor;
  /**
   * Last distance reading from the proximity sensor.
   */
  private float proximiny;


  /**
   * The audio service lookup and the player creation each sit in their own try, so a failure in
   * one does not skip the other. The screen receiver is always registered here, which is why
   * uReProximitySensor always unregisters it.
   */
  public MediaPlayerUtil(final AppCompatActivity activity) {
    this.activity = activity;
    try {
      audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      mHandler = new Handler();
      mediaPlayer = new MediaPlayer();
    } catch (Exception e) {
      e.printStackTrace();
      try {
        if (mediaPlayer != null) {
          mediaPlayer.reset();
          mediaPlayer.release();
          mediaPlayer = null;
          mediaPlayer = new MediaPlayer();

        }
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }
    IntentFilter ifFilter = new IntentFilter();
    ifFilter.addAction(Intent.ACTION_SCREEN_ON);
    ifFilter.addAction(Intent.ACTION_SCREEN_OFF);
    ifFilter.addAction(Intent.ACTION_USER_PRESENT);
    activity.registerReceiver(mScreenReceiver, ifFilter);
  }

  BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(final Context context, final Intent in) {
      // Only screen-off is handled; the screen-on and user-present broadcasts are received but
      // ignored.
      if (Intent.ACTION_SCREEN_OFF.equals(in.getAction())) {
        try {
          removeCallbacks();
          // On screen-off the tick stops, onChange(2) is sent, focus is dropped unless the player
          // loops, and a playing clip is stopped and reset, so it must be restarted through paly.
          if (!mediaPlayer.isLooping()) {
            audioManager.abandonAudioFocus(afChangeListener);
          }
          if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  };

  @Override
  public void onSensorChanged(SensorEvent event) {
    if (event.sensor == null) {
      return;
    }
    try {
      if (mediaPlayer != null && mediaPlayer.isPlaying()) {
        proximiny = event.values[0];
        // A reading at or above the sensor's maximum range means nothing is near. For example,
        // with a maximum of 5.0, a reading of 5.0 selects the speaker and 0.0 selects the
        // earpiece. Readings are only acted on while a clip is playing.
        if (proximiny >= sensor.getMaximumRange()) {
          // 外放
          audioManager.setMode(AudioManager.MODE_NORMAL);
          rePlay();
        } else {
          // 听筒
          audioManager.setMode(AudioManager.MODE_IN_CALL);
          rePlay();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * After 500 ms, if the clip is still playing, it is paused, seeked to 1 ms and started again so
   * the listener hears it from the start on the new route. Each call posts a new Runnable, so
   * removeCallbacks(runnable) does not cancel it.
   */
  public void rePlay() {
    try {
      mHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
              mediaPlayer.pause();
              mediaPlayer.seekTo(1);
              mediaPlayer.start();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }, 500L);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  /**
   * Sends onChange(2) before cancelling the tick, so 2 is the last index the listener receives.
   */
  public void removeCallbacks() {
    try {
      if (playerInterf != null) {
        playerInterf.onChange(2);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      if (mHandler != null && runnable != null) {
        mHandler.removeCallbacks(runnable);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * These helpers are used by the focus listener, and their exceptions fall into its catch.
   */
  private void pause() throws Exception {
    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
    }
  }

  private void resume() throws Exception {
    if (mediaPlayer != null) {
      mediaPlayer.start();
    }
  }

  private void stop() throws Exception {
    if (mediaPlayer != null) {
      mediaPlayer.stop();
    }
  }

  /**
   * True only when focus is granted; paly plays nothing otherwise.
   */
  private boolean requestFocus() {
    return audioManager
        .requestAudioFocus(afChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
  }

  /**
   * Never reset, so the tick sequence of one play continues from where the previous play left off.
   */
  int progress = 0;

  private Runnable runnable = new Runnable() {
    @Override
    public void run() {
      progress++;
      // progress % 3 cycles 1, 2, 0 when starting from 0, and the runnable reschedules itself
      // every 1000 ms.
      playerInterf.onChange(progress % 3);
      mHandler.postDelayed(runnable, 1000);
    }
  };

  AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
    public void onAudioFocusChange(int focusChange) {
      try {
        // A transient loss pauses and a regain resumes; a permanent loss stops the tick, releases
        // focus and stops the player, which paly later resets before reuse.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
          pause();
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
          resume();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
          removeCallbacks();
          audioManager.abandonAudioFocus(afChangeListener);
          stop();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  };

  /**
   * Steps run in this order: focus, ensure a player exists, reset, check the file, attach the
   * descriptor, set the stream type, prepare, start, then notify and tick. A missing file returns
   * silently after the reset.
   */
  public void paly(String path, final PlayerInterf playerInterf) {
    try {
      if (!requestFocus()) {
        return;
      }
      if (mediaPlayer == null) {
        mediaPlayer = new MediaPlayer();
      }
      mediaPlayer.reset();
      File file = new File(path);
      if (!file.exists()) {
        return;
      }
      FileInputStream inputStream = new FileInputStream(file);
      // The finally closes the stream even when setDataSource throws.
      try {
        FileDescriptor fileDescriptor = inputStream.getFD();
        mediaPlayer.setDataSource(fileDescriptor);
      } finally {
        inputStream.close();
      }
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      currentPath = path;
      mediaPlayer.prepare();
      mediaPlayer.start();
      // The listener is stored only after start succeeds, so an earlier failure leaves the
      // previous one in place.
      this.playerInterf = playerInterf;
      playerInterf.onStar();
      // The first tick fires 200 ms after start, and later ticks come every 1000 ms.
      mHandler.postDelayed(runnable, 200);
      mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
          try {
            removeCallbacks();
            // Focus is kept if the player is looping; the listener is notified last.
            if (!mediaPlayer.isLooping()) {
              audioManager.abandonAudioFocus(afChangeListener);
            }
            playerInterf.onCompletionListener();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
      mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
          try {
            playerInterf.onError();
            removeCallbacks();
          } catch (Exception e) {
            e.printStackTrace();
          }
          // Returning false makes MediaPlayer go on to call the completion listener after onError.
          return false;
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      // Copies the exception text to the clipboard, then frees the player so the next paly builds
      // a new one.
      ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
      cmb.setText("【e" + e.getMessage() + "】 -- 【" + e.toString() + "】");

      try {
        if (mediaPlayer != null) {
          mediaPlayer.reset();
          mediaPlayer.release();
          mediaPlayer = null;
          removeCallbacks();
        }
      } catch (Exception e1) {
        e1.printStackTrace();
        cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText("【e1" + e.getMessage() + "】 -- 【" + e.toString() + "】");
      }
    }
  }

  /**
   * onChange gets the tick index 0 to 2 from runnable, plus 2 from removeCallbacks; onStar is
   * called once after playback starts.
   */
  public interface PlayerInterf {
    void onChange(int index);

    void onCompletionListener();//播放完成的监听

    void onError();//错误的监听

    void onStar();
  }
}
