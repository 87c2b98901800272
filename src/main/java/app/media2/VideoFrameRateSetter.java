package app.media2;

import android.media.metrics.TrackChangeEvent;

/**
 * A setter for <code>TrackChangeEvent.Builder</code> in Android MediaMetrics.
 *
 * @see TrackChangeEvent.Builder
 */
public final class VideoFrameRateSetter {

    /**
     * Invokes {@link TrackChangeEvent.Builder#setVideoFrameRate(float)}.
     *
     * @param builder        A {@link TrackChangeEvent.Builder}.
     * @param frameRateFps Frame rate in frames per second.
     */
    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float frameRateFps) {
        // The rate is passed as given, in frames per second, with no range check here.
        builder.setVideoFrameRate(frameRateFps);
    }
}
