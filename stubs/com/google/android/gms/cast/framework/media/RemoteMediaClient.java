// Stand-in for the Cast remote media client of a stand-in device. The device takes the media it is
// asked to load and plays it at once (unless autoplay is off): it reports no buffering, and its
// position advances with the clock (SystemClock.elapsedRealtime) at the requested rate while it
// plays. Callbacks hear every status change (load, play, pause, seek, stop); progress listeners
// are called on the main looper every periodMs while it plays.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteMediaClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Callback> callbacks = new ArrayList<>();
    private final Map<ProgressListener, Runnable> progressTimers = new HashMap<>();
    private MediaInfo mediaInfo;
    private boolean playing;
    private double playbackRate = 1.0;
    // The position at the last status change, and the clock time of that change.
    private long position;
    private long positionTime;

    public RemoteMediaClient() {
    }

    public void registerCallback(Callback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public boolean addProgressListener(ProgressListener listener, long periodMs) {
        if (listener == null || progressTimers.containsKey(listener)) return false;
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (!isPlaying()) return;
                listener.onProgressUpdated(getApproximateStreamPosition(), getStreamDuration());
                handler.postDelayed(this, periodMs);
            }
        };
        progressTimers.put(listener, tick);
        handler.postDelayed(tick, periodMs);
        return true;
    }

    public void removeProgressListener(ProgressListener listener) {
        Runnable tick = progressTimers.remove(listener);
        if (tick != null) handler.removeCallbacks(tick);
    }

    public void load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
        playbackRate = request.getPlaybackRate();
        setPosition(Math.max(0L, request.getCurrentTime()), !Boolean.FALSE.equals(request.getAutoplay()));
    }

    public void play() {
        if (mediaInfo != null) setPosition(getApproximateStreamPosition(), true);
    }

    public void pause() {
        if (mediaInfo != null) setPosition(getApproximateStreamPosition(), false);
    }

    public void seek(MediaSeekOptions options) {
        if (mediaInfo != null) setPosition(options.getPosition(), playing);
    }

    public void stop() {
        mediaInfo = null;
        setPosition(0L, false);
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public long getApproximateStreamPosition() {
        if (!isPlaying()) return position;
        return position + (long) ((SystemClock.elapsedRealtime() - positionTime) * playbackRate);
    }

    public long getStreamDuration() {
        return mediaInfo == null ? 0L : mediaInfo.getStreamDuration();
    }

    public boolean isPlaying() {
        return mediaInfo != null && playing;
    }

    public boolean isBuffering() {
        return false;
    }

    public boolean isLiveStream() {
        return mediaInfo != null && mediaInfo.getStreamType() == MediaInfo.STREAM_TYPE_LIVE;
    }

    private void setPosition(long newPosition, boolean nowPlaying) {
        position = newPosition;
        positionTime = SystemClock.elapsedRealtime();
        playing = nowPlaying;
        if (isPlaying()) {
            // (Re)starts the progress timers, which stop by themselves while not playing.
            for (Runnable tick : progressTimers.values()) {
                handler.removeCallbacks(tick);
                handler.post(tick);
            }
        }
        for (Callback callback : new ArrayList<>(callbacks)) callback.onStatusUpdated();
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }
}
