package com.drarivel.reporter.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.IOException;

/**
 * Records sound from the microphone into a file of the app's folder, reporting the loudness and
 * the time so far while it records. The listener is called on the main thread.
 */
public class AudioRecoderUtils {
    /** How often the loudness and time are reported, in ms. */
    private static final int SPACE = 100;
    /** The longest recording, in ms. */
    private static final int MAX_LENGTH = 1000 * 60 * 10;
    private static final double BASE = 1;

    private MediaRecorder mMediaRecorder;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateMicStatusTimer = new Runnable() {
        public void run() {
            updateMicStatus();
        }
    };

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    /**
     * Starts recording. Without the microphone permission it asks for it (when context is a screen)
     * and reports an error instead.
     */
    public void startRecord(Context context) {
        if (mMediaRecorder != null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            }
            onError();
            return;
        }
        mMediaRecorder = new MediaRecorder();
        filePath = FileCache.setRootDirectory() + System.currentTimeMillis() + ".amr";
        try {
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.setMaxDuration(MAX_LENGTH);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            startTime = SystemClock.elapsedRealtime();
            updateMicStatus();
        } catch (RuntimeException | IOException e) {
            release();
            new File(filePath).delete();
            onError();
        }
    }

    /**
     * Ends the recording. Kept, the file goes to the listener's onStop; otherwise it is deleted.
     * Does nothing when no recording runs.
     */
    public void stopRecord(boolean keep) {
        if (mMediaRecorder == null) {
            return;
        }
        long time = SystemClock.elapsedRealtime() - startTime;
        boolean recorded = true;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before anything was recorded.
            recorded = false;
        }
        release();
        if (keep && recorded) {
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onStop(time, filePath);
            }
        } else {
            new File(filePath).delete();
            if (keep) {
                onError();
            }
        }
    }

    /** Ends the recording and deletes its file. */
    public void cancelRecord() {
        stopRecord(false);
    }

    private void release() {
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        mMediaRecorder.reset();
        mMediaRecorder.release();
        mMediaRecorder = null;
    }

    private void onError() {
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onError();
        }
    }

    /** Reports the loudness (0 to about 90 dB) and the time so far, then again after SPACE ms. */
    private void updateMicStatus() {
        if (mMediaRecorder == null) {
            return;
        }
        double ratio = (double) mMediaRecorder.getMaxAmplitude() / BASE;
        double db = 0;
        if (ratio > 1) {
            db = 20 * Math.log10(ratio);
        }
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onUpdate(db, SystemClock.elapsedRealtime() - startTime);
        }
        mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
    }

    public interface OnAudioStatusUpdateListener {
        /**
         * @param db   the loudness, 0 to about 90
         * @param time the time recorded so far, in ms
         */
        void onUpdate(double db, long time);

        /**
         * @param time     the length of the recording, in ms
         * @param filePath the recording's file
         */
        void onStop(long time, String filePath);

        void onError();
    }
}
