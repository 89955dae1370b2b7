/*
 * Plays sound resources through one SoundPool that each instance holds. A constructor creates the
 * pool with room for 10 simultaneous streams on the system stream. play loads a resource and
 * starts it once the pool reports that loading has finished. stop halts a stream and then releases
 * the pool. The loop count given at construction is used for every playback.
 */
package com.garterex.oa.util;

import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class SoundPoolUtil {


    private SoundPool soundPool;
    /**
     * Passed to SoundPool.play as the loop count: 0 plays once, -1 loops until stopped, and n
     * repeats n more times.
     */
    private int loop = 0;

    public SoundPoolUtil() {
        try {
            // The arguments are the maximum number of simultaneous streams, the stream type, and
            // the sample-rate converter quality (0 is the default).
            soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SoundPoolUtil(int loop) {
        try {
            soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 0);
            // Set only when the pool was created, so a failed creation leaves loop at 0.
            this.loop = loop;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void play(final AppCompatActivity activity, final int sound) {
        try {
            if (null == soundPool) {
                // Used when the constructor's creation failed; this pool uses the music stream
                // rather than the system stream.
                soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
            }

            // load returns a sample id at once, but decoding happens in the background, so the
            // sample cannot be played yet.
            final int hitOkSfx = soundPool.load(activity, sound, 1);

            // There is only one load listener per pool, so each play call replaces the listener
            // set by the previous one.
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    try {
                        Log.d("Zuo", "onLoadComplete" + loop);
                        // Plays the sample captured from this play call rather than sampleId, at
                        // 0.8 volume on both channels, priority 0 and normal rate 1.
                        soundPool.play(hitOkSfx, 0.8f, 0.8f, 0, loop, 1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops the given stream and then releases the whole pool, which frees every loaded sample.
     * The finally block releases again even when stop throws.
     */
    public void stop(int streamid) {

        try {

            if (soundPool != null) {
                soundPool.stop(streamid);
                soundPool.release();
                Log.d("Zuo", "stop");
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {

                if (soundPool != null) {
                    soundPool.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }

}
