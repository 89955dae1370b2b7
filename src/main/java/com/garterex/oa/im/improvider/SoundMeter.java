/*
 * Wraps one MediaRecorder at a time. start builds and starts it, getMediaRecorder exposes it while
 * it runs, and stop ends and releases it, so calls must come as start, then stop. getAmrDuration
 * works apart from the recorder: it checks the AMR magic bytes at the start of a file and counts
 * its frames.
 */
package com.garterex.oa.im.improvider;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Records a voice message into an AMR file, and measures AMR files.
 */
public class SoundMeter {

	/** Bytes of an AMR-NB frame (header byte included) by frame type; 0 = no such frame type. */
	private static final int[] AMR_FRAME_SIZES = {13, 14, 16, 18, 20, 21, 27, 32, 6, 0, 0, 0, 0, 0, 0, 1};

	private static final byte[] AMR_HEADER = "#!AMR\n".getBytes();

	private MediaRecorder mRecorder = null;

	/**
	 * Starts recording from the microphone into the file (AMR narrow band).
	 */
	public void start(File file, Context context) throws IOException {
		// A second start while recording does nothing, and the new file is not written.
		if (mRecorder != null) {
			return;
		}
		// The Context constructor exists from API 31; older versions only have the no-argument
		// one.
		MediaRecorder recorder = Build.VERSION.SDK_INT >= 31 ? new MediaRecorder(context) : new MediaRecorder();
		// MediaRecorder needs these setters in this order (source, format, encoder, file) before
		// prepare and start.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setOutputFile(file.getAbsolutePath());
		recorder.prepare();
		recorder.start();
		// Stored only after start succeeds, so a failed prepare or start leaves the meter idle.
		mRecorder = recorder;
	}

	/**
	 * Ends the recording; the file is complete afterwards.
	 */
	public void stop() {
		if (mRecorder != null) {
			try {
				mRecorder.stop();
			} catch (RuntimeException e) {
				// stopped right after start: no audio was taken
			}
			// Release runs even when stop threw, and clearing the field lets start run again.
			mRecorder.release();
			mRecorder = null;
		}
	}

	/**
	 * The recorder while recording (for the level meter), else null.
	 */
	public MediaRecorder getMediaRecorder() {
		return mRecorder;
	}

	/**
	 * Length of an AMR-NB file in whole seconds (rounded up), counted from its 20 ms frames; 0 for a
	 * missing file or one that is not AMR.
	 */
	public static long getAmrDuration(File file) throws IOException {
		if (file == null || !file.exists()) {
			return 0;
		}
		InputStream in = new FileInputStream(file);
		try {
			byte[] header = new byte[AMR_HEADER.length];
			// A file shorter than the header counts as not AMR.
			if (read(in, header) < header.length) {
				return 0;
			}
			for (int i = 0; i < header.length; i++) {
				if (header[i] != AMR_HEADER[i]) {
					return 0;
				}
			}
			long frames = 0;
			int b;
			while ((b = in.read()) >= 0) {
				// Bits 3 to 6 of each frame's first byte give its type, which indexes the size
				// table; a size of 0 ends the count.
				int size = AMR_FRAME_SIZES[(b >> 3) & 0x0f];
				if (size == 0) {
					break;
				}
				frames++;
				// The first byte is already read, so size - 1 bytes remain. skip may move fewer
				// bytes or none, and then a single read decides whether the file has ended.
				long skip = size - 1;
				while (skip > 0) {
					long skipped = in.skip(skip);
					if (skipped <= 0) {
						if (in.read() < 0) {
							skip = 0;
							break;
						}
						skipped = 1;
					}
					skip -= skipped;
				}
			}
			// Each frame is 20 ms. Example: 251 frames give 5020 ms, and (5020 + 999) / 1000 = 6
			// seconds.
			long millis = frames * 20;
			return (millis + 999) / 1000;
		} finally {
			in.close();
		}
	}

	/**
	 * Loops until the buffer is full or the stream ends and returns how many bytes arrived, since
	 * one read call may return fewer.
	 */
	private static int read(InputStream in, byte[] buffer) throws IOException {
		int total = 0;
		while (total < buffer.length) {
			int n = in.read(buffer, total, buffer.length - total);
			if (n < 0) {
				break;
			}
			total += n;
		}
		return total;
	}
}
