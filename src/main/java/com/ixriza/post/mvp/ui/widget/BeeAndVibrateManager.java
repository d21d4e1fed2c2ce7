/*
 * Plays a beep sound and a long vibration pattern through static helpers. The current MediaPlayer
 * and Vibrator are kept in static fields so that destroy() can stop whatever was started last.
 * playBeeAndVibrate optionally starts the vibration first and then the beep. Each play or vibrate
 * call overwrites its shared field, and destroy() stops, releases and clears both. Because the
 * fields are process-wide, one caller's destroy() also stops sound or vibration started by another
 * caller.
 */
package com.ixriza.post.mvp.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import timber.log.Timber;
import com.ixriza.post.R;

public class BeeAndVibrateManager {
    public static MediaPlayer mediaPlayer;
    public static Vibrator vibrator;
    public static boolean shouldPlayBeep = true;
    public static final String TAG = "BeeAndVibrateManager";

    public static void destroy() {
        Timber.tag(TAG).d("开始销毁");
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }


    public static void playBee(Context activity) {
        // Each call releases the previous player before replacing the field, so destroy() reaches
        // the only live one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(activity, R.raw.beep);

        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(activity, R.raw.beep);
            }
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        mediaPlayer.start();
        /*
         * When the beep has finished playing, start it again and keep looping.
         */
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.start();
                // Looping is switched on inside the first completion. This listener starts the
                // first replay, and after that the player's own looping repeats the sound.
                player.setLooping(true);
            }
        });
    }

    /**
     * 蜂鸣 ，并且震动
     */
    public static void playBeeAndVibrate(Context activity, boolean vibrate) {
        if (vibrate) {
            vibrate(activity);
        }
        playBee(activity);
    }

    /**
     * 震动
     */
    public static void vibrate(Context activity) {
        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // Entries alternate off and on durations in milliseconds: a 1000 ms wait, then 1400 ms
            // of vibration, and so on. Repeat index 1 restarts the pattern from the first
            // on-period, so the vibration keeps going until cancel() is called in destroy().
            long pattern[] = new long[]{1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400,
                    1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400,
                    1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400,
                    1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400,
                    1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400,
                    1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400,
                    1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400,
                    1000, 1400, 1000, 1400, 1000, 1400, 1000, 1400};
            Timber.tag(TAG).d("开始震动");
            vibrator.vibrate(pattern, 1);
        }
    }

    /**
     * 按指定模式震动，可选择是否重复
     */
    public static void vibrate(Context activity, long[] pattern, boolean isRepeat) {
        // When isRepeat is true, the given pattern loops from index 1, as in vibrate(Context).
        // When it is false, -1 is passed and the pattern plays once. The field is replaced, so
        // destroy() cancels this vibration.
        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, isRepeat ? 1 : -1);
    }
}
