package app.media2;

import android.media.metrics.TrackChangeEvent;

/**
 * A setter for <code>TrackChangeEvent.Builder</code> in Android MediaMetrics.
 *
 * @see TrackChangeEvent.Builder
 */
public final class TrackStateSetter {

    /**
     * Value 0 is the track-off state in setTrackState.
     */
    static final int TRACK_STATE_OFF = 0;

    /**
     * Invokes {@link TrackChangeEvent.Builder#setTrackState(int)}.
     *
     * @param builder A {@link TrackChangeEvent.Builder}.
     */
    public static void setTrackStateOff(TrackChangeEvent.Builder builder) {
        // This class can only turn a track off; no other state is set here.
        builder.setTrackState(TRACK_STATE_OFF);
    }
}
