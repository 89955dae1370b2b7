/*
 * Cycles a view's background through three record frames every half second on a daemon thread
 * while a voice clip plays. start sets the flag and launches a thread that runs run; stop clears
 * the flag, wakes that thread and restores the resting frame. Both methods and the loop
 * synchronize on this object.
 */
package com.garterex.oa.im.imwedgit.viewhandlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.rim.sdk.R;

public class VoiceAnimator implements Runnable {
	
	private AppCompatActivity activity;
	private View view;
	
	/**
	 * Volatile because the UI-thread runnable reads it without holding the lock.
	 */
	private volatile boolean started = false;
	private int index;
	
	public VoiceAnimator(AppCompatActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}
	
	public void start() {
		synchronized (this) {
			started = true;
			Thread thread = new Thread(this);
			thread.setDaemon(true);
			thread.start();
		}
	}
	
	public void stop() {
		synchronized (this) {
			started = false;
			notifyAll();
			view.setBackgroundResource(R.drawable.record_3);
		}
	}

	@Override
	public void run() {
		// Each run begins again at the first frame.
		index = 0;
		synchronized (this) {
			while (started) {
				int drawableId = 0;
				int nextIndex = 0;
				
				// The index cycles 0, 1, 2, 0, showing record_1, record_2, record_3 and then
				// repeating.
				switch (index) {
				case 0:
					drawableId = R.drawable.record_1;
					nextIndex = 1;
					break;
				case 1:
					drawableId = R.drawable.record_2;
					nextIndex = 2;
					break;
				case 2:
					drawableId = R.drawable.record_3;
					nextIndex = 0;
					break;
				}

				final int drawableIdF = drawableId;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Rechecking the flag on the UI thread drops a frame posted just before
						// stop, so it cannot overwrite the resting frame that stop set.
						if (started) {
							view.setBackgroundResource(drawableIdF);
						}
					}
				});
				
				try {
					// wait releases the monitor for up to 500 ms, so stop can take the lock, clear
					// the flag and notifyAll to end the loop at once instead of after the next
					// tick.
					wait(500);
				} catch (InterruptedException e) {
					// ignore
				}
				index = nextIndex;
			}
		}
	}
}
